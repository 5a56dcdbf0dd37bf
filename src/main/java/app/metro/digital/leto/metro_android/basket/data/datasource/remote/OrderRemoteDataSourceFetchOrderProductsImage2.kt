/*
 * Turns an image search result into one ProductImageResponse per returned entry, and keeps no
 * state between calls.
 */
package app.metro.digital.leto.metro_android.basket.data.datasource.remote

import productimages.ProductImagesMapper

import numbers.NumberUtils

import imagesearch.ProductImagesSearch

import orderhistory.ProductImageResponse

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OrderRemoteDataSourceFetchOrderProductsImage2(
	arity: Int,
	receiver: Any?,
	owner: Class<*>?,
	name: String?,
	signature: String?,
	flags: Int
) : FunctionReferenceImpl(
	arity,
	receiver,
	owner,
	name,
	signature,
	flags
),
	Function1<ProductImagesSearch.SearchProductImagesQuery, List<ProductImageResponse>> {
	override fun invoke(p1: ProductImagesSearch.SearchProductImagesQuery): List<ProductImageResponse> {
		this.receiver as ProductImagesMapper
		// A null product list gives an empty result. A null image inside an entry becomes "", so
		// each entry keeps the same number of images and their positions. A null entry or
		// productId is passed to NumberUtils.intOrZero.
		return p1.products?.map { entry ->
			ProductImageResponse(
				NumberUtils.intOrZero(entry?.productId),
				entry?.images?.map { image -> image ?: "" } ?: emptyList()
			)
		} ?: emptyList()
	}
}
