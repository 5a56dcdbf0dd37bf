package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spanned;
import android.util.JsonReader;
import android.util.Log;

import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Pair;

/**
 * One class that implements several unrelated callback interfaces, plus static helpers for
 * building strings, simple hashes, small maps and thrown exceptions. The kind field chooses the
 * branch only in invoke(Object). The other overrides behave the same for every kind: then logs a
 * queued crash report and deletes its file, getScheduler returns a registrar executor, dispatch
 * runs a runner at once, parseJson delegates, and apply turns a subtitle Cue into a Bundle.
 */
public final class MultiCallback implements JsonParsers.JsonParser, Function1, ListenerRegistry.Listener, TaskContinuation, Task2, TaskExecutor.Dispatcher {
    public final int kind;

    /**
     * Adds the offset to the source's hash and multiplies the sum by the factor. For example, hash
     * 10, offset 3 and factor 31 give 403. Overflow wraps silently.
     */
    public static int offsetHash(HashSource source, int offset, int factor) {
        return (source.hashCode() + offset) * factor;
    }

    public static int offsetDateHash(Date date, int offset, int factor) {
        return (date.hashCode() + offset) * factor;
    }

    /**
     * offsetFromEnd 1 gives the last element. 0 indexes size() and throws
     * IndexOutOfBoundsException, as does a value larger than the size.
     */
    public static Object getFromEnd(int offsetFromEnd, List list) {
        return list.get(list.size() - offsetFromEnd);
    }

    /**
     * Appends to the caller's builder, which is changed in place, and returns the whole content,
     * not just the appended part.
     */
    public static String appendLongAndString(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        builder.append(view.exceptionLabel());
        return builder.toString();
    }

    public static String appendPartAndChar(StringBuilder builder, AppendablePart part, char c) {
        builder.append(part);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Returns the builder, not a String, so the caller can keep appending.
     */
    public static StringBuilder builderAround(String prefix, MessagePart part, String suffix) {
        return new StringBuilder(prefix).append(part).append(suffix);
    }

    public static StringBuilder concat(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /**
     * Returns a mutable HashMap that holds only the given class-to-encoder entry.
     */
    public static HashMap singleEntryMap(Class type, com.google.firebase.encoders.proto.a.a_2 encoder) {
        HashMap map = new HashMap<>();
        map.put(type, encoder);
        return map;
    }

    public static Map singletonMap(String key, String value) {
        return MapFactory.mapOf(new Pair<>(key, value));
    }

    /**
     * Marks the builder's current entry dirty first, then sets its time.
     */
    public static void updateEntry(EntryBuilder builder, long time) {
        builder.current().markDirty();
        builder.setTime(time);
    }

    public static void placeSpacer(Composer composer, androidx.compose.ui.c.a modifier, float size, Composer spacerComposer) {
        // The theme lookup is only null-checked. Its value is not used.
        ThemeAccess.of(composer).getClass();
        Spacers.place(spacerComposer, o.i(modifier, size));
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Always throws. For example, prefix "Range(", 0.0, separator ", " and 1.0 give the message
     * "Range(0.0, 1.0)".
     */
    public static void failStateWithRange(String prefix, float start, Object separator, float end) {
        throw new IllegalStateException(new StringBuilder(prefix).append(start).append(separator).append(end).append(")")
                .toString());
    }

    /**
     * Like failStateWithRange, but throws IllegalArgumentException and ends with the given suffix
     * instead of ")".
     */
    public static void failArgumentWithRange(String prefix, float start, Object separator, float end, Object suffix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(start).append(separator).append(end).append(suffix).toString());
    }

    public static void failStateWithParts(String prefix, Object first, Object second) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString().toString());
    }

    public static void failStateWithThreeParts(String prefix, Object first, Object second, Object third) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    /**
     * Wraps any throwable, checked or not, as the cause of an unchecked RuntimeException.
     */
    public static void rethrowUnchecked(Throwable e) {
        throw new RuntimeException(e);
    }

