/*
 * Binds the fragment's navigateToProducts as a one-argument Category callback, so other components
 * can request navigation to a category's products.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import app.metro.digital.leto.metro_android.products.domain.model.Category

import kotlin.jvm.internal.FunctionReferenceImpl

internal class NavigateToProductsFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailsFragment::class.java,
    "navigateToProducts",
    "navigateToProducts(Lapp/metro/digital/leto/metro_android/products/domain/model/Category;)V",
    0
), Function1<Category, Unit> {

    /**
     * A receiver other than ProductDetailsFragment throws on invocation.
     */
    override fun invoke(p1: Category) {
        (this.receiver as ProductDetailsFragment).navigateToProducts(p1)
    }

}
