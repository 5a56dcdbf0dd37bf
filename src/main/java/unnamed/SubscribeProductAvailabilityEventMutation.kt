package unnamed

import app.metro.digital.leto.metro_android.integration_api.type.DeviceType
import app.metro.digital.leto.metro_android.integration_api.type.SubscriptionType

/**
 * Holds the variables for the SubscribeProductAvailabilityEvent mutation; b() gives the document
 * text and c() writes these variables by name.
 */
class SubscribeProductAvailabilityEventMutation(
  val session: String,
  val subscriptionType: SubscriptionType,
  val storeId: Int,
  val article: Int,
  val email: String,
  val deviceType: x87<DeviceType>,
  val osVersion: x87.c<String?>
) : es6<SubscribeProductAvailabilityEventMutation.Data> {
  public override fun a(): k17<Data> = k17(SubscribeProductAvailabilityEventDataAdapter, false)

  public override fun b(): String {
      // Variable names here must match the keys written in c(). Only $deviceType and $osVersion
      // are declared nullable; the rest are required.
      return "mutation SubscribeProductAvailabilityEvent(\$session: String!, \$subscriptionType: SubscriptionType!, \$storeId: Int!, \$article: Int!, \$email: String!, \$deviceType: DeviceType, \$osVersion: String) { subscribe_product_availability_event(session: \$session, subscriptionType: \$subscriptionType, storeId: \$storeId, article: \$article, email: \$email, deviceType: \$deviceType, osVersion: \$osVersion) { success } }"
  }

  public override fun c(
    `writer`: qd5,
    `customScalarAdapters`: ba2,
    withDefaults: Boolean
  ) {
    writer.p0("session")
    e7.a.g(writer, customScalarAdapters, session)

    writer.p0("subscriptionType")
    writer.E0(subscriptionType.rawValue)

    writer.p0("storeId")
    e7.b.g(writer, customScalarAdapters, storeId)

    writer.p0("article")
    e7.b.g(writer, customScalarAdapters, article)

    writer.p0("email")
    e7.a.g(writer, customScalarAdapters, email)

    // Only an x87.c deviceType writes the key. Any other x87 leaves deviceType out of the
    // variables entirely.
    if (deviceType is x87.c) {
      writer.p0("deviceType")
      val value = deviceType.a
      // A null held in x87.c still writes the deviceType key, unlike the omitted case above.
      if (value == null) {
        writer.j1()
      } else {
        DeviceTypeAdapter.g(writer, customScalarAdapters, value)
      }
    }

    // osVersion is always present, so it is written unconditionally
    writer.p0("osVersion")
    e7.b(e7.h).g(writer, customScalarAdapters, osVersion)

  }

  public override fun equals(other: Any?): Boolean {
    if (this !== other) {
      if (other is SubscribeProductAvailabilityEventMutation) {
        // Compares the same seven fields that hashCode mixes, so equal objects always hash alike.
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
    // Int fields are added directly, and Int overflow wraps. For example, storeId 5 adds 5 after
    // the running value is multiplied by 31.
    result = 31 * result + this.storeId
    result = 31 * result + this.article
    result = 31 * result + this.email.hashCode()
    result = 31 * result + this.deviceType.hashCode()
    result = 31 * result + this.osVersion.hashCode()
    return result
  }

  public override fun toString(): String {
    return "SubscribeProductAvailabilityEventMutation(session=${this.session}, subscriptionType=${this.subscriptionType}, storeId=${this.storeId}, article=${this.article}, email=${this.email}, deviceType=${this.deviceType}, osVersion=${this.osVersion})"
  }

  public override fun name(): String = "SubscribeProductAvailabilityEvent"

  public override fun id(): String =
      "aceac2f3858eac9dee8d52e4e1fcb6e5fe0e5b9c4a627137a0b5b562f3e6c648"

  public data class Data(
    public val subscribeProductAvailabilityEvent: SubscribeProductAvailabilityEventResult?
  ) : n87.a {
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
     * A null result hashes to 0 through Kotlin's nullable hashCode extension.
     */
    public override fun hashCode(): Int = this.subscribeProductAvailabilityEvent.hashCode()

    /**
     * Prints the response field name subscribe_product_availability_event rather than the property
     * name.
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
     * The label is the response field name, not this class's name.
     */
    public override fun toString(): String =
        "Subscribe_product_availability_event(success=${this.success})"
  }
}
