/*
 * Adapts a java.lang.reflect.Method to the ReflectMember view by turning its parameters, type
 * parameters, return type, default value and modifiers into wrapper objects. Each query reads the
 * Method again, so nothing is cached and every result follows the Method's own reflection calls.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

public final class ReflectedMethod extends AbstractReflectMember implements ReflectMember {
    public final Method method;

    public ReflectedMethod(Method method) {
        super();
        // A null Method is rejected with a NullPointerException at construction.
        method.getClass();
        this.method = method;
    }

    @Override
    public final List<ValueParameter> getValueParameters() {
        Method method = this.method;
        Type[] genericParameterTypes = method.getGenericParameterTypes();
        genericParameterTypes.getClass();
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        parameterAnnotations.getClass();
        // Generic parameter types keep parameterized information such as List<String>, and the
        // annotation array is indexed by parameter position. isVarArgs tells createParameters
        // whether the last parameter is a varargs array.
        return createParameters(genericParameterTypes, parameterAnnotations, method.isVarArgs());
    }

    @Override
    public final Member getMember() {
        return this.method;
    }

    @Override
    public final ArrayList getTypeParameters() {
        TypeVariable[] typeParameters = this.method.getTypeParameters();
        typeParameters.getClass();
        // The list is sized to the number of type parameters and filled in declaration order, so a
        // method declared with K and V yields K first and then V.
        ArrayList arrayList = new ArrayList(typeParameters.length);
        for (TypeVariable typeVariable : typeParameters) {
            arrayList.add(new TypeVariableImpl(typeVariable));
        }
        return arrayList;
    }

    @Override
    public final ReflectType getReturnType() {
        Type genericReturnType = this.method.getGenericReturnType();
        genericReturnType.getClass();
        // The checks run in order and the first match wins. int and void are primitive Class
        // objects and become PrimitiveType, while String[] (an array Class) and List<String>[] (a
        // GenericArrayType) become ArrayTypeImpl. Everything else, including List<String> and type
        // variables, becomes ReflectClassType.
        boolean isClass = genericReturnType instanceof Class;
        if (isClass) {
            Class cls = (Class) genericReturnType;
            if (cls.isPrimitive()) {
                return new PrimitiveType(cls);
            }
        }
        boolean isGenericArray = genericReturnType instanceof GenericArrayType;
        if (isGenericArray || (isClass && ((Class) genericReturnType).isArray())) {
            return new ArrayTypeImpl(genericReturnType);
        }
        if (genericReturnType instanceof WildcardType) {
            return new ReflectWildcardType((WildcardType) genericReturnType);
        }
        return new ReflectClassType(genericReturnType);
    }

    @Override
    public final boolean hasDefaultValue() {
        AnnotationArgumentValue createValueArgument;
        // getDefaultValue is non-null only for annotation members that declare a default, so
        // ordinary methods report false. The value is wrapped according to its kind: enum,
        // annotation, object array, Class, or any other value such as a String or int[]. The
        // result is true for every non-null default.
        Object defaultValue = this.method.getDefaultValue();
        if (defaultValue != null) {
            Class<?> cls = defaultValue.getClass();
            List list = ClassLoaderUtil.EMPTY_LIST;
            if (Enum.class.isAssignableFrom(cls)) {
                Enum enumValue = (Enum) defaultValue;
                createValueArgument = new EnumEntryReference(null, enumValue);
            } else if (defaultValue instanceof Annotation) {
                createValueArgument = new AnnotationHolder2(null, (Annotation) defaultValue);
            } else if (defaultValue instanceof Object[]) {
                createValueArgument = new JavaArrayValue(null, (Object[]) defaultValue);
            } else if (defaultValue instanceof Class) {
                createValueArgument = new TypedClassValue(null, (Class) defaultValue);
            } else {
                createValueArgument = new ValueHolder6(null, defaultValue);
            }
        } else {
            createValueArgument = null;
        }
        return createValueArgument != null;
    }

    @Override
    public final boolean isNative() {
        // Reads the native flag from the method's modifier bits.
        return Modifier.isNative(this.method.getModifiers());
    }
}
