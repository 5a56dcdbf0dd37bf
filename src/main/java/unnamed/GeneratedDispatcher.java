/*
 * Gathers several unrelated callbacks in one class. It decodes a binary-image JSON record,
 * rebuilds a Cue from a Bundle, supplies a scheduled executor and subscribes a remote-config
 * proxy. It also offers static helpers for building strings, throwing exceptions and starting
 * Compose groups. The type field picks the branch in apply and invoke; parseJson, b, register and
 * the static helpers do not read it.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.app.UiModeManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.metrics.LogSessionId;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.core.Text;

import com.google.firebase.components.DependencyException;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.functions.Function2;

public final class GeneratedDispatcher implements JsonDecoder,
        ValueTransformer,
        EventDispatcher.Listener,
        kq1,
        SchedulerSource,
        FunctionWithThrowable
{
    /**
     * In apply, 11 builds a Cue and any other value passes obj to f8.a; invoke does the same thing
     * for 12, 13 and every other value.
     */
    public final int type;

    public GeneratedDispatcher(DispatchSource source) {
        this.type = 23;
    }

    public GeneratedDispatcher(PlayerListener.PositionInfo positionInfo, Object value, int i) {
        this.type = i;
    }

    public GeneratedDispatcher(PlayerListener.PositionInfo positionInfo, String str, long start, long end) {
        this.type = 12;
    }

    public GeneratedDispatcher(int i) {
        this.type = i;
    }

    public static ApplicationExitInfo castExitInfo(Object obj) {
        return (ApplicationExitInfo) obj;
    }

    public static LogSessionId noLogSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    /**
     * Counts from the end of the list: for [a, b, c], an offset of 1 reads index 2 and returns c;
     * an offset of 0 or one larger than the size throws IndexOutOfBoundsException.
     */
    public static Object fromEnd(int offset, ArrayList list) {
        return list.get(list.size() - offset);
    }

    /**
     * The character goes last: joinWithChar('!', "a", "b") gives "ab!".
     */
    public static String joinWithChar(char c, String first, String second) {
        return new StringBuilder(first).append(second).append(c).toString();
    }

    /**
     * joinWithInts(3, 4, "x", ":") gives "x3:4".
     */
    public static String joinWithInts(int first, int second, String prefix, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * The builder is changed in place, and its whole content is returned, including anything the
     * caller appended before.
     */
    public static String appendWithChar(StringBuilder sb, AddressState addressState, char c) {
        sb.append(addressState);
        sb.append(c);
        return sb.toString();
    }

    public static String appendTextWithChar(StringBuilder sb, Text text, char c) {
        sb.append(text);
        sb.append(c);
        return sb.toString();
    }

    /**
     * The name is written before the value, so the int becomes that member's value in the object
     * currently open.
     */
    public static void writeNamedInt(int value, JsonAdapters.IntAdapter adapter, JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, String name) throws IOException {
        writer.name(name);
        adapter.toJson(writer, customScalarAdapters, value);
    }

    public static void startContentGroup(int first, Composer composer, int second, Function2 function2) {
        composer.o(first);
        composer.j(second, function2);
    }

    public static void throwIllegalArgumentWithChar(int suffix, Object obj, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(obj).append((char) suffix).toString());
    }

    /**
     * Example: a length of 3000000000 lands here because it exceeds Integer.MAX_VALUE, 2147483647.
     */
    public static void throwUtf8LengthOverflow(long length) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + length);
    }

    /**
     * Only unboxes number and calls getClass on the other two arguments, so the one effect is a
     * NullPointerException when any argument is null.
     */
    public static void validate(Number number, ViewItem2 viewItem2, List list) {
        number.intValue();
        viewItem2.getClass();
        list.getClass();
    }

    public static void failWithMessage(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }

    public static void failWithState(Object obj, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(obj).toString().toString());
    }

    public static void throwDependencyException(String prefix, Object first, Object second) {
        throw new DependencyException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    /**
     * The caller's builder keeps obj appended after the throw, because sb is changed in place.
     */
    public static void failWithBuilder(StringBuilder sb, Object obj) {
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    @Override // JsonDecoder
    public Object parseJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String name = null;
        String uuid = null;
        long baseAddress = 0;
        long size = 0;
        // bit 1: baseAddress read, bit 2: size read
        byte setFields = 0;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null key throws NullPointerException here, before the switch.
            nextName.getClass();

            int field;
            switch (nextName) {
                case "baseAddress":
                    field = 0;
                    break;
                case "name":
                    field = 1;
                    break;
                case "uuid":
                    field = 2;
                    break;
                case "size":
                    field = 3;
                    break;
                default:
                    field = -1;
                    break;
            }
            switch (field) {
                case 0:
                    baseAddress = jsonReader.nextLong();
                    setFields |= 1;
                    break;
                case 1:
                    String next_string = jsonReader.nextString();
                    // A null name is reported through logError, and null is returned without
                    // ending the object on the reader.
                    if (next_string == null) {
                        ErrorUtilities.logError("Null name");
                        return null;
                    }
                    name = next_string;
                    break;
                case 2:
                    // Flag 2 is Base64.NO_WRAP; the decoded bytes become the uuid text using
                    // CartLine.CHARSET.
                    byte[] decoded = Base64.decode(jsonReader.nextString(), 2);
                    uuid = new String(decoded, CartLine.CHARSET);
                    break;
                case 3:
                    size = jsonReader.nextLong();
                    setFields |= 2;
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Example: {"baseAddress":1,"name":"x"} leaves setFields at 1, so the builder collects
        // only " size" for the error message.
        if (setFields == 3 && name != null) {
            return new BinaryImage(baseAddress, size, name, uuid);
        }
        StringBuilder sb = new StringBuilder();
        if ((setFields & 1) == 0) {
            sb.append(" baseAddress");
        }
        if ((setFields & 2) == 0) {
            sb.append(" size");
        }
        if (name == null) {
            sb.append(" name");
        }
        // Missing fields are listed in the order baseAddress, size, name, after the "Missing
        // required properties:" prefix.
        ParameterJsonAdapter.throwIllegalState(MixedUtilities.prependString(sb, "Missing required properties:"));
        return null;
    }

    @Override
    public Object apply(Object obj) {
        switch (type) {
            case 11:
                Bundle bundle = (Bundle) obj;
                String textKey = Cue.r;
                Cue.Builder builder = new Cue.Builder();
                // Spans are read only when text is stored under Cue.r; the other cue fields below
                // are read either way.
                CharSequence charSequence = bundle.getCharSequence(Cue.r);
                if (charSequence != null) {
                    builder.a = charSequence;
                    ArrayList spanBundles = bundle.getParcelableArrayList(Cue.s);
                    if (spanBundles != null) {
                        // Spans go onto a SpannableString copy of the text, which then replaces
                        // the plain text in the builder.
                        Spannable wrap = SpannableString.valueOf(charSequence);

                        for (Bundle spanBundle : (ArrayList<Bundle>) spanBundles) {
                            int start = spanBundle.getInt(SpanKeys.START);
                            int end = spanBundle.getInt(SpanKeys.END);
                            int flags = spanBundle.getInt(SpanKeys.FLAGS);
                            // A missing type defaults to -1, so that span is dropped; 1 adds an
                            // IndexedLabel, 2 a ColorSpan, 3 a PlainSpan, and any other value is
                            // skipped.
                            int spanType = spanBundle.getInt(SpanKeys.TYPE, -1);
                            Bundle extras = spanBundle.getBundle(SpanKeys.EXTRA);
                            if (spanType != 1) {
                                if (spanType != 2) {
                                    if (spanType == 3) {
                                        wrap.setSpan(new PlainSpan(), start, end, flags);
                                    }
                                } else {
                                    // Types 1 and 2 need the extras bundle; getClass throws
                                    // NullPointerException when it is absent.
                                    extras.getClass();
                                    wrap.setSpan(
                                            new ColorSpan(
                                                    extras.getInt(ColorSpan.FIRST_KEY),
                                                    extras.getInt(ColorSpan.SECOND_KEY),
                                                    extras.getInt(ColorSpan.THIRD_KEY)
                                            ),
                                            start, end, flags);
                                }
                            } else {
                                extras.getClass();
                                wrap.setSpan(
                                        new IndexedLabel(
                                                Objects.requireNonNull(extras.getString(IndexedLabel.INDEX_KEY_ZERO)),
                                                extras.getInt(IndexedLabel.INDEX_KEY_ONE)),
                                        start, end, flags);
                            }
                        }
                        builder.a = wrap;
                    }
                }
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Cue.t);
                if (alignment != null) {
                    builder.c = alignment;
                }
                Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(Cue.u);
                if (multiRowAlignment != null) {
                    builder.d = multiRowAlignment;
                }
                // A stored Bitmap takes precedence; the byte-array form is decoded only when no
                // Bitmap is present.
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.v);
                if (bitmap != null) {
                    builder.b = bitmap;
                } else {
                    byte[] byteArray = bundle.getByteArray(Cue.w);
                    if (byteArray != null) {
                        builder.b = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    }
                }
                String lineKey = Cue.x;
                // The line and its type are set only as a pair; if just one of the two keys is
                // present, neither field is set.
                if (bundle.containsKey(lineKey) && bundle.containsKey(Cue.y)) {
                    float line = bundle.getFloat(lineKey);
                    int lineType = bundle.getInt(Cue.y);
                    builder.e = line;
                    builder.f = lineType;
                }
                String positionKey = Cue.z;
                if (bundle.containsKey(positionKey)) {
                    builder.g = bundle.getInt(positionKey);
                }
                String sizeKey = Cue.A;
                if (bundle.containsKey(sizeKey)) {
                    builder.h = bundle.getFloat(sizeKey);
                }
                String anchorKey = Cue.B;
                if (bundle.containsKey(anchorKey)) {
                    builder.i = bundle.getInt(anchorKey);
                }
                String widthKey = Cue.D;
                // The width and its type are also set only as a pair, keyed by Cue.D and Cue.C.
                if (bundle.containsKey(widthKey) && bundle.containsKey(Cue.C)) {
                    float width = bundle.getFloat(widthKey);
                    int widthType = bundle.getInt(Cue.C);
                    builder.k = width;
                    builder.j = widthType;
                }
                String textOffsetKey = Cue.E;
                if (bundle.containsKey(textOffsetKey)) {
                    builder.l = bundle.getFloat(textOffsetKey);
                }
                String textSizeOffsetKey = Cue.F;
                if (bundle.containsKey(textSizeOffsetKey)) {
                    builder.m = bundle.getFloat(textSizeOffsetKey);
                }
                String verticalTypeKey = Cue.G;
                if (bundle.containsKey(verticalTypeKey)) {
                    builder.o = bundle.getInt(verticalTypeKey);
                    builder.n = true;
                }
                // When Cue.H is missing or false, n is forced to false even if a vertical type was
                // read above, so a stored vertical type keeps n true only together with Cue.H set
                // to true.
                if (!bundle.getBoolean(Cue.H, false)) {
                    builder.n = false;
                }
                String windowColorKey = Cue.I;
                if (bundle.containsKey(windowColorKey)) {
                    builder.p = bundle.getInt(windowColorKey);
                }
                String fontSizeKey = Cue.J;
                if (bundle.containsKey(fontSizeKey)) {
                    builder.q = bundle.getFloat(fontSizeKey);
                }
                return builder.a();
            default:
                // Any type other than 11 casts obj to UiModeManager, which throws
                // ClassCastException for other objects.
                return io.appmetrica.analytics.impl.f8.a((UiModeManager) obj);
        }
    }

    @Override
    public Object b(rc9 container) {
        // Returns the value from ExecutorsRegistrar.c's get(), cast to ScheduledExecutorService.
        return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
    }

    @Override // SchedulerSource
    public void register(DeferredProvider deferredProvider) {
        ((RemoteConfigProxy) deferredProvider.get()).subscribe();
        // Level 3 is Log.DEBUG; the message is written only when that level is enabled for the
        // tag, after subscribe has already run.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    @Override // EventDispatcher.Listener
    public void invoke(Object obj) {
        // Every branch only casts obj and calls getClass, so each one throws ClassCastException
        // for a non-PlayerListener and NullPointerException for null.
        switch (type) {
            case 12:
                ((PlayerListener) obj).getClass();
                return;
            case 13:
                ((PlayerListener) obj).getClass();
                return;
            default:
                ((PlayerListener) obj).getClass();
                return;
        }
    }
}
