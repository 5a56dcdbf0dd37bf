/*
 * Declares a mutation with no parameters that saves the current order and returns its full state,
 * for the Apollo GraphQL runtime. name(), id() and document() supply the operation's identity and
 * text. adapter() passes the response JSON to DataAdapter to build the Data tree, and
 * serializeVariables writes nothing. The nested data classes follow the selection set field by
 * field, and their Kotlin nullability matches which values may be absent. Classes that hold
 * __typename plus a fragment object stand for fragment spreads in the document.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderStatus
import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderType
import app.metro.digital.leto.metro_android.basket_api.type.ProductClass
import app.metro.digital.leto.metro_android.basket_api.type.ProviderDeliveryStatus
import java.math.BigDecimal
import java.util.Date

/**
 * The operation takes no variables, so every instance is interchangeable, which is what equals and
 * hashCode encode.
 */
class StartOrderMutation : GraphQLQuery<StartOrderMutation.Data> {
  override fun name(): String {
    return "StartOrder"
  }

  override fun id(): String {
    return "a392d392b3ab24eb352f4d8ae2be133f90910c08ca5956a49e5d2d5d42015bfd"
  }

  override fun document(): String {
    // Aliases rename the server's snake_case fields to the camelCase property names used below;
    // for example, stock_quantity becomes salesQuantity and string becomes fullAddress. Three of
    // the four basket lists spread OrderStartBasketProductDTO. alternative_interval selects the
    // same fields inline, which is why AlternativeInterval is flat instead of wrapping a fragment
    // object. The three fragment definitions follow the operation in the same string.
    return "mutation StartOrder { saveOrder { orderId: metro_order_id outOfStock: out_of_stock { __typename ...OrderStartBasketProductDTO } alternativeMethod: alternative_method { __typename ...OrderStartBasketProductDTO } cannotOrder: cannot_order { __typename ...OrderStartBasketProductDTO } alternativeInterval: alternative_interval { article name quantity unitOldPrice: unit_old_price unitPrice: unit_price unitPriceType: unit_price_type unitSize: unit_size unitType: unit_type images slug brand } orderType: order_type storeId: store_id providerId: provider_id providerOrderReferences: provider_order_references orderState: state { deliveryStatus: delivery_status status } products { __typename ...OrderStartDraftProductDTO } discounts { promocode } totals { __typename ...OrderStartTotalsDTO } paymentOption: payment_option { name } delivery { interval { from to } address { fullAddress: string flatNumber: flat_number city street building } } pickup { interval { from to } pickupLocation: pickup_location { address } } fulfillmentOrder: fulfillment_order { totals { __typename ...OrderStartTotalsDTO } packages { productClass: product_classes products { article lineAmount: line_amount packedQuantity: packed_quantity replacesArticle: replaces_article packedSalesQuantity: packed_sales_quantity quantity salesQuantity: stock_quantity name unitType: unit_type unitPrice: unit_price unitSize: unit_size added replaced deliveryStatus: delivery_status } } } } }  fragment OrderStartBasketProductDTO on MetroBasketProduct { article name quantity unitOldPrice: unit_old_price unitPrice: unit_price unitPriceType: unit_price_type unitSize: unit_size unitType: unit_type images slug brand }  fragment OrderStartDraftProductDTO on OrderDraftProduct { article name quantity unitOldPrice: unit_old_price unitPrice: unit_price unitPriceType: unit_price_type unitSize: unit_size unitType: unit_type images linePrice: line_price slug lineDiscount: line_discount brand category }  fragment OrderStartTotalsDTO on OrderTotals { productsPrepay: products_prepay totalCod: total_cod deliveryPrice: delivery_price deliveryPriceWithoutSurge: delivery_price_without_surge surgeAmount: surge_amount deliveryFee: delivery_fee deliveryDiscount: delivery_discount productsPrice: products_price productsCount: products_count totalAmount: total_amount totalPrepay: total_prepay promoCodeDiscount: promocode_discount discount providerServicePrices: provider_service_prices { deliveryPrice: delivery_price { total baseFee: base_fee baseFeeWithoutSurge: base_fee_without_surge additionalFees: additional_fees { parameter fee } } assemblyPrice: assembly_price { baseFee: base_fee } } }"
  }

