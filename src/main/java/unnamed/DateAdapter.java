/*
 * Groups many static helpers with one multi-role instance type whose kind field picks the branch
 * in the JSON methods. Kind 0 turns a Date into an ISO-8601 instant string and back; other kinds
 * write an article/qty object and refuse to read. The same instances throw IllegalStateException
 * as error reporters, unwrap a Bundle or throw IOException as a task continuation, and supply a
 * scheduler configuration keyed by priority. The static helpers cover zig-zag decoding, packed
 * corner radii, price typeface spans, index checks, byte escaping, system property limits and
 * string encoding.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.datastore.preferences.protobuf.ByteString;

import com.apollographql.apollo.api.json.JsonReader;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Only toJson and fromJson read kind, and they treat 0 specially and every other value alike, so
 * INSTANCE_6, INSTANCE_7 and INSTANCE_9 behave the same there.
 */
@ClassMarker
public class DateAdapter implements JsonAdapter, ErrorReporter, TaskContinuation, TypedReference {
   /**
    * Kind 0 is the Date adapter branch in toJson and fromJson.
    */
   public static final DateAdapter DATE = new DateAdapter(0);
   public static final ComposableLambdaImpl LAMBDA;
   public static final FloatPair ONE_ONE;
   public static final TypedWrapper KOTLIN_TYPE_REFINER_DISPATCHER;
   public static final Color2 DEFAULT_PADDING;
   public static final DateAdapter INSTANCE_6;
   public static final DateAdapter INSTANCE_7;
   public static final Object LOCK;
   public static final DateAdapter INSTANCE_9;
   /**
    * Set once by the constructor; chooses the JSON branch.
    */
   public final int kind;

   static {
      LAMBDA = new ComposableLambdaImpl(1676797688, new ComposableTextContent(2), false);
      ONE_ONE = new FloatPair(1.0F, 1.0F);
      KOTLIN_TYPE_REFINER_DISPATCHER = new TypedWrapper(1, "KotlinTypeRefiner");
      DEFAULT_PADDING = new Color2(0.16F, 0.1F, 0.08F, 0.1F);
      INSTANCE_6 = new DateAdapter(6);
      INSTANCE_7 = new DateAdapter(7);
      LOCK = new Object();
      INSTANCE_9 = new DateAdapter(9);
   }

   public DateAdapter(int kind) {
      this.kind = kind;
   }

   /**
    * Undoes zig-zag encoding: even inputs become non-negative and odd ones negative, e.g. 4 gives
    * 2 and 3 gives -1 ^ 1 = -2, by an unsigned right shift XORed with all ones when the low bit is
    * set.
    */
   public static long decodeZigZagLong(long value) {
      return -(value & 1L) ^ value >>> 1;
   }

   /**
    * Same mapping for int, e.g. 1 gives 0 ^ -1 = -1 and 6 gives 3.
    */
   public static int decodeZigZagInt(int value) {
      return value >>> 1 ^ -(value & 1);
   }

   // Repacks the packed corner radius and uses it for all four corners.
   public static final RoundedRect createRoundedRect(float left, float top, float right, float bottom, long radius) {
      // The high 32 bits hold the x radius and the low 32 bits the y radius, each as raw float
      // bits.
      float radiusX = Float.intBitsToFloat((int)(radius >> 32));
      float radiusY = Float.intBitsToFloat((int)(radius & 4294967295L));
      int xBits = Float.floatToRawIntBits(radiusX);
      // Masking the y bits to 32 bits stops a negative int from sign-extending over the x half
      // before the OR.
      long packed = 4294967295L & (long)Float.floatToRawIntBits(radiusY) | (long)xBits << 32;
      return new RoundedRect(left, top, right, bottom, packed, packed, packed, packed);
   }

