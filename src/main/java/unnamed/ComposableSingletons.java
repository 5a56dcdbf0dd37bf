/*
 * Holds one composable lambda that wraps a placeholder icon lambda. It is built once when the
 * class initialises and is shared by every caller.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons
{
    public static final ComposableLambdaImpl composableLambda;
    
    static {
        final PlaceholderIconLambda placeholderIconLambda = new PlaceholderIconLambda((byte)0, 6);
        composableLambda = new ComposableLambdaImpl(-361542647, placeholderIconLambda, false);
    }
}
