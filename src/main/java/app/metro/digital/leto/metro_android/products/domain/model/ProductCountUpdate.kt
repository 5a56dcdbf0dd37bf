/*
 * Describes a product count change, with every field optional.
 */
package app.metro.digital.leto.metro_android.products.domain.model

data class ProductCountUpdate(
	val product: Product? = null,
	val isAddToBasket: Boolean? = null,
	val isPlusClicked: Boolean? = null,
	val previousProductArticle: Int? = null
) {
	/**
	 * True only when a previous article is set and equals the product's article; a null product
	 * gives false.
	 */
	val areItemsTheSame get() = previousProductArticle != null && previousProductArticle == product?.article
}

fun ProductCountUpdate?.orEmpty() = this ?: ProductCountUpdate()
