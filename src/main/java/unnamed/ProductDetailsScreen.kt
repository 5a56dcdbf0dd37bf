/*
 * Draws the product card as one column: the nav bar on top, a lazy list that takes the height left
 * over, and the footer pinned beneath it. Each list block reads its own part of
 * ProductDetailsUiState through dataOrNull and is left out while that part holds no data, so
 * blocks appear in list order as they load. The screen keeps no state of its own beyond the image
 * pager's. Every tap goes to a callback in ProductDetailsActions or one of its groups, and the new
 * state that comes back redraws the card.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.metro.digital.leto.metro_android.product_details.domain.model.CertificatesInfoUi
import app.metro.digital.leto.metro_android.product_details.domain.model.SingleValueAttribute
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState
import app.metro.digital.leto.metro_android.product_details.ui.components.SliderMedia
import app.metro.digital.leto.metro_android.product_details.ui.components.footer.FooterUiState
import coil3.compose.AsyncImage
import www.metro.com.R

/**
 * The product card: the nav bar (back, share, shopping-list heart), the media slider, name,
 * article, prices and stock, the variants, the reviews, description and attributes, the
 * disclaimer, the recommendation rows and, pinned below, the footer that adds the product to the
 * basket. Each block shows once its part of the state has loaded.
 */
@Composable
internal fun ProductDetailsScreen(uiState: ProductDetailsUiState, actions: ProductDetailsActions) {
    // The product is read once here. While it is null, the summary item is skipped, whatever the
    // other parts hold.
    val product = uiState.product.dataOrNull()
    Column(Modifier.fillMaxSize().background(Color.White)) {
        NavBar(uiState, actions)
        // weight(1f) gives the list only the height that the nav bar and footer leave, so the
        // footer stays visible however long the list grows.
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            // The pictures take at most two fifths of the list's height, so the name and price show under them on the first screen.
            uiState.images.dataOrNull()?.let { images -> item { ImagesSlider(images, actions.productImagesActions, Modifier.heightIn(max = 280.dp).fillParentMaxHeight(0.4f)) } }
            // Price info may still be loading. The summary then shows the product's own prices and
            // no availability line.
            product?.let { item { ProductSummary(it, uiState.priceInfo.dataOrNull(), actions) } }
            // The rating is optional here. Without it the reviews header shows no stars but still
            // shows the review count.
            uiState.reviewsPreview.dataOrNull()?.let { preview ->
                item { ReviewsBlock(preview, uiState.rating.dataOrNull(), actions.reviewsActions) }
            }
            // Description, attributes and certificates share one list item, so they scroll as one
            // block.
            uiState.additionalInfo.dataOrNull()?.let { info ->
                item {
                    Column(Modifier.padding(16.dp)) {
                        // The description is an Optional. Only a Some is drawn, together with its
                        // spacer, so an absent description leaves no gap above the attributes.
                        info.description.let { it as? app.metro.digital.leto.metro_android.core.optional.Some }?.value?.let {
                            Text(it, fontSize = 14.sp)
                            Spacer(Modifier.height(12.dp))
                        }
                        // Each attribute is a row of two equal halves, name and joined values.
                        // Only a filter attribute is clickable. Its tap passes the first of its
                        // single-value attributes, and a tap on one with none does nothing.
                        info.attributeList.forEach { attribute ->
                            Row(
                                Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable(enabled = attribute.isFilter) {
                                    attribute.toSingleValueAttributes().firstOrNull()?.let(actions.onAttributeFilterClick)
                                },
                            ) {
                                Text(attribute.name, Modifier.weight(1f), color = Color.Gray, fontSize = 14.sp)
                                Text(attribute.jointValues, Modifier.weight(1f), fontSize = 14.sp)
                            }
                        }
                        // The product's conformity documents open in their sheet; without any, their disclaimer shows.
                        when (val certificates = info.certificatesInfo) {
                            is CertificatesInfoUi.Certificates -> Text(
                                stringResource(R.string.certificates_and_declarations),
                                Modifier.padding(top = 12.dp).clickable { actions.onCertificatesClick(certificates.certificates) },
                                color = Color(0xFF1565C0),
                                fontSize = 14.sp,
                            )
                            is CertificatesInfoUi.Disclaimer -> Text(certificates.text, Modifier.padding(top = 12.dp), color = Color.Gray, fontSize = 12.sp)
                            // None draws nothing under the attributes.
                            CertificatesInfoUi.None -> Unit
                        }
                    }
                }
            }
            // The recommendations row below shows only when the state is Expandable and its
            // resource has data. Any other state draws no row.
            uiState.disclaimer.dataOrNull()?.let { item { Text(it, Modifier.padding(16.dp), color = Color.Gray, fontSize = 12.sp) } }
            (uiState.recommendations as? RecommendationsState.Expandable)?.resource?.dataOrNull()?.let { row ->
                item { ProductsRow(row.title.getAsString(LocalContext.current), row.items, actions.recommendationActions) }
            }
            // Analogs need a non-empty list as well as data, so a loaded but empty list draws no
            // title. Their card taps go to the recently viewed actions, not to the recommendation
            // ones.
            uiState.analogs.resource.dataOrNull()?.takeIf { it.isNotEmpty() }?.let { items ->
                item { ProductsRow(uiState.analogs.title.getAsString(LocalContext.current), items, actions.recentlyViewedActions) }
            }
        }
        // The footer sits outside the list, so it does not scroll. A null footer lets the list
        // fill the remaining height.
        uiState.footer?.let { Footer(it, actions.footerActions) }
    }
}

