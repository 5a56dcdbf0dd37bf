/*
 * Gathers unrelated callbacks and static helpers in one class. An instance implements several
 * interfaces, and the int kind fixed by the constructor picks the branch where a method has more
 * than one. Among the instance methods are a JSON parser for a per-architecture build-id mapping,
 * a query for transport contexts that have events, a codec-name score, a rectangle centre test and
 * a Tink key parser for AES-GCM-SIV or XChaCha20-Poly1305 keys. The static methods combine a hash,
 * wrap two Compose layout calls and build messages for thrown exceptions.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import app.metro.digital.leto.metro_android.core.Text;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.datatransport.TransportRegistrar;

import io.reactivex.functions.Predicate;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.List;

public final class MultiTypeHelper implements KeyManagerBase.KeyCreator,
                                       ParserFactory.Handler,
                                       SLDocument.CachePolicy,
                                       MediaCodecUtil.e,
                                       CursorHelper.CursorFunction,
                                       Predicate,
                                       ComponentProvider,
                                       FileStore {
    /**
     * Set once by a constructor. create takes its AES-GCM-SIV path only for 0 and its
     * XChaCha20-Poly1305 path for any other value.
     */
    public final int kind;

    /**
     * Used where the caller picks the kind directly, such as 0 for the AES-GCM-SIV branch of
     * create.
     */
    public MultiTypeHelper(int kind) {
        this.kind = kind;
    }
    /**
     * Only kind 8 is recorded; the position info, flag and index are not stored.
     */
    public MultiTypeHelper(PlayerListener.PositionInfo positionInfo, boolean flag, final int index) {
        this.kind = 8;
    }
    /**
     * Only kind 22 is recorded; the registrar is not kept.
     */
    public MultiTypeHelper(DependencyRegistrar registrar) {
        this.kind = 22;
    }
    /**
     * Only kind 9 is recorded; neither argument is stored.
     */
    public MultiTypeHelper(PlayerListener.PositionInfo positionInfo, AudioSink.a listener) {
        this.kind = 9;
    }

    /**
     * Example: a text hashing to 5, hash 3 and factor 31 give (5 + 3) * 31 = 248. Large values
     * wrap as int arithmetic does, and a null text throws NullPointerException.
     */
    public static int combineHash(Text text, int hash, int factor) {
        return (text.hashCode() + hash) * factor;
    }
    /**
     * The composition-local lookup runs first and its return value is ignored; the result depends
     * only on value.
     */
    public static androidx.compose.foundation.layout.b.g rememberSpacing(float value, Composer composer) {
        ComposeLocals.currentLocal(composer);
        return androidx.compose.foundation.layout.b.c(value);
    }
    /**
     * Same lookup first, then PaddingKt.f pads the given modifier by value, with the modifier
     * passed before the amount.
     */
    public static androidx.compose.ui.c paddingOf(float value, androidx.compose.runtime.b composer, androidx.compose.ui.c modifier) {
        ComposeLocals.currentLocal(composer);
        return PaddingKt.f(modifier, value);
    }
    /**
     * Returns the whole builder contents, including anything the caller put there earlier,
     * followed by the class name and the trailing char.
     */
    public static String appendClassName(TypeQualifierFactory factory, Class tClass, StringBuilder builder, char start) {
        builder.append(ClassNames.nameOf(factory.classOf(tClass)));
        builder.append(start);
        return builder.toString();
    }
    /**
     * A builder holding "x=", 1.5 and ';' gives "x=1.5;". A null Double appends "null".
     */
    public static String appendDouble(StringBuilder builder, Double d, char start) {
        builder.append(d);
        builder.append(start);
        return builder.toString();
    }
    /**
     * Throws IllegalArgumentException with no message.
     */
    public static void throwIllegalState() {
        throw new IllegalArgumentException();
    }
    /**
     * The caller's builder holds the message prefix; i is appended to it, and the method never
     * returns.
     */
    public static void throwWithIndex(int i, StringBuilder builder) {
        builder.append(i);
        String str = builder.toString();
        throw new IllegalArgumentException(str);
    }
    /**
     * Unlike its neighbours, this returns normally after adding the formatted value and then the
     * suffix.
     */
    public static void appendLong(long l, String str, StringBuilder builder) {
        builder.append((Object) PackedValueFormatter.format(l));
        builder.append(str);
    }
    /**
     * str is the prefix and obj the tail: ("Bad value: ", 7) as (obj 7, str "Bad value: ") gives
     * "Bad value: 7".
     */
    public static void throwWithMessage(Object obj, String str) {
        str = new StringBuilder(str).append(obj).toString();
        throw new IllegalArgumentException(str);
    }
    /**
     * The message is str, obj and obj2 joined in that order, thrown as a checked exception.
     */
    public static void throwGeneralSecurity(String str, Object obj, Object obj2) throws GeneralSecurityException {
        String msg = new StringBuilder(str).append(obj).append(obj2).toString();
        throw new GeneralSecurityException(msg);
    }
    /**
     * Three values follow the prefix in argument order.
     */
    public static void throwIo(String str, Object obj, Object obj2, Object obj3) throws IOException {
        String msg = new StringBuilder(str).append(obj).append(obj2).append(obj3).toString();
        throw new IOException(msg);
    }

    /**
     * charCode is cast to char and appended last, so 65 ends the message with 'A'.
     */
    public static void throwIllegalChar(String str, Object obj, Object obj2, Object obj3, final int charCode) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append((char) charCode);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Same message layout as throwWithMessage, but thrown as a checked FileNotFoundException.
     */
    public static void throwFileNotFound(Object obj, String str) throws FileNotFoundException {
        str = new StringBuilder(str).append(obj).toString();
        throw new FileNotFoundException(str);
    }

    public static void throwIllegalArgument(Object obj, String str) {
        str = new StringBuilder(str).append(obj).toString();
        throw new IllegalArgumentException(str);
    }

    /**
     * Reads one JSON object whose three string fields may come in any order; unknown keys are
     * skipped. A repeated key keeps its last value.
     */
    @Override
    public final Object parse(JsonReader reader) throws IOException {
        reader.beginObject();
        String str = null;
        String str2 = null;
        String str3 = null;
        while (reader.hasNext()) {
            String lastPath = reader.nextName();
            // Null-checked before the string switch, which would also fail on null.
            lastPath.getClass();
            switch (lastPath) {
                case "buildId":
                    str3 = reader.nextString();
                    if (str3 != null) {
                        continue;
                    }
                    // If NullErrors.raise returns, the method gives back null instead of a
                    // mapping.
                    NullErrors.raise("Null buildId");
                    return null;
                case "libraryName":
                    str2 = reader.nextString();
                    if (str2 != null) {
                        continue;
                    }
                    NullErrors.raise("Null libraryName");
                    return null;
                case "arch":
                    str = reader.nextString();
                    if (str != null) {
                        continue;
                    }
                    NullErrors.raise("Null arch");
                    return null;
                default:
                    reader.skipValue();
                    // Unknown keys are consumed whole, including nested objects, so the reader
                    // stays in step.
                    continue;
            }
        }
        reader.endObject();
        // The constructor takes arch, libraryName and buildId in that order, which differs from
        // the order of the cases above.
        if (str != null && str2 != null && str3 != null) {
            return new BuildIdMappingForArch(str, str2, str3);
        }
        // Collects every missing key. With only arch read, " libraryName buildId" is passed along
        // with the prefix.
        StringBuilder builder = new StringBuilder();
        if (str == null) {
            builder.append(" arch");
        }
        if (str2 == null) {
            builder.append(" libraryName");
        }
        if (str3 == null) {
            builder.append(" buildId");
        }
        StateErrors.raise(StringHelper.prefixed(builder, "Missing required properties:"));
        // Reached only if StateErrors.raise returns.
        return null;
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteDatabase db = (SQLiteDatabase) obj;
        String sql = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
        MultiAdapter2 mapper = new MultiAdapter2(19);
        // The SQL has no placeholders, so an empty argument array is passed. DISTINCT keeps a
        // context with many events to one row.
        return (List) CursorHelper.query(db.rawQuery(sql, new String[0]), mapper);
    }

    @Override
    public final Object createComponent(ComponentContainer componentContainer) {
        Object result = TransportRegistrar.a(componentContainer);
        return result;
    }

    @Override
    public final int c(Object obj) {
        MediaCodecInfo codecInfo = (MediaCodecInfo) obj;
        // Scores 1 for codecs whose name starts with OMX.google and 0 for all others.
        int result = codecInfo.name.startsWith("OMX.google") ? 1 : 0;
        return result;
    }

    @Override
    public final boolean containsCenter(Rect2 rect, Rect2 inner) {
        // The centre comes packed in one long: the high 32 bits hold x's float bits and the low 32
        // bits hold y's.
        long packedCenterXY = rect.packCenterXY();
        float x = Float.intBitsToFloat((int) (packedCenterXY >> 32));
        float y = Float.intBitsToFloat((int) (packedCenterXY & 0xffffffffL));
        // Left and top are inclusive; right and bottom are exclusive. A centre at x 10 is outside
        // an inner rect spanning 0 to 10.
        boolean isX = x >= inner.left & x < inner.right;
        boolean isY = y >= inner.top & y < inner.bottom;
        boolean result = isX & isY;
        return result;
    }

    /** Parses an AES-GCM-SIV key (kind 0) or an XChaCha20-Poly1305 key (any other kind). */
    @Override
    public final AbstractSerialEncoder create(KeyProto keyProto) throws GeneralSecurityException {
        // Any kind other than 0 takes the XChaCha20-Poly1305 path.
        int kind = this.kind;
        IntKeyedBase intKeyedBase = null;
        switch (kind) {
            case 0:
                // The type URL must match exactly; otherwise the key is rejected without being
                // parsed.
                boolean b = keyProto.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
                if (b) {
                    try {
                        AesGcmSivKeyProto protoKey = AesGcmSivKeyProto.parseFrom(keyProto.value, com.google.crypto.tink.shaded.protobuf.k.a());
                        // Only version 0 keys are parsed further.
                        if (protoKey.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        } else {
                            int size = protoKey.getKeyValue().size();
                            // Only 16- or 32-byte keys are accepted; for example, a 24-byte key
                            // throws InvalidAlgorithmParameterException.
                            boolean isValid = size == 16 ? true : size == 32;
                            if (!isValid) {
                                String format = String.format(
                                        "Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                                        size
                                );
                                throw new InvalidAlgorithmParameterException(format);
                            } else {
                                // The output prefix type picks the parameter variant, which is
                                // stored with the key size.
                                AesGcmSivParams.Variant variant = SivVariants.fromPrefix(keyProto.outputPrefixType);
                                AesGcmSivParams parameters = new AesGcmSivParams(size, variant);
                                AesGcmSivKey.Builder builder = new AesGcmSivKey.Builder();
                                // The builder fields are cleared first, then parameters, key bytes
                                // and the id requirement are set before build.
                                builder.keyBytes = null;
                                builder.idRequirement = null;
                                builder.parameters = parameters;
                                byte[] data = protoKey.getKeyValue().N();
                                TextChangeGuard guard = new TextChangeGuard(Bytes.of(data));
                                builder.keyBytes = guard;
                                // The id requirement is copied from the incoming key unchanged.
                                builder.idRequirement = keyProto.idRequirement;
                                intKeyedBase = builder.build();
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        String msg = "Parsing AesGcmSivKey failed";
                        // If FunctionHub.fail returns, intKeyedBase is still null and that is what
                        // the method returns.
                        FunctionHub.fail(msg);
                    }
                } else {
                    String msg = "Wrong type URL in call to AesGcmSivParameters.parseParameters";
                    // If ReportAdapter.reject returns, null is returned.
                    ReportAdapter.reject(msg);
                }
                return intKeyedBase;
            default:
                boolean matchesXChaCha = keyProto.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
                if (matchesXChaCha) {
                    try {
                        XChaCha20Poly1305KeyProto protoKey = XChaCha20Poly1305KeyProto.parseFrom(keyProto.value, com.google.crypto.tink.shaded.protobuf.k.a());
                        if (protoKey.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        } else {
                            // No key-size check is made on this path; the variant, key bytes and
                            // id requirement go straight to XChaChaKey.create.
                            XChaChaParams.Variant variant = XChaChaVariants.fromPrefix(keyProto.outputPrefixType);
                            byte[] data = protoKey.getKeyValue().N();
                            TextChangeGuard keyBytes = new TextChangeGuard(Bytes.of(data));
                            IntKeyedBase result = XChaChaKey.create(variant, keyBytes, keyProto.idRequirement);
                            intKeyedBase = result;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        String msg = "Parsing XChaCha20Poly1305Key failed";
                        FunctionHub.fail(msg);
                    }
                } else {
                    String msg = "Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters";
                    ReportAdapter.reject(msg);
                }
                return intKeyedBase;
        }
    }

    @Override
    public final void invoke(Object obj) {
        int kind = this.kind;
        PlayerListener listener = (PlayerListener) obj;
        // Both cases null-check the listener and do nothing else, so a null obj throws
        // NullPointerException whatever the kind.
        switch (kind) {
            case 8:
                listener.getClass();
                break;
            default:
                listener.getClass();
                break;
        }
    }

    @Override
    public final boolean test(Object obj) {
        obj.getClass();
        // A non-Boolean throws ClassCastException, and null throws NullPointerException.
        boolean result = ((Boolean) obj).booleanValue();
        return result;
    }

}
