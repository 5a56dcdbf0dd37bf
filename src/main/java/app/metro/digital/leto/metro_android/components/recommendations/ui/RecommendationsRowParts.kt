package app.metro.digital.leto.metro_android.components.recommendations.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import app.metro.digital.leto.metro_android.kt.presentation.utils.VisibilityTracker
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.time.Duration.Companion.milliseconds
import unnamed.ColorsProvider
import unnamed.CornerShapes
import unnamed.LoadState
import unnamed.Product
import unnamed.ProductActionButton
import unnamed.ProductActions
import unnamed.RecommendationUi
import unnamed.RecommendationsActions
import unnamed.TypographyProvider
import unnamed.VisibilityState
import unnamed.asString
import unnamed.shimmer
import unnamed.spacedArrangement

@Composable
fun PosterPlaceholder() {
    Box(
        modifier = Modifier
            .size(124.dp, 252.dp)
            .background(ColorsProvider.current().skeleton, CornerShapes.rounded(8.dp))
    )
}

@Composable
fun RecommendationCard(title: String, product: Product, actions: ProductActions) {
    // Every callback except unit change passes the row title along with the product.
    ProductActionButton(
        modifier = Modifier.size(124.dp),
        product = product,
        onClick = { actions.onClick(title, product) },
        onQuantityChange = { quantity -> actions.onQuantityChange(title, product, quantity) },
        onFavoriteChange = { favorite -> actions.onFavoriteChange(title, product, favorite) },
        onUnitChange = { unit -> actions.onUnitChange(product, unit) },
        onAddToList = { list -> actions.onAddToList(title, product, list) },
        onShown = actions.onShown,
        badge = null,
    )
}

@Composable
fun RecommendationsSkeleton() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp).shimmer(),
        verticalArrangement = spacedArrangement(20.dp),
    ) {
        TitlePlaceholder()
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = spacedArrangement(8.dp),
        ) {
            // Always shows four placeholders, however many products later load.
            repeat(4) {
                PosterPlaceholder()
            }
        }
    }
}

@Composable
fun RecommendationsContent(
    recommendationUi: RecommendationUi.Section,
    actions: RecommendationsActions,
    title: String,
) {
    // Draws nothing unless the products have loaded successfully and the list is not empty.
    val products = recommendationUi.products
        .let { it as? LoadState.Success }
        ?.data
        ?: return
    if (products.isEmpty()) return

    // The title string is both the text shown and the section id sent to tracking.
    val parentId = recommendationUi.title.asString()
    val lazyListState = rememberLazyListState()
    val visibleState = remember { mutableStateOf(VisibilityState.Initial) }
    val listVisibleState = remember { mutableStateOf(VisibilityState.Initial) }
    // True once both the title and the row have been laid out
    val isVisible = remember {
        derivedStateOf {
            visibleState.value == VisibilityState.Placed && listVisibleState.value == VisibilityState.Placed
        }
    }

    // Restarts only if the list state changes. The snapshot flow re-reads visibility and layout
    // whenever either changes.
    LaunchedEffect(lazyListState) {
        // Once the set has been stable for 300 ms, every visible index is reported. Items still on
        // screen are reported again each time the set changes.
        snapshotFlow {
            if (isVisible.value) {
                lazyListState.layoutInfo.visibleItemsInfo.map { it.index }
            } else {
                // No indices are emitted until both parts are placed, so nothing is tracked before
                // the first layout.
                emptyList()
            }
        }.debounce(300.milliseconds).distinctUntilChanged().collect { visibleIndices ->
            visibleIndices.forEach { index ->
                actions.track.invoke(true, index.toString())
            }
        }
    }

    // Each change reports the section id with false. Per-item reports pass true with the index.
    VisibilityTracker(
        threshold = 0.5f,
        onChanged = { isBlock ->
            actions.track.invoke(false, parentId)
        },
        trackOnce = false,
    ) {
        Column {
            RecommendationTitle(
                text = parentId,
                modifier = Modifier.onGloballyPositioned { visibleState.value = VisibilityState.Placed },
            )
            LazyRow(
                modifier = Modifier.onGloballyPositioned { listVisibleState.value = VisibilityState.Placed },
                state = lazyListState,
            ) {
                // Product hash codes are the keys, and Compose requires them to be unique within
                // the row. All items share a null content type.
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
    actions: RecommendationsActions,
    recommendationUi: RecommendationUi.Section,
    title: String,
) {
    val products = recommendationUi.products
    // Failure draws nothing. Success hands off to RecommendationsContent, which checks the state
    // again.
    when (products) {
        is LoadState.Loading -> RecommendationsSkeleton()
        is LoadState.Success -> RecommendationsContent(recommendationUi, actions, title)
        is LoadState.Failure -> {}
    }
}

@Composable
fun RecommendationTitle(text: String, modifier: Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = TypographyProvider.current().title,
        color = ColorsProvider.current().text,
    )
}

@Composable
fun TitlePlaceholder() {
    Box(
        modifier = Modifier
            .size(200.dp, 16.dp)
            .background(ColorsProvider.current().skeleton, CornerShapes.rounded(8.dp))
    )
}
