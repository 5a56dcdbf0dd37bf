/*
 * Renders a product's review summary row and its small strip of images. ReviewsContent picks
 * between the summary, a shimmering placeholder while loading, and nothing on error. ReviewSummary
 * shows the formatted rating, a star bar, either a pluralised review-count link or a
 * leave-feedback link, and then the tag list. ClickableStringList treats each tag string as an
 * image URL and stacks the images as overlapping 24dp thumbnails anchored to the right edge,
 * marking the last one as a "more" item when there are over two.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import unnamed.ImageRequest
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import www.metro.com.R

@Composable
fun ReviewSummary(
    info: ProductDetailsUiState.ProductDetailsInfo,
    onLeaveFeedbackClick: (String?) -> Unit,
    onAllReviewsClick: (String?) -> Unit,
    onTagClick: () -> Unit
) {
    Row(
        modifier = Modifier.heightIn(min = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The numeric rating is shown only when positive; the star bar below is drawn in every
        // case, including zero.
        if (info.rating > 0.0) {
            // Formats with at most one decimal, rounding half up, and drops a zero fraction: 4.25
            // becomes "4.3" and 4.0 becomes "4". The separator is forced to '.', so a comma locale
            // still shows a dot.
            val formatter =
                DecimalFormat().apply {
                    minimumFractionDigits = 0
                    maximumFractionDigits = 1
                    roundingMode = RoundingMode.HALF_UP
                    decimalFormatSymbols =
                        DecimalFormatSymbols().apply {
                            decimalSeparator = '.'
                        }
                }
            val formattedRating = formatter.format(info.rating)
            Text(
                text = formattedRating,
                color = AppColors.current.ratingText,
                style = MaterialThemeProvider.current.ratingStyle
            )
            Spacer(Modifier.width(Dimens4.dp4))
        }

        RatingBar(
            rating = info.rating.toFloat(),
            onRatingChanged = null
        )
        Spacer(Modifier.width(Dimens4.dp8))

        if (info.reviewsCount>0) {
            // The click hands over the all-reviews string, not the pluralised count text that is
            // displayed.
            val allReviews = stringResource(R.string.all_reviews)
            Text(
                text =LocalContext.current.resources.getQuantityString(R.plurals.product_reviews_reviews_number, info.reviewsCount, info.reviewsCount),
                color = AppColors.current.link,
                style = MaterialThemeProvider.current.linkStyle,
                modifier = Modifier.clickable {
                    onAllReviewsClick(allReviews)
                }
            )
        } else {
            // With no reviews, the feedback link appears only if allowed; otherwise nothing sits
            // between the star bar and the tags.
            if (info.canLeaveFeedback) {
                val leaveFeedback = stringResource(R.string.leave_feedback)
                Text(
                    text = leaveFeedback,
                    color = AppColors.current.link,
                    style = MaterialThemeProvider.current.linkStyle,
                    modifier = Modifier.clickable {
                        onLeaveFeedbackClick(leaveFeedback)
                    }
                )
            }
        }
        // Weight 1 gives the image strip all row width left after the rating parts, and its end
        // alignment pins the images to the row's right edge.
        ClickableStringList(modifier = Modifier.fillMaxWidth().weight(1f), items = info.tags, onClick = onTagClick)
    }

}


@Composable
fun ReviewsContent(
    modifier: Modifier = Modifier,
    resource: Resource2<ProductDetailsUiState.ProductDetailsInfo>,
    onLeaveFeedbackClick: (String?) -> Unit,
    onAllReviewsClick: (String?) -> Unit,
    onTagClick: () -> Unit
) {
    // An error renders nothing, so the slot collapses, while loading shows the shimmer block.
    when (resource) {
        is Resource2.Data -> ReviewSummary(info = resource.data, onLeaveFeedbackClick = onLeaveFeedbackClick, onAllReviewsClick = onAllReviewsClick, onTagClick = onTagClick)
        is Resource2.Error -> {}
        is Resource2.Loading -> PlaceholderImage()
    }
}

@Composable
private fun PlaceholderImage() {
    Box(
        Modifier
            .fillMaxWidth(1f)
            .height(Dimens4.dp24)
            .shimmer()
            .clip(RoundedCornerShape(size = Dimens4.dp8))
            .background(AppColors.current.placeholder)
    )
}

@Composable
fun AttachmentImage(modifier: Modifier, isMoreItem: Boolean, url: String) {
        val context = LocalContext.current
        // The caller's modifier is applied before the fixed 24dp size, so any padding it carries
        // lies outside the thumbnail and shifts it rather than shrinking it.
        val backgroundModifier = modifier
            .size(height = 24.dp, width = 24.dp)
            .clip(RoundedCornerShape(size = Dimens4.dp8))
            .border(
                1.dp,
                AppColors.current.border,
                shape = RoundedCornerShape(size = Dimens4.dp8)
            )
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(context)
                .data(url)
                .build(),
            contentDescription = null,
            modifier = backgroundModifier,
            contentScale = ContentScale.Crop,
            content = {
                SubcomposeAsyncImageContent()
                if (isMoreItem) {
                    // A "more" item draws the loaded image first and then the placeholder block
                    // over it.
                    PlaceholderImage()
                }
            }
        )
}

@Composable
private fun ClickableStringList(
    modifier: Modifier = Modifier,
    items: List<String>,
    onClick: () -> Unit
) {
    Box(contentAlignment = Alignment.CenterEnd, modifier = modifier) {
        items.forEachIndexed { index, item ->
            // The last item is shown as "more" only when there are more than two items
            val isMoreItem = items.size > 2 && index + 1 == items.size
            // Items overlap in the end-aligned Box: end padding is 16dp per later item, so with
            // three items the offsets are 32, 16 and 0dp, and each 24dp image covers the previous
            // one by 8dp, with the last drawn on top.
            AttachmentImage(
                modifier = Modifier
                    .padding(end = (16 * (items.size - (index + 1))).dp)
                    .clickable(onClick = onClick),
                isMoreItem = isMoreItem,
                url = item
            )
            if (isMoreItem) {
                // The arrow icon is also end-aligned, so it sits over the last thumbnail; every
                // thumbnail calls the same onClick with no index.
                Icon(
                    painter = painterResource(R.drawable.ic_arrow),
                    tint = AppColors.current.border,
                    contentDescription = null,
                    modifier = Modifier.size(Dimens4.dp24).padding(Dimens4.dp6)
                )
            }
        }
    }
}
