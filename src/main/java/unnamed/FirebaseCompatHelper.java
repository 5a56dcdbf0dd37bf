/*
 * Gathers unrelated small routines: static arithmetic, string-building, logging and Compose
 * helpers, plus four interface implementations. The component factory hands its lookup to
 * FirebaseSessionsRegistrar, and the deferred callback registers an analytics listener when the
 * provider arrives. The key creator turns a serialized AES-CMAC key template into a key object.
 * The members share no state and need no call order.
 */
package unnamed;

import android.util.Log;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.security.GeneralSecurityException;

import kotlin.NoWhenBranchMatchedException;

import moxy.OnDestroyListener;

public final class FirebaseCompatHelper implements KeyManagerBase.KeyCreator, ComponentDefinition.Factory, DeferredCallback, OnDestroyListener {
    /**
     * For example, (5 - 1) * 2 + 3 gives 11.
     */
    public static final float scaleAndShift(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * The value from ComposeLocals.current is discarded; only the padded modifier is returned.
     */
    public static final androidx.compose.ui.c applyPadding(androidx.compose.runtime.b composer, androidx.compose.ui.c modifier, float f, float f2, int i) {
        ComposeLocals.current(composer);
        return PaddingKt.h(modifier, f, f2, i);
    }

    /**
     * Returns the whole buffer, not only the appended part; a null Boolean appears as null.
     */
    public static final String append(StringBuilder sb, Boolean bool, char c) {
        sb.append(bool);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Returns the open builder so callers can keep appending; base "(", 3, ", ", 4, ")" gives "(3,
     * 4)".
     */
    public static final StringBuilder append(int i, int i2, String base, String end, String end_) {
        return new StringBuilder(base).append(i).append(end).append(i2).append(end_);
    }

    /**
     * Returns the exception rather than throwing it, so the caller must throw it.
     */
    public static final NoWhenBranchMatchedException noWhenBranch(Composer composer, int i) {
        composer.K(i);
        composer.E();
        return new NoWhenBranchMatchedException();
    }

    public static final void println(int value, String prefix, String key) {
        Checks2.log(key, new StringBuilder(prefix).append(value).toString());
    }

    @Override
    public Object create(DependencyLookup lookup) {
        return FirebaseSessionsRegistrar.b(lookup);
    }

    @Override
    public void handle(DeferredProvider provider) {
        // Level 3 is Log.DEBUG, so these lines appear only when debug logging is on for the
        // FirebaseCrashlytics tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "AnalyticsConnector now available.", null);
        }
        AnalyticsBridge analytics = (AnalyticsBridge) provider.get();
        Object handle = analytics.register();
        // A null handle means registration failed; it is retried once, and a second null only logs
        // a warning.
        if (handle == null) {
            boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", 3);
            if (isLoggable) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = analytics.register();
        }
        if (handle == null) {
            Log.w("FirebaseCrashlytics", "Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    @Override
    public AbstractSerialEncoder create(KeyProto template) throws GeneralSecurityException {
        // The type URL is checked before any bytes are parsed.
        if (!template.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            ArgumentChecks.throwIllegalArgument("Wrong type URL in call to AesCmacParameters.parseParameters");
            return null;
        }
        try {
            AesCmacKeyProto keyProto = AesCmacKeyProto.parseFrom(template.value, com.google.crypto.tink.shaded.protobuf.k.a());
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            CmacParameters.Builder builder = new CmacParameters.Builder();
            builder.keySizeBytes = null;
            builder.tagSizeBytes = null;
            builder.variant = CmacParameters.Variant.DEFAULT;
            // Key size is taken from the length of the stored key bytes.
            builder.setKeySizeBytes(keyProto.getKeyValue().size());
            int tagSize = keyProto.getParams().getTagSize();
            // Tag sizes 10 to 16 bytes pass; 9 or 17 throw before the parameters are built.
            if (tagSize < 10 || 16 < tagSize) {
                throw new GeneralSecurityException(MessageHelpers.concatIntSuffix(tagSize, "Invalid tag size for AesCmacParameters: "));
            }
            builder.tagSizeBytes = Integer.valueOf(tagSize);
            builder.variant = CmacVariants.fromOutputPrefix(template.outputPrefixType);
            CmacParameters params = builder.build();
            CmacKey.Builder builder2 = new CmacKey.Builder();
            builder2.keyBytes = null;
            builder2.idRequirement = null;
            builder2.parameters = params;
            TextChangeGuard guard = new TextChangeGuard(KeyBytes.of(keyProto.getKeyValue().toByteArray()));
            builder2.keyBytes = guard;
            builder2.idRequirement = template.idRequirement;
            return builder2.build();
        } catch (InvalidProtocolBufferException e) {
            FunctionHub.throwSecurityError("Parsing AesCmacKey failed");
            return null;
        } catch (IllegalArgumentException e) {
            FunctionHub.throwSecurityError("Parsing AesCmacKey failed");
            return null;
        }
    }

    @Override
    public void onDestroy() {
        OnDestroyListener.a();
    }
}
