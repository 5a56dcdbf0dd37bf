/*
 * Builds a TypeParameterOwnerKey from a reflected class, the class name's value and two lambdas
 * over both arguments. A null argument throws from getClass.
 */
package unnamed;

public final class FlowStateKt {
    public static final TypeParameterOwnerKey<?> create(ClassName className, ReflectKClass<?> reflectKClass) {
        className.getClass();
        reflectKClass.getClass();
        return new TypeParameterOwnerKey<>(reflectKClass, className.name.value, new DispatchingLambda3(2, reflectKClass, className), new TypeLambda(1, className, reflectKClass));
    }
}
