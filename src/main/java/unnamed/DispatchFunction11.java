/*
 * Bundles several callbacks and static helpers into one class, with the kind field, fixed at
 * construction, choosing the branch in apply. apply either sorts a Throwable into one of two
 * results or turns a CartLine into UTF-8 JSON bytes. test unboxes a Boolean, and
 * getFlacExtractorConstructor looks up a FLAC extractor through reflection. The static methods add
 * up serialized sizes, build strings and throw exceptions with concatenated messages.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.os.RemoteException;

import androidx.compose.foundation.text.selection.c$a$a;

import com.google.android.gms.internal.vision.zzii;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction11 implements Transformable, Function, Converter3, EventDispatcher.Listener,
        ExtractorRegistry.ExtensionLoader.ConstructorSupplier, Predicate, StateCallback,
        androidx.compose.foundation.text.selection.c, ErrorListener {
    /**
     * Selects the branch in apply: 5 handles a Throwable and any other value encodes a CartLine.
     * The FactoryConfig constructor always sets it to 10.
     */
    public final int kind;

    public DispatchFunction11(PlaybackEventListener.EventInfo eventInfo, Object obj, int kind) {
        this.kind = kind;
    }

    public DispatchFunction11(int kind) {
        this.kind = kind;
    }

    public DispatchFunction11(FactoryConfig config) {
        this.kind = 10;
    }

    /**
     * Returns the value zzii.G gives for field plus the three sizes unchanged. For example, if G
     * returned 1 for the field, sizes 2, 3 and 4 would total 10.
     */
    public static int sizeOfFixedField(int field, int size1, int size2, int size3) {
        return zzii.G(field) + size1 + size2 + size3;
    }

    /**
     * This is the same kind of sum with two sizes, but the first term comes from
     * CodedOutputStream.f1 instead of zzii.G.
     */
    public static int sizeOfIntField(int field, int size1, int size2) {
        return CodedOutputStream.f1(field) + size1 + size2;
    }

    /**
     * This matches sizeOfFixedField with one size fewer, again starting from zzii.G for the field.
     */
    public static int sizeOfVarintField(int field, int size1, int size2) {
        return zzii.G(field) + size1 + size2;
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint asPerformancePoint(Object obj) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) obj;
    }

    /**
     * Adds seed to the function's hashCode before multiplying, so a hashCode of 7, a seed of 3 and
     * a multiplier of 31 give (7 + 3) * 31 = 310. Int overflow wraps around.
     */
    public static int hashCombine(Function1 function1, int seed, int multiplier) {
        return (function1.hashCode() + seed) * multiplier;
    }

    /**
     * Returns the entire builder contents, including anything already in sb, not just the two
     * appended values, and sb keeps the appended text.
     */
    public static String appendIntAndString(int value, String str, StringBuilder sb) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Writes first, separator, second and suffix in that order, with each float formatted by
     * Dp.toDebugString. Nothing is returned, and the result stays in sb.
     */
    public static void appendFloatPair(float first, StringBuilder sb, String separator, float second, String suffix) {
        sb.append(Dp.toDebugString(first));
        sb.append(separator);
        sb.append(Dp.toDebugString(second));
        sb.append(suffix);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * The message puts str before obj, so a str of "code " and an obj of 5 give the message "code
     * 5".
     */
    public static void throwIOException(Object obj, String str) throws IOException {
        throw new IOException(str + obj);
    }

    /**
     * Concatenates str and the three objects and then appends a single closing quote, so any
     * opening quote must come from str. For example, a str of "key '" with a, b and c yields key
     * 'abc'.
     */
    public static void throwIllegalStateQuoted(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append('\'').toString());
    }

    /**
     * Builds the same concatenation as throwIllegalStateQuoted but without the trailing quote.
     */
    public static void throwIllegalState(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(str + obj + obj2 + obj3);
    }

    /**
     * Wraps the checked RemoteException in the unchecked RuntimeRemoteException, so callers need
     * not declare it.
     */
    public static void throwRuntimeRemote(RemoteException remoteException) {
        throw new RuntimeRemoteException(remoteException);
    }

    public static void throwRuntime(String str) {
        throw new RuntimeException(str);
    }

    /**
     * Each call builds a new KoinFactory from bindingKey and registers it, so calling twice
     * registers two separate factory instances.
     */
    public static void registerProvider(BindingKey bindingKey, BindingRegistry bindingRegistry) {
        bindingRegistry.registerBinding(new KoinFactory(bindingKey));
    }

    @Override
    public void onError(Exception exception) {
    }

    /**
     * The value goes through JsonAdapters.nullable(nullableAdapter2), and only after that is str
     * written with name.
     */
    public static void writeNamedValue(NullableAdapter2 nullableAdapter2, JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Maybe2.Present present, String str) throws IOException {
        JsonAdapters.nullable(nullableAdapter2).toJson(jsonWriter3, customScalarAdapters, present);
        jsonWriter3.name(str);
    }

    @Override
    public double transformDouble(double value) {
        float[] table = ColorTransfers.TABLE;
        // Applies the SRGB transfer from ColorTransfers to value and returns the result.
        return ColorTransfers.transform(ColorTransfers.SRGB, value);
    }

    @Override
    public Constructor getFlacExtractorConstructor() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Boolean.TRUE.equals also accepts a null or non-Boolean result from isAvailable and then
        // returns null instead of a constructor. A missing FlacLibrary class raises
        // ClassNotFoundException instead.
        if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", null).invoke(null, null))) {
            // The constructor takes a single int argument, and asSubclass throws
            // ClassCastException if FlacExtractor is not a StreamExtractor.
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(StreamExtractor.class).getConstructor(Integer.TYPE);
        }
        return null;
    }

    @Override // androidx.compose.foundation.text.selection.c
    public androidx.compose.foundation.text.selection.b c(androidx.compose.foundation.text.selection.i input) {
        return androidx.compose.foundation.text.selection.d.a(input, c$a$a.a);
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        switch (this.kind) {
            case 5:
                Throwable th = (Throwable) obj;
                th.getClass();
                // getClass fails fast on a null Throwable. IOException and its subclasses get one
                // result type, and every other Throwable gets the other.
                return th instanceof IOException ? new androidx.work.d.a.b() : new androidx.work.d.a.a_2();
            default:
                CartLine cartLine = (CartLine) obj;
                JsonSerializers.SHARED.getClass();
                // JsonSerializers.SHARED is only null-checked here. The CartLine is encoded to a
                // string by CartLineJson, and that string is turned into bytes with the UTF-8
                // charset.
                return CartLineJson.INSTANCE.encode(cartLine).getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override
    public void invoke(Object obj) {
        int kind = this.kind;
        PlaybackEventListener listener = (PlaybackEventListener) obj;
        switch (kind) {
            case 7:
                listener.getClass();
                return;
            default:
                listener.getClass();
                return;
        }
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        // A null value throws NullPointerException, and a value that is not a Boolean throws
        // ClassCastException.
        return ((Boolean) obj).booleanValue();
    }
}
