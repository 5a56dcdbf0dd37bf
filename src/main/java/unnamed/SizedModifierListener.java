/*
 * Modifier element that is told its size as a single long value.
 */
package unnamed;

public interface SizedModifierListener extends androidx.compose.ui.c.b {
    void onSizeChanged(long size);
}
