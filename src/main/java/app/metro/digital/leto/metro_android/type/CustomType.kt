package app.metro.digital.leto.metro_android.type

import com.apollographql.apollo.api.ScalarType

/**
 * The `ID` scalar type represents a unique identifier.
This can be a string or an integer.
 */
enum class CustomType : ScalarType {
  /**
   * The `ID` scalar type represents a unique identifier.
This can be a string or an integer.
   */
  ID {
    override fun typeName(): String = "ID"

    // GraphQL ID is mapped to kotlin.String on the client.
    override fun className(): String = "kotlin.String"
  }
}
