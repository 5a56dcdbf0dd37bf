/*
 * Text styles and a card that combines them, with colors and type styles taken from the
 * LocalColors and LocalMetroTypography composition locals so they follow the theme the caller
 * provides. The three text composables differ in color, style, line count and overflow.
 * LabeledTextRow stacks a row of text and label, a rating bar and a subtitle inside a rounded
 * card.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Single-line text in the primary text color
 */
@Composable
fun PrimaryText(modifier: Modifier = Modifier, text: String) {
    // No overflow is set, so text longer than one line is clipped without an ellipsis.
    Text(
        text = text,
        maxLines = 1,
        modifier = modifier,
        color = LocalColors.current.primaryText,
        style = LocalMetroTypography.current.body
    )
}

/**
 * Single-line text that is cut off with an ellipsis
 */
@Composable
fun SecondaryText(modifier: Modifier, text: String) {
    Text(
        text = text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        modifier = modifier,
        color = LocalColors.current.secondaryText,
        style = LocalMetroTypography.current.title
    )
}

/**
 * Rounded card with a row of two texts, a rating bar and a text below
 */
@Composable
fun LabeledTextRow(modifier: Modifier = Modifier, text: String, label: String, rating: Float, subtitle: String) {
    // Clip comes before background so the fill follows the 8 dp corners, and padding comes after
    // it so the content stays inside the filled area.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(LocalColors.current.cardBackground)
            .padding(12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.e,
            verticalAlignment = Alignment.k
        ) {
            // With fill = false the text takes only the width it needs, up to what the label
            // leaves, so long text ellipsizes instead of pushing the label out.
            SecondaryText(Modifier.weight(1f, fill = false), text)
            PrimaryText(text = label)
        }
        Spacer(modifier = Modifier.height(4.dp))
        RatingBar(rating = rating)
        Spacer(modifier = Modifier.height(8.dp))
        TertiaryText(text = subtitle)
    }
}

/**
 * Text of up to three lines that is cut off with an ellipsis
 */
@Composable
fun TertiaryText(modifier: Modifier = Modifier, text: String) {
    // Same color as SecondaryText, but with the body style and up to three lines.
    Text(
        text = text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        modifier = modifier,
        color = LocalColors.current.secondaryText,
        style = LocalMetroTypography.current.body
    )
}
