/*
 * Maps the OrderStartDto returned by order details into an OrderStart domain object, as a
 * Function1 bound to an OrderStartMapper. Product lists are mapped through OrderStartMapper,
 * strings and lists are given defaults, and the additional and ordinary products are merged by
 * article before everything is handed to the OrderStart constructor in positional order.
 */
package app.metro.digital.leto.metro_android.basket.data.datasource.remote

import numbers.NumberUtils

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.OrderStartDto
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceProduct
import app.metro.digital.leto.metro_android.basket.domain.model.marketplace.MarketplacePaymentOptions
import app.metro.digital.leto.metro_android.basket.domain.model.marketplace.OrderStart

import orderstart.OrderStartMapper

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OrderRemoteDataSourceGetDetailsOrder1(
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
	Function1<OrderStartDto, OrderStart> {
	override fun invoke(p1: OrderStartDto): OrderStart {
		this.receiver as OrderStartMapper
		val dto = p1
		// These four lists stay null when the DTO has none, unlike messages and products below,
		// which default to empty lists.
		val productsNotOrder = dto.productsNotOrder?.map { OrderStartMapper.mapProductNotOrder(it) }
		val productsOutOfStock = dto.productsOutOfStock?.map { OrderStartMapper.mapProductNotOrder(it) }
		val productsRemoved = dto.productsRemoved?.map { OrderStartMapper.mapProductNotOrder(it) }
		val productsReplaced = dto.productsReplaced?.map { OrderStartMapper.mapProductNotOrder(it) }
		val orderId = dto.orderId ?: ""
		val type = OrderStartMapper.mapOrderType(dto.orderType)
		val storeName = dto.storeName ?: ""
		val createdDate = dto.createdDate ?: ""
		val messages = dto.messages ?: emptyList()
		val state = dto.state
		val products = dto.products ?: emptyList()
		// Additional products come first, so for an article that appears in both lists the
		// additional product's other fields survive the merge.
		val allProducts = (dto.additionalProducts ?: emptyList()) + products

		// products with the same article are merged, summing their amounts and quantities
		val productsByArticle = LinkedHashMap<Any?, MarketplaceProduct>()
		for (product in allProducts) {
			val existing = productsByArticle[product.article]
			val salesQuantity = NumberUtils.doubleOrZero(product.salesQuantity) + NumberUtils.doubleOrZero(existing?.salesQuantity)
			val quantity = NumberUtils.intOrZero(product.quantity) + NumberUtils.intOrZero(existing?.quantity)
			val lineAmount = NumberUtils.doubleOrZero(product.lineAmount) + NumberUtils.doubleOrZero(existing?.lineAmount)
			// The sums are used only when an entry already exists, and the first product of an
			// article is stored unchanged. For example, an additional A with quantity 1 and
			// lineAmount 10.0, followed by a product A with quantity 2 and lineAmount 20.0, gives
			// one A with quantity 3 and lineAmount 30.0.
			val merged = existing?.copy(
				lineAmount = lineAmount,
				salesQuantity = salesQuantity,
				quantity = quantity
			) ?: product
			productsByArticle[product.article] = merged
		}
		val mergedProducts = productsByArticle.values.toList()

		val discounts = dto.discounts
		val totals = dto.totals
		// paymentOptions is read without a null check, so the DTO's field must hold a value.
		val paymentOptions = MarketplacePaymentOptions(dto.paymentOptions.options)
		val delivery = dto.delivery
		val pickup = dto.pickup
		val fulfillmentOrder = dto.fulfillmentOrder
		// A missing part in the nested assembly price chain reaches NumberUtils.intOrZero as null.
		val assemblyFee = NumberUtils.intOrZero(dto.providerServicePrices?.assemblyPrice?.baseFee)
		// Duplicates the total that is also passed inside totals.
		val totalAmount = dto.totals.totalAmount
		return OrderStart(
			productsNotOrder,
			productsOutOfStock,
			productsRemoved,
			productsReplaced,
			orderId,
			type,
			storeName,
			createdDate,
			messages,
			state,
			mergedProducts,
			discounts,
			totals,
			paymentOptions,
			delivery,
			pickup,
			fulfillmentOrder,
			assemblyFee,
			totalAmount
		)
	}
}
