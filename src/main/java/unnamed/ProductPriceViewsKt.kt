/*
 * Compose views that draw a product price as a small rounded pill. ProductPrices and
 * SinglePriceRow map their inputs onto ProductPriceRow. That row paints a background from one
 * color or a horizontal gradient, optionally shows a leading image, then draws the price text
 * through PriceText, and ends with either a tooltip icon or a clickable info icon. PriceText uses
 * a linear gradient brush for several colors, a solid color for one, and the theme's textPrimary
 * when the list is empty.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState
import app.metro.ds.tooltip.MetroTooltip
import app.metro.ds.tooltip.TextTooltip
import coil3.compose.AsyncImage
import www.metro.com.R

@Composable
fun ProductImage(imageUrl: String) {
    // Loads the URL into a fixed 16 dp square with no content description.
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = Modifier.size(16.dp)
    )
}

@Composable
fun PriceText(text: String, colors: List<Color>) {
    // Two or more colors become a gradient brush on the price style. For example, [red, blue]
    // blends from the top-left to the bottom-right of the text bounds.
    if (colors.size > 1) {
        Text(
            text = text,
            style = AppTypography.currentTypography().priceText.withBrush(
                Brush.linearGradient(
                    colors = colors
                )
            )
        )
    } else {
        // Exactly one color is used as the solid text color. An empty list makes firstOrNull
        // return null, so the run block falls back to the theme textPrimary.
        colors.firstOrNull()?.let { colorValue ->
            Text(
                text = text,
                style = AppTypography.currentTypography().priceText,
                color = colorValue
            )
        } ?: run {
            Text(
                text = text,
                style = AppTypography.currentTypography().priceText,
                color = AppColors.currentColors().textPrimary
            )
        }
    }
}

/**
 * Shows a primary-style text tooltip anchored to a 16 dp info icon tinted with iconTint.
 */
@Composable
fun InfoTooltip(tooltip: String, iconTint: Color) = TextTooltip(
    text = tooltip,
    style = MetroTooltip.Style.PRIMARY,
    content = {
        Icon(
            painter = painterResource(id = R.drawable.ic_info_question_blue_gray),
            modifier = Modifier.size(16.dp),
            tint = iconTint,
            contentDescription = null
        )
    }
)

@Composable
fun ProductPrices(priceState: ProductDetailsUiState.PriceState, elevation: Float = 1f) {
    // The actual price becomes the text and productImage the leading image. actualPriceColors
    // color the text, and oldPriceColors fill the background.
    ProductPriceRow(
        title = priceState.actualPrice,
        subtitle = priceState.productImage,
        items = priceState.actualPriceColors,
        options = priceState.oldPriceColors,
        hint = priceState.hint,
        elevation = elevation
    )
}

/**
 * Every background color gets elevation as its alpha, so the default 1f keeps them opaque and 0.5f
 * draws them at half opacity. The text colors in items are not changed.
 */
@Composable
fun ProductPriceRow(
    title: String,
    subtitle: String? = null,
    items: List<Color>,
    options: List<Color>,
    hint: String? = null,
    onClick: (() -> Unit)? = null,
    elevation: Float = 1f
) {
    // background colors take the given alpha
    val lineMeasures = options.map { colorValue ->
        colorValue.copy(alpha = elevation)
    }

    Row(
        modifier = (if (lineMeasures.size > 1) {
            Modifier.background(
                brush = Brush.horizontalGradient(
                    colors = lineMeasures
                ),
                shape = RoundedCornerShape(size = 4.dp)
            )
        } else {
            Modifier.background(
                color = lineMeasures.firstOrNull() ?: Color.Transparent,
                shape = RoundedCornerShape(size = 4.dp)
            )
        }).padding(horizontal = 8.dp).heightIn(min = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // if there is image then show it
        if (subtitle.isNullOrBlank().not()) {
            // The blank check above excludes null, so the non-null assertion holds here.
            ProductImage(imageUrl = subtitle!!)
            Spacer(modifier = Modifier.width(4.dp))
        }

        PriceText(
            text = title,
            colors = items
        )

        // A non-blank hint takes precedence over onClick: the tooltip is shown and onClick is not
        // used. The icon tint is the last text color, or the theme iconSecondary when items is
        // empty.
        if (hint.isNullOrBlank().not()) {
            Spacer(modifier = Modifier.width(4.dp))

            InfoTooltip(
                hint!!,
                items.lastOrNull() ?: AppColors.currentColors().iconSecondary
            )
        } else if (onClick != null) {
            Spacer(modifier = Modifier.width(4.dp))
            // Without a hint, a clickable info icon with the same tint fallback calls onClick.
            // With neither a hint nor onClick, nothing follows the price.
            Icon(
                painter = painterResource(id = R.drawable.ic_info_question_blue_gray),
                modifier = Modifier.size(16.dp).clickable(
                    onClick = onClick
                ),
                tint = items.lastOrNull() ?: AppColors.currentColors().iconSecondary,
                contentDescription = null
            )
        }
    }
}

@Composable
fun SinglePriceRow(
    titleText: String,
    titleColor: Color,
    priceColor: Color
) {
    // Passes exactly one text color and one background color, so the row draws solid colors, with
    // no image and no trailing icon.
    ProductPriceRow(
        title = titleText,
        subtitle = null,
        items = listOf(titleColor),
        options = listOf(priceColor),
        hint = null,
        onClick = null
    )
}
