/*
 * The three Object fields are reused for different roles depending on which constructor ran. As a
 * response callback, cachedValue holds a SessionState. onSuccess stores the response body and
 * stamps it with clock values, and onFailure counts failures and schedules retries through
 * scheduleRetry. As a reflective field finder, findField fills a reused FieldFilter and
 * findFirstField fills a reused result list. Both run collectFields, which loads the match state
 * and walks fields in collectMatchingFields. The Matcher constructor instead keeps a regex match,
 * and getList builds a GroupValues view on it.
 */
package app.ads.bridge;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;

import org.json.JSONException;
import org.json.JSONObject;

import bridge.ErrorReporter;

import logging.Logger;

import regex.GroupValues;
import regex.MatchGroups;

public final class ResponseHandler implements ResponseCallback {
    /**
     * Holds an AdConfig, a Method, a Matcher or the field-match state, depending on the
     * constructor and on collectFields.
     */
    public Object state;
    /**
     * Holds the reusable FieldFilter for findField, a Method, or the MatchGroups view.
     */
    public Object fieldFilter;
    /**
     * Holds the SessionState during response handling, the reused result list of findFirstField, a
     * Method, or the lazily built GroupValues.
     */
    public Object cachedValue;
    
    @Override 
    public void onSuccess(HttpResponse response) {
        try {
            com.google.common.net.a_2 status = response.status;
            int statusCode = status.b;
            String statusText = status.a;
            
            // A status outside 200 to 299, such as 304 or 500, goes to onFailure with the status
            // text. The return also skips the handler post and the refresh scheduling further
            // down.
            if (statusCode < 200 || statusCode > 299) {
                onFailure(response, statusText);
                return;
            }
            
            // A null or empty body becomes an empty object, so each optional lookup below falls
            // back to its default.
            JSONObject json = !TextUtils.isEmpty(response.body) ?
                    new JSONObject(response.body) :
                    new JSONObject();
            
            // A true value under this key resets the session singleton before anything from this
            // response is stored.
            boolean resetSession = json.optBoolean(
                    StringFog.decrypt("", "")
            );
            
            if (resetSession) {
                SessionManager.getInstance().reset();
            }
            
            String tag = StringFog.decrypt("", "");
            Logger.logJson(
                    tag,
                    tag,
                    StringFog.decrypt("", ""),
                    json,
                    true
            );
            
            JSONObject values = JsonUtil.copy(json, false);
            
            // firstValueStored lets this key be written only once per SessionState, and later
            // responses leave it alone. A missing value is stored as 0.
            long firstValue = values.optLong(StringFog.decrypt("", ""), 0L);
            if (!((SessionState) this.cachedValue).firstValueStored) {
                EventTracker.handler().post(new StoreWriteTask(
                        ((SessionState) this.cachedValue).eventTracker,
                        SessionState.FIRST_VALUE_KEY,
                        firstValue + "",
                        1
                ));
                
                ((SessionState) this.cachedValue).firstValueStored = true;
            }
            
            // The first-value entry is taken out of values before the rest is written, so the
            // general store write never carries it.
            values.remove(StringFog.decrypt("", ""));
            
            EventTracker.handler().post(new StoreWriteTask(
                    ((SessionState) this.cachedValue).eventTracker,
                    StringFog.decrypt("", ""),
                    values.toString(),
                    0
            ));
            
            // Wall-clock time and elapsed realtime are both stamped on json before the session
            // state applies it.
            json.put(
                    StringFog.decrypt("", ""),
                    Calendar.getInstance().getTimeInMillis()
            );
            
            json.put(
                    StringFog.decrypt("", ""),
                    SystemClock.elapsedRealtime()
            );
            
            long durationMillis = response.durationMillis;
            
            // shift the stored time by half of the request duration
            if (json.has(StringFog.decrypt("", ""))) {
                // For a request that took 300 ms, 150 is added. Integer division drops the
                // remainder, so 301 ms also adds 150.
                try {
                    json.put(
                            StringFog.decrypt("", ""),
                            json.optLong(StringFog.decrypt("", "")) + (durationMillis / 2)
                    );
                } catch (JSONException ignored) {
                }
            }
            
            ((SessionState) this.cachedValue).apply(json);
            ((SessionState) this.cachedValue).persist();
        } catch (Exception exc) {
            // A failure while parsing or storing is reported but not rethrown, so the handler post
            // and rescheduling below still run.
            String errorTag = StringFog.decrypt("", "");
            String errorMessage = StringFog.decrypt(
                    "",
                    ""
            );
            // An exception from the reporter itself is swallowed so that it cannot escape this
            // catch block.
            try {
                ErrorReporter.reportException(errorTag, errorMessage, exc, false, true, false);
            } catch (Throwable ignored) {
            }
        }
        
        SessionState sessionState = (SessionState) this.cachedValue;
        // The handler is read under the SessionState lock, and a null handler means no SessionTask
        // is posted.
        synchronized (sessionState) {
            Handler handler = sessionState.handler;
            if (handler != null) {
                handler.post(new SessionTask(sessionState, 0));
            }
        }
        
        SessionState refreshState = (SessionState) this.cachedValue;
        JSONObject refreshConfig;
        synchronized (refreshState) {
            refreshConfig = refreshState.config;
        }
        
        // The next refresh uses the configured interval when the key is present, otherwise the
        // state's refreshInterval.
        scheduleRetry(
                refreshConfig.optInt(StringFog.decrypt("", ""), refreshState.refreshInterval)
        );
        
        SessionState reportState = (SessionState) this.cachedValue;
        JSONObject reportConfig;
        synchronized (reportState) {
            reportConfig = reportState.config;
        }
        
        // An event is reported only when the config enables reportKey and retryCount equals
        // maxRetries exactly. For example, with maxRetries 3 only a count of 3 triggers it.
        if (reportConfig.optBoolean(reportState.reportKey, false)) {
            SessionState retryState = (SessionState) this.cachedValue;
            if (retryState.retryCount == retryState.maxRetries()) {
                ErrorReporter.reportEvent(
                        StringFog.decrypt("", ""),
                        StringFog.decrypt(
                                "",
                                ""
                        ),
                        null,
                        true
                );
            }
        }
    }
    
