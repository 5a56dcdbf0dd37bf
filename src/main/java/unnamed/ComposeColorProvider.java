/*
 * Declares one call, run with a Composer, that maps a long and float to a long.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ComposeColorProvider {
   public abstract long colorAt(long position, float dither, Composer composer, int unannotatedParameter2);
}