  /**
   * Response JSON is read through DataAdapter, which builds the Data class declared below.
   */
  override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

  /**
   * The writer is left untouched whatever withDefaults is.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean) {
    // This mutation takes no variables.
  }

  override fun equals(other: Any?): Boolean {
    // Only the exact runtime class is compared. Any two StartOrderMutation instances are equal,
    // and a subclass instance is not, because javaClass is compared instead of using an is check.
    return other != null && other.javaClass == StartOrderMutation::class.java
  }

  override fun hashCode(): Int {
    // Hashes the class object, so all equal instances share one hash code.
    return StartOrderMutation::class.hashCode()
  }

  /**
   * saveOrder is nullable, so callers must handle a response in which the mutation returned no
   * order.
   */
  data class Data(
    val saveOrder: SaveOrder?
  )

  /**
   * Lists such as outOfStock are never null but may hold null elements, while
   * providerOrderReferences may itself be null. delivery and pickup are both nullable, and nothing
   * here requires exactly one of them to be set.
   */
  data class SaveOrder(
    val orderId: String,
    val outOfStock: List<OutOfStock?>,
    val alternativeMethod: List<AlternativeMethod?>,
    val cannotOrder: List<CannotOrder?>,
    val alternativeInterval: List<AlternativeInterval?>,
    val orderType: MetroOrderType,
    val storeId: String,
    val providerId: String,
    val providerOrderReferences: List<String?>?,
    val orderState: OrderState,
    val products: List<DraftProduct?>,
    val discounts: List<Discount?>,
    val totals: Totals2,
    val paymentOption: PaymentOption,
    val delivery: Delivery?,
    val pickup: Pickup?,
    val fulfillmentOrder: FulfillmentOrder?
  )

  /**
   * Holds one spread of OrderStartBasketProductDTO, with __typename giving the concrete GraphQL
   * type. toString labels the property orderStartBasketProductDTO even though it is named
   * basketProduct.
   */
  data class OutOfStock(
    val __typename: String,
    val basketProduct: OrderStartBasketProductDTO
  ) {
    override fun toString(): String {
      return "OutOfStock(__typename=${__typename}, orderStartBasketProductDTO=$basketProduct)"
    }
  }

  /**
   * Same shape and toString labelling as OutOfStock, filled from the alternative_method list.
   */
  data class AlternativeMethod(
    val __typename: String,
    val basketProduct: OrderStartBasketProductDTO
  ) {
    override fun toString(): String {
      return "AlternativeMethod(__typename=${__typename}, orderStartBasketProductDTO=$basketProduct)"
    }
  }

  /**
   * Same shape as OutOfStock, filled from the cannot_order list.
   */
  data class CannotOrder(
    val __typename: String,
    val basketProduct: OrderStartBasketProductDTO
  ) {
    override fun toString(): String {
      return "CannotOrder(__typename=${__typename}, orderStartBasketProductDTO=$basketProduct)"
    }
  }

  /**
   * Repeats the basket product fields flat because the document selects them inline. Prices are
   * Int and unitSize is Double.
   */
  data class AlternativeInterval(
    val article: Int,
    val name: String?,
    val quantity: Int,
    val unitOldPrice: Int?,
    val unitPrice: Int,
    val unitPriceType: String?,
    val unitSize: Double?,
    val unitType: String?,
    val images: List<String?>?,
    val slug: String?,
    val brand: String?
  )

  /**
   * Both values are enums read from the state selection, which is aliased as orderState.
   */
  data class OrderState(
    val deliveryStatus: ProviderDeliveryStatus,
    val status: MetroOrderStatus
  )

