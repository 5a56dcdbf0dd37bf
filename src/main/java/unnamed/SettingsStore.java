/*
 * Holds one untyped source object and implements several unrelated callbacks, each of which casts
 * source to the type it needs. The sign-in singleton and clearPreferences expect a
 * GoogleSignInStore, readCachedSettings a File, then a CrashlyticsHolder, apply a Function,
 * getItems a List and test a Matchable. An instance works only for the methods whose cast matches
 * what it was built with. The timed-text methods describe a single event at time 0.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.CommonUtils;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;

import java.io.File;
import java.io.FileInputStream;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsStore implements TaskContinuation, Function, TimedTextSource, ItemPredicate {
    /**
     * Lazily created sign-in singleton, read and written only while getInstance holds the class
     * lock.
     */
    public static SettingsStore instance;
    public Object source;

    public SettingsStore(Object source) {
        this.source = source;
    }

    public static synchronized SettingsStore getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        SettingsStore instance;
        synchronized (SettingsStore.class) {
            instance = SettingsStore.instance;
            if (instance == null) {
                // The store is assigned to source before the stored account and options are read.
                // The instance is published only after those reads.
                instance = new SettingsStore();
                GoogleSignInStore store = GoogleSignInStore.getInstance(appContext);
                instance.source = store;
                store.getDefaultAccount();
                String account = store.getValue("defaultGoogleSignInAccount");
                if (!TextUtils.isEmpty(account)) {
                    String opts = store.getValue(GoogleSignInStore.buildKey("googleSignInOptions", account));
                    if (opts != null) {
                        try {
                            // A JSONException from parsing the stored options is ignored, so a bad
                            // entry never stops the singleton from being created.
                            GoogleSignInOptions.zaa(opts);
                        } catch (JSONException e) {
                        }
                    }
                }
                SettingsStore.instance = instance;
            }
        }
        return instance;
    }

    @Override
    public boolean test(Matchable other) {
        other.getClass();
        return other.matches((Matchable) this.source);
    }

    @Override
    public Object apply(Object o) throws Exception {
        Object result = ((Function) this.source).apply(o);
        Preconditions3.requireNonNull(result, "The itemDelay returned a null ObservableSource");
        ObservableSource source = (ObservableSource) result;
        // Each item is mapped to its delay source. At most one emission is taken and replaced by
        // the item itself, and an empty source still emits the item, so each item comes out once
        // after its delay.
        return new TakeFirstObservable(source, 1L).map(new Functions.JustValue(o)).defaultIfEmpty(o);
    }

    /**
     * Returns the parsed settings JSON, or null when the file is missing or when reading or
     * parsing fails. Log levels 3 and 2 are Android's DEBUG and VERBOSE.
     */
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream in = null;
        try {
            File file = (File) this.source;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            in = new FileInputStream(file);
            String jsonString = CommonUtils.streamToString(in);
            return new JSONObject(jsonString);
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        } finally {
            // Runs on every path, including the early return, where in is still null.
            CommonUtils.closeOrLog(in, "Error while closing settings cache file.");
        }
    }

    @Override
    public int getNextEventIndex(long time) {
        // With one event at time 0, any negative time has index 0 as its next event, and from time
        // 0 on there is none, returned as -1. For example, -5 gives 0 and 0 gives -1.
        if (time < 0) {
            return 0;
        }
        return -1;
    }

    @Override
    public Task then(Object obj) throws Exception {
        AppSettings it = (AppSettings) obj;
        CrashlyticsHolder holder = (CrashlyticsHolder) this.source;
        // Both branches complete with a null result; only non-null settings start the cached
        // report work on the holder's secondary object.
        if (it == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return TaskResults.forResult(null);
        } else {
            com.google.firebase.crashlytics.internal.common.a crashlytics = (com.google.firebase.crashlytics.internal.common.a) holder.secondary;
            com.google.firebase.crashlytics.internal.common.a.a(crashlytics);
            crashlytics.m.g(null, crashlytics.e.a_4);
            crashlytics.q.d(null);
            return TaskResults.forResult(null);
        }
    }

    @Override
    public List getItems(long time) {
        // Before time 0 no items are active; from 0 on, the whole source list is returned.
        if (time >= 0) {
            return (List) this.source;
        }
        return Collections.EMPTY_LIST;
    }

    public synchronized void clearPreferences() {
        GoogleSignInStore googleSignInStore = (GoogleSignInStore) this.source;
        // The lock is released on both the normal and the failing path, and the error is rethrown.
        googleSignInStore.lock.lock();
        try {
            googleSignInStore.prefs.edit().clear().apply();
            googleSignInStore.lock.unlock();
        } catch (Throwable throwable) {
            googleSignInStore.lock.unlock();
            throw throwable;
        }
    }

    @Override
    public long getEventTime(int index) {
        CapturedTypeUtils.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public int getEventCount() {
        return 1;
    }

    public SettingsStore() {
    }
}
