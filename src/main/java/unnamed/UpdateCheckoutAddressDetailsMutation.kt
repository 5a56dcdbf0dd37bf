/*
 * Defines a GraphQL mutation that saves an address into the order draft. It supplies the query
 * text with its fragments, a fixed id and name, and writes the address variable as JSON. The
 * response is modeled as nested nullable data classes.
 */
package unnamed

import java.io.IOException

data class UpdateCheckoutAddressDetailsMutation(
  val address: InputAddressInput,
) : GraphqlMutation<UpdateCheckoutAddressDetailsMutation.Data> {

  public override fun variables(): BufferingJsonAdapter<Data> {
    val adapter = UpdateCheckoutAddressDetailsDataAdapter
    return BufferingJsonAdapter(adapter, false)
  }

  /**
   * Aliases rename flat_number, string and inner_errors to flatNumber, fullAddress and
   * innerErrors.
   */
  public override fun query(): String = "mutation UpdateCheckoutAddressDetails(\$address: InputAddressInput!) { saveOrderDraft(input: { address: \$address } ) { address { __typename ...CheckoutAddressDTO } errors { __typename ...ErrorDTO } } }  fragment CheckoutAddressDTO on MetroAddressView { comment flatNumber: flat_number floor intercom fullAddress: string entrance }  fragment ErrorDTO on Error { code message innerErrors: inner_errors { code message } }"

  @Throws(IOException::class)
  public override fun serializeVariables(
    writer: GraphqlJsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withUndefinedsAsNulls: Boolean,
  ) {
    // The address goes under the key address, inside an object closed after the adapter writes.
    writer.name("address")
    writer.beginObject()
    InputAddressInputAdapter.toJson(writer, customScalarAdapters, address)
    writer.endObject()
  }

  public override fun id(): String =
      "c20c628fe534a867f6501b4ff5dcccb287c86136e717c64170e285cbca510884"

  public override fun name(): String = "UpdateCheckoutAddressDetails"

  /**
   * An address, errors, both or neither may arrive.
   */
  public data class SaveOrderDraft(
    public val address: Address?,
    public val errors: List<Error?>?,
  )

  public data class Address(
    public val __typename: String,
    public val checkoutAddressDTO: CheckoutAddressDTO,
  )

  public data class Error(
    public val __typename: String,
    public val errorDTO: ErrorDTO,
  )

  public data class Data(
    public val saveOrderDraft: SaveOrderDraft?,
  ) : GraphqlOperation.Data
}
