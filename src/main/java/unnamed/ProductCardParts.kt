package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import www.metro.com.R

/** The product picture of a card. */
@Composable
fun ProductImage(modifier: Modifier, imageUrl: String?, contentScale: ContentScale, alignment: Alignment) {
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale
    )
}

/** The "to basket" button of a product card. */
@Composable
fun ProductActionButton(modifier: Modifier, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier) {
        Text(text = stringResource(R.string.to_basket))
    }
}

/** A price: the integer part in style, the currency part in fractionStyle. */
@Composable
fun PriceText(
    price: FormattedPrice,
    style: TextStyle,
    fractionStyle: TextStyle,
    color: Color,
    isStrikethrough: Boolean = false
) {
    val decoration = if (isStrikethrough) TextDecoration.LineThrough else null
    Row {
        Text(text = price.integerPart, color = color, style = style, textDecoration = decoration)
        Text(text = price.currencyPart, color = color, style = fractionStyle, textDecoration = decoration)
    }
}

/** Placeholder look of a loading block: a plain shimmer-coloured background. */
@Composable
fun Modifier.shimmer(): Modifier = this.background(AppColors.current.shimmer)

/** The label of the "see all" button. */
@Composable
fun SeeAllContent() {
    Text(text = stringResource(R.string.see_more))
}

/** An item of a grid that spans the whole row. */
fun LazyGridScope.fullWidthItem(
    key: Any? = null,
    contentType: Any? = null,
    content: @Composable LazyGridItemScope.() -> Unit
) = item(key = key, span = { GridItemSpan(maxLineSpan) }, contentType = contentType, content = content)

/** The space above a grid section. */
fun LazyGridScope.sectionTopSpacer() = fullWidthItem { Spacer(Modifier.height(24.dp)) }

/** The space between a grid section's title and its items. */
fun LazyGridScope.sectionTitleSpacer() = fullWidthItem { Spacer(Modifier.height(16.dp)) }
