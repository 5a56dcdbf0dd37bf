/*
 * Lazy computation for reflection internals, chosen by kind. Each kind casts the stored argument
 * and computes one value, such as a resolved type, a function caller or a list of package parts.
 * Kinds 0 to 7 each have a case, and any other kind treats the argument as a String. Any Throwable
 * thrown in a case leaves unchanged through rethrow, without being wrapped.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KParameter;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.calls.AnnotationConstructorCaller;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class ReflectionLambda implements Function0 {
    public final Object argument;
    public final int kind;

    public ReflectionLambda(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0:
                    TypeReference reference = (TypeReference) argument;
                    // Looks up the reference's descriptor in its type table and resolves it.
                    return reference.typeTable.typeOf(reference.descriptor).resolve();
                case 1:
                    // Returns the argument itself; the cast to Type is the only work done.
                    return (Type) argument;
                case 2:
                    kotlin.reflect.jvm.internal.k k = (kotlin.reflect.jvm.internal.k) argument;
                    return new kotlin.reflect.jvm.internal.k.a(k);
                case 3:
                    return j49.a.a(((kotlin.reflect.jvm.internal.a0) argument).b_3);
                case 4:
                    ReflectedFunction function = (ReflectedFunction) argument;
                    kotlin.reflect.jvm.internal.z container = function.descriptor;
                    // Only constructors and functions whose container is an a0 are accepted.
                    // Anything else goes to throwIllegalArgument, and the null return after it is
                    // reached only if that call returns.
                    if (!ReflectionHelpersKt.isConstructor(function) && !(container instanceof kotlin.reflect.jvm.internal.a0)) {
                        MessageHelpers.throwIllegalArgument(function, "Only constructors and top-level functions are supported for now: ");
                        return null;
                    }

                    StringPair2 signature = function.jvmSignature();

                    String rawSignature = signature.second;

                    Executable executable;
                    // Non-constructors, and constructors of a KClassImpl whose v() is true, are
                    // found by name and signature through F. Other constructors are looked up from
                    // the parameter types parsed out of the signature.
                    if (!ReflectionHelpersKt.isConstructor(function) || ((container instanceof KClassImpl) && ((KClassImpl) container).v())) {
                        executable = container.F(signature.first, rawSignature);
                    } else {
                        // Annotation constructors return early with a positional caller built from
                        // the parameter names, with no executable looked up.
                        if (ReflectionHelpersKt.isAnnotationConstructor(function)) {
                            Class jcl = container.p();
                            List params = function.getParameters();
                            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(params, 10));
                            Iterator it = params.iterator();
                            while (it.hasNext()) {
                                String name = ((KParameter) it.next()).getName();
                                arrayList.add(name);
                            }
                            return new AnnotationConstructorCaller(jcl, arrayList, AnnotationConstructorCaller.CallMode.POSITIONAL_CALL, AnnotationConstructorCaller.Origin.KOTLIN);
                        }

                        // Null checks before the signature is parsed.
                        container.getClass();
                        rawSignature.getClass();

                        Class ownerClass = container.p();
                        // Parameter types are loaded with the container class's class loader.
                        ArrayList paramClasses = (ArrayList) ClassForNameLoader.loadParameterTypes(ClassLoaderUtil.classLoaderOf(container.p()), rawSignature, false).parameterTypes;
                        executable = kotlin.reflect.jvm.internal.z.P(ownerClass, paramClasses);
                    }

                    FunctionCaller caller;
                    // The kind of executable found decides the caller type; anything other than a
                    // Constructor or Method goes to throwReflectionError.
                    if (executable instanceof Constructor) {
                        caller = function.createConstructorCaller((Constructor) executable, false);
                    } else if (executable instanceof Method) {
                        caller = function.createMethodCaller((Method) executable, false);
                    } else {
                        MixedUtilities.throwReflectionError(function, "Could not compute caller for function: ");
                        return null;
                    }

                    // The caller is wrapped together with the function, an empty list and false.
                    return ReflectionUtilsKt.wrapWithInlineBoxing(caller, function, EmptyList.INSTANCE, false);
                case 5:
                    return ((kotlin.reflect.jvm.internal.h0) argument).n();
                case 6:
                    PackagePartFragment fragment = (PackagePartFragment) argument;
                    ClassResolutionContext context = fragment.resolutionContext;
                    // Asks the package part provider for the part names of the fragment's package.
                    // Only names whose Kotlin class the class finder resolves are kept, as (name,
                    // class) pairs in provider order.
                    Iterable entries = context.components.packagePartProvider.findPackageParts(fragment.packageSource.fqName.value);
                    ArrayList<Pair<String, kotlin.reflect.jvm.internal.impl.load.kotlin.g>> list = new ArrayList<>();
                    Iterator it = entries.iterator();
                    while (it.hasNext()) {
                        String descriptor = (String) it.next();
                        InternalClassName internalName = InternalClassName.byInternalName(descriptor);
                        // For example, the internal name a/b/C becomes a.b.C, which is split into
                        // parent a.b and short name C for the class id.
                        ClassName className = new ClassName(internalName.value.replace('/', '.'));
                        wh1 classId = new wh1(className.parent(), className.unsafe.shortName());
                        kotlin.reflect.jvm.internal.impl.load.kotlin.g klass = KotlinClassLookup.findKotlinClass(context.components.classFinder, classId, fragment.metadataVersion);
                        Pair<String, kotlin.reflect.jvm.internal.impl.load.kotlin.g> pair = klass != null
                                ? new Pair<>(descriptor, klass)
                                : null;
                        if (pair != null) {
                            list.add(pair);
                        }
                    }
                    return kotlin.collections.a.m(list);
                case 7:
                    return PrimitiveType.e((PrimitiveType) argument);
                default:
                    String text = (String) argument;
                    // Returns the package prefix when the text starts with it, otherwise an empty string.
                    String prefix = MultiAdapter2.appendWithSuffix(new StringBuilder(), BuiltinNames.basePackage.fqName.value, '.');
                    if (!kotlin.text.c.t(text, prefix, false)) {
                        prefix = null;
                    }
                    return (prefix == null) ? "" : prefix;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without being wrapped or declared.
     * The RuntimeException return type lets callers write throw rethrow(...), although the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
