/*
 * Builds the small Compose pieces of a product view: icon buttons, a favorite icon, discount and
 * gradient tags, a quantity stepper, price rows, a rating and a text that can fall back to a
 * shorter label. Apart from LabeledText's remembered string and the stepper's text field state,
 * the functions keep no state of their own. They read what they show from the ProductUi,
 * FormattedPrice or plain values passed in, and report taps through callbacks, most of which
 * receive the product. Colors and typography are read from AppColors.current and
 * MaterialThemeProvider.current while composing.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.metro.ds.inputstepper.MetroInputStepper
import app.metro.ds.inputstepper.SizedStepper
import app.metro.ds.product.ProductLabel
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import www.metro.com.R

/**
 * Draws a fixed 32dp icon button whose accessibility description is the units-decrease string; the
 * tap goes straight to onClick.
 */
@Composable
fun SquareIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = modifier.size(32.dp)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_ds_eye_off),
            contentDescription = stringResource(id = R.string.content_description_units_decrease)
        )
    }
}

/**
 * Same 32dp icon button shape, but it announces the units-increase string to accessibility
 * services.
 */
@Composable
fun SecondaryIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    IconButton(onClick = onClick, modifier = modifier.size(32.dp)) {
        Icon(
            painter = painterResource(id = R.drawable.ic_ds_eye_off),
            contentDescription = stringResource(id = R.string.content_description_units_increase)
        )
    }
}

@Composable
fun AgeLimitDisclaimer(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon has no content description, so screen readers announce only the disclaimer text
        // below it.
        Icon(
            painter = painterResource(R.drawable.ic_ds_eye_off),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        Text(
            text = stringResource(R.string.age_limit_disclaimer),
            style = MaterialThemeProvider.current.typography.bodySmall,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
        )
    }
}

/**
 * Feeds a small stepper from the product's counter, showing quantity with packing type as the
 * label and total price as the sub-label. Increase taps go to onValueChange and decrease taps go
 * to onAction, both with the same product.
 */
@Composable
fun InputStepperSection(
    modifier: Modifier = Modifier,
    onAction: (ProductUi) -> Unit,
    onValueChange: (ProductUi) -> Unit,
    product: ProductUi
) {
    // The text field state is remembered for this call site, so it is not filled from the
    // counter's quantity and keeps whatever it holds across recompositions.
    SizedStepper(
        modifier = modifier,
        size = MetroInputStepper.Size.SMALL,
        label = product.counter.quantityWithPackingType,
        subLabel = product.counter.totalPrice,
        enabledDecrease = false,
        enabledIncrease = false,
        enabledAction = product.counter.isIncrementEnabled,
        enabledOther = product.counter.isDecrementEnabled,
        state = rememberTextFieldState(),
        onIncrease = { onValueChange(product) },
        onDecrease = { onAction(product) },
        onAction = { product.counter },
        onOther = {},
        onClear = {},
        inputFilter = null
    )
}

@Composable
fun FavoriteButton(
    modifier: Modifier = Modifier,
    product: ProductUi,
    onClick: (ProductUi) -> Unit
) {
    // Modifier order matters: size gives a 40dp touch target, clickable covers all of it, and the
    // later 8dp padding leaves a 24dp area for the icon. The unbounded 24dp ripple can draw past
    // the 40dp box. A null interactionSource lets clickable create its own. Color.Unspecified
    // keeps the drawable's own colors, so the favorite state shows through whichever drawable
    // favoriteIconRes picks.
    Icon(
        painter = painterResource(product.favoriteIconRes),
        contentDescription = stringResource(id = R.string.content_description_btn_favorites),
        modifier = modifier
            .size(40.dp)
            .clickable(
                interactionSource = null,
                indication = ripple(bounded = false, radius = 24.dp),
                onClick = { onClick(product) }
            )
            .padding(8.dp),
        tint = Color.Unspecified
    )
}

