/*
 * Renders optional text inside a box whose width can be bounded by optional minimum and maximum
 * sizes in dp. The box is stretched to the parent's width for MATCH_PARENT. Missing text or style
 * values fall back to defaults, and the font family is taken from LocalGravityFontFamily.
 */
package unnamed

import ai.valdalix.gravity_sdk.models.GravityLayoutWidth
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@Composable
fun GravityTextComposable(minWidth: Double?, maxWidth: Double?, width: GravityLayoutWidth, alignment: Alignment, text: String?, style: GravityTextStyle?) {
    // A null bound adds no constraint, and the max bound is chained onto the min one. For example,
    // minWidth 80.0 and maxWidth 200.0 give widthIn(min = 80.dp) followed by widthIn(max =
    // 200.dp).
    val widthModifier = minWidth?.let {
        Modifier.widthIn(min = it.dp)
    } ?: Modifier
    val maxWidthModifier = maxWidth?.let {
        widthModifier.widthIn(max = it.dp)
    } ?: widthModifier
    // fillMaxWidth is applied last, after both bounds; any other width value adds nothing.
    val finalWidthModifier = when (width) {
        GravityLayoutWidth.MATCH_PARENT -> maxWidthModifier.fillMaxWidth()
        else -> maxWidthModifier
    }
    Box(modifier = finalWidthModifier, contentAlignment = alignment) {
        // A null text shows as empty; a null style leaves color and size unspecified and weight
        // Normal.
        Text(text = text
                ?: "",
                style = TextStyle(color = style?.color ?: Color.Unspecified, fontSize = style?.fontSize
                        ?: TextUnit.Unspecified, fontWeight = style?.fontWeight ?: FontWeight.Normal,
                        fontFamily = LocalGravityFontFamily.current))
    }
}
