package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Contract with two operations: setContent takes a parameter, and invokeContent runs composable
 * content with a Composer and change flags.
 */
public interface ComposableSlot {
    void invokeContent(Object param, ComposableLambdaImpl content, Composer composer, int changed);

    void setContent(Object param);
}