   // Bold up to the last dot (or last space), the ruble sign in medium weight, the rest in the regular typeface.
   public static final SpannableStringBuilder applyTypefaces(SpannableStringBuilder text, Typeface boldBase, Typeface regularBase) {
      SpannableStringBuilder result = new SpannableStringBuilder(text);
      int boldEnd;
      if (StringsKt.I(text, '.')) {
         boldEnd = StringsKt.M(text, '.', 0, 6);
      } else {
         // This branch ends the bold part at the later of the last ordinary space and the last
         // no-break space; with neither, boldEnd is -1.
         int lastSpace = -1;
         for (int index = text.length() - 1; index >= 0; index--) {
            if (text.charAt(index) == ' ') {
               lastSpace = index;
               break;
            }
         }
         int lastNoBreakSpace = -1;
         for (int index = text.length() - 1; index >= 0; index--) {
            if (text.charAt(index) == '\u00a0') {
               lastNoBreakSpace = index;
               break;
            }
         }
         boldEnd = Math.max(lastSpace, lastNoBreakSpace);
      }
      // A boundary at 0 or below returns the copy with no spans; for "12 500 ₽" in the space
      // branch boldEnd is 6, so "12 500" is bold and the sign at index 7 gets its own span.
      if (boldEnd > 0) {
         // Style 1 is Typeface.BOLD, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at
         // either edge does not join the span.
         result.setSpan(new TypefaceSpan(Typeface.create(boldBase, 1)), 0, boldEnd, 33);
         int rubleIndex = -1;
         for (int index = result.length() - 1; index >= 0; index--) {
            if (result.charAt(index) == '\u20bd') {
               rubleIndex = index;
               break;
            }
         }
         // A sign found at index 0 counts as absent and takes the regular branch.
         if (rubleIndex > 0) {
            Integer rublePosition = rubleIndex;
            // Weight 500 on the default family, not italic, applies to the sign character only.
            result.setSpan(new TypefaceSpan(Typeface.create(null, 500, false)), rubleIndex, rubleIndex + 1, 33);
            // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so text inserted right after the sign takes the
            // regular typeface; for a sign at the end this range is empty.
            result.setSpan(new TypefaceSpan(regularBase), rublePosition + 1, result.length(), 17);
         } else {
            // The character at boldEnd itself, the dot or space, falls into the regular range.
            result.setSpan(new TypefaceSpan(Typeface.create(regularBase, Typeface.NORMAL)), boldEnd, result.length(), 33);
         }
      }

      return result;
   }

   /**
    * Binary search over an ascending array: returns the index of key when present, else
    * -(insertion point + 1), which is always negative; e.g. [10, 20, 30] with key 25 ends with low
    * 2 and returns -3, and an empty array gives -1. With duplicates any matching index may come
    * back.
    */
   public static final int binarySearchLongs(long[] values, long key) {
      int low = 0;
      int high = values.length - 1;

      while(high >= low) {
         // The unsigned shift keeps the midpoint correct even when high + low overflows int.
         int mid = high + low >>> 1;
         long midValue = values[mid];
         if (key > midValue) {
            low = mid + 1;
         } else {
            if (key >= midValue) {
               return mid;
            }

            high = mid - 1;
         }
      }

      return -(low + 1);
   }

   /**
    * Valid element indices run from 0 to size - 1; anything else goes to the index error helper.
    */
   public static final void checkElementIndex(int index, int size) {
      if (index < 0 || index >= size) {
         HashUtils.throwIndexError(CoreUtils.formatPair(index, size, "index: ", ", size: "));
      }

   }

   /**
    * Unlike checkElementIndex, index == size passes, as a position just past the last element.
    */
   public static final void checkPositionIndex(int index, int size) {
      if (index < 0 || index > size) {
         HashUtils.throwIndexError(CoreUtils.formatPair(index, size, "index: ", ", size: "));
      }

   }