    /**
     * Clears the per-instance list in cachedValue, fills it through collectFields, and returns the
     * first match or null. Clearing first keeps fields from an earlier call out of the result. The
     * list is shared, so the work runs under the CoreUtils.class lock.
     */
    public Field findFirstField(Class cls, FieldFilter filter) {
        synchronized (CoreUtils.class) {
            if (this.cachedValue == null) {
                this.cachedValue = new ArrayList();
            }
            ((ArrayList) this.cachedValue).clear();
            
            collectFields(cls, filter, (ArrayList) this.cachedValue);
            
            if (((ArrayList) this.cachedValue).isEmpty()) {
                return null;
            }
            
            return (Field) ((ArrayList) this.cachedValue).get(0);
        }
    }
    
    /**
     * Reuses one FieldFilter per instance and only overwrites its fieldType. Any other filter
     * settings left from earlier use still apply to the search.
     */
    public Field findField(Class cls, Class fieldType) {
        synchronized (CoreUtils.class) {
            if (this.fieldFilter == null) {
                this.fieldFilter = new FieldFilter();
            }
            ((FieldFilter) this.fieldFilter).fieldType = fieldType;
            
            return findFirstField(cls, (FieldFilter) this.fieldFilter);
        }
    }
    
    /**
     * Posts CallbackTask code 2 after the delay only while the session still has a handler. The
     * check runs under the SessionState lock.
     */
    public void scheduleRetry(int delay) {
        synchronized (((SessionState) this.cachedValue)) {
            if (((SessionState) this.cachedValue).handler != null) {
                Dispatcher.runDelayed(new CallbackTask(this, 2), delay);
            }
        }
    }
    
