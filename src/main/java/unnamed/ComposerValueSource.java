/*
 * Reads a long value and a Color2 state from a Compose Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

@Sensitive
public interface ComposerValueSource {
    @Sensitive
    long getValue(Composer composer);

    @Sensitive
    Color2 getState(Composer composer);
}
