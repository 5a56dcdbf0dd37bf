/*
 * Turns Java runtime annotations into calls on Kotlin reflection's annotation visitors.
 * mapAnnotation resolves the annotation's class and asks the visitor for an argument visitor.
 * mapAnnotationArguments then reads each element by reflection and reports it according to its
 * value kind, recursing into nested annotations and arrays. toClassId converts class values,
 * including primitive and array classes, into a ClassId paired with an array dimension count.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class JavaAnnotationMapper {
    public static ClassValueData toClassId(Class cls) {
        int i = 0;
        // Strips and counts every array level, so String[][] ends with cls = String and i = 2.
        while (cls.isArray()) {
            i++;
            cls = cls.getComponentType();
        }
        if (cls.isPrimitive()) {
            // void is reported as Kotlin's Unit class.
            if (cls.equals(void.class)) {
                FqName fqName = StandardNames.FQ_NAMES.unit.toSafe();
                FqName parent = fqName.parent();
                Name shortName = fqName.unsafe.shortName();
                ClassId classId = new ClassId(parent, shortName);
                return new ClassValueData(classId, i);
            }
            PrimitiveType type = JvmPrimitiveType.e(cls.getName()).s();
            if (i > 0) {
                // Arrays of primitives map to the primitive array class, one dimension less
                FqName fqName = type.h();
                FqName parent = fqName.parent();
                Name shortName = fqName.unsafe.shortName();
                ClassId classId = new ClassId(parent, shortName);
                // For int[][], i arrives as 2 and leaves as 1, because the array class name
                // already covers the innermost level.
                i--;
                return new ClassValueData(classId, i);
            }
            // A bare primitive such as int keeps i = 0 and uses the name from type.n().
            FqName fqName = type.n();
            FqName parent = fqName.parent();
            Name shortName = fqName.unsafe.shortName();
            ClassId classId = new ClassId(parent, shortName);
            return new ClassValueData(classId, i);
        }
        ClassId classId = ClassLoaderUtil.getClassId(cls);
        String mapperName = ClassMapper.NAME;
        // A non-null result from ClassMapper replaces the class-loader id; otherwise the
        // class-loader id is kept.
        ClassId mapped = ClassMapper.mapClass(classId.asSingleFqName());
        ClassId result = mapped != null ? mapped : classId;
        return new ClassValueData(result, i);
    }

    public static void mapAnnotation(kotlin.reflect.jvm.internal.impl.load.kotlin.g.c visitor, Annotation annotation) {
        Class javaClass = ComposeUtils.toJavaClass(ComposeUtils.annotationToClassId(annotation));
        kotlin.reflect.jvm.internal.impl.load.kotlin.g.a argumentVisitor = visitor.b(ClassLoaderUtil.getClassId(javaClass), new AnnotationSource(annotation));
        // When the visitor returns no argument visitor, the arguments are skipped entirely.
        if (argumentVisitor != null) {
            mapAnnotationArguments(argumentVisitor, annotation, javaClass);
        }
    }

    public static void mapAnnotationArguments(kotlin.reflect.jvm.internal.impl.load.kotlin.g.a visitor, Annotation annotation, Class cls) {
        try {
            // Each declared method of an annotation type is one element; invoking it on the
            // instance with no arguments returns that element's value.
            Method[] declaredMethods = cls.getDeclaredMethods();
            for (Method method : declaredMethods) {
                Object invoke;
                try {
                    // An element that cannot be accessed is skipped, and the remaining elements
                    // are still mapped.
                    invoke = method.invoke(annotation, (Object[]) null);
                } catch (IllegalAccessException unused) {
                    continue;
                }
                Name name = Name.identifier(method.getName());
                Class valueClass = invoke.getClass();
                if (valueClass.equals(Class.class)) {
                    visitor.b(name, toClassId((Class) invoke));
                } else if (ConstantValueTypes.TYPES.contains(valueClass)) {
                    visitor.f(name, invoke);
                } else {
                    List knownTypes = ClassLoaderUtil.TYPES;
                    // An enum constant with its own body has an anonymous subclass as its runtime
                    // class, which is not itself an enum, so the enclosing class is used as the
                    // enum type.
                    if (Enum.class.isAssignableFrom(valueClass)) {
                        if (!valueClass.isEnum()) {
                            valueClass = valueClass.getEnclosingClass();
                        }
                        visitor.d(name, ClassLoaderUtil.getClassId(valueClass), Name.identifier(((Enum) invoke).name()));
                    } else if (Annotation.class.isAssignableFrom(valueClass)) {
                        // The annotation type is taken as the single interface of the value's
                        // runtime class, and its arguments are then mapped recursively through a
                        // nested visitor.
                        Class[] interfaces = valueClass.getInterfaces();
                        Class annotationClass = ListFactory.single(interfaces);
                        kotlin.reflect.jvm.internal.impl.load.kotlin.g.a nested = visitor.e(ClassLoaderUtil.getClassId(annotationClass), name);
                        if (nested != null) {
                            mapAnnotationArguments(nested, (Annotation) invoke, annotationClass);
                        }
                    } else {
                        // Any value that is not a class, constant, enum, annotation or array is
                        // rejected with an exception naming the value and its class.
                        if (!valueClass.isArray()) {
                            throw new UnsupportedOperationException("Unsupported annotation argument value (" + valueClass
                                    + "): " + invoke);
                        }
                        kotlin.reflect.jvm.internal.impl.load.kotlin.g.b arrayVisitor = visitor.c(name);
                        if (arrayVisitor != null) {
                            Class componentType = valueClass.getComponentType();
                            // Array elements are dispatched by the array's component type,
                            // mirroring the single-value cases, and arrayVisitor.a() is called
                            // after the last element.
                            if (componentType.isEnum()) {
                                ClassId enumClassId = ClassLoaderUtil.getClassId(componentType);
                                for (Object element : (Object[]) invoke) {
                                    arrayVisitor.d(enumClassId, Name.identifier(((Enum) element).name()));
                                }
                            } else if (componentType.equals(Class.class)) {
                                for (Object element : (Object[]) invoke) {
                                    arrayVisitor.e(toClassId((Class) element));
                                }
                            } else if (Annotation.class.isAssignableFrom(componentType)) {
                                for (Object element : (Object[]) invoke) {
                                    kotlin.reflect.jvm.internal.impl.load.kotlin.g.a nested = arrayVisitor.b(ClassLoaderUtil.getClassId(componentType));
                                    if (nested != null) {
                                        mapAnnotationArguments(nested, (Annotation) element, componentType);
                                    }
                                }
                            } else {
                                Object[] objArr = (Object[]) invoke;
                                for (Object element : objArr) {
                                    arrayVisitor.c(element);
                                }
                            }
                            arrayVisitor.a();
                        }
                    }
                }
            }
            // visitor.a() runs only after every element has been reported.
            visitor.a();
        } catch (Throwable thrown) {
            // Any failure, including the UnsupportedOperationException above and reflective
            // errors, leaves the method unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from reflective calls without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is rethrown as is and the
        // method never returns; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
