/*
 * Bundles many single-method callbacks and static helpers into one class. The constructors set
 * kind: the typed ones ignore their arguments and fix kind at 3, 6, 7 or 8. Only invoke reads
 * kind; every other interface method behaves the same for all kinds, mostly by delegating to one
 * fixed library call. The static helpers build strings or throw exceptions with composed messages,
 * and parseKey validates a serialized AES-EAX key before building a key object from it.
 */
package unnamed;

import androidx.compose.foundation.text.selection.c$a$b;

import com.google.android.gms.internal.vision.zzii;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import io.appmetrica.analytics.AppMetrica;
import io.reactivex.functions.Function;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.List;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import org.json.JSONObject;

public final class FunctionHub implements KeyManagerBase.KeyCreator, KeyParser, Function, Transformable, EventDispatcher.Event, EmitterAction, DoubleTransform, ItemConsumer, androidx.compose.foundation.text.selection.c, io.appmetrica.analytics.impl.cp {
    /**
     * Chosen by the constructor and read only by invoke.
     */
    public final int kind;

    public FunctionHub(StateSnapshot snapshot) {
        this.kind = 3;
    }

    public FunctionHub(PlayerListener.EventTime eventTime, float value) {
        this.kind = 6;
    }

    public FunctionHub(int i) {
        this.kind = i;
    }

    public FunctionHub(PlayerListener.EventTime eventTime, androidx.media3.common.a format, FormatDetails details) {
        this.kind = 7;
    }

    public FunctionHub(PlayerListener.EventTime eventTime, EventDetails details) {
        this.kind = 8;
    }

    /**
     * Multiplies the zzii.y result for value by multiplier and adds offset in int arithmetic; for
     * example a result of 2 with multiplier 3 and offset 1 gives 7.
     */
    public static int computeSize(int value, int multiplier, int offset) {
        return zzii.y(value) * multiplier + offset;
    }

    /**
     * Adds hash to the list's hashCode and then multiplies, wrapping on int overflow; for an empty
     * list, whose hashCode is 1, hash 2 and multiplier 31 give 93.
     */
    public static int hashWithList(int hash, int multiplier, List list) {
        return (list.hashCode() + hash) * multiplier;
    }

    public static ProvidedValue provideColor(long color, CachedStateHolder cachedStateHolder) {
        return cachedStateHolder.provides(new ColorValue(color));
    }

    public static String concat(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    /**
     * Appends to the caller's builder, so sb keeps the added text, and returns its whole content,
     * not just the new part.
     */
    public static String appendWithChar(StringBuilder sb, Maybe2 maybe2, char c) {
        sb.append(maybe2);
        sb.append(c);
        return sb.toString();
    }

    public static void throwWithFloat(float f, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(f).toString());
    }

    public static void throwNullSubfield(int i, Object obj) {
        throw new IllegalStateException("Source subfield " + i + " is present but null: " + obj);
    }

    public static void throwWithInt(int i, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(i).toString());
    }

    public static void throwWithPair(Object first, Object second) {
        // Both arguments are joined through their string forms, a null one appearing as null.
        String message = "" + first + second;
        throw new IllegalArgumentException(message);
    }

    public static void throwSecurityError(String str) throws GeneralSecurityException {
        throw new GeneralSecurityException(str);
    }

    public static void throwReflectionError(String message, Object first, Object second, Object third) {
        throw new KotlinReflectionInternalError(new StringBuilder(message).append(first).append(second).append(third).toString());
    }

    public static void throwWithAppended(StringBuilder sb, Object first, Object second) {
        sb.append(first);
        sb.append(second);
        throw new IllegalStateException(sb.toString());
    }

    @Override
    public JSONObject a(JSONObject jSONObject, JSONObject jSONObject2) {
        return io.appmetrica.analytics.impl.ap.a(jSONObject, jSONObject2);
    }

    /**
     * Expects a Subscriptions.Entry and runs its callback; any other type fails the cast.
     */
    @Override
    public void accept(Object obj) {
        ((Subscriptions.Entry) obj).callback.invoke();
    }

    @Override
    public Object apply(Object obj) {
        // An identity mapping that only checks, through the cast, that the value is a
        // ConfigResult.
        return (ConfigResult) obj;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        return FirebaseInstallationsRegistrar.a(componentContainer);
    }

    @Override
    public androidx.compose.foundation.text.selection.b c(androidx.compose.foundation.text.selection.i selection) {
        return androidx.compose.foundation.text.selection.d.a(selection, c$a$b.a);
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        // Asks AppMetrica for a deferred deep link, handing the emitter to the callback that
        // receives the answer.
        AppMetrica.requestDeferredDeeplink(new DeferredDeeplinkCallback(singleEmitter));
    }

    @Override
    public AbstractSerialEncoder parseKey(KeyProto keyData) throws GeneralSecurityException {
        // Rejects key data whose type URL is not the AES-EAX one before any bytes are parsed.
        if (!keyData.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            ReportAdapter.throwIllegalArgument("Wrong type URL in call to AesEaxParameters.parseParameters");
            return null;
        }
        try {
            AesEaxKeyProto key = AesEaxKeyProto.parseFrom(keyData.value, com.google.crypto.tink.shaded.protobuf.k.a());
            int version = key.getVersion();
            if (version != 0) {
                // Only version 0 keys are parsed; key size is checked next, then IV size, so the
                // first failing check decides the error.
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            int size = key.getKeyValue().size();
            // Sizes are in bytes: 16, 24 and 32 correspond to AES-128, AES-192 and AES-256.
            if (size != 16 && size != 24 && size != 32) {
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
            }
            int ivSize = key.getParams().getIvSize();
            if (ivSize != 12 && ivSize != 16) {
                throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivSize)));
            }
            // The output prefix type from the key data picks the parameters' variant.
            AesEaxParameters.Variant variant = AesEaxTemplates.getVariant(keyData.outputPrefixType);
            AesEaxParameters aesEaxParameters = new AesEaxParameters(size, ivSize, 16, variant);
            AesEaxKeyImpl.Builder builder = new AesEaxKeyImpl.Builder();
            // The builder's fields are cleared first; parameters, key bytes and the key id
            // requirement are then set before build.
            builder.keyBytes = null;
            builder.idRequirement = null;
            builder.parameters = aesEaxParameters;
            byte[] keyBytes = key.getKeyValue().toByteArray();
            builder.keyBytes = new SecretKeyBytes(Bytes.of(keyBytes));
            builder.idRequirement = keyData.keyId;
            return builder.build();
        } catch (InvalidProtocolBufferException ignored) {
            throwSecurityError("Parsing AesEaxcKey failed");
            // throwSecurityError always throws, so this return is never reached; it is there only
            // because the compiler cannot tell the call ends the method.
            return null;
        }
    }

    @Override
    public double value(double d) {
        float[] values = TransferCurves.VALUES;
        // Evaluates the default transfer curve at d.
        return TransferCurves.evaluate(TransferCurves.DEFAULT_CURVE, d);
    }

    @Override
    public void invoke(Object obj) {
        // These player events need no call on the listener.
        switch (this.kind) {
            case 6:
                return;
            case 7:
                return;
            default:
                return;
        }
    }
}
