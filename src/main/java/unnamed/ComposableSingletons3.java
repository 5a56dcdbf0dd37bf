/*
 * Creates three shared composable lambdas once, when the class is initialised. Each wraps a body
 * object in a ComposableLambdaImpl with a fixed numeric key, so every user of these fields gets
 * the same instances.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons3 {
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;
    public static final ComposableLambdaImpl lambda3;

    static {
        Lambda1Body bodyLambda1 = new Lambda1Body(1);
        lambda1 = new ComposableLambdaImpl(359032712, bodyLambda1, false);
        Lambda2Body bodyLambda2 = new Lambda2Body(0);
        lambda2 = new ComposableLambdaImpl(387533002, bodyLambda2, false);
        Lambda3Body bodyLambda3 = new Lambda3Body(0);
        lambda3 = new ComposableLambdaImpl(401783147, bodyLambda3, false);
    }
}
