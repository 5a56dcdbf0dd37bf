/*
 * Draws the reviews block of a product details screen. ProductDetailsContent stacks up to three
 * parts with 12dp gaps: a rating summary, either a leave-feedback button or a disclaimer, and an
 * all-reviews button. Which parts appear depends on hasReviews, rating and canLeaveFeedback. Each
 * button passes its own localized label to the callback it is given.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState
import www.metro.com.R

@Composable
fun RatingSummary(
    summary: ProductDetailsUiState.Rating
) {
    // No modifier is passed, and the rating fields are forwarded unchanged.
    LabeledTextRow(
        modifier = null,
        starsRate = summary.starsRate,
        amountFeedbacks = summary.amountFeedbacks,
        ratingFormatted = summary.ratingFormatted,
        amountFormatted = summary.amountFormatted
    )
}

@Composable
fun FeedbackDisclaimer() {
    // The row is clipped before the background is drawn, so the background takes the 8dp rounded
    // corners. Padding comes after the background, so the 12dp sits inside the filled area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(color = appColors().backgroundSecondary)
            .padding(all = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = appColors().iconSecondary
        )
        Text(
            text = stringResource(R.string.leave_feedback_disclaimer),
            color = appColors().textSecondary,
            style = appTypography().caption
        )
    }
}

@Composable
fun LeaveFeedbackButton(onOpen: (String) -> Unit) {
    // The label is resolved once and used both as the button text and as the value sent to onOpen.
    val text = stringResource(R.string.leave_feedback)
    // Zero content padding and zero elevation give a flat 48dp full-width button on the secondary
    // background.
    Button(
        onClick = {
            onOpen(text)
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(height = 48.dp),
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = appColors().backgroundSecondary),
        shape = RoundedCornerShape(8.dp),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp)
    ) {
        Text(text = text)
    }
}

@Composable
fun AllReviewsButton(onOpen: (String) -> Unit) {
    // The callback receives the localized all-reviews label rather than a fixed id.
    val text = stringResource(R.string.all_reviews)
    TextButton(
        onClick = {
            onOpen(text)
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(height = 48.dp),
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
    ) {
        Text(text = text)
    }
}

@Composable
fun ProductDetailsContent(
    modifier: Modifier,
    uiState: ProductDetailsUiState.Reviews,
    onAction: (String) -> Unit,
    onOpen: (String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Copying rating into a local value lets the null check below smart-cast it for
        // RatingSummary.
        val rating = uiState.rating
        // A summary needs both reviews and a non-null rating. With reviews but no rating, only the
        // buttons are shown.
        if (uiState.hasReviews && rating != null) {
            RatingSummary(rating)
        }
        if (uiState.canLeaveFeedback) {
            // The leave-feedback button calls onAction, while the all-reviews button calls onOpen.
            LeaveFeedbackButton(onAction)
        } else {
            FeedbackDisclaimer()
        }
        // Without reviews, no summary and no all-reviews button appear. Only the feedback part is
        // shown.
        if (uiState.hasReviews) {
            AllReviewsButton(onOpen)
        }
    }
}
