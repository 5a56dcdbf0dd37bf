/*
 * Gathers unrelated helpers in one class. The static members are string, hash and exception
 * helpers. The JSON reader builds a filename and Base64-contents pair. The remaining instance
 * callbacks depend on the variant number. apply maps by variant: a simple class name, an Optional,
 * or cursor rows turned into transport contexts. then returns 403 whatever the task, and invoke
 * only null-checks a PlayerListener. The ModuleInitializer constructor fixes variant at 18, and
 * the other constructors take it from their int argument.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.OptionalFunctionsKt;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import androidx.compose.foundation.layout.o;

import com.google.android.gms.tasks.Task;

import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class MultiAdapter2 implements JsonObjectReader, Function, TaskContinuations.ResultMapper, EventDispatcher.Event, ResultCallback, CallbackRegistry.Callback {
    /**
     * Only 2 and 18 have their own apply branch. Every other value, including the invoke cases 8
     * and 9, takes apply's cursor branch.
     */
    public final int variant;

    public MultiAdapter2(int i) {
        this.variant = i;
    }

    public MultiAdapter2(PlayerListener.PositionInfo positionInfo, Object obj, int i) {
        this.variant = i;
    }

    public MultiAdapter2(ModuleInitializer moduleInitializer) {
        // 18 selects the Optional branch of apply.
        this.variant = 18;
    }

    /**
     * Example: hashWithDouble(3, 31, 0.0) = (Double.hashCode(0.0) + 3) * 31 = (0 + 3) * 31 = 93.
     */
    public static int hashWithDouble(int i, int i2, double d2) {
        return (Double.hashCode(d2) + i) * i2;
    }

    public static androidx.compose.ui.c layoutModifier(androidx.compose.runtime.b bVar, androidx.compose.ui.c.a aVar, float f) {
        // The theme lookup result is only null-checked; the returned modifier comes from o.i with
        // aVar and f.
        ThemeLocals.current(bVar).getClass();
        return o.i(aVar, f);
    }

    /**
     * Changes the caller's builder. For example, a builder holding "a" with "bc" and ';' becomes
     * "abc;", and that string is returned.
     */
    public static String appendAndBuild(StringBuilder sb, String str, char c2) {
        sb.append(str);
        sb.append(c2);
        return sb.toString();
    }

    /**
     * Example: builderWith(42, "id=", "ms") returns a builder holding "id=42ms" that the caller
     * can keep appending to.
     */
    public static StringBuilder builderWith(long j2, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(j2);
        sb.append(str2);
        return sb;
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Always throws IllegalArgumentException. For example, (5, 40, 42) ends the message with
     * "non-packed variant 40 and packed variant 42".
     */
    public static void throwRepeatedExtensionTag(int i, int i2, int i3) {
        StringBuilder sb = new StringBuilder("Unexpected repeated extension tag ");
        sb.append(i);
        sb.append(", unequal to both non-packed variant ");
        sb.append(i2);
        sb.append(" and packed variant ");
        sb.append(i3);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Always throws IllegalStateException. The four objects are appended with no separators, and a
     * null one appears as the text null.
     */
    public static void throwIllegalState(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append(obj4);
        throw new IllegalStateException(sb.toString().toString());
    }

    /**
     * Throws NullPointerException at the first null argument, checked from left to right.
     */
    public static void checkAllNotNull(String str, String str2, String str3, String str4, String str5) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        str5.getClass();
    }

    /**
     * Appends int, text, int and text in that order, with no separators.
     */
    public static void appendFour(StringBuilder sb, int i, String str, int i2, String str2) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    /**
     * Writes the boolean value first and then a field name, so the name belongs to the value
     * written next, not to this boolean.
     */
    public static void writeBooleanAndName(boolean z, JsonAdapters.BooleanAdapter booleanAdapter, JsonWriter3 jsonWriter3, CustomScalarAdapters scalarAdapters, String str) throws IOException {
        booleanAdapter.toJson(jsonWriter3, scalarAdapters, z);
        jsonWriter3.name(str);
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        // The reader must be at the start of an object. Unknown keys are skipped, and a repeated
        // key keeps its last value.
        jsonReader.beginObject();
        String str = null;
        byte[] bArr = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            if (nextName.equals("filename")) {
                str = jsonReader.nextString();
                if (str == null) {
                    NullErrors.fail("Null filename");
                    return null;
                }
            } else if (nextName.equals("contents")) {
                // Decodes with flag 2, Base64.NO_WRAP. Malformed Base64 makes Base64.decode throw
                // IllegalArgumentException.
                bArr = Base64.decode(jsonReader.nextString(), 2);
                if (bArr == null) {
                    NullErrors.fail("Null contents");
                    return null;
                }
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Both fields are required. Each missing name is collected with a leading space, for
        // example " contents" when only filename appeared, and MixedUtilities.prependString
        // combines it with the fixed prefix for StateErrors.fail.
        if (str != null && bArr != null) {
            return new CachedPayload(str, bArr);
        }
        StringBuilder sb = new StringBuilder();
        if (str == null) {
            sb.append(" filename");
        }
        if (bArr == null) {
            sb.append(" contents");
        }
        StateErrors.fail(MixedUtilities.prependString(sb, "Missing required properties:"));
        return null;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        switch (this.variant) {
            case 2:
                // Example: if the unwrapped object is an ArrayList, the result is "ArrayList".
                return ((StreamExtractor) obj).unwrap().getClass().getSimpleName();
            case 18:
                // A null input throws NullPointerException before toOptional is called.
                obj.getClass();
                return OptionalFunctionsKt.toOptional(obj);
            default:
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                // Reads every remaining row. Columns 1, 2 and 3 supply the backend name, the
                // priority and the Base64 extras; column 0 is not read.
                while (cursor.moveToNext()) {
                    TransportContextValue.Builder builder = TransportContexts.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.priority = Priorities.fromValue(cursor.getInt(2));
                    String string = cursor.getString(3);
                    // A null extras column stays null; otherwise it is decoded with flag 0,
                    // Base64.DEFAULT.
                    builder.extras = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.build());
                }
                return arrayList;
        }
    }

    @Override
    public Object then(Task task) {
        // The task is ignored, and the result is always the boxed value 403.
        return 403;
    }

    @Override
    public void invoke(Object obj) {
        // The three cases do the same thing: a non-listener argument throws ClassCastException,
        // and null throws NullPointerException.
        switch (this.variant) {
            case 8:
                ((PlayerListener) obj).getClass();
                return;
            case 9:
                ((PlayerListener) obj).getClass();
                return;
            default:
                ((PlayerListener) obj).getClass();
                return;
        }
    }
}
