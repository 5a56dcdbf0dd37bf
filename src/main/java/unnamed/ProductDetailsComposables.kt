/*
 * Renders a product's rating block, and only when the rating state says an overall rating exists.
 * drawRatingSection builds one click callback that passes the localized rating string to the
 * caller. drawRatingRow gives that callback to both halves of a row: a rounded badge with a star
 * and the overall rating, and a rounded column with one line per rating item. Each line holds the
 * item's count, a star, a progress bar and a right-aligned value.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

import www.metro.com.R

/**
 * Drawing Rating Value
 */
@Composable
private fun drawRatingValue(
    ratingValue: Double,
    modifier: Modifier = Modifier
) {
    // at most one fraction digit, always with '.' as separator
    val numberFormat = DecimalFormat().apply {
        // With HALF_UP and these limits, 4.25 is shown as "4.3" and 3.0 as "3", because a zero
        // fraction is dropped.
        minimumFractionDigits = 0
        maximumFractionDigits = 1
        roundingMode = RoundingMode.HALF_UP
        decimalFormatSymbols = DecimalFormatSymbols().apply { decimalSeparator = '.' }
    }

    // The background comes before the padding, so the rounded fill covers the 12dp inset. The
    // padding also wraps the 48dp height, which makes the badge 72dp tall overall when there is
    // room.
    Row(
        modifier = modifier
            .background(ColorsProvider.colors.noticeRating, RoundedCornerShape(8.dp))
            .padding(12.dp)
            .height(48.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        drawStarIcon(modifier = Modifier.size(24.dp))
        Text(
            text = numberFormat.format(ratingValue),
            color = ColorsProvider.colors.textDiscountStamp,
            style = MaterialThemeProvider.styles.info
        )
    }
}

/**
 * Main Rating Content
 */
@Composable
fun drawRatingSection(
    modifier: Modifier = Modifier,
    state: ProductDetailsUiState.Rating,
    onRatingClicked: (String) -> Unit
) {
    // When no overall rating is available, nothing is emitted and the section takes no space.
    if (state.isOverallProductRatingAvailable) {
        // current product rating
        val openDetails = stringResource(id = R.string.rating)

        // Keyed on both the callback and the string, the lambda keeps the same identity across
        // recompositions until either of them changes, so the clickable modifiers below receive an
        // unchanged handler.
        val onClick = remember(onRatingClicked, openDetails) {
            { onRatingClicked(openDetails) }
        }

        drawRatingRow(state, onClick, modifier)
    }
}

/**
 * Composable representing row with the rating value and the list of star variants,
 * both opening the rating details on click
 */
@Composable
private fun drawRatingRow(
    state: ProductDetailsUiState.Rating,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier styles only this row. Each child builds its own clickable modifier
    // from the shared onClick, so tapping the badge or the list fires the same callback.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        drawRatingValue(
            ratingValue = state.overallStarRating,
            modifier = Modifier.clickable(onClick = onClick)
        )

        drawVariantList(
            itemsList = state.ratingItems,
            modifier = Modifier.clickable(onClick = onClick)
        )
    }
}

/**
 * Item with count of stars and progress value assigned to them
 */
@Composable
private fun drawVariantItem(
    item: ProductDetailsUiState.Item,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = item.itemsCount.toString(),
            style = MaterialThemeProvider.styles.secondary,
            color = ColorsProvider.colors.primaryText,
        )
        Spacer(modifier = Modifier.width(4.dp))
        drawStarIcon(
            modifier = Modifier.size(16.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))

        // weight(1f) gives the bar all the width left over by the count, the star, the spacers and
        // the value, so wider labels make the bar shorter.
        drawProgress(
            progress = item.itemProgress,
            modifier = Modifier
                .weight(1f)
                .height(2.dp)
                .padding(horizontal = 4.dp)
        )

        Spacer(modifier = Modifier.width(4.dp))

        // The 28dp minimum gives short values like "5" the same width on every line, and End
        // alignment lines up their last digits. Larger values can still widen the text.
        drawCountText(
            countValue = item.itemValue,
            modifier = Modifier
                .widthIn(min = 28.dp)
        )
    }
}

/**
 * List of items with star values
 */
@Composable
private fun drawVariantList(
    itemsList: ArrayList<ProductDetailsUiState.Item>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(ColorsProvider.colors.noticeRating, RoundedCornerShape(8.dp))
            .padding(12.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Draws one line per item in list order. An empty list still draws the padded rounded
        // background.
        itemsList.forEach {
            drawVariantItem(item = it)
        }
    }
}

@Composable
private fun drawProgress(
    progress: Float,
    modifier: Modifier = Modifier
) {
    // progress is a fraction of the track, so 0.5f fills half the bar.
    LinearProgressIndicator(
        modifier = modifier,
        progress = progress,
        color = ColorsProvider.colors.progressRed,
        backgroundColor = ColorsProvider.colors.progressGrey
    )
}

/**
 * Counts text
 */
@Composable
private fun drawCountText(
    countValue: Int,
    modifier: Modifier = Modifier
) {
    Text(
        text = countValue.toString(),
        style = MaterialThemeProvider.styles.secondary,
        color = ColorsProvider.colors.primaryText,
        textAlign = TextAlign.End,
        maxLines = 1,
        modifier = modifier
    )
}

/**
 * Drawing rating star icon
 */
@Composable
fun drawStarIcon(modifier: Modifier = Modifier) {
    // A null contentDescription marks the star as decorative, so accessibility services skip it.
    Icon(
        painter = painterResource(id = R.drawable.ic_star_filled_24),
        contentDescription = null,
        modifier = modifier,
        tint = dm1.g)
}
