/*
 * Renders one content card by reading its elements and style out of the source's value, sizing and
 * coloring a box from that style and optionally making it clickable. It draws an optional
 * background image and stacks the card elements in a column on top. Missing style values fall back
 * to zero sizes, fixed alignments or the theme background.
 */
package unnamed

import ai.valdalix.gravity_sdk.models.OnClickModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter

@Composable
fun ContentCard(
    gravityState: GravityState,
    source: ContinuationResumer,
    onClick: (OnClickModel) -> Unit
) {
    // A value that is not a CardContent throws here, and a null card leaves every style value
    // below on its fallback.
    val cardContent = source.value as CardContent
    val gravityCard = cardContent.items as ArrayList<Content>
    val action = cardContent.card as CardData?
    val actionOnClickModel = action?.style?.onClick
    val gravityStyle = action?.style?.style
    val alignment = gravityStyle?.i
    // A missing width or height sizes the box at 0 dp in that dimension.
    val contentWidth = gravityStyle?.g?.width?.toFloat() ?: 0F
    val contentHeight = gravityStyle?.g?.height?.toFloat() ?: 0F
    val cornerRadius = gravityStyle?.f?.toFloat() ?: 0F
    val elementsArrangement = gravityStyle?.o?.e() ?: Alignment.CenterHorizontally
    val elementsAlignment = gravityStyle?.p?.c() ?: Alignment.TopCenter
    val elementsColor = gravityStyle?.a_4 ?: MaterialTheme.colorScheme.background
    val imageUrl = gravityStyle?.b
    val imageContentScale = gravityStyle?.c ?: ContentScale.Crop
    val interactionSource = remember { MutableInteractionSource() }

    // Size comes first, so the rounded background covers exactly that area.
    var modifier = Modifier
        .size(contentWidth.dp, contentHeight.dp)
        .background(elementsColor, RoundedCornerShape(cornerRadius.dp))
    // Only cards with a click model react to taps
    if (actionOnClickModel != null) {
        // Taps pass the card's own click model to the callback; a null indication shows no press
        // feedback.
        modifier = modifier.then(
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick(actionOnClickModel) }
            )
        )
    }

    Box(
        modifier = modifier,
        contentAlignment = elementsAlignment
    ) {
        // The image is the first Box child, so it is drawn beneath the elements.
        imageUrl?.let {
            rememberAsyncImagePainter(it).let { painter ->
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = imageContentScale
                )
            }
        }

        Column(
            Modifier
                .fillMaxWidth(1f)
                .thenIf(alignment != null) { align(alignment!!) },
            horizontalAlignment = elementsArrangement
        ) {
            // Elements share the card's click callback.
            CardElements(gravityCard, onClick, gravityState)
        }
    }
}
