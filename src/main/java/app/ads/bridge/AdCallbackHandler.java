/*
 * Routes callbacks from several unrelated interfaces through one class: each instance holds an int
 * kind and an untyped target, and every method casts target to the type it expects. The
 * constructor chosen fixes what target holds, so it must match the methods that are later called;
 * a mismatch fails with ClassCastException. Network results for kind 8 are split between the UI
 * thread and a shared background handler, while other kinds use target as a view-bounds buffer, an
 * encrypted key-value wrapper, a line collector, or a source for building a transport component.
 */
package app.ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.ads.mediation.vungle.rtb.VungleRtbNativeAd;
import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory;
import com.google.android.datatransport.runtime.TransportRuntime_Factory;
import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory;
import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_PackageNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.io.LineProcessor;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.exception.u1595;
import com.vungle.ads.nativead.NativeVideoListener;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;

public final class AdCallbackHandler
    implements
        installer.ResultCallback,
        LineProcessor,
        channel.ChannelSource,
        ISAdQualityAdListener,
        RequestCallback,
        ConfigListener,
        NativeVideoListener {
    /**
     * Fixed at construction; it picks the target set up by the int constructor, and it chooses
     * between the kind 8 path and the default path in onRequestComplete and onRequestFailed.
     */
    public final int kind;

    /**
     * Untyped state read through a cast in every method; its runtime type depends on which
     * constructor built the instance.
     */
    public Object target;

    /**
     * Shared by every instance for the whole process; obtainMainHandler creates it under the class
     * lock.
     */
    public static Handler mainHandler;

    /**
     * Fills target by kind: 5 gets a reusable int[2] for getViewBounds, 11 an AtomicInteger at 0,
     * 14 an empty ConcurrentHashMap, and 15 leaves target null. Any other value, for example 3,
     * gets an empty ArrayList, which processLine fills and getResult returns.
     */
    public AdCallbackHandler(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 5 -> {
                target = new int[2];
            }
            case 6 -> {
                target = new ListenerHandle(7, false);
            }
            case 11 -> {
                target = new AtomicInteger(0);
            }
            case 14 -> {
                target = new ConcurrentHashMap<>(16);
            }
            case 15 -> {}
            default -> {
                target = Lists.newArrayList();
            }
        }
    }


    /**
     * Builds a kind 0 instance whose target pairs a store with a cipher; readEntry, writeEntry and
     * removeEntry all depend on this layout.
     */
    public AdCallbackHandler(Context context, String key, String iv) {
        this.kind = 0;
        target = new ListenerHandle(context, key, iv);
    }


    /**
     * Wraps an object the caller already has; the caller must pair kind with the type that the
     * called methods cast to, for example kind 8 with the object read by onRequestComplete's first
     * branch.
     */
    public AdCallbackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    /**
     * checkNotNull throws at construction, so a null matcher never reaches later casts.
     */
    public AdCallbackHandler(Matcher matcher) {
        this.kind = 2;
        target = Preconditions.checkNotNull(matcher);
    }


    public AdCallbackHandler(boolean initialValue) {
        this.kind = 12;
        target = new AtomicBoolean(initialValue);
    }


    /**
     * Starts a HandlerThread on first use and reuses its looper afterwards; the class lock makes
     * concurrent first calls share one thread. Tasks posted here run on that background thread,
     * not the UI thread.
     */
    public static Handler obtainMainHandler() {
        synchronized (AdCallbackHandler.class) {
            if (mainHandler == null) {
                HandlerThread thread = new HandlerThread(StringFog.decrypt("", ""));
                thread.start();
                mainHandler = new Handler(thread.getLooper());
            }
            return mainHandler;
        }
    }


    @Override
    public FileChannel openChannel() throws IOException {
        ParcelFileDescriptor fd = (ParcelFileDescriptor) target;
        if (fd.getStatSize() == -1) {
            // Not a regular file (a pipe, socket or anonymous region).
            fd.close();
            Logger.warn("Not a file: " + fd);
            // The descriptor was closed just above, so callers get null and must not use it again.
            return null;
        }

        // AutoCloseInputStream takes over the descriptor and closes it when the stream is closed,
        // so the caller owns the returned channel's lifetime.
        return new ParcelFileDescriptor.AutoCloseInputStream(fd).getChannel();
    }


    @Override
    public void adClosed(String ad, ISAdQualityAdType type) {
        // Target must be a SessionHolder whose session is a SessionManager; the event is passed on
        // only if a listener is set, otherwise it is dropped. adDisplayed below follows the same
        // path.
        SessionManager manager = (SessionManager) ((SessionHolder) target).session;
        ISAdQualityAdListener listener = manager.adListener;
        if (listener != null) {
            listener.adClosed(ad, type);
        }
    }


    @Override
    public void adDisplayed(String slot, ISAdQualityAdType format) {
        SessionManager manager = (SessionManager) ((SessionHolder) target).session;
        ISAdQualityAdListener listener = manager.adListener;
        if (listener != null) {
            listener.adDisplayed(slot, format);
        }
    }


    @Override
    public void onRequestComplete(HttpResponse response) {
        // For kind 8, an inclusive 2xx status means success: it logs the sent array, re-posts each
        // queued event to the reporter, then posts a follow-up to the UI thread. Every other
        // status ends with CompletionTask code 1.
        switch (kind) {
            case 8 -> {
                com.google.common.net.a_2 head = response.status;
                int status = head.b;
                String reason = head.a;

                // 200 through 299 count as success, so 204 takes this branch while 302 or 403 does
                // not.
                if (status >= 200 && status <= 299) {
                    String tag = StringFog.decrypt("", "");
                    Logger.info(
                        tag,
                        tag,
                        StringFog.decrypt("", ""),
                        (JSONArray) ((com.google.crypto.tink.jwt.d) target).a,
                        true
                    );

                    ArrayList queued = (ArrayList) ((com.google.crypto.tink.jwt.d) target).b;
                    int size = queued.size();
                    for (int index = 0; index < size; index++) {
                        QueuedEvent req = (QueuedEvent) queued.get(index);
                        EventReporter reporter = ((AdManager) ((com.google.crypto.tink.jwt.d) target).d).reporter;
                        AdEvent tracked = req.event;
                        // Throws NullPointerException when the reporter is missing, before any
                        // task for this event is posted.
                        reporter.getClass();
                        // Each event gets its own task on the single background looper, so events
                        // are delivered in list order.
                        obtainMainHandler().post(
                            new DispatchTask(3, reporter, tracked)
                        );
                    }

                    UiThread.post(
                        new DispatchTask(20, this, response)
                    );
                } else {
                    // On 403 a ListenerTask is posted to the UI thread for every pending ad, and
                    // the pending list is walked while holding the manager's lock.
                    if (status == 403) {
                        AdManager mgr = (AdManager) ((com.google.crypto.tink.jwt.d) target).d;
                        synchronized (mgr) {
                            ArrayList pending = ((AdManager) ((com.google.crypto.tink.jwt.d) target).d).pendingAds;
                            int size = pending.size();
                            for (int index = 0; index < size; index++) {
                                PendingAd ad = (PendingAd) pending.get(index);
                                UiThread.post(
                                    new ListenerTask(ad, 26)
                                );
                            }
                        }
                    } else {
                        // Other failures, for example a 500, are only logged with the status and
                        // reason.
                        Logger.warn(
                            StringFog.decrypt("", ""),
                            StringFog.decrypt("", "") + status + " " + reason
                        );
                    }

                    UiThread.post(
                        new CompletionTask(this, 1)
                    );
                }
            }

            // Clears the loading flag under the manager's lock, then calls update(false) after the
            // lock is released.
            default -> {
                AdManager mgr = ((AdContext) target).manager;
                synchronized (mgr) {
                    mgr.loading = false;
                }
                ((AdContext) target).manager.update(false);
            }
        }
    }


    @Override
    public void onCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }


    @Override
    public void onResultCode(int code, Object data) {
        // Codes 9 and any value outside 1 to 11 map to an empty label.
        String diagnostic = switch (code) {
            case 1 -> "RESULT_INSTALL_SUCCESS";
            case 2 -> "RESULT_ALREADY_INSTALLED";
            case 3 -> "RESULT_UNSUPPORTED_ART_VERSION";
            case 4 -> "RESULT_NOT_WRITABLE";
            case 5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            case 6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND";
            case 7 -> "RESULT_IO_EXCEPTION";
            case 8 -> "RESULT_PARSE_EXCEPTION";
            case 10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            case 11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS";
            default -> "";
        };

        // Error results carry the exception that caused them.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", diagnostic);
        } else {
            // For codes 6, 7 and 8, data must be a Throwable or null, or the cast throws.
            Log.e("ProfileInstaller", diagnostic, (Throwable) data);
        }

        ((ProfileInstallReceiver) target).setResultCode(code);
    }


    @Override
    public void setConfig(String configJson) {
        // Fails with NullPointerException when target is null; otherwise a null or empty string
        // leaves the stored config unchanged.
        ConfigRecorder recorder = (ConfigRecorder) target;
        recorder.getClass();
        if (!TextUtils.isEmpty(configJson)) {
            try {
                recorder.config = new JSONObject(configJson);
            } catch (JSONException e) {
                // malformed configuration keeps the previous one
            }
        }
    }


    @Override
    public void onRequestFailed(HttpResponse response, String description) {
        // Kind 8 posts CompletionTask code 0, unlike code 1 on a completed non-2xx response. The
        // default path clears the loading flag but, unlike onRequestComplete, does not call
        // update.
        switch (kind) {
            case 8 -> {
                UiThread.post(
                    new CompletionTask(this, 0)
                );
            }
            default -> {
                AdManager mgr = ((AdContext) target).manager;
                synchronized (mgr) {
                    mgr.loading = false;
                }
            }
        }
    }


    /**
     * Needs a kind 5 instance, since target is cast before the null check. A null view gives all
     * zeros; a 100x50 view at screen point (20, 300) gives create(20, 300, 100, 50). Concurrent
     * calls on one instance share the same array.
     */
    public JSONObject getViewBounds(View view) {
        int[] location = (int[]) target;
        if (view == null) {
            return geometry.BoundsJson.create(0, 0, 0, 0);
        }

        int width = view.getWidth();
        int height = view.getHeight();

        // Writes the screen x and y into the shared two-element array.
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        return geometry.BoundsJson.create(x, y, width, height);
    }


    @Override
    public Object getResult() {
        // Returns the list that processLine fills, so later lines still show up in it.
        return (ArrayList<String>) target;
    }


    /**
     * Target must be a Context, and checkBuilderRequirement throws if it is null. Each provider is
     * built from ones assigned above it, so this order must hold. Providers wrapped in DoubleCheck
     * create their value once per component, while the others create a new one on every get.
     */
    public transport.TransportComponent buildComponent() {
        com.google.android.datatransport.runtime.dagger.internal.Preconditions.checkBuilderRequirement(
            (Context) target, Context.class);
        Context context = (Context) target;

        var builder = new transport.TransportComponent();
        builder.executor = DoubleCheck.provider(ExecutionModule_ExecutorFactory.create());
        builder.applicationContext = InstanceFactory.create(context);
        builder.backendRegistry = DoubleCheck.provider(
            MetadataBackendRegistry_Factory.create(
                builder.applicationContext,
                CreationContextFactory_Factory.create(
                    builder.applicationContext,
                    TimeModule_EventClockFactory.create(),
                    TimeModule_UptimeClockFactory.create()
                )
            )
        );
        builder.schemaManager = SchemaManager_Factory.create(
            builder.applicationContext,
            EventStoreModule_DbNameFactory.create(),
            EventStoreModule_SchemaVersionFactory.create()
        );
        builder.packageName = DoubleCheck.provider(
            EventStoreModule_PackageNameFactory.create(builder.applicationContext)
        );
        builder.eventStore = DoubleCheck.provider(
            SQLiteEventStore_Factory.create(
                TimeModule_EventClockFactory.create(),
                TimeModule_UptimeClockFactory.create(),
                EventStoreModule_StoreConfigFactory.create(),
                builder.schemaManager,
                builder.packageName
            )
        );
        builder.workScheduler = SchedulingModule_WorkSchedulerFactory.create(
            builder.applicationContext,
            builder.eventStore,
            SchedulingConfigModule_ConfigFactory.create(TimeModule_EventClockFactory.create()),
            TimeModule_UptimeClockFactory.create()
        );
        builder.defaultScheduler = DefaultScheduler_Factory.create(
            builder.executor,
            builder.backendRegistry,
            builder.workScheduler,
            builder.eventStore,
            builder.eventStore
        );
        builder.uploader = Uploader_Factory.create(
            builder.applicationContext,
            builder.backendRegistry,
            builder.eventStore,
            builder.workScheduler,
            builder.executor,
            builder.eventStore,
            TimeModule_EventClockFactory.create(),
            TimeModule_UptimeClockFactory.create(),
            builder.eventStore
        );
        builder.workInitializer = WorkInitializer_Factory.create(
            builder.executor,
            builder.eventStore,
            builder.workScheduler,
            builder.eventStore
        );
        builder.transportRuntime = DoubleCheck.provider(
            TransportRuntime_Factory.create(
                TimeModule_EventClockFactory.create(),
                TimeModule_UptimeClockFactory.create(),
                builder.defaultScheduler,
                builder.uploader,
                builder.workInitializer
            )
        );

        return builder;
    }


    /**
     * Deletes inside the store's lock; any Throwable is swallowed, so callers cannot tell whether
     * the row was removed.
     */
    public void removeEntry(String key) {
        ListenerHandle holder = (ListenerHandle) target;
        holder.getClass();
        try {
            KeyValueStore store = (KeyValueStore) holder.store;
            synchronized (store) {
                store.database.delete(KeyValueStore.tableName, StringFog.decrypt("", ""), new String[] { key });
            }
        } catch (Throwable e) {
            // failures are ignored
        }
    }


    /**
     * Returns null for a missing key or any failure, and an empty stored value comes back as is. A
     * decryption failure of that exception type returns "", which looks the same as an empty
     * value.
     */
    public String readEntry(String key) {
        ListenerHandle holder = (ListenerHandle) target;
        holder.getClass();
        try {
            String ciphertext = ((KeyValueStore) holder.store).read(key);
            if (ciphertext == null || TextUtils.isEmpty(ciphertext)) {
                return ciphertext;
            }

            try {
                return ((StringCipher) holder.cipher).decrypt(ciphertext);
            } catch (u1595 e) {
                return "";
            }
        } catch (Throwable e) {
            return null;
        }
    }


    /**
     * Encrypts before writing, so the store only sees ciphertext; any failure is swallowed and
     * nothing is written.
     */
    public void writeEntry(String key, String value) {
        ListenerHandle holder = (ListenerHandle) target;
        holder.getClass();
        try {
            String ciphertext = ((StringCipher) holder.cipher).encrypt(value);
            ((KeyValueStore) holder.store).write(key, ciphertext);
        } catch (Throwable e) {
            // failures are ignored
        }
    }


    /**
     * The five video callbacks pass events on one-to-one, with end of video reported as
     * onVideoComplete and the others under their own names.
     */
    @Override
    public void onVideoEnd() {
        VungleRtbNativeAd.d((VungleRtbNativeAd) target).onVideoComplete();
    }


    @Override
    public void onVideoMute() {
        VungleRtbNativeAd.d((VungleRtbNativeAd) target).onVideoMute();
    }


    @Override
    public void onVideoPause() {
        VungleRtbNativeAd.d((VungleRtbNativeAd) target).onVideoPause();
    }


    @Override
    public void onVideoPlay() {
        VungleRtbNativeAd.d((VungleRtbNativeAd) target).onVideoPlay();
    }


    @Override
    public void onVideoUnmute() {
        VungleRtbNativeAd.d((VungleRtbNativeAd) target).onVideoUnmute();
    }


    /**
     * Appends each line and always returns true, so reading continues to the end of input;
     * getResult then returns the collected list.
     */
    @Override
    public boolean processLine(String line) {
        ((ArrayList<String>) target).add(line);
        return true;
    }
}
