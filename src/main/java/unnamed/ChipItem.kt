package unnamed

import app.metro.ds.chips.Chip

/**
 * The isSelected flag has no default, so every caller must pass it.
 */
data class ChipItem(
    val key: String,
    val text: String,
    val style: Chip.Style = Chip.Style.Primary,
    val isEnabled: Boolean = true,
    val isSelected: Boolean,
) {
    // The key is printed in its wrapped Key form
    override fun toString(): String =
        "Item(key=Key(value=$key), text=$text, style=$style, isEnabled=$isEnabled, isSelected=$isSelected)"
}
