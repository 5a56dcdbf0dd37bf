/*
 * Wraps a reflected Constructor as a Java member model that exposes the constructor as its member,
 * along with its type parameters and value parameters. Value parameters come from the generic
 * parameter types. These are trimmed to line up with the parameter annotations and then handed to
 * buildValueParameters together with the varargs flag.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class JavaConstructorImpl extends JavaMemberImpl implements JavaConstructor {

    public final Constructor<?> constructor;

    public JavaConstructorImpl(Constructor<?> constructor) {
        this.constructor = constructor;
    }

    @Override
    public final Member getMember() {
        return this.constructor;
    }

    @Override
    public final ArrayList getTypeParameters() {
        // Each TypeVariable is wrapped in JavaTypeParameterImpl in declaration order, and a
        // constructor without type parameters gives an empty list.
        TypeVariable[] vars = this.constructor.getTypeParameters();
        ArrayList list = new ArrayList(vars.length);
        for (TypeVariable typeVariable : vars) {
            list.add(new JavaTypeParameterImpl(typeVariable));
        }
        return list;
    }

    @Override
    public final List<JavaValueParameter> getValueParameters() {
        Constructor constructor = this.constructor;
        Type[] types = constructor.getGenericParameterTypes();
        if (!(types.length == 0)) {
            Class declClass = constructor.getDeclaringClass();
            // Inner (non-static) classes take the outer instance as an implicit first parameter
            if (declClass.getDeclaringClass() != null && !Modifier.isStatic(declClass.getModifiers())) {
                // Example: an inner class constructor with generic types [Outer, String] keeps
                // only [String] after this copy.
                types = (Type[]) ArrayCopy.copyOfRange(1, types.length, types);
            }
            Annotation[][] allAnnotations = constructor.getParameterAnnotations();
            // More types than annotation rows is reported through throwIllegalState with the
            // constructor and the message, and null follows it.
            if (types.length > allAnnotations.length) {
                FunctionAdapter.throwIllegalState(constructor, "Illegal generic signature: ");
                return null;
            }
            // Extra annotation rows are dropped from the front so the last rows pair with the
            // types. For example, 2 rows and 1 type keep only the second row.
            if (allAnnotations.length > types.length) {
                allAnnotations = (Annotation[][]) ArrayCopy.copyOfRange(allAnnotations.length - types.length, allAnnotations.length, allAnnotations);
            }
            return buildValueParameters(types, allAnnotations, constructor.isVarArgs());
        }
        // A constructor with no generic parameter types skips trimming and buildValueParameters
        // entirely.
        return EmptyList.a;
    }
}