    @Override // unnamed.TaskContinuation
    public final Object then(Task task) {
        boolean z;
        if (task.isSuccessful()) {
            ReportResult reportResult = (ReportResult) task.getResult();
            StringResources stringResources = StringResources.LOGGER;
            stringResources.debug("Crashlytics report successfully enqueued to DataTransport: " + reportResult.getReportId());
            File reportFile = reportResult.getReportFile();
            if (reportFile.delete()) {
                stringResources.debug("Deleted report file: " + reportFile.getPath());
            } else {
                stringResources.error("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
            z = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            z = false;
        }
        return Boolean.valueOf(z);
    }

    @Override // unnamed.ListenerRegistry.Listener
    public final void invoke(Object obj) {
        // For kinds 17, 18 and every other value, the listener is only null-checked.
        switch (this.kind) {
            case 17:
                ((PlayerListener) obj).getClass();
                return;
            case 18:
                ((PlayerListener) obj).getClass();
                return;
            default:
                ((PlayerListener) obj).getClass();
                return;
        }
    }

    public MultiCallback(int i) {
        this.kind = i;
    }

    @Override // unnamed.Task2
    public final Object getScheduler(ExecutorSource executorSource) {
        // The executor source argument is not used. The result is whatever
        // ExecutorsRegistrar.b.get() holds, cast to ScheduledExecutorService.
        return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
    }

    public MultiCallback(PlayerListener.PositionInfo positionInfo, Object obj, int i) {
        this.kind = i;
    }

    @Override // unnamed.TaskExecutor.Dispatcher
    public final void dispatch(TaskExecutor.Runner runner, TaskExecutor taskExecutor, boolean z) {
        // Runs the runner at once on the calling thread. The boolean is not used.
        runner.run(taskExecutor);
    }

    public MultiCallback(PlayerListener.PositionInfo positionInfo, int i) {
        // This constructor always sets kind to 19, whatever its arguments.
        this.kind = 19;
    }

    @Override // unnamed.JsonParsers.JsonParser
    public final Object parseJson(JsonReader jsonReader) {
        return JsonParsers.parseJson(jsonReader);
    }

    public MultiCallback(ScreenNavigator screenNavigator) {
        // This constructor always sets kind to 28.
        this.kind = 28;
    }

    @Override // unnamed.Function1
    public final Object apply(Object obj) {
        Cue cue = (Cue) obj;
        Bitmap bitmap = cue.bitmap;
        Bundle bundle = new Bundle();
        CharSequence charSequence = cue.text;
        if (charSequence != null) {
            bundle.putCharSequence(Cue.KEY_TEXT, charSequence);
            // Only Spanned text carries span data. Plain text is stored without any spans.
            if (charSequence instanceof Spanned) {
                Spanned spanned = (Spanned) charSequence;
                String str = SpanSerializer.SPAN_KEY;
                ArrayList arrayList = new ArrayList();
                for (RubySpan rubySpan : spanned.getSpans(0, spanned.length(), RubySpan.class)) {
                    rubySpan.getClass();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString(RubySpan.KEY_TEXT, rubySpan.text);
                    bundle2.putInt(RubySpan.KEY_POSITION, rubySpan.position);
                    arrayList.add(SpanSerializer.serializeSpan(spanned, rubySpan, 1, bundle2));
                }
                for (TextEmphasisSpan emphasisSpan : spanned.getSpans(0, spanned.length(), TextEmphasisSpan.class)) {
                    emphasisSpan.getClass();
                    Bundle bundle3 = new Bundle();
                    bundle3.putInt(TextEmphasisSpan.KEY_MARK_SHAPE, emphasisSpan.markShape);
                    bundle3.putInt(TextEmphasisSpan.KEY_MARK_FILL, emphasisSpan.markFill);
                    bundle3.putInt(TextEmphasisSpan.KEY_POSITION, emphasisSpan.position);
                    arrayList.add(SpanSerializer.serializeSpan(spanned, emphasisSpan, 2, bundle3));
                }
                HorizontalInVerticalSpan[] verticalSpans = spanned.getSpans(0, spanned.length(), HorizontalInVerticalSpan.class);
                for (HorizontalInVerticalSpan verticalSpan : verticalSpans) {
                    arrayList.add(SpanSerializer.serializeSpan(spanned, verticalSpan, 3, null));
                }
                if (!arrayList.isEmpty()) {
                    bundle.putParcelableArrayList(Cue.KEY_SPANS, arrayList);
                }
            }
        }
        bundle.putSerializable(Cue.KEY_ALIGNMENT, cue.alignment);
        bundle.putSerializable(Cue.KEY_LINE_TYPE, cue.lineType);
        bundle.putFloat(Cue.KEY_LINE, cue.line);
        bundle.putInt(Cue.KEY_LINE_ANCHOR, cue.lineAnchor);
        bundle.putInt(Cue.KEY_POSITION_ANCHOR, cue.positionAnchor);
        bundle.putFloat(Cue.KEY_SIZE, cue.size);
        bundle.putInt(Cue.KEY_TEXT_SIZE_TYPE, cue.textSizeType);
        bundle.putInt(Cue.KEY_VERTICAL_TYPE, cue.verticalType);
        bundle.putFloat(Cue.KEY_TEXT_SIZE, cue.textSize);
        bundle.putFloat(Cue.KEY_POSITION, cue.position);
        bundle.putFloat(Cue.KEY_SHEAR, cue.shear);
        bundle.putBoolean(Cue.KEY_WINDOW_COLOR_SET, cue.windowColorSet);
        bundle.putInt(Cue.KEY_WINDOW_COLOR, cue.windowColor);
        bundle.putInt(Cue.KEY_BACKGROUND_COLOR, cue.backgroundColor);
        // The bitmap height is written even when there is no bitmap.
        bundle.putFloat(Cue.KEY_BITMAP_HEIGHT, cue.bitmapHeight);
        if (bitmap != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 0 has no effect. The compress result is
            // passed to Checks2.checkTrue.
            Checks2.checkTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
            bundle.putByteArray(Cue.KEY_BITMAP, byteArrayOutputStream.toByteArray());
        }
        return bundle;
    }
}
