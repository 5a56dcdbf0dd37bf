/*
 * Keeps Google sign-in data as strings in one SharedPreferences file, reached through a single
 * shared instance. getInstance creates that instance under a static lock. putValue and getValue
 * wrap each preference access in a per-instance lock. getDefaultAccount chains two reads: first
 * the default account id, then the account JSON stored under a key built from that id.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public final class GoogleSignInStore {

    public static GoogleSignInStore instance;
    public static final ReentrantLock INSTANCE_LOCK = new ReentrantLock();

    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    public GoogleSignInStore(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static GoogleSignInStore getInstance(Context context) {
        Checks.checkNotNull(context);
        INSTANCE_LOCK.lock();
        try {
            if (instance == null) {
                // Only the first caller's context opens the preferences; later calls return the
                // same instance whatever context they pass.
                instance = new GoogleSignInStore(context.getApplicationContext());
            }
            return instance;
        } finally {
            INSTANCE_LOCK.unlock();
        }
    }

    public static final String buildKey(String providerName, String accountId) {
        String accountIdText = String.valueOf(accountId);
        int builderSize = providerName.length();
        // Capacity covers the provider name, a one-character separator and the id text, where a
        // null id counts as the four characters of null.
        StringBuilder key = new StringBuilder(1 + builderSize + accountIdText.length());
        return MultiPurposeHelper.appendThreeStrings(key, providerName, ":", accountId);
    }

    public final GoogleSignInAccount getDefaultAccount() {
        String defaultAccount = this.getValue("defaultGoogleSignInAccount");
        boolean isEmpty = TextUtils.isEmpty(defaultAccount);
        // Null is returned when no default id is stored, when no JSON exists for that id, or when
        // the JSON fails to parse.
        if (!isEmpty) {
            String accountJson = this.getValue(buildKey("googleSignInAccount", defaultAccount));
            if (accountJson != null) {
                try {
                    return GoogleSignInAccount.zaa(accountJson);
                } catch (JSONException e) {
                    return null;
                }
            }
        }

        return null;
    }

    public final void putValue(String key, String value) {
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            SharedPreferences prefs = this.prefs;
            // apply() updates the in-memory values at once and writes to disk in the background.
            prefs.edit().putString(key, value).apply();
        } finally {
            lock.unlock();
        }
    }

    public final String getValue(String key) {
        ReentrantLock lock = this.lock;
        lock.lock();

        String value;
        try {
            value = this.prefs.getString(key, null);
        } finally {
            lock.unlock();
        }

        return value;
    }
}
