/*
 * Defines a GraphQL query with no variables that asks for the basket's order draft, in the shape
 * of the BasketOrderDraftDTO fragment. The operation name, document text and a fixed id string are
 * each returned as constants. The response is parsed by DataAdapter, wrapped in an ObjectAdapter,
 * into Data, which holds a nullable OrderDraft. Because the query carries no state, every instance
 * is equal to every other.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The basket's full order draft. Query without variables. Data.orderDraft is nullable, so a response
 * with no draft parses to null instead of failing.
 */
class BasketOrderDraftQuery : GraphQLQuery<BasketOrderDraftQuery.Data> {
    /**
     * Must match the operation name declared at the start of document(), which is
     * BasketOrderDraftView.
     */
    override fun name(): String {
        return "BasketOrderDraftView"
    }

    /**
     * One operation followed by all the fragments it spreads, directly or nested. Snake_case
     * server fields are aliased to camelCase (unit_price becomes unitPrice, and the field named
     * string becomes fullAddress). Each object selection asks for __typename before its fragment
     * spread. Changing a selection here changes the JSON that DataAdapter has to read.
     */
    override fun document(): String {
        return "query BasketOrderDraftView { orderDraft { __typename ...BasketOrderDraftDTO } }  fragment OnlineLevelDTO on OnlineLevel { price count discount }  fragment BasketOrderDraftProductDTO on OrderDraftProduct { article name quantity unitPrice: unit_price unitOldPrice: unit_old_price linePrice: line_price lineOldPrice: line_old_price unitPriceType: unit_price_type unitSize: unit_size unitType: unit_type productClass: product_class price images slug limitedSaleQty: limited_sale_qty lineDiscount: line_discount category brand onlineLevels: online_levels { __typename ...OnlineLevelDTO } unitOnlineLevels: unit_online_levels { __typename ...OnlineLevelDTO } }  fragment MetroBasketProductDTO on MetroBasketProduct { article name quantity price unitPrice: unit_price unitOldPrice: unit_old_price linePrice: line_price lineOldPrice: line_old_price unitPriceType: unit_price_type unitSize: unit_size unitType: unit_type productClass: product_class images slug limitedSaleQty: limited_sale_qty category categorySlug: category_slug brand }  fragment OrderAlternativeIntervalProductDTO on OrderAlternativeIntervalProduct { article name quantity price unitOldPrice: unit_old_price unitPrice: unit_price linePrice: line_price lineOldPrice: line_old_price unitPriceType: unit_price_type unitSize: unit_size unitType: unit_type productClass: product_class images slug limitedSaleQty: limited_sale_qty category categorySlug: category_slug brand onlineLevels: online_levels { __typename ...OnlineLevelDTO } }  fragment MetroBasketPriceChangeDTO on PriceChange { count newPrice: new_price oldPrice: old_price }  fragment ContactDTO on MetroContact { name email phone sendEmail: send_email }  fragment AddressDTO on MetroAddressView { building city comment entrance flatNumber: flat_number floor intercom fullAddress: string street postalCode: postal_code region }  fragment ErrorDTO on Error { code message innerErrors: inner_errors { code message } }  fragment BasketProgressBarDTO on ProgressBar { id code title description disclaimer progress upToIntervalBoundary: up_to_interval_boundary intervals: progress_bar_intervals { id from to icon_path code progress } }  fragment BasketOrderDraftDTO on OrderDraftView { orderType: order_type storeId: store_id products { __typename ...BasketOrderDraftProductDTO } outOfStock: out_of_stock { __typename ...MetroBasketProductDTO } outOfStockTotal: out_of_stock_total { count } alternativeInterval: alternative_interval { __typename ...OrderAlternativeIntervalProductDTO } alternativeIntervalTotal: alternative_interval_total { __typename ...MetroBasketPriceChangeDTO } alternativeMethod: alternative_method { __typename ...MetroBasketProductDTO } alternativeMethodTotal: alternative_method_total { __typename ...MetroBasketPriceChangeDTO } cannotOrder: cannot_order { __typename ...MetroBasketProductDTO } cannotOrderTotal: cannot_order_total { count } totals { productsPrice: products_price productsOldPrice: products_old_price productsCount: products_count promoCodeDiscount: promocode_discount discount } contact { __typename ...ContactDTO } address { __typename ...AddressDTO } pickupLocation: pickup_location { name city } logisticOrderType: logistic_order_type { delivery pickup } errors { __typename ...ErrorDTO } promocode activePromo: active_promo progressBar: progress_bar { __typename ...BasketProgressBarDTO } promoParticipationIsConfirmed: promo_participation_is_confirmed }"
    }

    /**
     * A fixed identifier string sent with the operation; it is returned as is and not computed
     * from document().
     */
    override fun id(): String {
        return "15f5193e9ce8b38ed47d97412fac7799bea896879281d91288c9cfa32a362da9"
    }

    /**
     * The false argument is ObjectAdapter's buffered flag, so fields are read in stream order
     * without buffering the object first.
     */
    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    /**
     * Intentionally empty: the query declares no variables, so nothing is written to the writer,
     * whatever withDefaultValues is.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
    }

    /**
     * Equality is by runtime class alone, since there are no fields to compare; an instance of a
     * subclass does not equal an instance of this class.
     */
    override fun equals(other: Any?) = other != null && other::class == this::class

    /**
     * Hashes the class so that the result matches equals: instances that are equal have the same
     * hash.
     */
    override fun hashCode() = this::class.hashCode()

    /**
     * Root of the response; orderDraft is null when the server returns no draft.
     */
    data class Data(val orderDraft: OrderDraft?)

    /**
     * Pairs the object's __typename with the fields of the BasketOrderDraftDTO fragment, mirroring
     * orderDraft { __typename ...BasketOrderDraftDTO } in the document.
     */
    data class OrderDraft(val __typename: String, val basketOrderDraftDTO: BasketOrderDraftDTO)
}
