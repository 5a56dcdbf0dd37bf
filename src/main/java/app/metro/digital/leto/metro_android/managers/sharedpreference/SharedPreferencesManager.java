/*
 * Provides an encrypted SharedPreferences store kept in the "sharedPreferencesV2" file and moves
 * any values left in the plaintext "sharedPreferences" file into it. The constructor calls
 * createEncryptedPreferences, which builds an AES-256-GCM master key in the Android Keystore and
 * two Tink keysets: a deterministic one for preference names and an AEAD one for values. If that
 * fails with a security or I/O error, the constructor wipes the encrypted file and master key and
 * tries once more. It then copies the legacy entries by type, clears them and deletes the legacy
 * XML file. A Companion extending SingletonHolder, with its creator set at class load, holds the
 * shared instance.
 */
package app.metro.digital.leto.metro_android.managers.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyProperties;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.d;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.Aead;
import unnamed.AeadKeyRegistrar;
import unnamed.DaeadConfig;
import unnamed.DaeadPrimitiveFactory;
import unnamed.DaeadWrapper;
import unnamed.DeterministicAead;
import unnamed.ErrorHelper;
import unnamed.KeysetStore;
import unnamed.PrimitiveFactory2;
import unnamed.Sensitive;
import unnamed.ServiceFactory;
import unnamed.SingletonHolder;
import unnamed.SivKeyManager;
import unnamed.StringHelper;
import unnamed.ThrowHelper;
import unnamed.VersionedKeyValue;

/**
 * The constructor does disk and Keystore work, so building an instance can be slow and can throw.
 */
@Sensitive
public final class SharedPreferencesManager {

    public static SharedPreferencesManager instance;

    /**
     * This is the legacy plaintext file. The constructor reads it for migration, then clears it
     * and deletes its XML.
     */
    private static final String SHARED_PREFS = "sharedPreferences";
    /**
     * This file holds the encrypted entries and also both Tink keysets, under the two
     * __androidx_security_crypto_ names. Deleting it during recovery drops the data and the
     * keysets together.
     */
    private static final String SHARED_PREFS_V2 = "sharedPreferencesV2";

    public final static Companion companion;

    static {
        // The creator is assigned before the holder is published in the static field, so the
        // Companion is never seen without it.
        Companion holder = new Companion();
        holder.creator = SharedPreferencesManager$Companion$1.INSTANCE;
        companion = holder;
    }

    public final Context context;
    public final EncryptedSharedPreferences encryptedPreferences;
    /**
     * This uses Kotlin lazy in its default synchronized mode. The ServiceFactory initializer runs
     * at most once, on first access to the value, not at construction.
     */
    public final Lazy lazyHolder = LazyKt.lazy(new ServiceFactory(13));

    /**
     * Launching instance of SharedPreferencesManager class
     */
    public  SharedPreferencesManager(Context context) {
        this.context = context;
        EncryptedSharedPreferences preferences;
        try {
            preferences = createEncryptedPreferences();
        } catch (Exception e) {
            //if encryptedPreferences can't be read -> remove it and create new one
            if (e instanceof GeneralSecurityException || e instanceof IOException) {
                // On the recovery path, the V2 file and the default master-key alias are deleted
                // from AndroidKeyStore so the retry generates fresh keys. Every stored encrypted
                // value is lost. Failures here are ignored so that the retry still runs.
                try {
                    context.deleteSharedPreferences(SHARED_PREFS_V2);
                    KeyStore keyStore = KeyStore.getInstance(KeyProperties.KEYSTORE_ANDROID);
                    keyStore.load(null);
                    keyStore.deleteEntry(MasterKey.DEFAULT_MASTER_KEY_ALIAS);
                } catch (Exception ignore) {}
                // The retry happens once and sits outside any try, so a second failure propagates
                // out of the constructor.
                preferences = createEncryptedPreferences();
            } else {
                // Only GeneralSecurityException and IOException trigger recovery. They arrive
                // unwrapped because createEncryptedPreferences rethrows through sneakyThrow. Any
                // other exception is rethrown unchanged.
                throw e;
            }
        }
        encryptedPreferences = preferences;

        SharedPreferences defaultPreferences = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);

        SharedPreferences.Editor defaultEditor = defaultPreferences.edit();

        // Migration runs only when the legacy file has entries. For example, a legacy entry "a"=5
        // is an Integer, so it is written as putInt("a", 5) to the encrypted editor and then
        // removed by the clear.
        if (!defaultPreferences.getAll().isEmpty()) {
            SharedPreferences.Editor encryptedEditor = encryptedPreferences.edit();

            Map<String, ?> map = defaultPreferences.getAll();

            for (Map.Entry<String, ?> entry : map.entrySet()) {
                Object value = entry.getValue();
                // Null values are skipped, so they are not carried over when the legacy file is
                // cleared.
                if (value == null)  continue;
                String key = entry.getKey();

                if (value instanceof String) {
                    encryptedEditor.putString(key, (String) value);
                } else if (value instanceof Set<?>) {
                    // Items that are not Strings are dropped, and the LinkedHashSet keeps the
                    // legacy iteration order.
                    Set<String> set = new LinkedHashSet<>();
                    for (Object item : (Iterable<?>) value) {
                        if (item instanceof String) set.add((String) item);
                    }
                    encryptedEditor.putStringSet(key, set);
                } else if (value instanceof Integer) {
                    encryptedEditor.putInt(key, (int) value);
                } else if (value instanceof Long) {
                    encryptedEditor.putLong(key,(long) value);
                }else if (value instanceof Float) {
                    encryptedEditor.putFloat(key, (float) value);
                } else if (value instanceof Boolean) {
                    encryptedEditor.putBoolean(key, (boolean) value);
                } else {
                    ErrorHelper.failWithValue(value, "Unknown value type: ");
                    // not reached: the helper throws
                    throw null;
                }
            }

            // Both apply calls write asynchronously. The legacy editor is cleared only after every
            // entry has been copied without throwing.
            encryptedEditor.apply();

            defaultEditor.clear();
            defaultEditor.apply();
        }

