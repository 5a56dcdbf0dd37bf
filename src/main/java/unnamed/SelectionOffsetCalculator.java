/*
 * Single-method contract computing a long from a selection provider and an int offset.
 */
package unnamed;

public interface SelectionOffsetCalculator {
    long calculateOffset(androidx.compose.foundation.text.selection.a provider, int offset);
}
