/*
 * Modifier element that builds a modifier from a Density and one argument.
 */
package unnamed;

public interface ModifierElementFactory extends androidx.compose.ui.c.b {
    Object createModifier(Density density, Object obj);
}
