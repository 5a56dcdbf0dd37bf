/*
 * Describes one GraphQL mutation that subscribes an email to availability events for an article at
 * a store. It supplies what an Apollo client needs to send the mutation: the operation name, a
 * constant id, the document text, the JSON variables and an adapter that reads the response. The
 * response maps into Data, whose nullable result carries a nullable success flag. Equality and
 * hashing cover all seven variables, so two instances built from the same inputs compare equal.
 */
package unnamed

import app.metro.digital.leto.metro_android.integration_api.type.DeviceType
import app.metro.digital.leto.metro_android.integration_api.type.SubscriptionType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Holds the variables for the SubscribeProductAvailabilityEvent mutation; document() gives the
 * document text and serializeVariables writes these variables by name.
 */
class SubscribeProductAvailabilityEventMutation(
  val session: String,
  val subscriptionType: SubscriptionType,
  val storeId: Int,
  val article: Int,
  val email: String,
  val deviceType: DeviceType?,
  val osVersion: String?
) : GraphQLQuery<SubscribeProductAvailabilityEventMutation.Data> {
  /**
   * Wraps a data adapter built from the Data class, so the response object is read into Data.
   */
  public override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

  public override fun document(): String {
      // Variable names here must match the keys written in serializeVariables. Only $deviceType and $osVersion
      // are declared nullable; the rest are required.
      return "mutation SubscribeProductAvailabilityEvent(\$session: String!, \$subscriptionType: SubscriptionType!, \$storeId: Int!, \$article: Int!, \$email: String!, \$deviceType: DeviceType, \$osVersion: String) { subscribe_product_availability_event(session: \$session, subscriptionType: \$subscriptionType, storeId: \$storeId, article: \$article, email: \$email, deviceType: \$deviceType, osVersion: \$osVersion) { success } }"
  }

  public override fun serializeVariables(
    `writer`: JsonWriter,
    `customScalarAdapters`: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    // The five required variables are written on every call, in the same order the document
    // declares them.
    writer.name("session").value(session)

    // Enum variables are sent as their raw schema value, not the Kotlin enum name.
    writer.name("subscriptionType").value(subscriptionType.rawValue)

    writer.name("storeId").value(storeId)

    writer.name("article").value(article)

    writer.name("email").value(email)

    // A null deviceType leaves the key out of the variables entirely.
    if (deviceType != null) {
      // Inside the null check, deviceType is smart-cast to non-null, so rawValue can be read
      // directly.
      writer.name("deviceType").value(deviceType.rawValue)
    }

    // osVersion is always present, so it is written unconditionally
    writer.name("osVersion")
    // A null osVersion is written as an explicit JSON null under its key, unlike deviceType, which
    // is omitted.
    if (osVersion == null) writer.nullValue() else writer.value(osVersion)

  }

  public override fun equals(other: Any?): Boolean {
    if (this !== other) {
      if (other is SubscribeProductAvailabilityEventMutation) {
        // Compares the seven variables in turn, and the first mismatch ends the chain with false.
        return this.session == other.session &&
          this.subscriptionType == other.subscriptionType &&
          this.storeId == other.storeId &&
          this.article == other.article &&
          this.email == other.email &&
          this.deviceType == other.deviceType &&
          this.osVersion == other.osVersion
      }
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    var result : Int = this.session.hashCode()
    result = 31 * result + this.subscriptionType.hashCode()
    // Int variables enter the hash as their own value rather than through hashCode.
    result = 31 * result + this.storeId
    result = 31 * result + this.article
    result = 31 * result + this.email.hashCode()
    // The nullable deviceType and osVersion go through Kotlin's null-safe hashCode, so a null adds
    // 0.
    result = 31 * result + this.deviceType.hashCode()
    result = 31 * result + this.osVersion.hashCode()
    return result
  }

  public override fun toString(): String {
    return "SubscribeProductAvailabilityEventMutation(session=${this.session}, subscriptionType=${this.subscriptionType}, storeId=${this.storeId}, article=${this.article}, email=${this.email}, deviceType=${this.deviceType}, osVersion=${this.osVersion})"
  }

  public override fun name(): String = "SubscribeProductAvailabilityEvent"

  /**
   * A constant string returned as-is; it does not depend on the variables.
   */
  public override fun id(): String =
      "aceac2f3858eac9dee8d52e4e1fcb6e5fe0e5b9c4a627137a0b5b562f3e6c648"

  /**
   * Root of the parsed response, holding the mutation's result field, which may be null.
   */
  public data class Data(
    public val subscribeProductAvailabilityEvent: SubscribeProductAvailabilityEventResult?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      if (this.subscribeProductAvailabilityEvent != other.subscribeProductAvailabilityEvent) {
        return false
      }
      return true
    }

    /**
     * A null result hashes to 0 through Kotlin's null-safe hashCode.
     */
    public override fun hashCode(): Int = this.subscribeProductAvailabilityEvent.hashCode()

    /**
     * Labels the value with the schema field name, not the Kotlin property name.
     */
    public override fun toString(): String =
        "Data(subscribe_product_availability_event=${this.subscribeProductAvailabilityEvent})"
  }

  public data class SubscribeProductAvailabilityEventResult(
    public val success: Boolean?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is SubscribeProductAvailabilityEventResult) {
        return false
      }
      if (this.success != other.success) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = this.success.hashCode()

    /**
     * Prints the response field name in place of the Kotlin class name.
     */
    public override fun toString(): String =
        "Subscribe_product_availability_event(success=${this.success})"
  }
}