        File dir = new File(context.getApplicationInfo().dataDir, "shared_prefs");
        File preference = new File(dir, SHARED_PREFS + ".xml");

        // This runs on every construction, whether or not migration happened. The boolean result
        // is ignored, so a missing file is not an error.
        boolean ignore = preference.delete();
    }

    /**
     * Any Throwable, including checked Keystore and I/O errors, leaves this method through
     * sneakyThrow, and the constructor's recovery relies on that.
     */
    public final EncryptedSharedPreferences createEncryptedPreferences() {
        try {
            MasterKey masterKey = new MasterKey.Builder(context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();
            // Names use deterministic SIV, so the same preference key always encrypts to the same
            // stored name, which lookups need. Values use GCM instead.
            EncryptedSharedPreferences.PrefKeyEncryptionScheme keyScheme =
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
            EncryptedSharedPreferences.PrefValueEncryptionScheme valueScheme =
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
            String keyAlias = masterKey.mKeyAlias;
            // reading the field initializes the class
            int marker = DaeadConfig.marker;
            d.g(DaeadWrapper.WRAPPER);
            if (!TinkFipsUtil.a()) {
                Class<VersionedKeyValue> keyClass = VersionedKeyValue.class;
                PrimitiveFactory2[] factories = {new DaeadPrimitiveFactory(DeterministicAead.class)};
                d.e(new SivKeyManager(keyClass, factories), true);
            }
            // Key types must be registered before the keyset handles and primitives below are
            // obtained.
            AeadKeyRegistrar.register();
            Context applicationContext = context.getApplicationContext();
            KeysetStore.Builder keyKeysetBuilder = new KeysetStore.Builder();
            keyKeysetBuilder.keyTemplate = keyScheme.getKeyTemplate();
            // A null application context skips keyset building and fails with "need an Android
            // context".
            if (applicationContext != null) {
                keyKeysetBuilder.context = applicationContext;
                keyKeysetBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
                keyKeysetBuilder.prefFileName = SHARED_PREFS_V2;
                // Both keysets are wrapped by the same master key alias, so deleting that Keystore
                // entry makes both unreadable, as the constructor's recovery does.
                String keyUri = StringHelper.concat("android-keystore://", keyAlias);
                if (keyUri.startsWith("android-keystore://")) {
                    keyKeysetBuilder.masterKeyUri = keyUri;
                    KeysetStore keyKeysetStore = keyKeysetBuilder.build();
                    com.google.crypto.tink.a keyKeysetHandle;
                    // The keyset handle is read while holding the store's monitor.
                    synchronized (keyKeysetStore) {
                        keyKeysetHandle = keyKeysetStore.keysetManager.getKeysetHandle();
                    }
                    KeysetStore.Builder valueKeysetBuilder = new KeysetStore.Builder();
                    valueKeysetBuilder.keyTemplate = valueScheme.getKeyTemplate();
                    valueKeysetBuilder.context = applicationContext;
                    valueKeysetBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
                    valueKeysetBuilder.prefFileName = SHARED_PREFS_V2;
                    String valueUri = StringHelper.concat("android-keystore://", keyAlias);
                    if (valueUri.startsWith("android-keystore://")) {
                        valueKeysetBuilder.masterKeyUri = valueUri;
                        KeysetStore valueKeysetStore = valueKeysetBuilder.build();
                        com.google.crypto.tink.a valueKeysetHandle;
                        synchronized (valueKeysetStore) {
                            valueKeysetHandle = valueKeysetStore.keysetManager.getKeysetHandle();
                        }
                        // The name keyset yields the deterministic primitive and the value keyset
                        // yields the Aead one. Both are handed to EncryptedSharedPreferences over
                        // the plain V2 file.
                        DeterministicAead deterministicAead = keyKeysetHandle.b(DeterministicAead.class);
                        Aead aead = valueKeysetHandle.b(Aead.class);
                        SharedPreferences sharedPreferences =
                                applicationContext.getSharedPreferences(SHARED_PREFS_V2, Context.MODE_PRIVATE);
                        return new EncryptedSharedPreferences(sharedPreferences, aead, deterministicAead);
                    }
                    ThrowHelper.fail("key URI must start with android-keystore://");
                    return null;
                }
                ThrowHelper.fail("key URI must start with android-keystore://");
                return null;
            }
            ThrowHelper.fail("need an Android context");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original exception is thrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Context is the holder's argument type, and the creator assigned in the static block builds
     * the instance from it.
     */
    public static final class Companion extends SingletonHolder<SharedPreferencesManager, Context> {}
}
