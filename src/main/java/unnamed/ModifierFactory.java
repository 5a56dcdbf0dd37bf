/*
 * Takes a Compose modifier and a boolean flag and returns a modifier.
 */
package unnamed;

public interface ModifierFactory {
    androidx.compose.ui.c applyModifier(androidx.compose.ui.c modifier, boolean z);
}
