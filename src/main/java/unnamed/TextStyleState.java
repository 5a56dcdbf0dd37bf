/*
 * Mutable holder that pairs text layout inputs with an arbitrary value and a long generation
 * field; it has no behavior of its own.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class TextStyleState {
	public LayoutDirection layoutDirection;
	public Density density;
	public androidx.compose.ui.text.font.d.a fontFamily;
	public TextStyle textLayout;
	public Object value;
	public long generation;
}
