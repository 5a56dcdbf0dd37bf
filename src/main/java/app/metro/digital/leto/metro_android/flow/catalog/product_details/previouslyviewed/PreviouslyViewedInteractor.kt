/*
 * Keeps viewed products in memory for the whole process, keyed by id. A re-added id moves to the
 * end of the map's insertion order.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.previouslyviewed

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

object PreviouslyViewedInteractor {

	private const val MAX_AMOUNT_FOR_SHOWING = 10

	private val products: MutableMap<String, ProductModel> by lazy { mutableMapOf() }

	fun addProduct(productModel: ProductModel) {
		if (productModel.id == null) return

		products.apply {
			//removing for correct elements order
			remove(productModel.id)

			put(productModel.id, productModel)
		}
	}

	fun getLastViewedProducts(product: ProductModel? = null): List<ProductModel> {
		// Leaves out the given product, keeps the ten most recent and returns them newest first.
		// For example, with 12 stored and no product given, views 12 down to 3 are returned.
		return products.values.filter { it.id != product?.id }.takeLast(MAX_AMOUNT_FOR_SHOWING)
			.reversed()
	}

	fun clearProducts(){
		products.clear()
	}
}
