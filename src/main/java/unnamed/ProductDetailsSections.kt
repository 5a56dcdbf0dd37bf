/*
 * Builds the product details part of a grid: shimmer placeholder composables for loading, and the
 * grid items for the description, an optional video, the attributes, an expand button and the
 * certificates once data is loaded. addProductDetails switches on the Resource state. On Success
 * it adds full-span items in a fixed order, separated by section and title spacers. Any other
 * state adds one shimmer item. The attribute list is capped at four entries until the product info
 * marks it expanded, and the expand button appears only in that collapsed case when there are more
 * than four entries.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.metro.digital.leto.metro_android.core.content.compose.ContentType
import app.metro.digital.leto.metro_android.product_details.domain.model.CertificatesInfoUi
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductInfoUi
import app.metro.digital.leto.metro_android.product_details.ui.content.ProductDetailsContentType
import kotlin.collections.take

/**
 * Skeleton of one text section: two groups, each a wide line, extra full-width lines (2, then 4)
 * and a short taller bar, with shimmer applied to the whole column.
 */
@Composable
internal fun SectionColumn(
    modifier: Modifier,
    horizontalPadding: Dp,
) {
    Column(
        modifier = modifier
            .shimmer()
            .padding(horizontal = horizontalPadding, vertical = 0.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Separator(modifier = Modifier.fillMaxWidth(0.7f))
        RepeatedSpacers(count = 2)
        Divider(modifier = Modifier
            .fillMaxWidth(0.22f)
            .padding(bottom = 8.dp))
        Separator(modifier = Modifier.fillMaxWidth(0.7f))
        RepeatedSpacers(count = 4)
        Divider(modifier = Modifier.fillMaxWidth(0.22f))
    }
}

/**
 * Stacks count full-width line placeholders with no spacing beyond each line's own padding; a
 * count of zero emits an empty column.
 */
@Composable
internal fun RepeatedSpacers(
    modifier: Modifier = Modifier,
    count: Int,
) {
    Column(modifier = modifier) {
        repeat(count) {
            Separator()
        }
    }
}

/**
 * A rounded placeholder bar 24dp tall. The inner fillMaxWidth(1f) fills only the width the
 * caller's modifier leaves, so the caller's fraction, such as 0.22, decides the final width.
 */
@Composable
internal fun Divider(modifier: Modifier) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .height(24.dp)
            .fillMaxWidth(1f)
            .background(color = ModernTheme.colors.placeholder),
    )
}

/**
 * A 16dp line with 4dp padding above and below, 24dp in all. Padding comes before clip and
 * background, so the gaps stay uncoloured.
 */
@Composable
internal fun Separator(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .padding(vertical = 4.dp)
            .height(16.dp)
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(8.dp))
            .background(color = ModernTheme.colors.placeholder),
    )
}


/**
 * Every item added here spans the full grid width, so these sections render as a single column.
 */
internal fun LazyGridScope.addProductDetails(
    state: Resource<ProductInfoUi>,
    actions: ProductDetailsActions,
) {
    when (state) {
        is Resource.Success -> {
            val productInfoUi = state.data
            // The description item is added only when its kind is non-null, and no spacer precedes
            // it.
            productInfoUi.description.kind?.let { description ->
                item(
                    contentType = ProductDetailsContentType.ExpandableDescription,
                    span = fullSpanInGrid,
                ) {
                    ProductDescription(
                        description = description,
                        actions = actions,
                    )
                }
            }
            // The video brings its own leading section spacer, so without a video only one spacer
            // separates the description from the attributes.
            productInfoUi.video.value?.let { video ->
                addSectionSpacer()
                item(
                    contentType = ProductDetailsContentType.VideoPlayer,
                    span = fullSpanInGrid,
                ) {
                    ProductVideoPlayer(
                        video = video,
                        actions = actions,
                    )
                }
            }
            addSectionSpacer()
            item(
                contentType = ProductDetailsContentType.TitleAttributes,
                span = fullSpanInGrid,
            ) {
                ProductAttributesTitle()
            }
            addTitleSpacer()

            // A collapsed list shows only the first four attributes
            val attributesToDisplayList = productInfoUi.run {
                // For example, with 6 attributes collapsed, take(4) keeps the first 4; when
                // expanded, Int.MAX_VALUE keeps all 6.
                attributeList.take(if (isAttributeListExpanded) Int.MAX_VALUE else 4)
            }

            productAttributeListBlock(
                attributesToDisplayList = attributesToDisplayList,
                actions = actions.attributeListActions
            )

            // This must mirror the cap above. With exactly 4 attributes nothing is hidden, so
            // there is no button; with 5 collapsed, one is hidden and the button shows.
            val addExpandButton =
                productInfoUi.run {
                    !isAttributeListExpanded && attributeList.size > 4
                }

            if (addExpandButton) {
                item(
                    contentType = ContentType.SpacerX3,
                    span = fullSpanInGrid,
                ) {
                    Spacer(modifier = Modifier.height(ModernSpacingTokens.SpacingX3))
                }
                item(
                    contentType = ProductDetailsContentType.ButtonExpandAttributes,
                    span = fullSpanInGrid,
                ) {
                    ExpandAttributesButton(
                        actions = actions.attributeListActions
                    )
                }
            }

            productInfoUi.certificatesInfo.let { certificatesInfo ->
                if (certificatesInfo !is CertificatesInfoUi.None) {
                    item(
                        contentType = ContentType.SpacerX3,
                        span = fullSpanInGrid,
                    ) {
                        Spacer(modifier = Modifier.height(ModernSpacingTokens.SpacingX3))
                    }
                    item(
                        contentType = ProductDetailsContentType.Certificates,
                        span = fullSpanInGrid,
                    ) {
                        CertificatesSection(
                            certificatesInfoUi = certificatesInfo,
                            actions = actions,
                        )
                    }
                }
            }

        }

        else -> {
            // Any state other than Success shows a single shimmer item in place of all sections.
            addProductInfoShimmer()
        }
    }

}


/**
 * Adds one full-width item holding the product info skeleton; addProductDetails uses it for every
 * non-Success state.
 */
internal fun LazyGridScope.addProductInfoShimmer() {
    item(
        contentType = ProductDetailsContentType.ProductInfoShimmer,
        span = fullSpanInGrid,
    ) {
        ProductInfoShimmer()
    }
}