@Composable
fun ColorfulProductTags(text: String) {
    // These three colors form the tag's background gradient, in order from start to end.
    val colors = listOf(
        Color(0xFF0052D4),
        Color(0xFF4364F7),
        Color(0xFF6FB1FC)
    )
    // With Offset.Zero to Offset.Infinite, the gradient runs diagonally from the top-left to the
    // bottom-right of the label's drawn area, whatever its size.
    ProductLabel.renderSmallLabel(
        text = text,
        textColor = SolidColor(AppColors.current.labelText),
        gradient = Brush.linearGradient(
            colors = colors,
            start = Offset.Zero,
            end = Offset.Infinite
        )
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProductActionButton(
    modifier: Modifier,
    contentModifier: Modifier = Modifier.aspectRatio(1f),
    product: ProductUi,
    onClick: () -> Unit,
    onAction: (ProductUi) -> Unit,
    onTextChanged: (ProductUi) -> Unit,
    onValueChange: (ProductUi) -> Unit,
    onSubmit: (ProductUi) -> Unit,
    onFocusChanged: ((ProductUi) -> Unit)?,
    weight: Float,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center
) {
    // A tap on the card calls onValueChange with the product first and then onClick, so any
    // handler in onClick runs after the value change has been reported. The elevation in dp equals
    // weight, so a weight of 2f gives 2.dp.
    Surface(
        onClick = {
            onValueChange(product)
            onClick()
        },
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        elevation = weight.dp
    ) {
        // Each card callback is handed on to a ContentLayout slot: onAction as primary,
        // onValueChange as secondary, onTextChanged as tertiary, onSubmit as quaternary. When
        // onFocusChanged is null, the fallback slot gets a no-op lambda instead.
        ContentLayout(
            model = product,
            onPrimaryClick = onAction,
            onSecondaryClick = onValueChange,
            onQuaternaryClick = onSubmit,
            onFallbackClick = onFocusChanged ?: {},
            onTertiaryClick = onTextChanged,
            modifier = contentModifier,
            contentScale = contentScale,
            contentAlignment = alignment
        )
    }
}

@Composable
fun DiscountBadge(discount: Int) {
    // The label text is the discount with a minus sign and percent sign, so a discount of 15 shows
    // as "-15%".
    ProductLabel.renderLabel(
        text = "-$discount%",
        textColor = AppColors.current.labelText,
        backgroundColor = AppColors.current.discount
    )
}

@Composable
fun ProductInfoColumn(
    modifier: Modifier = Modifier,
    product: ProductUi
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each label is shown only when its field is non-null. With both null, the column is
        // composed empty but still takes its modifier.
        product.discount?.let { DiscountBadge(it) }
        product.bmplLabel?.let { label ->
            ColorfulProductTags(label)
        }
    }
}

@Composable
fun LabeledText(
    text: String,
    label: String,
    modifier: Modifier = Modifier,
    style: TextStyle
) {
    // Starts as the full text and can switch only once, to the label; a new text or label starts
    // it over.
    var displayedText by remember(text, label) { mutableStateOf(text) }
    // Because minLines equals maxLines, the text always takes three lines of height, so cards line
    // up. If the label also overflows, it is cut off with an ellipsis, since no further switch
    // happens.
    Text(
        text = displayedText,
        modifier = modifier,
        color = AppColors.current.primaryText,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        minLines = 3,
        // Falls back to the label when the full text does not fit.
        onTextLayout = { result ->
            if (result.hasVisualOverflow && displayedText == text) displayedText = label
        },
        style = style
    )
}

@Composable
fun LabeledValueRow(
    modifier: Modifier = Modifier,
    price: FormattedPrice,
    isRed: Boolean,
    oldPrice: FormattedPrice?
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        // The old price, when present, sits above the current one, struck through, in the
        // secondary text color and a smaller price style.
        if (oldPrice != null) PriceText(
            price = oldPrice,
            style = MaterialThemeProvider.current.typography.priceMedium,
            fractionStyle = MaterialThemeProvider.current.typography.priceSmall,
            color = AppColors.current.secondaryText,
            isStrikethrough = true
        )
        // isRed selects the discount color for the current price; otherwise it uses the primary
        // text color.
        val color = if (isRed) AppColors.current.discount else AppColors.current.primaryText
        PriceText(
            price = price,
            style = MaterialThemeProvider.current.typography.priceLarge,
            fractionStyle = MaterialThemeProvider.current.typography.priceMedium,
            color = color
        )
    }
}

@Composable
fun RatingDisplay(rating: Double, modifier: Modifier = Modifier) {
    // Rounds to at most one decimal and drops a trailing zero, with '.' as the separator in every
    // locale. For example, 4.25 becomes "4.3", 4.0 becomes "4" and 3.94 becomes "3.9".
    val decimalFormat = DecimalFormat().apply {
        minimumFractionDigits = 0
        maximumFractionDigits = 1
        roundingMode = RoundingMode.HALF_UP
        decimalFormatSymbols = DecimalFormatSymbols().apply { decimalSeparator = '.' }
    }
    val ratingFormatted = decimalFormat.format(rating)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The star image carries the rating content description, and the formatted number is read
        // as separate text next to it.
        Image(
            painter = painterResource(
                id = R.drawable.ic_rating_star_yellow
            ),
            contentDescription = stringResource(id = R.string.content_description_rating)
        )
        Text(
            text = ratingFormatted,
            style = MaterialThemeProvider.current.typography.bodySmall.copy(
                fontWeight = FontWeight.Bold
            )
        )
    }
}