   /**
    * Bounds are tested first, so (-1, 0, 5) reports out of bounds, while (3, 1, 5) is in bounds
    * and reports fromIndex > toIndex; equal indices pass.
    */
   public static final void checkRangeIndices(int fromIndex, int toIndex, int size) {
      if (fromIndex >= 0 && toIndex <= size) {
         if (fromIndex > toIndex) {
            ReportAdapter.throwIllegalArgument(CoreUtils.formatPair(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
         }

      } else {
         MultiTypeHandler.throwIndexOutOfBounds(size, MessageFormats.formatTriple(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: "));
      }
   }

   /**
    * The unchecked cast lets any Throwable, checked ones included, escape without a throws clause;
    * the RuntimeException return type lets callers write throw rethrow(x) so the compiler sees the
    * path end.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static void setClickableSpan(SpannableStringBuilder builder, String target, Function0 onClick) {
      // getClass() throws NullPointerException for a null target before any span is built.
      target.getClass();
      ForwardingRandom span = new ForwardingRandom(onClick);
      int start = StringsKt.N(builder, target, 0, false, 6);
      // The span covers target.length() characters from the start found just above, with
      // exclusive-exclusive edges.
      builder.setSpan(span, start, target.length() + start, 33);
   }

   /**
    * Resolves the read-only counterpart of a collection descriptor: ClassMapper gives the
    * read-only name for the descriptor's fully qualified name, and a null name leads to the "is
    * not a read-only collection" error instead of a lookup.
    */
   public static ClassifierDescriptorInfo toReadOnlyCollection(ClassifierDescriptorInfo descriptor) {
      FqNameUnsafe fqName = TypeParameterUtils.fqNameOf(descriptor);
      String prefix = ClassMapper.PREFIX;
      ClassName readOnlyName = ClassMapper.toReadOnly(fqName);
      if (readOnlyName != null) {
         ClassifierDescriptorInfo readOnly = DescriptorUtilsKt.i(descriptor).i().j(readOnlyName);
         readOnly.getClass();
         return readOnly;
      } else {
         MultiAdapter.throwIllegalArgument("Given class ", descriptor, " is not a read-only collection");
         return null;
      }
   }

   /**
    * Escapes bytes C-style: double quote, apostrophe and backslash get a backslash, bytes 7 to 13
    * get their letter escapes, printable ASCII 32 to 126 is copied, and every other byte becomes a
    * three-digit octal escape.
    */
   public static String escapeBytes(ByteString bytes) {
      StringBuilder builder = new StringBuilder(bytes.size());

      for(int index = 0; index < bytes.size(); ++index) {
         byte value = bytes.a(index);
         if (value != 34) {
            if (value != 39) {
               if (value != 92) {
                  switch (value) {
                     case 7:
                        builder.append("\\a");
                        break;
                     case 8:
                        builder.append("\\b");
                        break;
                     case 9:
                        builder.append("\\t");
                        break;
                     case 10:
                        builder.append("\\n");
                        break;
                     case 11:
                        builder.append("\\v");
                        break;
                     case 12:
                        builder.append("\\f");
                        break;
                     case 13:
                        builder.append("\\r");
                        break;
                     default:
                        StringBuilder appended;
                        char digit;
                        if (value >= 32 && value <= 126) {
                           builder.append((char)value);
                        } else {
                           // octal escape
                           builder.append('\\');
                           digit = (char)((value >>> 6 & 3) + 48);
                           appended = builder.append(digit);
                           digit = (char)((value >>> 3 & 7) + 48);
                           appended.append(digit);
                           digit = (char)((value & 7) + 48);
                           appended.append(digit);
                        }
                  }
               } else {
                  builder.append("\\\\");
               }
            } else {
               builder.append("\\'");
            }
         } else {
            builder.append("\\\"");
         }
      }

      return builder.toString();
   }

   /**
    * An executor that already carries a dispatcher hands that one back instead of being wrapped
    * again; any other executor gets a new DateAdapter7 wrapper on each call.
    */
   public static final ContinuationDispatcher asCoroutineDispatcher(Executor executor) {
      ExecutorWithDispatcher wrapper;
      if (executor instanceof ExecutorWithDispatcher) {
         wrapper = (ExecutorWithDispatcher)executor;
      } else {
         wrapper = null;
      }

      if (wrapper != null) {
         return wrapper.dispatcher;
      }

      return new DateAdapter7(executor);
   }

   // True when all four corners share one radius whose x and y parts are equal.
   public static final boolean hasUniformRadii(RoundedRect rect) {
      long radius = rect.topLeftRadius;
      // Comparing the unsigned high half with the masked low half compares raw bit patterns, so
      // radii 0.0 and -0.0 count as different.
      return radius >>> 32 == (radius & 4294967295L) && radius == rect.topRightRadius && radius == rect.bottomRightRadius && radius == rect.bottomLeftRadius;
   }

   /**
    * Fills the editor hint only when a connection exists and no hint is set, copying it from the
    * nearest Labeled ancestor; the walk stops at the first Labeled parent or at the first parent
    * that is not a View.
    */
   public static void setHintFromParent(InputConnection connection, EditorInfo info, TextView view) {
      if (connection != null && info.hintText == null) {
         for(ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof Labeled) {
               info.hintText = ((Labeled)parent).getHint();
               return;
            }
         }
      }

   }

   public static String decodeString(BufferedSource4 source, Charset charset) {
      source.getClass();
      charset.getClass();
      // UTF-8 goes through JsonErrors.readAll; other charsets use a fresh decoder with
      // Integer.MAX_VALUE as the limit. A null source or charset throws through getClass() first.
      return charset.equals(Charsets.UTF_8) ? JsonErrors.readAll(source) : CharsetDecoding.decodeWith(charset.newDecoder(), source, Integer.MAX_VALUE);
   }

   public static final String identityToString(Object value) {
      int hash = System.identityHashCode(value);
      String name;
      // Anonymous classes have an empty simple name, so their full binary name is used instead.
      if (value.getClass().isAnonymousClass()) {
         Class type = value.getClass();
         name = type.getName();
      } else {
         name = value.getClass().getSimpleName();
      }

      StringBuilder result = new StringBuilder();
      result.append(name).append("@");
      // The identity hash prints as lowercase hex padded to at least seven digits, e.g. hash 255
      // gives "Foo@00000ff".
      String hex = String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(hash)}, 1));
      result.append(hex);
      return result.toString();
   }

