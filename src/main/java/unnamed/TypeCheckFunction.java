/*
 * Function1 whose behavior is chosen by kind, with one shared instance for each kind from 0 to 4.
 * Every call rejects a null argument through getClass, then either tests a type model, unwraps an
 * owner type, converts a class or wraps type parameters.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TypeCheckFunction implements Function1 {

    public static final TypeCheckFunction IS_FUNCTION_TYPE;

    public static final TypeCheckFunction OWNER_OF_PARAMETERIZED;

    public static final TypeCheckFunction JAVA_TO_KOTLIN_CLASS;

    public static final TypeCheckFunction IS_NULLABLE_TYPE;

    public static final TypeCheckFunction TYPE_PARAMETERS;

    public final int kind;

    public TypeCheckFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                arg.getClass();
                // Cases 0 and 3 return a boxed Boolean, never null.
                return arg instanceof KTypeModel.FunctionType;
            }
            case 1: {
                ParameterizedType p0 = (ParameterizedType) arg;
                p0.getClass();
                // For Outer<String>.Inner<Integer> the owner Outer<String> is returned; for
                // Map.Entry<K, V> the owner is the raw Map class, so the result is null.
                Type ownerType = p0.getOwnerType();
                return ownerType instanceof ParameterizedType ? (ParameterizedType) ownerType : null;
            }
            case 2: {
                Class p0 = (Class) arg;
                p0.getClass();
                return ClassLoaderUtil.toKotlinClass(p0);
            }
            case 3: {
                arg.getClass();
                return arg instanceof KTypeModel.NullableType;
            }
            // Any kind outside 0 to 3 lands here and needs an argument that is both a TreeNode and
            // the class cast below, otherwise a ClassCastException follows.
            default: {
                TreeNode p0 = (TreeNode) arg;
                p0.getClass();
                List typeParameters = ((kotlin.reflect.jvm.internal.impl.descriptors.a) p0).getTypeParameters();
                typeParameters.getClass();
                return new IterableSequence((Iterable) typeParameters);
            }
        }
    }

    static {
        IS_FUNCTION_TYPE = new TypeCheckFunction(0);
        OWNER_OF_PARAMETERIZED = new TypeCheckFunction(1);
        JAVA_TO_KOTLIN_CLASS = new TypeCheckFunction(2);
        IS_NULLABLE_TYPE = new TypeCheckFunction(3);
        TYPE_PARAMETERS = new TypeCheckFunction(4);
    }
}
