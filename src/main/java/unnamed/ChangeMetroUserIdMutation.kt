package unnamed

import java.io.IOException

/**
 * All three contact fields are optional, so the mutation can update only some of them.
 */
data class ChangeMetroUserIdMutation(
  public val name: Maybe<String?>,
  public val lastName: Maybe<String?>,
  public val phone: Maybe<String?>,
) : GraphqlOperation<ChangeMetroUserIdMutation.Data> {
  override fun id(): String = "72549d5c591094111f55f693d70a59198b14e6a2596b566e5f4ac2fb1b939788"

  /**
   * The document always sends change_user_id: true and send_email: true. Only name, last_name and
   * phone come from the variables. The __typename field is selected wherever a fragment is spread.
   */
  override fun b(): String = "mutation ChangeMetroUserId(\$name: String, \$lastName: String, \$phone: String) { saveOrderDraft(input: { change_user_id: true contact: { name: \$name last_name: \$lastName phone: \$phone send_email: true }  } ) { __typename storeId: store_id ...ShortOrderDraftProductsDTO errors { __typename ...ErrorDTO } totals { __typename ...TotalsDTO } } }  fragment ShortBasketProductDTO on OrderDraftProduct { article quantity unitPrice: unit_price linePrice: line_price }  fragment ShortMetroBasketProductDTO on MetroBasketProduct { article quantity unitPrice: unit_price linePrice: line_price }  fragment ShortAlternativeIntervalProductDTO on OrderAlternativeIntervalProduct { article quantity unitPrice: unit_price linePrice: line_price }  fragment ShortOrderDraftProductsDTO on OrderDraftView { products { __typename ...ShortBasketProductDTO } outOfStock: out_of_stock { __typename ...ShortMetroBasketProductDTO } cannotOrder: cannot_order { __typename ...ShortMetroBasketProductDTO } alternativeInterval: alternative_interval { __typename ...ShortAlternativeIntervalProductDTO } alternativeMethod: alternative_method { __typename ...ShortMetroBasketProductDTO } }  fragment ErrorDTO on Error { code message innerErrors: inner_errors { code message } }  fragment TotalsDTO on OrderTotals { productsPrice: products_price discount deliveryPrice: delivery_price deliveryFee: delivery_fee deliveryDiscount: delivery_discount totalPrepay: total_prepay totalCod: total_cod weight productsCount: products_count providerServicePrices: provider_service_prices { deliveryPrice: delivery_price { baseFee: base_fee additionalFees: additional_fees { parameter fee } baseFeeWithoutSurge: base_fee_without_surge surgeAmount: surge_amount } assemblyPrice: assembly_price { total baseFee: base_fee } } }"

  override fun name(): String = "ChangeMetroUserId"

  override fun a(): k17<Data> = k17(ChangeMetroUserIdImp.ChangeMetroUserIdAdapter, false)

  @Throws(IOException::class)
  override fun c(writer: qd5, customScalarAdapters: ba2, withDefaultValues: Boolean) {
    // Only variables that are Maybe.Present are written. An absent name, lastName or phone is left
    // out of the request, while Present(null) is still sent.
    if (name is Maybe.Present) {
      writer.p0("name")
      e7.b(e7.h).g(writer, customScalarAdapters, name)
    }
    if (lastName is Maybe.Present) {
      writer.p0("lastName")
      e7.b(e7.h).g(writer, customScalarAdapters, lastName)
    }
    if (phone is Maybe.Present) {
      writer.p0("phone")
      e7.b(e7.h).g(writer, customScalarAdapters, phone)
    }
  }

  /**
   * Object type for saveOrderDraft
   */
  data class SaveOrderDraft(
    public val __typename: String,
    public val storeId: String?,
    public val errors: List<Error>?,
    public val totals: Totals?,
    public val shortOrderDraftProductsDTO: ShortOrderDraftProductsDTO,
  )

  /**
   * Error entries come back beside totals and products. A non-null saveOrderDraft can therefore
   * still report errors, which should be checked.
   */
  data class Error(
    public val __typename: String,
    public val errorDTO: ErrorDto,
  )

  data class Totals(
    public val __typename: String,
    public val totalsDTO: TotalsDto,
  )

  /**
   * saveOrderDraft is nullable, so callers must handle a missing result.
   */
  data class Data(
    public val saveOrderDraft: SaveOrderDraft?,
  ) : n87.a
}