/**
 * Back and share pass their taps straight through. The heart needs both the shopping-list status
 * and the product info, and a tap while either is null does nothing.
 */
@Composable
private fun NavBar(uiState: ProductDetailsUiState, actions: ProductDetailsActions) {
    Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = actions.navBarActions.onBackClick) { Text(stringResource(R.string.back)) }
        // The weighted spacer pushes share and the heart to the right edge.
        Spacer(Modifier.weight(1f))
        TextButton(onClick = actions.navBarActions.onShareClick) { Text(stringResource(R.string.product_share)) }
        val productInfo = uiState.productInfo
        IconButton(
            onClick = {
                val status = uiState.shoppingListStatus ?: return@IconButton
                productInfo?.let { actions.navBarActions.onHeartClick(it.article, it.price, status) }
            },
        ) {
            // Unspecified tint keeps the drawable's own colours. The drawable comes from
            // favoriteState, so the heart changes whenever that state changes.
            Icon(
                painterResource(uiState.favoriteState.iconType),
                contentDescription = stringResource(R.string.content_description_btn_favorites),
                tint = Color.Unspecified,
            )
        }
    }
}

@Composable
private fun ImagesSlider(images: ProductDetailsUiState.ImagesState, actions: ProductDetailsActions.ProductImagesActions, modifier: Modifier) {
    // selectedIndex is clamped to the list. With 5 images, an index of 7 opens page 4. With no
    // images, the upper bound becomes 0, so coerceIn gets the valid range 0..0 instead of throwing
    // on 0..-1.
    val pagerState = rememberPagerState(initialPage = images.selectedIndex.coerceIn(0, (images.images.size - 1).coerceAtLeast(0))) { images.images.size }
    // The page the customer scrolled to is kept in the state, so the zoom screen opens on it.
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page at once and then each change, so onImageChanged also
        // hears the starting page. Keying the effect on pagerState keeps one collector for the
        // pager's lifetime.
        snapshotFlow { pagerState.currentPage }.collect { actions.onImageChanged(it) }
    }
    // Video pages draw only a dark box and take no tap. Image taps pass the page index.
    HorizontalPager(pagerState, modifier.fillMaxWidth()) { page ->
        when (val media = images.images[page]) {
            is SliderMedia.Image -> AsyncImage(
                model = media.url,
                contentDescription = stringResource(R.string.content_description_product_image),
                modifier = Modifier.fillMaxSize().clickable { actions.onProductImageClick(page) },
            )
            is SliderMedia.Video -> Box(Modifier.fillMaxSize().background(Color.DarkGray))
        }
    }
}

@Composable
private fun ProductSummary(
    product: ProductDetailsUiState.ProductReviewState,
    priceInfo: ProductDetailsUiState.PriceInfo?,
    actions: ProductDetailsActions,
) {
    Column(Modifier.padding(16.dp)) {
        Text(product.productName, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        // The article is passed as a string into a formatted resource.
        Text(stringResource(R.string.formatted_article, product.article.toString()), color = Color.Gray, fontSize = 12.sp)
        Spacer(Modifier.height(8.dp))
        // Bottom alignment lines up the bottoms of the 24sp price and the smaller old price and
        // label.
        Row(verticalAlignment = Alignment.Bottom) {
            // Each price is its integer and currency parts joined by a space. When the price is
            // missing, the old price and label still show, each after its own spacer.
            product.price?.let { Text("${it.integerPart} ${it.currencyPart}", fontSize = 24.sp, fontWeight = FontWeight.Bold) }
            product.priceOld?.let {
                Spacer(Modifier.width(8.dp))
                Text("${it.integerPart} ${it.currencyPart}", color = Color.Gray, textDecoration = TextDecoration.LineThrough)
            }
            product.promoLabel?.let {
                Spacer(Modifier.width(8.dp))
                Text(it, color = Color(0xFFD32F2F), fontWeight = FontWeight.Bold)
            }
        }
        product.promoBadge?.let { Text(it, color = Color(0xFF1565C0), fontSize = 12.sp) }
        // Blank availability text is dropped, so no empty padded line appears.
        priceInfo?.availability?.takeIf { it.isNotBlank() }?.let {
            Text(it, Modifier.padding(top = 8.dp), fontSize = 14.sp)
        }
        TextButton(onClick = actions.onAvailabilityOnTCClick) { Text(stringResource(R.string.availability_in_trade_centers)) }
        if (product.hasMultiCard) {
            OutlinedButton(onClick = actions.onMultiCardClick) { Text(stringResource(R.string.product_variants)) }
        }
        // The notify-on-arrival button appears only for sold-out and coming-soon products.
        if (product.productType == ProductDetailsUiState.ProductType.SOLD_OUT || product.productType == ProductDetailsUiState.ProductType.COMING_SOON) {
            OutlinedButton(onClick = actions.onNotifyArrivalClick, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.product_notify_arrival))
            }
        }
    }
}

