/*
 * Analytics event with the fixed name sdkInfo, whose equality, hash and text depend only on its
 * event data map.
 */
package unnamed

class ReviewAnalyticsEvent(val eventData: Map<String, String>) {

  override fun equals(other: Any?): Boolean {
      if (this === other) return true

      // Two distinct instances with equal maps compare equal.
      return other is ReviewAnalyticsEvent && this.eventData == other.eventData
  }

  override fun hashCode(): Int {
      // The event name is always "sdkInfo"
      return 31 * "sdkInfo".hashCode() + eventData.hashCode()
  }

  override fun toString(): String {
      return "ReviewAnalyticsEvent(eventName=sdkInfo, eventData=$eventData)"
  }
}
