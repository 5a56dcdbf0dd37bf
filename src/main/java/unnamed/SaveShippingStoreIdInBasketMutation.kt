package unnamed

import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderType

/**
 * Saves the chosen store and order type into the order draft. b2b is fixed to false in the query
 * text itself.
 */
data class SaveShippingStoreIdInBasketMutation(
  val storeId: Maybe<String>,
  val orderType: MetroOrderType,
) : GraphqlOperation<SaveShippingStoreIdInBasketMutation.Data> {
  companion object {
    const val d_id: String = "844e91e3e9ce78925c1fcae4891766eab454f500ae2310bef7b22de286a9298a"

    const val d_name: String = "SaveShippingStoreIdInBasketMutation"

    fun d_query(): String = "mutation SaveShippingStoreIdInBasketMutation(\$storeId: String, \$orderType: MetroOrderType!) { saveOrderDraft(input: { store_id: \$storeId order_type: \$orderType b2b: false } ) { __typename ...SelectedAddressInfoDTO } }  fragment PickupLocationDTO on PickupLocation { name city }  fragment AddressDTO on MetroAddressView { building city comment entrance flatNumber: flat_number floor intercom fullAddress: string street postalCode: postal_code region }  fragment SelectedAddressInfoDTO on OrderDraftView { orderType: order_type storeId: store_id pickupLocation: pickup_location { __typename ...PickupLocationDTO } address { __typename ...AddressDTO } }"
  }

  override fun id(): String = d_id

  override fun name(): String = d_name

  override fun responseAdapter(): BufferingJsonAdapter<Data> =
    BufferingJsonAdapter(NamedEntityList_OBJECT_ADAPTER, false)

  override fun queryDocument(): String = d_query()

  override fun serializeVariables(
    writer: VariablesWriter,
    customScalarAdapters: ScalarAdapterSet,
    withDefaultValues: Boolean,
  ) {
    // An absent storeId leaves the key out entirely, while a present null sends an explicit null.
    // The server can tell these two cases apart.
    if (storeId is Maybe.Present) {
      writer.name("storeId")
      CustomScalarAdapters.present(CustomScalarAdapters.nullableString).toJson(writer, customScalarAdapters, storeId)
    }
    // orderType is always written because the query declares it non-null.
    writer.name("orderType")
    writer.value(orderType.rawValue)
  }

  data class Data(val saveOrderDraft: SaveOrderDraft?) : OperationContract.NamedEntityListener

  data class SaveOrderDraft(val __typename: String, val selectedAddressInfoDTO: SelectedAddressInfo)
}
