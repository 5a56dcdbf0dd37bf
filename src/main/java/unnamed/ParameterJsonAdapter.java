/*
 * Combines static helpers for arithmetic, date parsing, view inflation, string building and
 * throwing exceptions with one callback object that implements several single-method interfaces.
 * The extra constructors discard their arguments and fix variant at 5, 8 or 9. The main logic is
 * parseParameter, which streams one JSON object into a ConfigAssignment.Builder, including a
 * nested ConfigVariant, and then builds the result.
 */
package unnamed;

import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.PaddingKt;

import com.apollographql.apollo.api.json.JsonReader;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.functions.Predicate;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Iterator;
import java.util.List;

import kotlin.KotlinNothingValueException;

/**
 * Shared implementation of several small callbacks; {@link #variant} selects the behaviour of {@link #invoke}.
 */
public final class ParameterJsonAdapter implements Predicate, ListenerGroup.Event, JsonDecoding.ObjectDecoder, TaskContinuation, TextInputLayout.e {
    /**
     * Read only by invoke; the other instance methods behave the same for every value.
     */
    public final int variant;

    public ParameterJsonAdapter(int variant) {
        this.variant = variant;
    }

    /**
     * Multiplies before dividing, with integer truncation. For example, 7, 3, 2, 1 gives 21 / 2 =
     * 10, plus 1 = 11. A zero denominator throws ArithmeticException, and a large product can wrap
     * around int.
     */
    public static int mulDivAdd(int value, int numerator, int denominator, int offset) {
        return value * numerator / denominator + offset;
    }

    /**
     * Expects an ISO-8601 date-time that carries an offset. Text without one makes
     * OffsetDateTime.parse throw DateTimeParseException.
     */
    public static long parseEpochMillis(JsonReader reader) throws IOException {
        String text = reader.nextString();
        return OffsetDateTime.parse(text).toInstant().toEpochMilli();
    }

    /**
     * The inflater comes from the parent's context, but attachment is decided by root and
     * attachToRoot, not by parent.
     */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static androidx.compose.ui.c padding(androidx.compose.runtime.b composer, androidx.compose.runtime.b localComposer,
            androidx.compose.ui.c modifier, float first, float second) {
        ComposerLocals.current(composer);
        ComposerLocals.current(localComposer);
        return PaddingKt.g(modifier, first, second);
    }

    /**
     * The result keeps argument order. A null first argument throws NullPointerException, while
     * null in the later arguments appends "null".
     */
    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    /** Writes the list size to the parcel and returns an iterator over the list. */
    public static Iterator writeSizeAndIterate(List list, Parcel parcel) {
        // The size is read before anything is written, so a null list throws before the parcel
        // changes.
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static KotlinNothingValueException nothingValueException(String message) {
        // The exception is returned only if Failures.raise comes back normally.
        Failures.raise(message);
        return new KotlinNothingValueException();
    }

    /**
     * Checks run in argument order, first through fifth.
     */
    public static void checkAll(int first, int second, int third, int fourth, int fifth) {
        IntChecks.check(first);
        IntChecks.check(second);
        IntChecks.check(third);
        IntChecks.check(fourth);
        IntChecks.check(fifth);
    }

    public static void failWithNumber(int number, String prefix) {
        // The message is the prefix directly followed by the number. For example, "bad index " and
        // 4 give "bad index 4".
        String message = new StringBuilder(prefix).append(number).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void groupWithLocal(androidx.compose.runtime.b composer, int key, androidx.compose.runtime.b localComposer,
            boolean flag) {
        composer.K(key);
        ComposerLocals.current(localComposer);
        composer.U(flag);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failWithArguments(String prefix, Object first, Object second, Object third, Object fourth) {
        // Parts are joined with no separators. Null arguments appear as "null" through
        // StringBuilder.append(Object).
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(message.toString());
    }

    @Override
    public final Object parseParameter(android.util.JsonReader jsonReader) throws IOException {
        // Fields are filled in whatever order the keys arrive. A repeated key overwrites the
        // earlier value, and unknown keys are skipped rather than rejected.
        ConfigAssignment.Builder builder = new ConfigAssignment.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            switch (name) {
                case "parameterValue":
                    String value = jsonReader.nextString();
                    if (value != null) {
                        builder.parameterValue = value;
                        break;
                    } else {
                        // A null value reports an error and abandons the whole object, returning
                        // null.
                        ValueErrors.nullValue("Null parameterValue");
                        return null;
                    }
                case "parameterKey":
                    String key = jsonReader.nextString();
                    if (key != null) {
                        builder.parameterKey = key;
                        break;
                    } else {
                        ValueErrors.nullValue("Null parameterKey");
                        return null;
                    }
                case "rolloutVariant":
                    jsonReader.beginObject();
                    // Both ids start as null so the check after the inner object can tell which
                    // ones were absent.
                    String variantId = null;
                    String rolloutId = null;
                    while (jsonReader.hasNext()) {
                        String innerName = jsonReader.nextName();
                        if (innerName.equals("variantId")) {
                            variantId = jsonReader.nextString();
                            if (variantId == null) {
                                ValueErrors.nullValue("Null variantId");
                                return null;
                            }
                        } else if (innerName.equals("rolloutId")) {
                            rolloutId = jsonReader.nextString();
                            if (rolloutId == null) {
                                ValueErrors.nullValue("Null rolloutId");
                                return null;
                            }
                        } else {
                            jsonReader.skipValue();
                        }
                    }
                    jsonReader.endObject();
                    // Any missing id stops parsing. The names are appended with leading spaces,
                    // rolloutId before variantId, so a lone missing variantId yields " variantId"
                    // after the prefix.
                    if (rolloutId == null || variantId == null) {
                        StringBuilder missing = new StringBuilder();
                        if (rolloutId == null) {
                            missing.append(" rolloutId");
                        }
                        if (variantId == null) {
                            missing.append(" variantId");
                        }
                        fail(Texts.withPrefix(missing, "Missing required properties:"));
                        return null;
                    }
                    // The ConfigVariant constructor takes rolloutId first, unlike the JSON order
                    // read above.
                    builder.rolloutVariant = new ConfigVariant(rolloutId, variantId);
                    break;
                case "templateVersion":
                    builder.templateVersion = jsonReader.nextLong();
                    // Bit 0 of setFlags marks templateVersion as explicitly set, because its long
                    // value has no null state.
                    builder.setFlags |= 1;
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // The closing brace must be consumed before building so that the reader is left just past
        // this object.
        jsonReader.endObject();
        return builder.build();
    }

    @Override // unnamed.TaskContinuation
    public final Object then(Task task) {
        // Always returns -1, boxed to Integer, and never reads the task.
        return -1;
    }

    @Override
    public final void invoke(Object obj) {
        PlayerListener playerListener = (PlayerListener) obj;
        // Both branches only dereference the listener. A null listener throws
        // NullPointerException, and any other listener is left unchanged.
        switch (this.variant) {
            case 8:
                playerListener.getClass();
                return;
            default:
                playerListener.getClass();
                return;
        }
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        Boolean bool = (Boolean) obj;
        // Unboxes the value, so a null input throws NullPointerException instead of returning
        // false.
        return bool.booleanValue();
    }

    /**
     * The arguments are ignored; only the fixed variant is kept.
     */
    public ParameterJsonAdapter(PlayerListener.PositionInfo positionInfo, boolean flag) {
        this.variant = 9;
    }

    public ParameterJsonAdapter(final EventSource eventSource) {
        this.variant = 5;
    }

    public ParameterJsonAdapter(final PlayerListener.PositionInfo positionInfo, final long value) {
        this.variant = 8;
    }
}
