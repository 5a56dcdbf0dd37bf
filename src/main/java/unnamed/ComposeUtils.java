/*
 * Static helpers: strict UTF-8 decoding of multi-byte sequences into char arrays, override
 * resolution for Kotlin reflection with argument checks, mapping between Kotlin class references
 * and Java classes (including primitive and boxed forms), an Android permission and app-op check,
 * a coroutine bridge that awaits a Task, and small text, layout and collection helpers. The three
 * resolve…Overrides entry points check their arguments and route to collectOverrides. A null
 * argument is reported through throwNotNullViolation, whose index encodes both the parameter and
 * the calling method. The decoders use isMalformed to test every continuation byte. Shared state
 * is the static objects built once when the class loads, plus the mutable imageLoader field, and
 * the ComposeLayoutCallbacks handlers do nothing.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.text.Layout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.google.android.gms.internal.vision.zzjk;
import com.google.android.gms.tasks.Task;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import javax.annotation.CheckForNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

@ClassMarker
public final class ComposeUtils implements ComposeLayoutCallbacks
{
    public static final int SMALL_SIZE = 9;
    public static final int MEDIUM_SIZE = 6;
    public static final int LARGE_SIZE = 10;
    public static final int TINY_SIZE = 5;
    public static final int MAX_SIZE = 15;
    public static final ComposeUtils instance;
    public static final ComposableLambdaImpl contentLambda;
    public static final TransitionOptions defaultOptions;
    public static final ComposeUtils sharedInstance;
    public static final ErrorCode timeoutRequest;
    public static final ErrorCode retryRequest;
    public static coil.b imageLoader;

    static {
        // instance and sharedInstance are two separate objects, so comparing them by identity
        // gives false.
        instance = new ComposeUtils();
        ComposableFactory factory = new ComposableFactory(1);
        contentLambda = new ComposableLambdaImpl(-1552884328, factory, false);
        defaultOptions = new TransitionOptions(false);
        sharedInstance = new ComposeUtils();
        timeoutRequest = new ErrorCode(1000);
        new ErrorCode(1007);
        new ErrorCode(1008);
        retryRequest = new ErrorCode(1002);
    }

    /**
     * The plus sign goes only between entries. On an empty builder "a" gives "a", and then "b"
     * gives "a+b". An empty text still adds the separator when the builder already has content.
     */
    public static final void appendPlus(StringBuilder builder, String text)
    {
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(text);
    }

    /**
     * Returns the integer mean of the item sizes, truncated, plus the block spacing: sizes 10 and
     * 11 with spacing 4 give 21 / 2 = 10, then 14. An empty item list divides by zero and throws
     * ArithmeticException.
     */
    public static final int averageSize(MeasuredBlock block)
    {
        List<MeasuredItem> list = block.getItems();
        int size = ((Collection) list).size();
        int total = 0;
        for (int index = 0; index < size; index++) {
            total += list.get(index).getSize();
        }
        int average = total / list.size();
        return block.getSpacing() + average;
    }

    // Decodes a four-byte UTF-8 sequence into a surrogate pair
    public static void decode4Bytes(byte byte1, byte byte2, byte byte3, byte byte4, char[] chars, int index) throws zzjk
    {
        // Each continuation byte must make isMalformed return false. The middle term shifts
        // byte1's low bits to the top of an int and adds byte2 + 112. The sum lies in 0 to 2^30 -
        // 1 only for code points U+10000 to U+10FFFF. F0 80 gives -16, which shifts to -1 and is
        // rejected as overlong. F0 90 gives 0 and is accepted. F4 90 gives 2^30, past U+10FFFF,
        // and is rejected.
        if (isMalformed(byte2) || ((byte2 + 112) + (byte1 << 28)) >> 30 != 0 || isMalformed(byte3) || isMalformed(byte4)) {
            throw zzjk.d();
        }
        // The 21-bit code point takes 3 bits from the lead byte and 6 bits from each continuation
        // byte.
        int codePoint = (byte4 & 0x3F) | ((byte1 & 0x07) << 18) | ((byte2 & 0x3F) << 12) | ((byte3 & 0x3F) << 6);
        // The high surrogate is 0xD7C0 (55232) plus codePoint >>> 10, which already folds in the
        // 0x10000 subtraction. The low surrogate is 0xDC00 (56320) plus the low 10 bits, so
        // U+1F600 gives 0xD83D then 0xDE00. Both index and index + 1 are written, so the array
        // needs room for two chars.
        chars[index] = (char) ((codePoint >>> 10) + 55232);
        chars[index + 1] = (char) ((codePoint & 0x03FF) + 56320);
    }

    // Decodes a three-byte UTF-8 sequence, rejecting overlong forms and surrogates
    public static void decode3Bytes(byte byte1, byte byte2, byte byte3, char[] chars, int index) throws zzjk
    {
        // -32 is the lead byte 0xE0, where a second byte below 0xA0 (-96) would encode a value
        // under U+0800. -19 is 0xED, where a second byte of 0xA0 or more would land in U+D800 to
        // U+DFFF.
        if (isMalformed(byte2) || (byte1 == -32 && byte2 < -96) || ((byte1 == -19 && byte2 >= -96) || isMalformed(byte3))) {
            throw zzjk.d();
        }
        // 4 bits from the lead byte and 6 bits from each continuation byte fill one char, so E2 82
        // AC gives 0x20AC.
        chars[index] = (char) ((byte3 & 0x3F) | ((byte1 & 0x0F) << 12) | ((byte2 & 0x3F) << 6));
    }

    public static void decode2Bytes(byte byte1, byte byte2, char[] chars, int index) throws zzjk
    {
        // Bytes below 0xC2 (-62) are rejected: C0 and C1 could only encode values under U+0080,
        // and lower values are continuation bytes, not lead bytes.
        if (byte1 < -62 || isMalformed(byte2)) {
            throw zzjk.d();
        }
        // 5 bits from the lead byte and 6 from the second: C3 A9 gives (3 << 6) | 0x29 = 0xE9.
        chars[index] = (char) (((byte1 & 0x1F) << 6) | (byte2 & 0x3F));
    }

    // True when the byte is not a UTF-8 continuation byte
    public static boolean isMalformed(byte b)
    {
        // As signed bytes, continuation bytes 0x80 to 0xBF are -128 to -65, so ASCII and lead
        // bytes all compare above -65.
        return b > -65;
    }

    /**
     * Always throws. The index picks both the parameter and the method named in the message. Index
     * 18 alone reports a null return, with two format arguments, as IllegalStateException. Every
     * other index reports a null parameter, class and method as IllegalArgumentException. For
     * example, 13 names membersFromSupertypes in resolveOverrides, and 0 falls to both default
     * branches, naming name in resolveOverridesForNonStaticMembers.
     */
    public static void throwNotNullViolation(int index)
    {
        String message = index != 18 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[index != 18 ? 3 : 2];
        // Parameter names repeat in steps of six, so 1, 7 and 13 all name membersFromSupertypes at
        // the same position in the three override methods. Index 19 and any unlisted index fall to
        // name.
        switch (index) {
            case 1:
            case 7:
            case 13:
                args[0] = "membersFromSupertypes";
                break;
            case 2:
            case 8:
            case 14:
                args[0] = "membersFromCurrent";
                break;
            case 3:
            case 9:
            case 15:
                args[0] = "classDescriptor";
                break;
            case 4:
            case 10:
            case 16:
                args[0] = "errorReporter";
                break;
            case 5:
            case 11:
            case 17:
                args[0] = "overridingUtil";
                break;
            case 18:
                args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
                break;
            case 20:
                args[0] = "annotationClass";
                break;
            default:
                args[0] = "name";
                break;
        }
        // Index 18's message has only class and method slots, so its second argument is the method
        // name.
        if (index != 18) {
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
        } else {
            args[1] = "resolveOverrides";
        }
        // Blocks of six pick the method: 0-5 the non-static variant, 6-11 the static one, 12-17
        // resolveOverrides, and 19-20 getAnnotationParameterByName. Index 18 must skip this slot,
        // because its array has only two elements.
        switch (index) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                args[2] = "resolveOverridesForStaticMembers";
                break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                args[2] = "resolveOverrides";
                break;
            case 18:
                break;
            case 19:
            case 20:
                args[2] = "getAnnotationParameterByName";
                break;
            default:
                args[2] = "resolveOverridesForNonStaticMembers";
                break;
        }
        String formatted = String.format(message, args);
        throw index != 18 ? new IllegalArgumentException(formatted) : new IllegalStateException(formatted);
    }

    /**
     * The getClass call throws NullPointerException on a null dispatcher before anything is
     * registered. The function is wrapped in a FunctionCallback and passed with owner to the
     * dispatcher's a method.
     */
    public static void addBackPressedCallback(OnBackPressedDispatcher dispatcher, LifecycleOwnerRef owner, Function1 function)
    {
        dispatcher.getClass();
        dispatcher.a(owner, new FunctionCallback(function));
    }

    /**
     * If task.m() is already true, the outcome is settled without suspending. A non-null i() is
     * thrown, a true l() becomes a CancellationException, and otherwise j() is returned.
     */
    public static final Object awaitTask(Task task, Continuation continuation)
    {
        try {
            if (task.m()) {
                Exception e = task.i();
                if (e != null) {
                    throw e;
                }
                if (task.l()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                return task.j();
            }
            // Otherwise the continuation is intercepted and wrapped. A ContinuationResumer in mode
            // 6 over that wrapper is registered on the task with DirectExecutor.instance, and the
            // wrapper's q() value is what the caller receives.
            kotlinx.coroutines.c cancellable = new kotlinx.coroutines.c<>(1, CoroutinesKt2.intercepted(continuation));
            cancellable.t();
            ContinuationResumer resumer = new ContinuationResumer(6, cancellable);
            task.b(DirectExecutor.instance, resumer);
            Object result = cancellable.q();
            CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Returns 0 when granted and -1 when the permission itself is denied or the uid has no
     * package. Returns -2 when the permission is held but its app op is not allowed. A permission
     * with no matching app op returns 0 right after the first check.
     */
    public static int checkOpPermission(Context context, String permission, int pid, int uid, String packageName)
    {
        // Context.checkPermission returns -1 (PERMISSION_DENIED) on denial; any other value moves
        // on to the app-op step.
        if (context.checkPermission(permission, pid, uid) != -1) {
            String opName = AppOpsManager.permissionToOp(permission);
            if (opName != null) {
                // When no package name is given, the first package listed for the uid is used; a
                // uid with no packages counts as denied.
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return -1;
                    }
                    packageName = packagesForUid[0];
                }
                int myUid = android.os.Process.myUid();
                String contextPackageName = context.getPackageName();
                int result;
                // When the checked uid and package are this process's own, API 29 and later check
                // the op for the Binder calling uid. If that passes, the op is checked again for
                // uid with the name from ProcessNameProvider. A missing AppOpsManager gives 1,
                // which ends as -2. Older releases and all other uids use noteProxyOpNoThrow.
                if (myUid == uid && Objects.equals(contextPackageName, packageName)) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager systemService = context.getSystemService(AppOpsManager.class);
                        int callingUid = Binder.getCallingUid();
                        int one = 1;
                        if (systemService == null) {
                            result = 1;
                        } else {
                            result = systemService.checkOpNoThrow(opName, callingUid, packageName);
                        }
                        if (result == 0) {
                            String processName = ProcessNameProvider.get(context);
                            result = systemService != null ? systemService.checkOpNoThrow(opName, uid, processName) : one;
                        }
                    } else {
                        result = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(opName, packageName);
                    }
                } else {
                    result = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(opName, packageName);
                }
                // Any mode other than 0 (MODE_ALLOWED) becomes -2.
                if (result != 0) {
                    return -2;
                }
            }
            return 0;
        }
        return -1;
    }

    // The packed value holds the x float bits in the high half and the y float bits in the low half
    public static final long coerceIntoBounds(long l, Bounds bounds)
    {
        // The two axes are clamped separately, x to left..right and y to top..bottom. With left 0
        // and right 100, x = -5 becomes 0 and x = 120 becomes 100. A NaN fails both comparisons
        // and is kept as it is.
        int xBits = (int) (l >> 32);
        float xValue = Float.intBitsToFloat(xBits);
        float clampedX = bounds.left;
        if (!(xValue < clampedX)) {
            float xValue1 = Float.intBitsToFloat(xBits);
            clampedX = bounds.right;
            if (!(xValue1 > clampedX)) {
                clampedX = Float.intBitsToFloat(xBits);
            }
        }
        // The mask takes exactly the low 32 bits, so the sign of the x half has no effect on y.
        int yBits = (int) (l & 0xFFFFFFFFL);
        float yValue = Float.intBitsToFloat(yBits);
        float clampedY = bounds.top;
        if (!(yValue < clampedY)) {
            float yValue2 = Float.intBitsToFloat(yBits);
            clampedY = bounds.bottom;
            if (!(yValue2 > clampedY)) {
                clampedY = Float.intBitsToFloat(yBits);
            }
        }
        // Raw bits are packed again, x in the high half and y in the low half. Masking the y bits
        // stops a negative float from filling the high half with ones.
        return (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(clampedY) & 0xFFFFFFFFL;
    }

    /**
     * Each name becomes one whole parameter list, so "Ljava/lang/String;" gives
     * "<init>(Ljava/lang/String;)V". No arguments give an empty array.
     */
    public static String[] buildConstructorDescriptors(String... names)
    {
        ArrayList list = new ArrayList<>(names.length);
        int length = names.length;
        for (int i = 0; i < length; i++) {
            list.add("<init>(" + names[i] + ")V");
        }
        return (String[]) list.toArray(new String[0]);
    }

    /**
     * An int[] is widened element by element into a new long[]. A long[] is returned as the same
     * array, so writing to the result changes the input. Any other type, or null, gives null.
     */
    public static long[] toLongArray(Serializable value)
    {
        if (value instanceof int[]) {
            int[] ints = (int[]) value;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        }
        if (value instanceof long[]) {
            return (long[]) value;
        }
        return null;
    }

    /**
     * True for the same reference, including both null. Otherwise false when a is null, else the
     * result of a.equals(b).
     */
    public static boolean equalsNullable(@CheckForNull Object a, @CheckForNull Object b)
    {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * The offset is converted by localPositionOf into holder.getCoordinates() from
     * otherCoordinates, but only when both exist and both are attached. If either is missing or
     * detached, the offset comes back unchanged.
     */
    public static final long adjustOffset(AnimatedValueHolder holder, long offset)
    {
        LayoutCoordinates coordinates = holder.getCoordinates();
        if (coordinates != null) {
            LayoutCoordinates value = (LayoutCoordinates) holder.otherCoordinates.getValue();
            OffsetHolder offsetHolder;
            if (value != null) {
                long adjusted = coordinates.isAttached() && value.isAttached()
                    ? coordinates.localPositionOf(value, offset) : offset;
                offsetHolder = new OffsetHolder(adjusted);
            } else {
                offsetHolder = null;
            }
            if (offsetHolder != null) {
                return offsetHolder.value;
            }
        }
        return offset;
    }

    /**
     * getClass serves as a null check. The annotation's declared type then goes through
     * Reflection.ClassMapper.b, the same call toKotlinClassId makes for a plain class.
     */
    public static final KClassRef annotationToClassId(Annotation annotation)
    {
        annotation.getClass();
        Class javaClass = annotation.annotationType();
        javaClass.getClass();
        return Reflection.ClassMapper.b(javaClass);
    }

    /**
     * Null arguments report indices 19 and 20, naming getAnnotationParameterByName. The search
     * runs only when the class has exactly one descriptor; the first member in j() order whose
     * name equals name is returned. Zero or several descriptors, or no match, give null.
     */
    public static MemberDescriptor findMemberByName(JavaTypeParameter name, ClassDescriptor2 classDescriptor)
    {
        if (name == null) {
            throwNotNullViolation(19);
            throw null;
        }
        if (classDescriptor == null) {
            throwNotNullViolation(20);
            throw null;
        }
        Collection<kotlin.reflect.jvm.internal.impl.descriptors.b> collection = classDescriptor.getDescriptors();
        if (collection.size() == 1) {
            for (MemberDescriptor member : ((kotlin.reflect.jvm.internal.impl.descriptors.b) collection.iterator().next()).j()) {
                if (member.getName().equals(name)) {
                    return member;
                }
            }
        }
        return null;
    }

    /**
     * kClass must be a JavaClassWrapper, or the cast throws ClassCastException. A null presenter
     * class throws NullPointerException at the second getClass.
     */
    public static final Class toJavaClass(KClassRef kClass)
    {
        kClass.getClass();
        Class javaClass = ((JavaClassWrapper) kClass).getPresenterClass();
        javaClass.getClass();
        return javaClass;
    }

    /**
     * A primitive class becomes its wrapper, for example int to Integer.class and void to
     * Void.class. Any non-primitive class is returned as it is.
     */
    public static final Class toBoxedClass(KClassRef kClass)
    {
        kClass.getClass();
        Class javaClass = ((JavaClassWrapper) kClass).getPresenterClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        switch (javaClass.getName()) {
            case "double":
                javaClass = Double.class;
                break;
            case "int":
                javaClass = Integer.class;
                break;
            case "byte":
                javaClass = Byte.class;
                break;
            case "char":
                javaClass = Character.class;
                break;
            case "long":
                javaClass = Long.class;
                break;
            case "void":
                javaClass = Void.class;
                break;
            case "boolean":
                javaClass = Boolean.class;
                break;
            case "float":
                javaClass = Float.class;
                break;
            case "short":
                javaClass = Short.class;
                break;
            default:
                break;
        }
        return javaClass;
    }

    /**
     * The reverse mapping: primitives come back unchanged and the nine wrapper names map to their
     * primitive classes. Any other class, such as String, gives null.
     */
    public static final Class toPrimitiveClass(KClassRef kClass)
    {
        kClass.getClass();
        Class javaClass = ((JavaClassWrapper) kClass).getPresenterClass();
        if (javaClass.isPrimitive()) {
            return javaClass;
        }
        switch (javaClass.getName()) {
            case "java.lang.Integer":
                return int.class;
            case "java.lang.Float":
                return float.class;
            case "java.lang.Short":
                return short.class;
            case "java.lang.Character":
                return char.class;
            case "java.lang.Boolean":
                return boolean.class;
            case "java.lang.Byte":
                return byte.class;
            case "java.lang.Long":
                return long.class;
            case "java.lang.Void":
                return void.class;
            case "java.lang.Double":
                return double.class;
            default:
                break;
        }
        return null;
    }

    /**
     * Null check, then the same Reflection.ClassMapper.b mapping that annotationToClassId uses.
     */
    public static final KClassRef toKotlinClassId(Class javaClass)
    {
        javaClass.getClass();
        return Reflection.ClassMapper.b(javaClass);
    }

    public static final int lineAtOffset(Layout layout, int offset, boolean upstream)
    {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int lineForOffset = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(lineForOffset);
        int lineEnd = layout.getLineEnd(lineForOffset);
        if (lineStart == offset || lineEnd == offset) {
            if (lineStart == offset) {
                if (upstream) {
                    lineForOffset--;
                    return lineForOffset;
                }
            } else if (!upstream) {
                lineForOffset++;
                return lineForOffset;
            }
        }
        return lineForOffset;
    }

    /**
     * Each name is joined to the prefix with a dot, in insertion order. The set drops duplicates,
     * so names "a" and "a" give a single entry.
     */
    public static LinkedHashSet prefixAll(String prefix, String... names)
    {
        LinkedHashSet result = new LinkedHashSet<>();
        int length = names.length;
        for (int i = 0; i < length; i++) {
            result.add(prefix + "." + names[i]);
        }
        return result;
    }

    /**
     * Prefixes with "java/lang/" plus className, so ("String", "length()I") gives
     * "java/lang/String.length()I". The names array is copied before use.
     */
    public static LinkedHashSet javaLangNames(String className, String... names)
    {
        className.getClass();
        return prefixAll("java/lang/".concat(className), Arrays.copyOf(names, names.length));
    }

    /**
     * Same as javaLangNames, under "java/util/".
     */
    public static LinkedHashSet javaUtilNames(String className, String... names)
    {
        return prefixAll("java/util/".concat(className), Arrays.copyOf(names, names.length));
    }

    /**
     * Checks each argument using indices 12-17. A new set, wrapped in an OverrideCollector with
     * errorReporter and isStatic, is handed to overridingUtil.h, and that set is returned.
     */
    public static LinkedHashSet collectOverrides(JavaTypeParameter name, Collection membersFromSupertypes, Collection membersFromCurrent, ClassDescriptor2 classDescriptor, ErrorReporter errorReporter, OverridingUtil overridingUtil, boolean isStatic)
    {
        if (name == null) {
            throwNotNullViolation(12);
            throw null;
        }
        if (membersFromSupertypes == null) {
            throwNotNullViolation(13);
            throw null;
        }
        if (membersFromCurrent == null) {
            throwNotNullViolation(14);
            throw null;
        }
        if (classDescriptor == null) {
            throwNotNullViolation(15);
            throw null;
        }
        if (errorReporter == null) {
            throwNotNullViolation(16);
            throw null;
        }
        if (overridingUtil == null) {
            throwNotNullViolation(17);
            throw null;
        }
        LinkedHashSet set = new LinkedHashSet<>();
        overridingUtil.h(name, membersFromSupertypes, membersFromCurrent, classDescriptor, new OverrideCollector(errorReporter, set, isStatic));
        return set;
    }

    /**
     * Reports null arguments with indices in 0-5 and delegates with isStatic set to false.
     */
    public static LinkedHashSet resolveNonStaticOverrides(JavaTypeParameter name, AbstractCollection membersFromSupertypes, Collection membersFromCurrent, ClassDescriptor2 classDescriptor, ErrorReporter errorReporter, OverridingUtil overridingUtil)
    {
        if (name == null) {
            throwNotNullViolation(0);
            throw null;
        }
        if (membersFromCurrent == null) {
            throwNotNullViolation(2);
            throw null;
        }
        if (classDescriptor == null) {
            throwNotNullViolation(3);
            throw null;
        }
        if (errorReporter == null) {
            throwNotNullViolation(4);
            throw null;
        }
        if (overridingUtil == null) {
            throwNotNullViolation(5);
            throw null;
        }
        return collectOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false);
    }

    /**
     * Reports null arguments with indices in 6-11 and delegates with isStatic set to true; info
     * goes in the class-descriptor position.
     */
    public static LinkedHashSet resolveStaticOverrides(JavaTypeParameter name, Collection membersFromSupertypes, AbstractCollection membersFromCurrent, InfoHolder info, ErrorReporter errorReporter, OverridingUtil overridingUtil)
    {
        if (name == null) {
            throwNotNullViolation(6);
            throw null;
        }
        if (membersFromSupertypes == null) {
            throwNotNullViolation(7);
            throw null;
        }
        if (info == null) {
            throwNotNullViolation(9);
            throw null;
        }
        if (errorReporter == null) {
            throwNotNullViolation(10);
            throw null;
        }
        if (overridingUtil == null) {
            throwNotNullViolation(11);
            throw null;
        }
        return collectOverrides(name, membersFromSupertypes, membersFromCurrent, info, errorReporter, overridingUtil, true);
    }

    /**
     * Compares the first prefix.length bytes. A null prefix or a shorter bytes array returns
     * false, and an empty prefix returns true.
     */
    public static boolean startsWith(byte[] bytes, byte[] prefix)
    {
        if (prefix == null || bytes.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (bytes[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Both event callbacks ignore their input and do nothing.
     */
    @Override
    public void onEvent(Event event)
    {
    }

    @Override
    public void onComplete()
    {
    }

    /**
     * Ignores width and height and returns a new DefaultMeasure on every call.
     */
    @Override
    public MeasureResult measure(int width, int height)
    {
        return new DefaultMeasure();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Because of erasure the cast is unchecked, so the original throwable is thrown as is. The
        // RuntimeException return type is never produced; it lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
