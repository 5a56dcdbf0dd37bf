/*
 * Builds the product-details image area in Compose. ImagesSection shows a shimmering placeholder
 * until the resource holds data, then ProductDetailsContent stacks the image slider above the
 * prices and slide thumbnails. The slider keeps its pager and the UI state in step both ways: it
 * scrolls to selectedIndex when the pager is at rest, and a PageChangeCollector sends user swipes
 * back through onImageChanged. Images load through Coil requests that use a product placeholder
 * drawable. When showPlaceholder is set, an age-limit transformation applies the theme overlay
 * color.
 */
package app.metro.digital.leto.metro_android.product_details.ui.components

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState
import coil3.compose.AsyncImage
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import unnamed.ImageRequest
import coil3.request.bitmapConfig
import coil3.request.error
import coil3.request.placeholder
import coil3.request.transformations
import unnamed.AgeLimitTransformation
import unnamed.PagerIndicator
import unnamed.ProductDetailsActions
import unnamed.ProductPrices
import unnamed.Resource
import unnamed.shimmer
import unnamed.themeColors
import www.metro.com.R

@Composable
fun ProductSlideImage(slide: ProductDetailsUiState.ImageItem) {
    // Null or blank video URLs count as no video, so only a real URL gets the play icon.
    val hasVideo = !slide.videoUrl.isNullOrBlank()
    SubcomposeAsyncImage(
        model = slide.url,
        contentDescription = null,
        modifier = Modifier.height(24.dp),
    ) {
        // The loaded image is drawn first, so the play icon added after it is layered on top in
        // the same box scope.
        SubcomposeAsyncImageContent()
        if (hasVideo) {
            Image(
                imageVector = Icons.Filled.PlayArrow,
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}

@Composable
fun ProductDetailsColumn(
    content: ProductDetailsUiState.ImagesState,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        content.prices.forEach {
            ProductPrices(priceModel = it)
        }

        content.slides.forEach {
            ProductSlideImage(slide = it)
        }
    }
}

@Composable
fun ImagesSlider(
    content: ProductDetailsUiState.ImagesState,
    actions: ProductDetailsActions.ProductImagesActions,
) {
    // initialPage only takes effect on first composition, and later index changes arrive through
    // the sync check below; pageCount is a lambda, so it reads the current image list size.
    val pagerState = rememberPagerState(
        initialPage = content.selectedIndex,
        pageCount = { content.images.size },
    )

    Column(
        modifier = Modifier.padding(bottom = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Keep the pager in sync with the selected index of the state.
        if (content.selectedIndex != pagerState.currentPage && pagerState.currentPageOffsetFraction == 0f) {
            // The pager is not moved while it sits between pages, so a swipe in progress is not
            // snapped back. For example, with selectedIndex 2 and the pager resting on page 0, it
            // jumps straight to page 2.
            pagerState.requestScrollToPage(content.selectedIndex)
        }

        // With no images no pager is built, and a placeholder of the same 288dp height takes its
        // place.
        if (content.images.isNotEmpty()) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .height(288.dp)
                    .fillMaxWidth(),
            ) { page ->
                ClickableProductImage(
                    imageUrl = content.images[page],
                    ifAgeLimit = content.showPlaceholder,
                    onClick = { actions.onImageClick(pagerState.currentPage) },
                )
            }

            // The effect restarts on every page change. Its snapshot flow emits the current page,
            // and the collector reports that page only if it differs from selectedIndex, so a jump
            // made by the sync above does not come back as an action.
            LaunchedEffect(pagerState.currentPage) {
                snapshotFlow { pagerState.currentPage }
                    .collect(PageChangeCollector(content, actions))
            }
        } else {
            PlaceholderImage(
                modifier = Modifier
                    .height(288.dp)
                    .fillMaxWidth(),
                ifAgeLimit = content.showPlaceholder
            )
        }

        Spacer(Modifier.height(24.dp))
        // The indicator is shown only for two or more pages; otherwise a 16dp spacer keeps the
        // vertical space.
        if (pagerState.pageCount > 1) {
            PagerIndicator(
                modifier = Modifier,
                pagerState = pagerState,
            )
        } else {
            Spacer(Modifier.height(16.dp))
        }

    }
}

@Composable
fun ImagePlaceholder(
    modifier: Modifier,
) {
    Box(
        modifier = modifier
            .shimmer()
            .fillMaxWidth()
            .height(328.dp)
            .background(themeColors().placeholderBackground),
    )
}

@Composable
fun ImagesSection(
    modifier: Modifier,
    resource: Resource<ProductDetailsUiState.ImagesState>,
    actions: ProductDetailsActions.ProductImagesActions,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Every resource state other than Resource.Data shows the shimmer placeholder.
        if (resource is Resource.Data) {
            ProductDetailsContent(resource.data, actions)
        } else {
            ImagePlaceholder(modifier.padding(horizontal = 16.dp))
        }
    }
}

@Composable
fun ProductDetailsContent(
    content: ProductDetailsUiState.ImagesState,
    actions: ProductDetailsActions.ProductImagesActions,
) {

    Column {
        ImagesSlider(content, actions)
        ProductDetailsColumn(content)
    }
}

@Composable
fun ClickableProductImage(
    imageUrl: String,
    ifAgeLimit: Boolean,
    onClick: () -> Unit,
) {
    val modifier = Modifier
        .fillMaxWidth()
        .clickable { onClick() }
    val builder = ImageRequest.Builder(LocalContext.current)
        .data(imageUrl)
        .bitmapConfig(Bitmap.Config.RGB_565)
    val overlayColor = themeColors().imageOverlay.toArgb()
    // The builder is changed in place, so the transformation has to be added before build() is
    // called below.
    if (ifAgeLimit) {
        builder.transformations(AgeLimitTransformation(overlayColor))
    }
    // The same drawable is shown while loading and when the request fails.
    builder
        .placeholder(R.drawable.ic_product_placeholder)
        .error(R.drawable.ic_product_placeholder)
    AsyncImage(
        model = builder.build(),
        modifier = modifier,
        contentDescription = null,
    )
}

@Composable
fun PlaceholderImage(
    modifier: Modifier,
    ifAgeLimit: Boolean

) {
    // The bundled placeholder is loaded through Coil, so the age-limit transformation can still be
    // applied to it.
    val builder = ImageRequest.Builder(LocalContext.current)
        .data(R.drawable.ic_product_placeholder)
    val overlayColor = themeColors().imageOverlay.toArgb()
    if (ifAgeLimit) {
        builder.transformations(AgeLimitTransformation(overlayColor))
    }
    AsyncImage(
        model = builder.build(),
        contentDescription = null,
        modifier = modifier
    )
}