  /**
   * toString prints Product, the name of the selection field, in place of DraftProduct.
   */
  data class DraftProduct(
    val __typename: String,
    val draftProduct: OrderStartDraftProductDTO
  ) {
    override fun toString(): String {
      return "Product(__typename=${__typename}, orderStartDraftProductDTO=$draftProduct)"
    }
  }

  data class Discount(
    val promocode: String?
  )

  /**
   * Top-level order totals. FulfillmentTotals has the same shape for the fulfillment order's
   * totals.
   */
  data class Totals2(
    val __typename: String,
    val totals: OrderStartTotalsDTO
  ) {
    override fun toString(): String {
      return "Totals(__typename=${__typename}, orderStartTotalsDTO=$totals)"
    }
  }

  data class PaymentOption(
    val name: String?
  )

  data class Delivery(
    val interval: DeliveryInterval,
    val address: Address2
  )

  /**
   * Both bounds are non-null Date values. toString prints Interval instead of the class name.
   */
  data class DeliveryInterval(
    val from: Date,
    val to: Date
  ) {
    override fun toString(): String {
      return "Interval(from=$from, to=$to)"
    }
  }

  /**
   * fullAddress is aliased from the server field string. fullAddress, city and building are
   * required, while flatNumber and street may be null.
   */
  data class Address2(
    val fullAddress: String,
    val flatNumber: String?,
    val city: String,
    val street: String?,
    val building: String
  ) {
    override fun toString(): String {
      return "Address(fullAddress=$fullAddress, flatNumber=$flatNumber, city=$city, street=$street, building=$building)"
    }
  }

  data class Pickup(
    val interval: PickupInterval,
    val pickupLocation: PickupLocation
  )

  /**
   * Same fields as DeliveryInterval, but toString prints Interval1, so the two can be told apart
   * in logs.
   */
  data class PickupInterval(
    val from: Date,
    val to: Date
  ) {
    override fun toString(): String {
      return "Interval1(from=$from, to=$to)"
    }
  }

  data class PickupLocation(
    val address: String
  )

  /**
   * Present only when the saved order has a fulfillment part. packages is non-null but may hold
   * null entries.
   */
  data class FulfillmentOrder(
    val totals: FulfillmentTotals,
    val packages: List<Package?>
  )

  data class FulfillmentTotals(
    val __typename: String,
    val totals: OrderStartTotalsDTO
  ) {
    override fun toString(): String {
      return "Totals1(__typename=${__typename}, orderStartTotalsDTO=$totals)"
    }
  }

  /**
   * productClass is aliased from product_classes and is a nullable list of nullable enums.
   */
  data class Package(
    val productClass: List<ProductClass?>?,
    val products: List<PackageProduct?>
  )

  /**
   * packedQuantity and packedSalesQuantity are BigDecimal, while quantity and salesQuantity are
   * Int. salesQuantity is filled from stock_quantity. replacesArticle is non-null only when the
   * line refers to another article. deliveryStatus uses the same enum as OrderState.
   */
  data class PackageProduct(
    val article: Int,
    val lineAmount: Int,
    val packedQuantity: BigDecimal,
    val replacesArticle: Int?,
    val packedSalesQuantity: BigDecimal,
    val quantity: Int,
    val salesQuantity: Int,
    val name: String?,
    val unitType: String?,
    val unitPrice: Int,
    val unitSize: Double?,
    val added: Boolean?,
    val replaced: Boolean?,
    val deliveryStatus: ProviderDeliveryStatus
  ) {
    override fun toString(): String {
      return "Product1(article=$article, lineAmount=$lineAmount, packedQuantity=$packedQuantity, replacesArticle=$replacesArticle, packedSalesQuantity=$packedSalesQuantity, quantity=$quantity, salesQuantity=$salesQuantity, name=$name, unitType=$unitType, unitPrice=$unitPrice, unitSize=$unitSize, added=$added, replaced=$replaced, deliveryStatus=$deliveryStatus)"
    }
  }
}
