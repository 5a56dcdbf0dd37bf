/*
 * Holds one shared composable lambda, built once when the class loads from a
 * SingletonComposableContent instance and a fixed key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons2 {

    public static final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-1894861426, new SingletonComposableContent(), false);
}
