/*
 * Builds a recommendations section inside a lazy grid and supplies its cells, titles, buttons and
 * loading placeholders. Recommendations picks what to emit from the Resource state. Success emits
 * a spacer, the title, a second spacer, one cell per product and an optional "see all" button.
 * Loading emits a title shimmer, four card shimmers and a button shimmer, and Failure and Idle
 * emit nothing. RecommendationItem maps ProductActions onto the callbacks of ProductActionButton,
 * and itemPadding spaces the cells as a two-column grid.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.metro.digital.leto.metro_android.components.recommendations.state.RecommendationListUi
import app.metro.digital.leto.metro_android.components.recommendations.ui.RecommendationItemContent
import app.metro.digital.leto.metro_android.components.recommendations.ui.RecommendationTypeLookup
import app.metro.digital.leto.metro_android.components.recommendations.ui.RecommendationsContentType

@Composable
fun RecommendationItem(
    modifier: Modifier,
    title: String,
    item: ProductUi,
    actions: ProductActions,
    weight: Float,
    imageModifier: Modifier = Modifier.aspectRatio(1F),
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
) = ProductActionButton(
    modifier = modifier,
    contentModifier = imageModifier,
    product = item,
    onClick = remember(actions, item) { { actions.onProductClick(item) } },
    onAction = actions.onFavoriteClick,
    onTextChanged = actions.onDecrementClick,
    // Age-limited products ask for the age confirmation, from the tap as from their button.
    onValueChange = remember(actions) { { product -> if (product.isAgeLimit) actions.onAgeLimitClicked(product) } },
    onSubmit = actions.onIncrementClick,
    onFocusChanged = actions.onAddToBasketClick,
    weight = weight,
    contentScale = contentScale,
    alignment = alignment,
)

@Composable
fun TitledItem(
    title: String,
    item: ProductUi,
    actions: ProductActions,
    modifier: Modifier,
) {
    // Gives a fixed 80dp cell with a 160dp image that fills the width from the top, and weight is
    // 0.
    RecommendationItem(
        modifier = modifier
            .drawWithContent { drawContent() }
            .height(80.dp),
        title = title,
        item = item,
        actions = actions,
        weight = 0F,
        imageModifier = Modifier.height(160.dp),
        contentScale = ContentScale.FillWidth,
        alignment = Alignment.TopCenter,
    )
}

@Composable
fun RecommendationsShimmer(index: Int) {
    // Padding comes first, so the shimmer and the grey card are drawn inside the grid gutter,
    // matching real cells at that index.
    Box(
        modifier = Modifier
            .padding(itemPadding(index))
            .shimmer()
            .clip(RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .height(288.dp)
            .background(AppColors.current.shimmer, RectangleShape)
            .clip(RoundedCornerShape(8.dp)),
    )
}

@Composable
fun RecommendationTitle(title: String, alignment: RecommendationListUi.TitleAlignment, modifier: Modifier) {
    // A blank title emits no Text at all, so it takes no space in the layout.
    if (title.isNotBlank()) {
        // The when is exhaustive over START and CENTER, so adding an alignment value will fail to
        // compile until it is mapped here.
        val textAlign = when (alignment) {
            RecommendationListUi.TitleAlignment.START -> TextAlign.Start
            RecommendationListUi.TitleAlignment.CENTER -> TextAlign.Center
        }

        Text(
            text = title,
            modifier = modifier,
            color = AppColors.current.textPrimary,
            textAlign = textAlign,
            style = MaterialThemeProvider.current.title,
        )
    }
}

@Composable
fun ButtonShimmer() {
    Box(modifier = Modifier.shimmer()) {
        // The placeholder bar spans 70% of the width, with its own padding inside that span.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.7F)
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
                .height(16.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(AppColors.current.shimmer, RectangleShape),
        )
    }
}

@Composable
fun SeeAllButton(onClick: () -> Unit) {
    // The 48dp minimum height keeps the button a usable touch target even if its content is small.
    Button(
        onClick = onClick,
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .heightIn(min = 48.dp),
    ) {
        SeeAllContent()
    }
}

@Composable
fun TitleShimmer() {
    Box(
        modifier = Modifier
            .shimmer()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(AppColors.current.shimmer, RectangleShape),
    )
}

// True for the last two cells of a list that is long enough to offer "see all".
fun isSeeAllPosition(ui: RecommendationListUi, index: Int): Boolean {
    val items = ui.items
    // For example, with 6 items and not loading, indexes 4 and 5 return true. With 5 items every
    // index returns false.
    return !ui.isLoading && ui.showSeeAll && items.size >= 6 && (index == items.size - 1 || index == items.size - 2)
}

// Two-column grid: even cells pad at the start, odd cells at the end; the first row has no top padding.
@Composable
fun itemPadding(index: Int): PaddingValues {
    // For example, index 3 is odd and past the first row, so start is 0dp, end is 16dp and top is
    // 8dp.
    val start = if (index % 2 == 0) 16.dp else 0.dp
    val end = if (index % 2 == 0) 0.dp else 16.dp
    val top = if (index in 0..1) 0.dp else 8.dp
    return PaddingValues(start = start, end = end, top = top, bottom = 0.dp)
}

fun LazyGridScope.Recommendations(
    state: Resource<RecommendationListUi>,
    actions: RecommendationEvents,
    keyPrefix: String,
) {
    when (state) {
        is Resource.Success -> {
            val content = state
            val ui = content.data
            sectionTopSpacer()
            fullWidthItem(contentType = RecommendationsContentType.Title) {
                RecommendationTitle(content.data.title.getAsString(LocalContext.current), content.data.titleAlignment, Modifier)
            }
            sectionTitleSpacer()
            val items = ui.items
            // Keys join keyPrefix and the position, so sections that share a grid need different
            // prefixes to avoid key clashes. A product keeps its key only while it stays at the
            // same position.
            items(
                count = items.size,
                key = { index -> "$keyPrefix$index" },
                contentType = RecommendationTypeLookup(items, content),
                itemContent = { index -> RecommendationItemContent(items, content, actions).invoke(this, index) },
            )
            // The button depends only on showSeeAll, whatever the number of items.
            if (ui.showSeeAll) {
                fullWidthItem(contentType = RecommendationsContentType.SeeAllButton) {
                    SeeAllButton(onClick = { actions.onSeeAllClick() })
                }
            }
        }
        is Resource.Loading -> {
            fullWidthItem(contentType = RecommendationsContentType.TitleShimmer) {
                TitleShimmer()
            }
            // Four shimmer cells fill two rows of the two-column grid, and they use the grid's
            // default keys.
            items(4) { index ->
                RecommendationsShimmer(index)
            }
            fullWidthItem(contentType = RecommendationsContentType.ButtonShimmer) {
                ButtonShimmer()
            }
        }
        is Resource.Failure, is Resource.Idle -> Unit
    }
}
