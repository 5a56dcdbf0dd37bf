/*
 * Defines a GraphQL query that fetches the details of one online order by its order id, along with
 * the typed Kotlin model its response is read into. The caller builds the query with an orderId.
 * serializeVariables writes that id as the only variable, document() supplies the query text that
 * filters orderHistory on it, and adapter() supplies the adapter that turns the JSON response into
 * Data. The nested data classes mirror the query's selection sets, and the query text aliases the
 * snake_case server fields to the camelCase property names. Instances hold only the immutable
 * orderId, so one query can be built and executed repeatedly.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderStatus
import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderType
import app.metro.digital.leto.metro_android.basket_api.type.ProductClass
import app.metro.digital.leto.metro_android.basket_api.type.ProviderDeliveryStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import java.util.Date

/**
 * The query is keyed only by orderId. Because it is a data class, two queries with the same id are
 * equal and hash alike.
 */
data class GetOnlineOrderDetailsQuery(val orderId: String) :
    GraphQLQuery<GetOnlineOrderDetailsQuery.Data> {

    /**
     * Both orderHistory and its items list are nullable, so callers must handle three cases
     * separately: no history, no list, and an empty list.
     */
    data class Data(val orderHistory: OrderHistory?)

    /**
     * The query filters on a single order id, but the response is still a list, so it may hold
     * zero, one or more items.
     */
    data class OrderHistory(val items: List<Item>?)

    /**
     * Only state, orderType, createdAt and orderId are non-null, so every nested block here may be
     * absent. products, fulfillmentOrder.packages and mergeProducts are separate lists. Each has
     * its own type because the query selects a different set of fields for each.
     */
    data class Item(
        val providerId: String?,
        val state: State,
        val orderType: MetroOrderType,
        val providerOrderReferences: List<String>?,
        val createdAt: Date,
        val orderId: String,
        val storeId: String?,
        val delivery: Delivery?,
        val paymentOption: PaymentOption?,
        val pickup: Pickup?,
        val totals: Totals?,
        val promocode: String?,
        val products: List<Product>?,
        val fulfillmentOrder: FulfillmentOrder?,
        val mergeProducts: List<MergeProduct>?,
        val contact: Contact?,
    )

    data class PaymentOption(val id: String, val name: String?)

    /**
     * Interval1 has the same shape as Interval. It exists as a separate class because the query
     * selects an interval under both pickup and delivery. Any field added to one interval
     * selection in document() must be added to the matching class.
     */
    data class Pickup(val interval: Interval1, val pickupLocation: PickupLocation)

    data class PickupLocation(val address: String)

    data class Interval1(val from: Date, val to: Date)

    data class Contact(
        val email: String?,
        val phone: String?,
        val name: String?,
        val lastName: String?,
    )

    /**
     * Prices and amounts are Int here, while salesQuantity is a BigDecimal beside the Int
     * quantity. Only oldPrice and unitOldPrice are optional among the price fields.
     */
    data class MergeProduct(
        val article: Int,
        val images: List<String>?,
        val lineAmount: Int,
        val linePrice: Int,
        val name: String?,
        val price: Int,
        val oldPrice: Int?,
        val quantity: Int,
        val salesQuantity: java.math.BigDecimal,
        val slug: String?,
        val unitPrice: Int,
        val unitOldPrice: Int?,
        val unitSize: Double?,
        val unitType: String?,
        val brand: String?,
        val category: String?,
    )

    /**
     * Unlike Item.totals, both totals and packages are non-null whenever a fulfillmentOrder is
     * present.
     */
    data class FulfillmentOrder(
        val totals: Totals1,
        val packages: List<Package>,
    )

    data class Package(val products: List<Product1>)

    /**
     * Besides the fields shared with Product, these package lines carry packedQuantity and
     * packedSalesQuantity as BigDecimal. They also carry a non-null deliveryStatus and the
     * optional added, replaced and replacesArticle values.
     */
    data class Product1(
        val added: Boolean?,
        val article: Int,
        val deliveryStatus: ProviderDeliveryStatus,
        val images: List<String>?,
        val lineAmount: Int,
        val name: String?,
        val packedQuantity: java.math.BigDecimal,
        val packedSalesQuantity: java.math.BigDecimal,
        val salesQuantity: java.math.BigDecimal,
        val price: Int,
        val oldPrice: Int?,
        val productClass: ProductClass?,
        val quantity: Int,
        val replaced: Boolean?,
        val replacesArticle: Int?,
        val slug: String?,
        val state: String?,
        val unitPrice: Int,
        val unitOldPrice: Int?,
        val unitSize: Double?,
        val unitType: String?,
        val brand: String?,
        val category: String?,
    )

    /**
     * Totals1 holds the same fields as Totals, listed in the order the fulfillment totals are
     * selected. Its DeliveryPrice1 has no additionalFees because that subfield is requested only
     * under the order's own totals.
     */
    data class Totals1(
        val providerServicePrices: ProviderServicePrices1?,
        val productsCount: Int,
        val productsDiscount: Double?,
        val productsPrice: Int,
        val promocodeDiscount: Int?,
        val promotionDiscount: Int?,
        val totalAmount: Int,
        val totalCod: Int,
        val weight: Double,
        val surgeAmount: Int?,
        val deliveryPrice: Int,
        val deliveryDiscount: Int,
        val productsOldPrice: Int?,
    )

    data class ProviderServicePrices1(
        val assemblyPrice: AssemblyPrice1?,
        val deliveryPrice: DeliveryPrice1?,
    )

    data class DeliveryPrice1(
        val baseFee: Int,
        val baseFeeWithoutSurge: Int,
        val surgeAmount: Int,
    )

    data class AssemblyPrice1(val total: Int)

    data class Product(
        val article: Int,
        val images: List<String>?,
        val name: String?,
        val price: Int,
        val oldPrice: Int?,
        val unitPrice: Int,
        val unitOldPrice: Int?,
        val unitType: String?,
        val unitSize: Double?,
        val quantity: Int,
        val slug: String?,
        val productClass: ProductClass?,
        val lineAmount: Int,
        val salesQuantity: java.math.BigDecimal,
        val brand: String?,
        val category: String?,
    )

    data class Delivery(val address: Address?, val interval: Interval?)

    data class Interval(val from: Date, val to: Date)

    /**
     * city, building and string are non-null. The field named string is requested by that exact
     * name in the query, with no alias.
     */
    data class Address(
        val city: String,
        val street: String?,
        val building: String,
        val flatNumber: String?,
        val intercom: String?,
        val string: String,
        val region: String?,
    )

    /**
     * Both values are non-null enums: the provider's delivery status and the order's own status.
     */
    data class State(val deliveryStatus: ProviderDeliveryStatus, val status: MetroOrderStatus)

    data class Totals(
        val weight: Double,
        val deliveryPrice: Int,
        val providerServicePrices: ProviderServicePrices?,
        val productsDiscount: Double?,
        val promocodeDiscount: Int?,
        val promotionDiscount: Int?,
        val totalAmount: Int,
        val totalCod: Int,
        val deliveryDiscount: Int,
        val surgeAmount: Int?,
        val productsPrice: Int,
        val productsCount: Int,
        val productsOldPrice: Int?,
    )

    data class ProviderServicePrices(
        val assemblyPrice: AssemblyPrice?,
        val deliveryPrice: DeliveryPrice?,
    )

    /**
     * Of the two delivery-price shapes, only this one carries additionalFees, and that list itself
     * may be null.
     */
    data class DeliveryPrice(
        val baseFeeWithoutSurge: Int,
        val baseFee: Int,
        val surgeAmount: Int,
        val additionalFees: List<AdditionalFee>?,
    )

    data class AdditionalFee(val parameter: String?, val fee: Int)

    data class AssemblyPrice(val total: Int)

    /**
     * A new adapter is built on each call. It wraps DataAdapter for Data in an ObjectAdapter,
     * passing false as the second argument.
     */
    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    /**
     * Only orderId is written. customScalarAdapters and withDefaultValues are not used, because
     * the single variable is a plain non-null String.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // This writes a bare name/value pair without opening or closing an object, so the caller
        // must already have started the variables object.
        writer.name("orderId")
        writer.value(orderId)
    }

    override fun name(): String = "GetOnlineOrderDetails"

    /**
     * The $orderId variable is declared String! and matched with eq against metro_order_id. The
     * aliases such as createdAt: created_at make the JSON keys equal the property names above.
     * Fields selected here and the data classes must change together, or the adapter will not find
     * the keys it reads.
     */
    override fun document(): String =
        "query GetOnlineOrderDetails(\$orderId: String!) { orderHistory(where: { metro_order_id: { eq: \$orderId }  } ) { items { providerId: provider_id state { deliveryStatus: delivery_status status } orderType: order_type providerOrderReferences: provider_order_references createdAt: created_at orderId: metro_order_id storeId: store_id delivery { address { city street building flatNumber: flat_number intercom string region } interval { from to } } paymentOption: payment_option { id name } pickup { interval { from to } pickupLocation: pickup_location { address } } totals { weight deliveryPrice: delivery_price providerServicePrices: provider_service_prices { assemblyPrice: assembly_price { total } deliveryPrice: delivery_price { baseFeeWithoutSurge: base_fee_without_surge baseFee: base_fee surgeAmount: surge_amount additionalFees: additional_fees { parameter fee } } } productsDiscount: products_discount promocodeDiscount: promocode_discount promotionDiscount: promotion_discount totalAmount: total_amount totalCod: total_cod deliveryDiscount: delivery_discount surgeAmount: surge_amount productsPrice: products_price productsCount: products_count productsOldPrice: products_old_price } promocode products { article images name price oldPrice: old_price unitPrice: unit_price unitOldPrice: unit_old_price unitType: unit_type unitSize: unit_size quantity slug productClass: product_class lineAmount: line_amount salesQuantity: sales_quantity brand category } fulfillmentOrder: fulfillment_order { totals { providerServicePrices: provider_service_prices { assemblyPrice: assembly_price { total } deliveryPrice: delivery_price { baseFee: base_fee baseFeeWithoutSurge: base_fee_without_surge surgeAmount: surge_amount } } productsCount: products_count productsDiscount: products_discount productsPrice: products_price promocodeDiscount: promocode_discount promotionDiscount: promotion_discount totalAmount: total_amount totalCod: total_cod weight surgeAmount: surge_amount deliveryPrice: delivery_price deliveryDiscount: delivery_discount productsOldPrice: products_old_price } packages { products { added article deliveryStatus: delivery_status images lineAmount: line_amount name packedQuantity: packed_quantity packedSalesQuantity: packed_sales_quantity salesQuantity: sales_quantity price oldPrice: old_price productClass: product_class quantity replaced replacesArticle: replaces_article slug state unitPrice: unit_price unitOldPrice: unit_old_price unitSize: unit_size unitType: unit_type brand category } } } mergeProducts: merge_products { article images lineAmount: line_amount linePrice: line_price name price oldPrice: old_price quantity salesQuantity: sales_quantity slug unitPrice: unit_price unitOldPrice: unit_old_price unitSize: unit_size unitType: unit_type brand category } contact { email phone name lastName: last_name } } } }"

    /**
     * This returns a fixed string that does not depend on orderId, so every instance reports the
     * same id.
     */
    override fun id(): String {
        return "2e920cd83f0ecedd71c2cb5321bd7b32d75777980b1449f1743288cbe8c2087c"
    }
}
