/*
 * Holds one category menu entry: id, label, optional Compose colour, bold flag and URL.
 */
package unnamed

import androidx.compose.ui.graphics.Color

data class CategoryMenuItemUiModel(
    val id: Long,
    val text: String,
    val customTextColor: Color?,
    val isBold: Boolean,
    val url: String,
)