    /**
     * Fills state with an enabled AdConfig whose minimums are -1 and whose maximums are
     * Integer.MAX_VALUE.
     */
    public ResponseHandler() {
        AdConfig adConfig = new AdConfig();
        adConfig.minValue = -1;
        adConfig.minCount = -1;
        adConfig.minIndex = -1;
        adConfig.minDepth = -1;
        adConfig.maxValue = Integer.MAX_VALUE;
        adConfig.maxCount = Integer.MAX_VALUE;
        adConfig.maxDepth = Integer.MAX_VALUE;
        adConfig.enabled = true;
        this.state = adConfig;
    }
    
    @Override
    public void onFailure(HttpResponse response, String message) {
        // A null response counts as status -1 and is treated like any other non-403 failure.
        int statusCode = response != null ? response.status.b : -1;
        
        Logger.debug(
                StringFog.decrypt("", ""),
                StringFog.decrypt("", "") + statusCode
        );
        
        // A 403 is not retried. For any other status, retryCount is incremented on each failure,
        // and a retry is scheduled only while the count before the increment is below maxRetries.
        // With maxRetries 2, the first two failures retry and the third does not.
        if (statusCode != 403) {
            if (((SessionState) this.cachedValue).retryCount++ < ((SessionState) this.cachedValue).maxRetries()) {
                SessionState sessionState = (SessionState) this.cachedValue;
                
                JSONObject config;
                synchronized (sessionState) {
                    config = sessionState.config;
                }
                
                scheduleRetry(
                        config.optInt(StringFog.decrypt("", ""), sessionState.retryInterval)
                );
            }
        }
    }
    
    /**
     * Keeps three Method objects in the three shared fields in the order given.
     */
    public ResponseHandler(Method method, Method method2, Method method3) {
        this.state = method;
        this.fieldFilter = method2;
        this.cachedValue = method3;
    }
    
    public ResponseHandler(Matcher matcher, CharSequence charSequence) {
        // getClass() throws a NullPointerException for a null sequence, and the sequence itself is
        // not kept.
        charSequence.getClass();
        this.state = matcher;
        this.fieldFilter = new MatchGroups(this);
    }
    
    /**
     * Creates the GroupValues view on the first call and returns that same view afterwards.
     */
    public List getList() {
        if (this.cachedValue == null) {
            this.cachedValue = new GroupValues(this);
        }
        return (GroupValues) this.cachedValue;
    }
    
    /**
     * Lazily creates the match state, then loads it with the filter and the filter's skipCount, so
     * each call restarts skipping from the filter's value. The state is shared, so the work runs
     * under the ResponseHandler.class lock.
     */
    public void collectFields(Class cls, FieldFilter filter, ArrayList result) {
        synchronized (ResponseHandler.class) {
            if (this.state == null) {
                this.state = new com.google.crypto.tink.hybrid.e_2(1);
            }
            ((com.google.crypto.tink.hybrid.e_2) this.state).c = filter;
            ((com.google.crypto.tink.hybrid.e_2) this.state).b = filter.skipCount;
            
            collectMatchingFields(cls, (com.google.crypto.tink.hybrid.e_2) this.state, result);
        }
    }
    
    /**
     * A field is added only if all of these hold: it has every required modifier, it has none of
     * the excluded modifiers, its type is not in excludedTypes, and its type equals fieldType
     * (when exactType) or is assignable to it. Each added field is made accessible. With a null
     * filter nothing is added.
     */
    public static void collectMatchingFields(Class cls, com.google.crypto.tink.hybrid.e_2 matchState, ArrayList result) {
        Field[] fields;
        boolean includeSuperclasses;
        ClassFilter classFilter = (FieldFilter) matchState.c;
        
        // The superclass walk runs only when the filter asks for it. Otherwise the declared fields
        // are read, falling back to public fields if reflection throws an Error.
        if (classFilter != null && (includeSuperclasses = classFilter.includeSuperclasses)) {
            fields = getFieldsWithSuperclasses(cls, includeSuperclasses, classFilter.superclassDepth, null);
        } else {
            try {
                fields = cls.getDeclaredFields();
            } catch (Error e) {
                fields = cls.getFields();
            }
        }
        
        int length = fields.length;
        for (int index = 0; index < length; index++) {
            Field field = fields[index];
            boolean matches = false;
            if (matchState.c != null) {
                int modifiers = field.getModifiers();
                int required = ((FieldFilter) matchState.c).requiredModifiers;
                if ((modifiers & required) == required) {
                    int modifiers2 = field.getModifiers();
                    FieldFilter filter = (FieldFilter) matchState.c;
                    if ((modifiers2 & filter.excludedModifiers) == 0) {
                        if (!filter.excludedTypes.contains(field.getType())) {
                            FieldFilter typeFilter = (FieldFilter) matchState.c;
                            boolean typeMatches = typeFilter.exactType ?
                                    field.getType().equals(((FieldFilter) matchState.c).fieldType) :
                                    typeFilter.fieldType.isAssignableFrom(field.getType());
                            
                            if (typeMatches) {
                                // The first b matches are passed over. For example, with b at 1
                                // the first match only brings b down to 0, and the second match is
                                // the first one added.
                                int skip = matchState.b;
                                if (skip == 0) {
                                    matches = true;
                                } else {
                                    matchState.b = skip - 1;
                                }
                            }
                        }
                    }
                }
            }
            
            if (matches) {
                field.setAccessible(true);
                result.add(field);
            }
        }
    }
    
