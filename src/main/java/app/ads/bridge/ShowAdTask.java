/*
 * Records an ad show step for one AdContext. It queues a named event on the manager's AdQueue
 * asynchronously, then sends an event to the AdManager with parameters built from the context and
 * the activity. Mode 0 and any other mode run the same two steps and differ only in their event
 * names. The non-zero mode's event name draws on pooled string 479.
 */
package app.ads.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import text.pool.StringPool;

public final class ShowAdTask extends SafeTask {
    public final AdContext owner;
    public final int mode;
    public final Activity activity;
    
    public ShowAdTask(AdContext adContext, Activity activity, int mode) {
        super();
        this.mode = mode;
        this.owner = adContext;
        this.activity = activity;
    }
    
    @Override
    public final void execute() {
        // Only mode 0 is singled out, and every other value, not just 1, takes the default branch.
        switch (this.mode) {
            case 0:
                AdContext adContext = this.owner;
                AdManager adManager = adContext.manager;
                AdQueue adQueue = adManager.queue;
                String queueEvent = StringFog.decrypt("", "");
                // getClass() makes a null queue throw here, before anything is dispatched.
                adQueue.getClass();
                // The queue event goes out through runAsync as DispatchTask kind 18, so it may run
                // after the sendEvent below.
                Dispatcher.runAsync(new DispatchTask(18, adQueue, queueEvent));
                adManager.sendEvent(
                        StringFog.decrypt("", ""),
                        AdContext.buildParams(adContext, this.activity),
                        null,
                        null
                );
                break;
                
            default:
                AdContext adContext2 = this.owner;
                AdManager adManager2 = adContext2.manager;
                AdQueue adQueue2 = adManager2.queue;
                String queueEvent2 = StringFog.decrypt("", "");
                adQueue2.getClass();
                Dispatcher.runAsync(new DispatchTask(18, adQueue2, queueEvent2));
                // Same parameters as mode 0, but with a different event name.
                adManager2.sendEvent(
                        StringFog.decrypt("", StringPool.get(479)),
                        AdContext.buildParams(adContext2, this.activity),
                        null,
                        null
                );
                break;
        }
    }
}
