/*
 * Holds one Compose lambda, built once when the class loads, that wraps a ComposableLambdaBody
 * created with 1 under a fixed key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdaSingleton {

    public static final ComposableLambdaImpl composableBlock;

    static {
        ComposableLambdaBody body = new ComposableLambdaBody(1);
        composableBlock = new ComposableLambdaImpl(-726616204, body, false);
    }
}