@Composable
private fun ReviewsBlock(
    preview: ProductDetailsUiState.ReviewsPreviewState,
    rating: ProductDetailsUiState.RatingState?,
    actions: ProductDetailsActions.ReviewsActions,
) {
    // The labels are read during composition, outside the click lambdas. The same text is shown on
    // each button and passed to its callback.
    val allReviews = stringResource(R.string.all_reviews)
    val writeReview = stringResource(R.string.product_write_review)
    Column(Modifier.padding(horizontal = 16.dp)) {
        Divider()
        Row(Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.reviews), fontWeight = FontWeight.Bold)
            Spacer(Modifier.width(8.dp))
            // Stars show only when the overall rating is marked available. The count shows either
            // way.
            rating?.takeIf { it.isOverallProductRatingAvailable }?.let { RatingDisplay(it.overallStarRating) }
            Spacer(Modifier.width(8.dp))
            Text(preview.reviewsCount.toString(), color = Color.Gray)
        }
        Row {
            TextButton(onClick = { actions.onOpenReviewsClick(allReviews) }) { Text(allReviews) }
            // The write-review button shows only when canLeaveReview is set.
            if (preview.canLeaveReview) {
                TextButton(onClick = { actions.onCreateReviewClick(writeReview) }) { Text(writeReview) }
            }
        }
        // A tap anywhere on the thumbnail row opens the review images. The row is skipped when
        // there are no photos.
        if (preview.photos.isNotEmpty()) {
            // The photo count is the string's argument, and every thumbnail shares this one
            // description.
            val photos = stringResource(R.string.product_reviews_photos_title, preview.photos.size)
            Row(Modifier.clickable { actions.onOpenReviewImagesClick() }) {
                preview.photos.forEach { AsyncImage(model = it, contentDescription = photos, modifier = Modifier.size(64.dp).padding(end = 4.dp)) }
            }
        }
        Divider()
    }
}

@Composable
private fun ProductsRow(title: String, items: List<ProductUi>, events: RecommendationEvents) {
    Column(Modifier.padding(vertical = 8.dp)) {
        Text(title, Modifier.padding(horizontal = 16.dp), fontWeight = FontWeight.Bold)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(8.dp)) {
            // Cards are keyed by article. LazyRow throws on duplicate keys, so a row must not hold
            // the same article twice.
            items(items, key = { it.article }) { product ->
                Column(Modifier.width(120.dp).clickable { events.productActions.onProductClick.invoke(product) }) {
                    AsyncImage(model = product.imageUrl, contentDescription = null, modifier = Modifier.size(120.dp))
                    Text(product.name, fontSize = 12.sp, maxLines = 2)
                    Text("${product.price.integerPart} ${product.price.currencyPart}", fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}

@Composable
private fun Footer(footer: FooterUiState, actions: ProductDetailsActions.FooterActions) {
    Box(Modifier.fillMaxWidth().background(Color.White).padding(12.dp)) {
        // The when covers the three footer kinds. Only the stepper shows the basket quantity.
        when (footer) {
            is FooterUiState.AddToBasket -> Button(onClick = { actions.onAddToBasketClick(footer.productInfo) }, modifier = Modifier.fillMaxWidth()) {
                // The price is appended after a leading space, or nothing when the discount price
                // has none. For example, integer part 199 and currency part c add " 199 c" to the
                // action text.
                val price = footer.discountPrice.price?.let { " ${it.integerPart} ${it.currencyPart}" }.orEmpty()
                Text(footer.actionText.getAsString(LocalContext.current) + price)
            }
            is FooterUiState.ProductCountStepper -> Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                val stepper = actions.productCountStepperActions
                // Each stepper button is enabled by its own counter flag and passes the footer's
                // productInfo.
                OutlinedButton(
                    onClick = { stepper.onDecrementClick(footer.productInfo) },
                    enabled = footer.basketCounter.isDecrementEnabled,
                ) { Text("−") }
                // The quantity text takes the spare width between the buttons.
                Text(footer.basketCounter.quantityWithPackingType, Modifier.weight(1f).padding(horizontal = 8.dp), fontWeight = FontWeight.Bold)
                // The total price shows only when the counter has one.
                footer.basketCounter.totalPrice?.let { Text(it, Modifier.padding(horizontal = 8.dp)) }
                OutlinedButton(
                    onClick = { stepper.onIncrementClick(footer.productInfo) },
                    enabled = footer.basketCounter.isIncrementEnabled,
                ) { Text("+") }
            }
            is FooterUiState.SeeSimilar -> OutlinedButton(onClick = actions.onSeeSimilarClick, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.similar_products))
            }
        }
    }
}
