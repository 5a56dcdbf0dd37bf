/*
 * Forwards pager page emissions as image-change actions, but only for pages that differ from the
 * state's selected index.
 */
package app.metro.digital.leto.metro_android.product_details.ui.components

import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ProductDetailsActions.ProductImagesActions

// Reports pages that differ from the currently selected index.
internal class PageChangeCollector<T>(
    private val content: ProductDetailsUiState.ImagesState,
    private val actions: ProductImagesActions,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Each emitted value must be a Number, or this cast throws.
        val page = (value as Number).toInt()
        if (content.selectedIndex != page) {
            actions.onImageChanged(page)
        }
    }
}
