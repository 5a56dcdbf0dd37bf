/*
 * Holds four Compose lambda singletons that are created once, when the class is initialized. Each
 * one wraps a slot lambda object, built with its own small int, in a ComposableLambdaImpl together
 * with a fixed integer key and false. Callers share these instances rather than creating new ones.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdas {

    public static final ComposableLambdaImpl firstComposable;

    public static final ComposableLambdaImpl secondComposable;

    public static final ComposableLambdaImpl thirdComposable;

    public static final ComposableLambdaImpl fourthComposable;

    static {
        ComposeSlotLambda3 composeSlotLambda3 = new ComposeSlotLambda3(2);
        firstComposable = new ComposableLambdaImpl(1893050428, composeSlotLambda3, false);
        SecondSlotLambda secondSlotLambda = new SecondSlotLambda(5);
        secondComposable = new ComposableLambdaImpl(-323806547, secondSlotLambda, false);
        DefinitionFactory definitionFactory = new DefinitionFactory(9);
        thirdComposable = new ComposableLambdaImpl(-810874271, definitionFactory, false);
        FourthSlotLambda fourthSlotLambda = new FourthSlotLambda(6);
        fourthComposable = new ComposableLambdaImpl(-301563172, fourthSlotLambda, false);
    }
}
