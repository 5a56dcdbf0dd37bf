/*
 * A function that takes a type checker object. If the owner has a classifier, it passes that
 * classifier to the checker's d method. It always returns null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SupertypeAdder implements Function1 {
    public final ErrorTypeParameterHolder owner;
    public final List supertypes;

    public SupertypeAdder(ErrorTypeParameterHolder owner, List supertypes, ImmutableArrayMap arrayMap, boolean flag) {
        this.owner = owner;
        this.supertypes = supertypes;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        kotlin.reflect.jvm.internal.impl.types.checker.c checker = (kotlin.reflect.jvm.internal.impl.types.checker.c) obj;
        checker.getClass();
        ViewModelState classifier = this.owner.getClassifier();
        // With a null classifier nothing is passed on, and the result is still null.
        if (classifier != null) {
            checker.d(classifier);
        }
        return null;
    }
}
