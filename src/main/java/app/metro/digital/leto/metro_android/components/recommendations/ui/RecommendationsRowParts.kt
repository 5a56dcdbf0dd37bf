/*
 * Draws a horizontal row of product recommendations in Compose. RecommendationsRow shows a shimmer
 * skeleton while loading and the row once loaded, and draws nothing on failure or idle.
 * RecommendationsContent puts a title above a LazyRow of products, keyed through
 * RecommendationItemKey and RecommendationItemType. It reports visible item indexes through
 * RecommendationEvents only after both the title and the row have been positioned, and only once
 * the visible set has held for 300 ms.
 */
package app.metro.digital.leto.metro_android.components.recommendations.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.metro.digital.leto.metro_android.kt.presentation.utils.VisibilityTracker
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.time.Duration.Companion.milliseconds
import unnamed.AppColors
import unnamed.MaterialThemeProvider
import unnamed.ProductActions
import unnamed.ProductUi
import unnamed.RecommendationUi
import unnamed.RecommendationEvents
import unnamed.RecommendationItem
import unnamed.Resource
import unnamed.shimmer

/**
 * Its 124 dp width matches the card width in RecommendationCard.
 */
@Composable
fun PosterPlaceholder() {
    Box(
        modifier = Modifier
            .size(124.dp, 252.dp)
            .background(AppColors.current.shimmer, RoundedCornerShape(8.dp))
    )
}

@Composable
fun RecommendationCard(title: String, product: ProductUi, actions: ProductActions) {
    RecommendationItem(
        modifier = Modifier.size(124.dp),
        title = title,
        item = product,
        actions = actions,
        weight = 0F,
    )
}

@Composable
fun RecommendationsSkeleton() {
    // The shimmer modifier sits on the column, so it covers the title and poster placeholders
    // together.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp).shimmer(),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        TitlePlaceholder()
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Always four placeholders, whatever number of products later arrives.
            repeat(4) {
                PosterPlaceholder()
            }
        }
    }
}

@OptIn(FlowPreview::class)
@Composable
fun RecommendationsContent(
    recommendationUi: RecommendationUi.RecommendationRowUi,
    actions: RecommendationEvents,
    title: String,
) {
    // Draws nothing unless the resource is Success, so a Loading resource passed here directly
    // shows no skeleton.
    val products = recommendationUi.productsResource
        .let { it as? Resource.Success }
        ?.data
        ?: return
    if (products.isEmpty()) return

    // The resolved title is both the heading text and the id sent in the row-level visibility
    // event.
    val parentId = recommendationUi.recommendationTitle.getAsString(LocalContext.current)
    val lazyListState = rememberLazyListState()
    // Each flag is set on first positioning and never goes back to false in this code.
    val visibleState = remember { mutableStateOf(false) }
    val listVisibleState = remember { mutableStateOf(false) }
    // True once both the title and the row have been laid out
    val isVisible = remember {
        derivedStateOf {
            visibleState.value && listVisibleState.value
        }
    }

    // Keyed on the remembered list state, so the collector survives recompositions.
    LaunchedEffect(lazyListState) {
        // Runs again when isVisible or the layout info changes. Before visibility it emits an
        // empty list, and forEach reports nothing for it.
        snapshotFlow {
            if (isVisible.value) {
                lazyListState.layoutInfo.visibleItemsInfo.map { it.index }
            } else {
                emptyList()
            }
        }.debounce(300.milliseconds).distinctUntilChanged().collect { visibleIndices ->
            visibleIndices.forEach { index ->
                actions.onProductVisibilityChanged(true, index.toString())
            }
        }
    }

    // The callback ignores its argument and always sends false with parentId.
    VisibilityTracker(
        threshold = 0.5f,
        onThresholdCrossed = { isBlock ->
            actions.onProductVisibilityChanged(false, parentId)
        },
        trackLifecycle = false,
    ) {
        Column {
            RecommendationTitle(
                text = parentId,
                modifier = Modifier.onGloballyPositioned { visibleState.value = true },
            )
            LazyRow(
                modifier = Modifier.onGloballyPositioned { listVisibleState.value = true },
                state = lazyListState,
            ) {
                // Keys come from each product's hashCode. The type function returns null for every
                // product, so all items share one content type.
                items(
                    count = products.size,
                    key = RecommendationItemKey({ it.hashCode() }, products),
                    contentType = RecommendationItemType({ null }, products),
                ) { index ->
                    RecommendationRowItemContent(products, actions, title).invoke(index)
                }
            }
        }
    }
}

@Composable
fun RecommendationsRow(
    modifier: Modifier = Modifier,
    actions: RecommendationEvents,
    recommendationUi: RecommendationUi.RecommendationRowUi,
    title: String,
) {
    val products = recommendationUi.productsResource
    // Failure and Idle draw nothing. The Success case goes through RecommendationsContent, which
    // checks the resource again.
    when (products) {
        is Resource.Loading -> RecommendationsSkeleton()
        is Resource.Success -> RecommendationsContent(recommendationUi, actions, title)
        is Resource.Failure, is Resource.Idle -> {}
    }
}

@Composable
fun RecommendationTitle(text: String, modifier: Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = MaterialThemeProvider.current.title,
        color = AppColors.current.textPrimary,
    )
}

@Composable
fun TitlePlaceholder() {
    Box(
        modifier = Modifier
            .size(200.dp, 16.dp)
            .background(AppColors.current.shimmer, RoundedCornerShape(8.dp))
    )
}
