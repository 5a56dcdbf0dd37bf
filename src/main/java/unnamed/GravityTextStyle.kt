/*
 * Groups the font size, weight and color that GravityTextComposable applies to its text.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

data class GravityTextStyle(
    val fontSize: TextUnit,
    val fontWeight: FontWeight,
    val color: Color
)
