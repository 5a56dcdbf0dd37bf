/*
 * Holds one composable lambda, built once from ComposeContentLambda5 with argument 1 and shared
 * statically by every caller.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambories {
    public static final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(1176592662, new ComposeContentLambda5(1), false);
}
