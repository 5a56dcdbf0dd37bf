/*
 * Exposes eventName as the TaggedCoder tag and eventData as its tag values.
 */
package unnamed

data class AppUpdateAnalyticsEvent(
  val eventName: String,
  val eventData: Map<String, String>
) : TaggedCoder(0) {

  override val currentTag: String
    get() = eventName

  override val tagValues: Map<String, String>
    get() = eventData
}