   /**
    * The observer is subscribed to the source before it is returned; null callbacks fail through
    * getClass() before the subscription.
    */
   public static final SingleObserver createResultCallback(ResultCallback3 source, Function1 onError, Function1 onSuccess) {
      onError.getClass();
      onSuccess.getClass();
      SingleObserver observer = new SingleObserver<>(onError, onSuccess);
      source.subscribe(observer);
      return observer;
   }

   public static final long getSystemLong(String name, long defaultValue, long min, long max) {
      int state = SystemProps.STATE;
      String property = null;
      // A SecurityException while reading counts as an unset property, so defaultValue is
      // returned.
      try {
         property = System.getProperty(name);
      } catch (SecurityException ignored) {
      }

      if (property == null) {
         return defaultValue;
      }

      // A non-null parse result must lie in [min, max], inclusive, or an IllegalStateException
      // names the property and range; an unparsable value is reported through StateErrors.
      Long parsed = StringsKt.m0(property);
      if (parsed != null) {
         long value = parsed;
         if (value >= min && value <= max) {
            return value;
         } else {
            throw new IllegalStateException(("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + value + '\'').toString());
         }
      } else {
         StateErrors.throwIllegalStateQuoted("System property '", name, "' has unrecognized value '", property);
         return 0L;
      }
   }

   /**
    * Bit 8 of flags raises the upper limit from 2097150 to Integer.MAX_VALUE; the lower limit is
    * always 1, but an unset property returns defaultValue unchecked, even 0.
    */
   public static int getSystemInt(int defaultValue, int flags, String name) {
      int max;
      if ((flags & 8) != 0) {
         max = Integer.MAX_VALUE;
      } else {
         max = 2097150;
      }

      return (int)getSystemLong(name, (long)defaultValue, 1L, (long)max);
   }

   /**
    * Any Throwable from encoding, including a checked CharacterCodingException, is rethrown
    * unchanged and undeclared through rethrow.
    */
   public static final byte[] encodeToBytes(String text, Charset charset) {
      try {
         text.getClass();
         charset.getClass();
         Charset utf8 = Charsets.UTF_8;
         if (charset.equals(utf8)) {
            int end = text.length();
            ListSupport.Preconditions preconditions = ListSupport.PRECONDITIONS;
            int size = text.length();
            preconditions.getClass();
            ListSupport.Preconditions.checkRange(0, end, size);
            CharsetEncoder encoder = utf8.newEncoder();
            // REPORT makes malformed or unmappable input, such as an unpaired surrogate, throw
            // instead of being replaced.
            CodingErrorAction action = CodingErrorAction.REPORT;
            ByteBuffer buffer = encoder.onMalformedInput(action).onUnmappableCharacter(action).encode(CharBuffer.wrap(text, 0, end));
            // The encoder's buffer can be larger than its content, so its backing array is
            // returned only when offset is 0 and remaining equals the array length; otherwise the
            // remaining bytes are copied out.
            if (buffer.hasArray() && buffer.arrayOffset() == 0) {
               int remaining = buffer.remaining();
               byte[] backing = buffer.array();
               backing.getClass();
               if (remaining == backing.length) {
                  byte[] result = buffer.array();
                  result.getClass();
                  return result;
               }
            }

            byte[] copy = new byte[buffer.remaining()];
            buffer.get(copy);
            return copy;
         } else {
            // Other charsets go to JsonErrors.encodeWith over the whole text with a fresh encoder.
            return JsonErrors.encodeWith(charset.newEncoder(), text, 0, text.length());
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Stores the value clamped to [0, 1], or NaN when it lay outside; returns 1 if stored as a number.
   public static final int storeClamped(float value, float[] target, int index) {
      float clamped = 0.0F;
      if (!(value < 0.0F)) {
         clamped = value;
      }

      if (clamped > 1.0F) {
         clamped = 1.0F;
      }

      // The tolerance keeps tiny overshoots: 1.000001 clamps to 1.0 and returns 1, while 1.5
      // differs by 0.5 and stores NaN with return 0. A NaN input also stores NaN and returns 0,
      // since its comparisons are all false.
      if (Math.abs(clamped - value) > 1.05e-06F) {
         clamped = Float.NaN;
      }

      target[index] = clamped;
      return !Float.isNaN(clamped) ? 1 : 0;
   }

   @Override
   public void reportCannotInferVisibility(CallableMemberDescriptor descriptor) {
      descriptor.getClass();
      throw new IllegalStateException("Cannot infer visibility for " + descriptor);
   }

   @Override
   public void reportIncompleteHierarchy(ClassifierDescriptorInfo descriptor, ArrayList unresolved) {
      throw new IllegalStateException("Incomplete hierarchy for class " + descriptor.getName() + ", unresolved classes " + unresolved);
   }

   @Override
   public Object then(Task task) throws IOException {
      if (task.n()) {
         return (Bundle)task.j();
      } else {
         if (Log.isLoggable("Rpc", 3)) {
            String detail = String.valueOf(task.i());
            int length = detail.length();
            String message = "Error making request: ";
            if (length != 0) {
               message = "Error making request: ".concat(detail);
            }

            Log.d("Rpc", message);
         }

         throw new IOException("SERVICE_NOT_AVAILABLE", task.i());
      }
   }

   @Override
   public void toJson(JsonWriter3 writer, JsonContext context, Object value) throws IOException {
      switch(this.kind) {
         case 0 -> {
            Date date = (Date) value;
            writer.getClass();
            context.getClass();
            date.getClass();
            String text = Instant.ofEpochMilli(date.getTime()).toString();
            text.getClass();
            writer.value(text);
         }
         default -> {
            ArticleQuantity item = (ArticleQuantity) value;
            writer.getClass();
            context.getClass();
            item.getClass();
            writer.name("article");
            JsonAdapter adapter = JsonAdapters.INT_ADAPTER;
            // Writes the article value and then the "qty" name, so the next line writes only the
            // value.
            CoreUtils.writeValueThenName(item.article, adapter, writer, context, "qty");
            adapter.toJson(writer, context, item.qty);
         }
      }
   }

   /**
    * Maps DEFAULT, HIGHEST and VERY_LOW priorities to entries built from two millisecond counts
    * and a flag set, with DEVICE_IDLE for VERY_LOW only. The result is built only when the map has
    * as many keys as Priority has constants; otherwise "Not all priorities have been configured"
    * is reported.
    */
   @Override
   public Object get() {
      ConfigBuilder clock = new ConfigBuilder();
      HashMap values = new HashMap<>();
      Priority defaultPriority = Priority.DEFAULT;
      Set noFlags = Collections.EMPTY_SET;
      if (noFlags != null) {
         values.put(defaultPriority,
               new com.google.android.datatransport.runtime.scheduling.jobscheduling.b(30000L, 86400000L, noFlags));
         Priority highestPriority = Priority.HIGHEST;
         if (noFlags != null) {
            values.put(highestPriority,
                  new com.google.android.datatransport.runtime.scheduling.jobscheduling.b(1000L, 86400000L, noFlags));
            Priority veryLowPriority = Priority.VERY_LOW;
            if (noFlags != null) {
               SchedulerConfig.Flag[] flagArray = {SchedulerConfig.Flag.DEVICE_IDLE};
               // The flag set is wrapped as unmodifiable after copying the array into a HashSet.
               Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flagArray)));
               if (idleFlags != null) {
                  values.put(veryLowPriority,
                        new com.google.android.datatransport.runtime.scheduling.jobscheduling.b(86400000L, 86400000L, idleFlags));
                  if (values.keySet().size() >= Priority.values().length) {
                     new HashMap<>();
                     return new com.google.android.datatransport.runtime.scheduling.jobscheduling.a(clock, values);
                  }

                  Checks.throwIllegalState("Not all priorities have been configured");
                  return null;
               }

               StateChecks.throwIllegalState("Null flags");
               return null;
            }

            StateChecks.throwIllegalState("Null flags");
            return null;
         }

         StateChecks.throwIllegalState("Null flags");
         return null;
      }

      StateChecks.throwIllegalState("Null flags");
      return null;
   }

   @Override
   public Object fromJson(JsonReader reader, JsonContext context) throws IOException {
      switch(this.kind) {
         case 0 -> {
            reader.getClass();
            context.getClass();
            return new Date(Checks.readIsoDateMillis(reader));
         }
         default -> {
            reader.getClass();
            context.getClass();
            throw new IllegalStateException("Input type used in output position");
         }
      }
   }
}