    /**
     * Merges the declared and public fields of klass. When checkSuperclasses is set, it also
     * merges those of up to maxDepth superclasses, then drops duplicates and keeps the first-seen
     * order.
     */
    public static Field[] getFieldsWithSuperclasses(Class klass, boolean checkSuperclasses, int maxDepth, List ignoreClasses) {
        
        // klass moves up the hierarchy until ClassHierarchyUtil.matches accepts it. If no class is
        // accepted, klass ends as null and an empty array is returned.
        while (klass != null && !ClassHierarchyUtil.matches(ignoreClasses, klass)) {
            klass = klass.getSuperclass();
        }
        
        Field[] fields = new Field[0];
        
        if (klass != null) {
            Field[] declaredFields = new Field[0];
            Field[] publicFields = new Field[0];
            Field[] merged;
            
            // An Error from reflection, such as a class that cannot be linked, leaves that list
            // empty instead of ending the whole lookup.
            try {
                declaredFields = klass.getDeclaredFields();
            } catch (Error e) {
                // ignore
            }
            
            try {
                publicFields = klass.getFields();
            } catch (Error e) {
                // ignore
            }
            
            merged = new Field[declaredFields.length + publicFields.length];
            System.arraycopy(declaredFields, 0, merged, 0, declaredFields.length);
            System.arraycopy(publicFields, 0, merged, declaredFields.length, publicFields.length);
            fields = merged;
            
            if (checkSuperclasses) {
                Class superclass = klass.getSuperclass();
                
                // i counts the superclass levels read. A maxDepth of 0 reads none, and a negative
                // maxDepth never equals i, so the walk runs to the top. With maxDepth 2 on C
                // extends B extends A, the fields of B and A are added.
                for (int i = 0; superclass != null && i != maxDepth; i++) {
                    try {
                        Field[] declaredSuperFields = superclass.getDeclaredFields();
                        Field[] grown = new Field[merged.length + declaredSuperFields.length];
                        System.arraycopy(merged, 0, grown, 0, merged.length);
                        System.arraycopy(declaredSuperFields, 0, grown, merged.length, declaredSuperFields.length);
                        merged = grown;
                    } catch (Error e) {
                        // ignore
                    }
                    
                    try {
                        Field[] publicSuperFields = superclass.getFields();
                        Field[] grown = new Field[merged.length + publicSuperFields.length];
                        System.arraycopy(merged, 0, grown, 0, merged.length);
                        System.arraycopy(publicSuperFields, 0, grown, merged.length, publicSuperFields.length);
                        merged = grown;
                    } catch (Error e) {
                        // ignore
                    }
                    
                    superclass = superclass.getSuperclass();
                }
                
                fields = merged;
            }
        }
        
        // a public field stands in both the declared and the public list: keep its first place only
        return new LinkedHashSet<>(Arrays.asList(fields)).toArray(new Field[0]);
    }
    
    /**
     * Leaves all three fields null.
     */
    public ResponseHandler(int i) {
    }
}
