/*
 * Holds two ComposableLambdaImpl instances, built once when the class loads, each wrapping a
 * factory object, so every caller shares the same instances.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposeLambdas {
    public static final ComposableLambdaImpl firstLambda = new ComposableLambdaImpl(255630055, new ModuleFactory2(8), false);
    public static final ComposableLambdaImpl secondLambda = new ComposableLambdaImpl(1003465258, new DependencyFactory8((byte) 0, 11), false);
}
