/*
 * Gathers unrelated static helpers and a set of instances that answer several callback interfaces
 * with fixed results. buildGenericType picks a collection, map, pair, triple or array serializer
 * for a reflected class from serializers already resolved for its type arguments, and
 * findSerializer, requireSerializer and serializersOf look serializers up by class or by type
 * list. findPattern turns one grid row into alternating run lengths and scores them with
 * patternMismatch, and locateFinderPatterns calls findPattern row after row to follow a pattern up
 * and down the grid. The remaining helpers convert rectangles, change or compare ASCII case, wrap
 * primitive values and arrays as constant values, find line boundaries, map key events and route
 * errors.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.view.KeyEvent;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.android.gms.tasks.Task;


import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

@ClassMarker
public final class App implements JsonAdapter2, BitmapCacheListener, Shutdownable, TaskContinuation, ScaledIntReader {
    /**
     * App has no instance fields, so INSTANCE, SECONDARY, TERTIARY and QUATERNARY behave
     * identically and differ only by identity.
     */
    public static final App INSTANCE = new App();
    public static final Object lock = new Object();
    public static final int[] GRID_INDEX_A = new int[]{0, 4, 1, 5};
    public static final int[] GRID_INDEX_B = new int[]{6, 2, 7, 3};
    public static final int[] PATTERN_WIDTHS_A = new int[]{8, 1, 1, 1, 1, 1, 1, 3};
    public static final int[] PATTERN_WIDTHS_B = new int[]{7, 1, 1, 3, 1, 1, 1, 2, 1};
    public static final int[] ROTATION_DEGREES = new int[]{0, 180, 270, 90};
    public static final App SECONDARY = new App();
    public static final App TERTIARY = new App();
    /**
     * Indexed by nibble value 0..15, using uppercase letters for 10..15.
     */
    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static final App QUATERNARY = new App();
    public static final TaggedWrapper NO_OWNER = new TaggedWrapper(6, "NO_OWNER");

    public static Context context;

    /**
     * The shift is applied before the mask, so the result is bits bitIndex..bitIndex+4 as a value
     * from 0 to 31. The mask also drops any sign bits from the arithmetic shift. For example,
     * value 108 (0b1101100) at bitIndex 2 gives 0b11011 = 27.
     */
    public static final int fiveBitsAt(int value, int bitIndex) {
        return value >> bitIndex & 0x1F;
    }

    /**
     * Compares the class with Kotlin class objects from the reflection factory in this order: list
     * types, HashSet, other sets, HashMap, other maps, Map.Entry, Pair, Triple and finally arrays.
     * Each adapter takes its serializers by position from argSerializers, so the list needs one
     * entry per type argument in declaration order. A shorter list throws
     * IndexOutOfBoundsException.
     */
    public static final ObservableAndObserver buildGenericType(ReflectKClass type, ArrayList argSerializers, Function0 elementTypeProvider) {
        TypeQualifierFactory factory = ReflectionHolder.factory;
        ObservableAndObserver result;
        // Collection, List and ArrayList all fall to the ArrayListAdapter branch at the end.
        if (!type.equals(factory.kotlinClass(Collection.class)) && !type.equals(factory.kotlinClass(List.class)) && !type.equals(factory.kotlinClass(List.class))
                && !type.equals(factory.kotlinClass(ArrayList.class))) {
            // Only the exact HashSet class gets HashSetAdapter. Set and LinkedHashSet share
            // LinkedHashSetAdapter below.
            if (type.equals(factory.kotlinClass(HashSet.class))) {
                result = new HashSetAdapter<>((ObservableAndObserver) argSerializers.get(0));
            } else if (!type.equals(factory.kotlinClass(Set.class)) && !type.equals(factory.kotlinClass(Set.class))
                    && !type.equals(factory.kotlinClass(LinkedHashSet.class))) {
                // HashMap is likewise handled on its own, while Map and LinkedHashMap share
                // LinkedHashMapAdapter.
                if (type.equals(factory.kotlinClass(HashMap.class))) {
                    result = new HashMapAdapter<>((ObservableAndObserver) argSerializers.get(0), (ObservableAndObserver) argSerializers.get(1));
                } else if (!type.equals(factory.kotlinClass(Map.class)) && !type.equals(factory.kotlinClass(Map.class))
                        && !type.equals(factory.kotlinClass(LinkedHashMap.class))) {
                    if (type.equals(factory.kotlinClass(Map.Entry.class))) {
                        ObservableAndObserver keySerializer = (ObservableAndObserver) argSerializers.get(0);
                        ObservableAndObserver valueSerializer = (ObservableAndObserver) argSerializers.get(1);
                        result = new MapEntryAdapter<>(keySerializer, valueSerializer);
                    } else if (type.equals(factory.kotlinClass(Pair.class))) {
                        ObservableAndObserver firstSerializer = (ObservableAndObserver) argSerializers.get(0);
                        ObservableAndObserver secondSerializer = (ObservableAndObserver) argSerializers.get(1);
                        result = new PairAdapter<>(firstSerializer, secondSerializer);
                    } else if (type.equals(factory.kotlinClass(Triple.class))) {
                        ObservableAndObserver firstSerializer = (ObservableAndObserver) argSerializers.get(0);
                        ObservableAndObserver secondSerializer = (ObservableAndObserver) argSerializers.get(1);
                        ObservableAndObserver thirdSerializer = (ObservableAndObserver) argSerializers.get(2);
                        result = new TripleAdapter<>(firstSerializer, secondSerializer, thirdSerializer);
                    } else if (ComposeUtils.toJavaClass(type).isArray()) {
                        Object elementType = elementTypeProvider.invoke();
                        ReflectKClass elementClass = (ReflectKClass) elementType;
                        ObservableAndObserver elementSerializer = (ObservableAndObserver) argSerializers.get(0);
                        result = new ObjectArrayAdapter<>(elementClass, elementSerializer);
                    } else {
                        result = null;
                    }
                } else {
                    result = new LinkedHashMapAdapter<>((ObservableAndObserver) argSerializers.get(0), (ObservableAndObserver) argSerializers.get(1));
                }
            } else {
                result = new LinkedHashSetAdapter<>((ObservableAndObserver) argSerializers.get(0));
            }
        } else {
            result = new ArrayListAdapter<>((ObservableAndObserver) argSerializers.get(0));
        }
        // Any unmatched type is passed to BuiltinSerializers.create together with all the argument
        // serializers as an array.
        if (result == null) {
            ObservableAndObserver[] serializers = (ObservableAndObserver[]) argSerializers.toArray(new ObservableAndObserver[0]);
            return BuiltinSerializers.create(type, Arrays.copyOf(serializers, serializers.length));
        }
        return result;
    }

    // Average deviation of the measured bar widths from the expected pattern, or infinity when one bar is too far off.
    public static float patternMismatch(int[] counters, int[] pattern) {
        // The loops run over counters.length, so pattern needs at least that many entries.
        int numCounters = counters.length;
        int index = 0;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < numCounters; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        // If fewer pixels were measured than the pattern has modules, no unit width of at least
        // one pixel exists, and the method reports infinity.
        if (total >= patternLength) {
            float totalWidth = total;
            float unitBarWidth = totalWidth / patternLength;
            // Each bar may differ from its expected width by up to 0.8 of a unit. For example,
            // counters {2,2,4} against pattern {1,1,2} give a total of 8 and a unit of 2, so the
            // expected widths are 2, 2 and 4, every variance is 0 and the result is 0.
            float maxIndividualVariance = 0.8F * unitBarWidth;
            float totalVariance = 0.0F;
            for (; index < numCounters; index++) {
                int counter = counters[index];
                float scaledPattern = pattern[index] * unitBarWidth;
                float counterWidth = counter;
                float variance;
                if (counterWidth > scaledPattern) {
                    variance = counterWidth - scaledPattern;
                } else {
                    variance = scaledPattern - counterWidth;
                }
                if (variance > maxIndividualVariance) {
                    return Float.POSITIVE_INFINITY;
                }
                totalVariance += variance;
            }
            // Dividing by the measured total makes the score independent of scale, so callers can
            // use one fixed threshold.
            return totalVariance / totalWidth;
        }
        return Float.POSITIVE_INFINITY;
    }

    /**
     * The bitmap cache callbacks answer with defaults. Nothing is skipped, stores and level
     * changes are ignored, and lookups below always find no entry.
     */
    @Override
    public boolean shouldSkipBitmap(Bitmap bitmap) {
        return false;
    }

    @Override
    public void onBitmapStored(coil.memory.MemoryCache.Key key, Bitmap bitmap, boolean isSampled, int size) {
    }

    @Override
    public void onLevel(int level) {
    }

    /**
     * Reports itself active at all times, and shutdown has nothing to release.
     */
    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void shutdown() {
    }

    @Override
    public BitmapRequest2.BitmapHolder lookupCacheEntry(coil.memory.MemoryCache.Key key) {
        return null;
    }

    /**
     * Ignores the incoming result and returns a Task that is already completed with TRUE.
     */
    @Override
    public Task toBooleanTask(Object result) throws Exception {
        return TaskResults.completed(Boolean.TRUE);
    }

    /**
     * Reading is rejected, because this adapter only writes BasketProductInput values, as toJson
     * shows.
     */
    @Override
    public Object fromJson(com.apollographql.apollo.api.json.JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        throw new IllegalStateException("Input type used in output position");
    }

    /**
     * Reads a JSON number as a float, multiplies it by scale and rounds to the nearest int. For
     * example, 1.5 at scale 2.0 gives 3, returned boxed.
     */
    @Override
    public Object readScaledInt(JsonReader jsonReader, float scale) throws IOException {
        return Math.round(JsonNumbers.readFloat(jsonReader) * scale);
    }

    /**
     * value must be a BasketProductInput, or the cast throws. After the "article" name,
     * writeThenName receives the article, the int adapter and the next field name "quantity", and
     * then the same adapter writes the quantity.
     */
    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        try {
            BasketProductInput input = (BasketProductInput) value;
            writer.name("article");
            JsonAdapter2 intAdapter = JsonAdapters.INT_ADAPTER;
            JsonWriteHelper.writeThenName(input.article, intAdapter, writer, customScalarAdapters, "quantity");
            intAdapter.toJson(writer, customScalarAdapters, input.quantity);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static final Rect toAndroidRect(IntBounds bounds) {
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * The float-to-int casts truncate toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
     */
    @Sensitive
    public static final Rect toRectInt(Rect2 rect) {
        return new Rect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
    }

    public static final RectF toRectF(Rect2 rect) {
        return new RectF(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static final Rect2 fromRectF(RectF rect) {
        return new Rect2(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Returns the same String instance when no 'A'..'Z' occurs. At the first uppercase letter it
     * copies the string to a char array and converts from that position on, so the outer loop
     * never resumes. XOR with a space (0x20) sets bit 5, mapping 'A' (0x41) to 'a' (0x61).
     * Non-ASCII letters are left unchanged.
     */
    public static String toLowerAscii(String value) {
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                char[] chars = value.toCharArray();
                for (; i < length; i++) {
                    char it = chars[i];
                    if (it >= 'A' && it <= 'Z') {
                        chars[i] = (char) (it ^ ' ');
                    }
                }
                return String.valueOf(chars);
            }
        }
        return value;
    }

    /**
     * Mirror of toLowerAscii. Here the XOR clears bit 5, turning 'a'..'z' into 'A'..'Z', and the
     * original instance is returned when nothing changes.
     */
    public static String toUpperAscii(String value) {
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            if (c >= 'a' && c <= 'z') {
                char[] chars = value.toCharArray();
                for (; i < length; i++) {
                    char it = chars[i];
                    if (it >= 'a' && it <= 'z') {
                        chars[i] = (char) (it ^ ' ');
                    }
                }
                return String.valueOf(chars);
            }
        }
        return value;
    }

    // Reports which @NotNull argument was null, by index.
    public static void throwNullArgument(int argIndex) {
        // The first switch chooses the parameter name and the second chooses the method name from
        // the same index. Index 5 reports 'subtype' of assertSubtype, and index 0 falls to both
        // defaults, 'a' of assertEqualTypes. The method always throws.
        Object[] args = new Object[3];
        switch (argIndex) {
            case 1:
            case 4:
                args[0] = "b";
                break;
            case 2:
            case 7:
                args[0] = "typeCheckingProcedure";
                break;
            case 5:
            case 10:
                args[0] = "subtype";
                break;
            case 6:
            case 11:
                args[0] = "supertype";
                break;
            case 8:
                args[0] = "type";
                break;
            case 9:
                args[0] = "typeProjection";
                break;
            default:
                args[0] = "a";
                break;
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        switch (argIndex) {
            case 3:
            case 4:
                args[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                args[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                args[2] = "capture";
                break;
            case 10:
            case 11:
                args[2] = "noCorrespondingSupertype";
                break;
            default:
                args[2] = "assertEqualTypes";
                break;
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }

    public static final AnimVector deepCopy(AnimVector vector) {
        // The copy is sized by newVector() and filled element by element by index, so the source
        // must hold at least that many values.
        AnimVector newVector = vector.newVector();
        int size = newVector.getSize();
        for (int i = 0; i < size; i++) {
            newVector.set(vector.getValueAt(i), i);
        }
        return newVector;
    }

    public static final void addDisposable(Disposable disposable, DisposableBag disposables) {
        disposables.add(disposable);
    }

    /**
     * Zero passes. For example, value -3 with argName "count" throws with the message "count (-3)
     * must be >= 0".
     */
    public static void requireNonNegative(long value, String argName) {
        if (value < 0L) {
            String message = argName + " (" + value + ") must be >= 0";
            throw new IllegalArgumentException(message);
        }
    }

    public static ArrayConstant createArrayValue(List values, ModuleInfo moduleDescriptor, PrimitiveType type) {
        // The list is passed through CollectionsKt.r0 before iteration.
        Iterable items = (Iterable) CollectionsKt.r0((Iterable) values);
        ArrayList constants = new ArrayList<>();
        for (Object item : items) {
            // No module descriptor is passed on, and elements for which toConstantValue returns
            // null are dropped from the array.
            ValueWrapper2 constant = toConstantValue(item, null);
            if (constant != null) {
                constants.add(constant);
            }
        }
        // With a module descriptor, the array type comes from its built-ins. Without one, the
        // primitive type is wrapped in a PrimitiveTypeValue.
        if (moduleDescriptor != null) {
            return new TypeWrapperList(constants, moduleDescriptor.builtIns().arrayTypeOf(type));
        }
        return new ArrayConstant(constants, new PrimitiveTypeValue(0, type));
    }

    /**
     * Boxed primitives and String are tested first, then primitive arrays, each of which goes to
     * createArrayValue with the matching PrimitiveType. A null value yields
     * ErrorPageHandler(null). Any other type returns null, which createArrayValue treats as an
     * element to drop.
     */
    public static ValueWrapper2 toConstantValue(Object value, ModuleInfo moduleDescriptor) {
        if (value instanceof Byte) {
            return new ByteConstant(((Number) value).byteValue());
        }
        if (value instanceof Short) {
            return new ShortConstant(((Number) value).shortValue());
        }
        if (value instanceof Integer) {
            return new IntegerTypeFactory(((Number) value).intValue());
        }
        if (value instanceof Long) {
            return new LongToLongExpression(((Number) value).longValue());
        }
        if (value instanceof Character) {
            return new CharConstant((Character) value);
        }
        if (value instanceof Float) {
            return new FloatConstant(((Number) value).floatValue());
        }
        if (value instanceof Double) {
            return new DoubleConstant(((Number) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new BooleanConstant((Boolean) value);
        }
        if (value instanceof String) {
            return new StringConstant((String) value);
        }
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            List items;
            // A zero-length array uses the shared EmptyList and a single element uses a singleton
            // list, so only longer arrays allocate an ArrayList. The short, char and double
            // branches below follow the same scheme.
            if (bytes.length != 0) {
                if (bytes.length != 1) {
                    ArrayList boxed = new ArrayList<>(bytes.length);
                    items = boxed;
                    for (int i = 0; i < bytes.length; i++) {
                        boxed.add(Byte.valueOf(bytes[i]));
                    }
                } else {
                    items = ListFactory2.singletonList(bytes[0]);
                }
            } else {
                items = EmptyList.INSTANCE;
            }
            return createArrayValue(items, moduleDescriptor, PrimitiveType.BYTE);
        }
        if (value instanceof short[]) {
            short[] shorts = (short[]) value;
            List items;
            if (shorts.length != 0) {
                if (shorts.length != 1) {
                    ArrayList boxed = new ArrayList<>(shorts.length);
                    items = boxed;
                    for (int i = 0; i < shorts.length; i++) {
                        boxed.add(Short.valueOf(shorts[i]));
                    }
                } else {
                    items = ListFactory2.singletonList(shorts[0]);
                }
            } else {
                items = EmptyList.INSTANCE;
            }
            return createArrayValue(items, moduleDescriptor, PrimitiveType.SHORT);
        }
        if (value instanceof int[]) {
            return createArrayValue(ListFactory.toIntList((int[]) value), moduleDescriptor, PrimitiveType.INT);
        }
        if (value instanceof long[]) {
            return createArrayValue(ListFactory.toLongList((long[]) value), moduleDescriptor, PrimitiveType.LONG);
        }
        if (value instanceof char[]) {
            char[] chars = (char[]) value;
            List items;
            if (chars.length != 0) {
                if (chars.length != 1) {
                    ArrayList boxed = new ArrayList<>(chars.length);
                    items = boxed;
                    for (int i = 0; i < chars.length; i++) {
                        boxed.add(Character.valueOf(chars[i]));
                    }
                } else {
                    items = ListFactory2.singletonList(chars[0]);
                }
            } else {
                items = EmptyList.INSTANCE;
            }
            return createArrayValue(items, moduleDescriptor, PrimitiveType.CHAR);
        }
        if (value instanceof float[]) {
            return createArrayValue(ListFactory.toFloatList((float[]) value), moduleDescriptor, PrimitiveType.FLOAT);
        }
        if (value instanceof double[]) {
            double[] doubles = (double[]) value;
            List items;
            if (doubles.length != 0) {
                if (doubles.length != 1) {
                    ArrayList boxed = new ArrayList<>(doubles.length);
                    items = boxed;
                    for (int i = 0; i < doubles.length; i++) {
                        boxed.add(Double.valueOf(doubles[i]));
                    }
                } else {
                    items = ListFactory2.singletonList(doubles[0]);
                }
            } else {
                items = EmptyList.INSTANCE;
            }
            return createArrayValue(items, moduleDescriptor, PrimitiveType.DOUBLE);
        }
        if (value instanceof boolean[]) {
            return createArrayValue(ListFactory.toBooleanList((boolean[]) value), moduleDescriptor, PrimitiveType.BOOLEAN);
        }
        if (value == null) {
            return new ErrorPageHandler(null);
        }
        return null;
    }

    public static void logError(Exception exception, String messageFormat, Object... args) {
        // Logs under the tag "Vision" only when Log.ERROR (6) is enabled. When Log.DEBUG (3) is
        // also enabled, the exception is passed as a Throwable so its stack trace is printed.
        // Otherwise only its toString is appended after ": ".
        if (Log.isLoggable("Vision", 6)) {
            if (Log.isLoggable("Vision", 3)) {
                Log.e("Vision", String.format(messageFormat, args), exception);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(String.format(messageFormat, args));
                sb.append(": ");
                sb.append(exception);
                Log.e("Vision", sb.toString());
            }
        }
    }

    public static final boolean longsEqual(long v1, long v2) {
        return v1 == v2;
    }

    public static boolean equalsIgnoreAsciiCase(CharSequence sequence, String string) {
        int length = sequence.length();
        // The same reference is equal at once, and different lengths are unequal without comparing
        // any characters.
        if (sequence != string) {
            if (length == string.length()) {
                for (int i = 0; i < length; i++) {
                    char first = sequence.charAt(i);
                    char second = string.charAt(i);
                    if (first != second) {
                        // Only ASCII letters that differ in case still match
                        char lowerFirst = (char) ((first | 0x20) - 97);
                        // OR-ing with 0x20 folds uppercase ASCII to lowercase, and subtracting 'a'
                        // (97) leaves 0..25 only for letters. Because char is unsigned, any value
                        // below 'a' wraps to a large number and fails the < 26 test. For example,
                        // 'Q' and 'q' both give 16 and match, while '[' and '{' give 26 and are
                        // rejected.
                        if (lowerFirst >= 26 || lowerFirst != (char) ((second | 0x20) - 97)) {
                            return false;
                        }
                    }
                }
                return true;
            }
            return false;
        }
        return true;
    }

    // Scans one row for the bar pattern and returns its start and end columns, or null.
    public static int[] findPattern(BitGrid matrix, int startX, int rowNumber, int width, int[] pattern, int[] counters) {
        // counters must have one slot per pattern element. It is reset here and is left holding
        // the last runs seen.
        Arrays.fill(counters, 0, counters.length, 0);
        int backtracked = 0;
        // Step back over up to three set pixels before the start column
        while (matrix.get(startX, rowNumber) && startX > 0) {
            int next = backtracked + 1;
            // Steps back at most three columns and never past column 0. For example, a start of 10
            // with set pixels at 7..10 stops at 7.
            if (backtracked >= 3) {
                break;
            }
            startX--;
            backtracked = next;
        }
        int patternLength = pattern.length;
        int patternStart = startX;
        int counterPosition = 0;
        // Because isWhite starts false, the first run counted is of set pixels. A pixel whose
        // value differs from isWhite extends the current run.
        boolean isWhite = false;
        for (; startX < width; startX++) {
            if (matrix.get(startX, rowNumber) != isWhite) {
                counters[counterPosition]++;
            } else {
                // Once all runs are filled and a new run begins, the window is scored. If it
                // fails, the window slides by two runs, one set and one clear, so it again starts
                // on a set run, and patternStart moves by their combined width.
                if (counterPosition == patternLength - 1) {
                    if (patternMismatch(counters, pattern) < 0.42F) {
                        // The end returned here is the first column of the run after the match.
                        return new int[]{patternStart, startX};
                    }
                    patternStart += counters[0] + counters[1];
                    int shifted = counterPosition - 1;
                    System.arraycopy(counters, 2, counters, 0, shifted);
                    counters[shifted] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                // The pixel that ended the previous run is the first pixel of the new one.
                counters[counterPosition] = 1;
                isWhite ^= true;
            }
        }
        // When the row ends during the final run, that run is scored as it stands, and the last
        // column scanned is returned as the end.
        if (counterPosition == patternLength - 1 && patternMismatch(counters, pattern) < 0.42F) {
            return new int[]{patternStart, startX - 1};
        }
        return null;
    }

    // Finds the top and bottom rows of a vertical run of the pattern; all points are null when the run is shorter than minHeight.
    public static FloatPoint[] locateFinderPatterns(BitGrid matrix, int height, int width, int startY, int startX, int minHeight, int[] pattern) {
        FloatPoint[] points = new FloatPoint[4];
        int[] counters = new int[pattern.length];
        int topRow;
        boolean foundPattern;
        while (true) {
            // If no row up to height matches, every point stays null.
            if (startY >= height) {
                topRow = startY;
                foundPattern = false;
                break;
            }
            int[] range = findPattern(matrix, startX, startY, width, pattern, counters);
            if (range != null) {
                // Move up while the pattern is still found
                while (true) {
                    // Walks up one row at a time while the pattern still matches, so topRow is the
                    // highest matching row and range holds that row's columns.
                    topRow = startY;
                    if (topRow <= 0) {
                        break;
                    }
                    startY = topRow - 1;
                    int[] previous = findPattern(matrix, startX, startY, width, pattern, counters);
                    if (previous == null) {
                        break;
                    }
                    range = previous;
                }
                float top = topRow;
                points[0] = new FloatPoint(range[0], top);
                points[1] = new FloatPoint(range[1], top);
                foundPattern = true;
                break;
            }
            // The downward search for a first match tests every fifth row.
            startY += 5;
        }
        int endRow = topRow + 1;
        if (foundPattern) {
            int[] previousRange = {(int) points[0].xPosition, (int) points[1].xPosition};
            int skipped = 0;
            for (; endRow < height; endRow++) {
                int[] range = findPattern(matrix, previousRange[0], endRow, width, pattern, counters);
                // A row is accepted only if both ends moved fewer than 5 columns from the last
                // accepted row. Each search starts at the previous start column.
                if (range != null && Math.abs(previousRange[0] - range[0]) < 5 && Math.abs(previousRange[1] - range[1]) < 5) {
                    previousRange = range;
                    skipped = 0;
                } else {
                    // Up to 26 consecutive misses are tolerated, and the 27th ends the scan.
                    if (skipped > 25) {
                        break;
                    }
                    skipped++;
                }
            }
            // Rewinds to the last accepted row. For example, an accepted row r followed by 27
            // misses breaks at r+27 with skipped 26, giving r+27-27 = r. When the loop stops at
            // height, it gives height-1-skipped.
            endRow -= skipped + 1;
            float bottom = endRow;
            points[2] = new FloatPoint(previousRange[0], bottom);
            points[3] = new FloatPoint(previousRange[1], bottom);
        }
        // When nothing is found, topRow is startY and endRow is topRow+1. A height of 1 is
        // therefore below any minHeight greater than 1.
        if (endRow - topRow < minHeight) {
            Arrays.fill(points, null);
        }
        return points;
    }

    public static boolean isSpecialBuiltin(CallableMemberDescriptor descriptor) {
        // The name must be in builtinSimpleNames. The descriptor is accepted at once when
        // CollectionsKt.G over builtinPropertyFqNames holds for DescriptorUtilsKt.c(descriptor)
        // and descriptor.j() is empty.
        if (BuiltinMemberMapping.builtinSimpleNames.contains(descriptor.getName())) {
            if (!CollectionsKt.G((Iterable) BuiltinMemberMapping.builtinPropertyFqNames, DescriptorUtilsKt.c(descriptor)) || !descriptor.j().isEmpty()) {
                // Otherwise the descriptor must come from built-ins, and at least one descriptor
                // in descriptor.o() must qualify through the same test applied recursively. An
                // empty collection gives false.
                if (!KotlinTypeSource.isFromBuiltins(descriptor)) {
                    return false;
                }
                Collection overriddenDescriptors = descriptor.o();
                if (overriddenDescriptors.isEmpty()) {
                    return false;
                }
                Iterator iterator = overriddenDescriptors.iterator();
                while (iterator.hasNext()) {
                    CallableMemberDescriptor overridden = (CallableMemberDescriptor) iterator.next();
                    if (isSpecialBuiltin(overridden)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    public static final int findLineStart(CharSequence text, int index) {
        // Returns the index just after the nearest '\n' before index, or 0 if there is none. For
        // example, "ab\ncd" from 4 returns 3. The character at index itself is not examined.
        for (; index > 0; index--) {
            if (text.charAt(index - 1) == '\n') {
                return index;
            }
        }
        return 0;
    }

    public static final int findLineEnd(CharSequence text, int index) {
        // Returns the index of the first '\n' at or after index, or the length if there is none,
        // so the newline is not part of the line. For example, "ab\ncd" from 0 returns 2.
        int length = text.length();
        for (; index < length; index++) {
            if (text.charAt(index) == '\n') {
                return index;
            }
        }
        return text.length();
    }

    public static final long keyEventKeyId(KeyEvent event) {
        return ViewFinder.keyIdFor(event.getKeyCode());
    }

    public static final int keyActionType(KeyEvent event) {
        // Maps KeyEvent.ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1. Any other action, such as
        // ACTION_MULTIPLE, maps to 0.
        switch (event.getAction()) {
            case 0:
                return 2;
            case 1:
                return 1;
            default:
                return 0;
        }
    }

    public static final Object executeRequest(JsonFormat format, String json, MapValue serializer, Deserializer jsonParser) {
        // The deserializer is built over the JSON text with the parser's factory and then reads
        // from that same parser.
        return new ObjectDeserializer(format, serializer, json, jsonParser.getFactory()).deserialize(jsonParser);
    }

    public static final ObservableAndObserver requireSerializer(ReflectKClass type) {
        ObservableAndObserver serializer = findSerializer(type);
        if (serializer == null) {
            // If reportMissingSerializer returns instead of throwing, the throw null that follows
            // raises a NullPointerException.
            NavigationHelper.reportMissingSerializer(type);
            throw null;
        }
        return serializer;
    }

    public static final ObservableAndObserver findSerializer(ReflectKClass type) {
        // Built-in serializers take precedence over the class registry. The result is null when
        // neither has an entry.
        ObservableAndObserver builtinSerializer = BuiltinSerializers.lookup(type);
        if (builtinSerializer == null) {
            return (ObservableAndObserver) SerializerRegistry.serializersByClass.get(type);
        }
        return builtinSerializer;
    }

    public static final ArrayList serializersOf(AbstractSerialEncoder module, List typeList, boolean failOnMissing) {
        // With failOnMissing, the first unresolved type is reported and an exception is thrown.
        // Without it, the first unresolved type makes the whole result null rather than a partial
        // list. Both branches presize the list through IterableSizes.sizeOrDefault with 10 as the
        // default.
        if (failOnMissing) {
            Iterable types = (Iterable) typeList;
            ArrayList result = new ArrayList<>(IterableSizes.sizeOrDefault(types, 10));
            for (TypeInfo typeInfo : (Iterable<TypeInfo>) types) {
                ObservableAndObserver<Object> serializer = SerializerResolver.resolve(module, typeInfo, true);
                if (serializer == null) {
                    NavigationHelper.reportMissingSerializer(NavigationHelper.typeOf(typeInfo));
                    throw null;
                }
                result.add(serializer);
            }
            return result;
        }
        Iterable types = (Iterable) typeList;
        ArrayList result = new ArrayList<>(IterableSizes.sizeOrDefault(types, 10));
        for (TypeInfo typeInfo : (Iterable<TypeInfo>) types) {
            ObservableAndObserver<Object> serializer = SerializerResolver.resolve(module, typeInfo, false);
            if (serializer == null) {
                return null;
            }
            result.add(serializer);
        }
        return result;
    }

    public static final void handleException(Throwable error, CoroutineContext context) {
        // Cancellation is treated as normal termination and is not reported.
        if (error instanceof CancellationException) {
            return;
        }
        try {
            RxErrorHandler.handle(error);
        } catch (Throwable handlerError) {
            // If the Rx handler itself throws, that error is attached as suppressed to the
            // original, and the original goes to the coroutine handler for context.
            ExceptionUtils.addSuppressed(error, handlerError);
            CoroutineExceptions.handle(error, context);
        }
    }

    // Lets a checked exception pass through a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original throwable is thrown as is. The
        // declared RuntimeException return type lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
