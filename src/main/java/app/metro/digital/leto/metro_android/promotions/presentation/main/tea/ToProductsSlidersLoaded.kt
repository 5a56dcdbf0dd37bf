/*
 * Maps a Resource holding a ProductSlider list to a ProductsSlidersLoaded message, leaving both
 * the Resource and the list untouched.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import unnamed.Resource

internal object ToProductsSlidersLoaded : (Resource<List<ProductSlider>>) -> TeaMessage.DataUpdate.ProductsSlidersLoaded {
    override fun invoke(slides: Resource<List<ProductSlider>>) = TeaMessage.DataUpdate.ProductsSlidersLoaded(slides)
}
