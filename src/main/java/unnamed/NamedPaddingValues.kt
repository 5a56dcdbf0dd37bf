/*
 * Supplies window insets whose four edges can be swapped at runtime and reads them back from
 * Compose state, so layouts that use them update; equality and hashing follow only the edge
 * values, while toString adds the name.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Имплементация [WindowInsets] с изменяемыми значениями отступов +
 * смены реализации [toString] для возможности указать имя
 */
class NamedPaddingValues(initial: EdgeValues, private val name: String) : WindowInsets {
	/**
	 * Backed by mutableStateOf, so changing values invalidates any composition or layout that read
	 * the getters.
	 */
	var values: EdgeValues by mutableStateOf(initial)

	/**
	 * Density and layout direction are ignored; left and right are returned unchanged, even in
	 * right-to-left layouts.
	 */
	override fun getTop(density: Density): Int = values.top
	override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int = values.left
	override fun getBottom(density: Density): Int = values.bottom
	override fun getRight(density: Density, layoutDirection: LayoutDirection): Int = values.right

	/**
	 * The name is left out, so two instances with different names but the same edges are equal,
	 * which matches hashCode.
	 */
	override fun equals(other: Any?): Boolean {
		return when {
			other === this -> true
			other !is NamedPaddingValues -> false
			else -> values == other.values
		}
	}

	override fun hashCode(): Int = values.hashCode()

	/**
	 * For example, name "ime" with edges 0, 10, 0, 300 gives "ime(left=0, top=10, right=0,
	 * bottom=300)".
	 */
	override fun toString(): String {
		return buildString {
			append(name)
			append("(left=")
			append(values.left)
			append(", top=")
			append(values.top)
			append(", right=")
			append(values.right)
			append(", bottom=")
			append(values.bottom)
			append(")")
		}
	}
}
