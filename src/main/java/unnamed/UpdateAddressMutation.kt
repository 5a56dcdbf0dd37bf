/*
 * GraphQL mutation that saves an address from a text string, coordinates and optional details,
 * then reads back the stored address and coordinates. document supplies the query text,
 * serializeVariables writes the variables to JSON, and adapter parses the response into Data. In
 * Data, SaveAddress holds nullable address and coordinates wrappers around fragment objects.
 */
package unnamed

import java.io.IOException

data class UpdateAddressMutation(
  public val addressString: String,
  public val latitude: Double,
  public val longitude: Double,
  public val id: Optional<Int?>,
  public val entrance: Optional<String?>,
  public val intercom: Optional<String?>,
  public val floor: Optional<String?>,
  public val flatNumber: Optional<String?>,
  public val comment: Optional<String?>,
) : Mutation<UpdateAddressMutation.Data> {
  /**
   * Kotlin variable names map onto differently named input fields, for example addressString goes
   * to string and flatNumber goes to flat_number. The dollar-sign templates emit literal $
   * characters for the GraphQL variables.
   */
  public override fun document(): String = """mutation UpdateAddress(${'$'}addressString: String!, ${'$'}latitude: Float!, ${'$'}longitude: Float!, ${'$'}id: Int, ${'$'}entrance: String, ${'$'}intercom: String, ${'$'}floor: String, ${'$'}flatNumber: String, ${'$'}comment: String) { saveAddress(input: { string: ${'$'}addressString latitude: ${'$'}latitude longitude: ${'$'}longitude entrance: ${'$'}entrance intercom: ${'$'}intercom floor: ${'$'}floor id: ${'$'}id flat_number: ${'$'}flatNumber comment: ${'$'}comment } ) { address { __typename ...AddressCoordDto } coordinates { __typename ...CoordinatesDto } } }  fragment AddressCoordDto on AddressView { id string region city street building entrance intercom floor flat_number postal_code comment }  fragment CoordinatesDto on CoordinatesView { latitude longitude }"""

  public override fun name(): String = "UpdateAddress"

  public override fun id(): String = "717918762ead8d6e77309319a78eb89b47f5aaf2f3c9b5c13555217d577300ae"

  @Throws(IOException::class)
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Required variables are always written, matching the non-null String! and Float!
    // declarations, and Double values serve the Float scalar.
    writer.name("addressString")
    StringAdapter.toJson(writer, customScalarAdapters, addressString)

    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, latitude)

    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, longitude)

    // Optional variables are written only when a value is present
    if (id is Optional.Present) {
      writer.name("id")
      // A Present wrapper holding null still writes the key with a JSON null, while Absent leaves
      // the key out.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, id)
    }

    if (entrance is Optional.Present) {
      writer.name("entrance")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, entrance)
    }

    if (intercom is Optional.Present) {
      writer.name("intercom")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, intercom)
    }

    if (floor is Optional.Present) {
      writer.name("floor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, floor)
    }

    if (flatNumber is Optional.Present) {
      writer.name("flatNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, flatNumber)
    }

    if (comment is Optional.Present) {
      writer.name("comment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, comment)
    }
  }

  /**
   * The false flag turns off buffered mode in ObjectAdapter, so fields are read in stream order.
   */
  public override fun adapter(): Adapter<Data> = ObjectAdapter(UpdateAddressDataAdapter, false)

  public data class Data(
    public val saveAddress: SaveAddress?,
  ) : Operation.Data

  public data class SaveAddress(
    public val address: Address?,
    public val coordinates: Coordinates?,
  )

  /**
   * __typename is kept beside the fragment data requested by the AddressCoordDto spread.
   */
  public data class Address(
    public val __typename: String,
    public val addressCoordDto: AddressCoordDto,
  )

  public data class Coordinates(
    public val __typename: String,
    public val coordinatesDto: CoordinatesDto,
  )
}
