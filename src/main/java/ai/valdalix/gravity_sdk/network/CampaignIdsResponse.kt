/*
 * Turns a decoded response map into a user plus campaign ids, where a missing user or campaignId
 * throws but an absent campaigns list becomes empty.
 */
package ai.valdalix.gravity_sdk.network

import unnamed.CampaignId
import ai.valdalix.gravity_sdk.models.User

data class CampaignIdsResponse(
  val user: User,
  val campaigns: List<CampaignId>
) {
  companion object CampaignIdsParser {
    fun parse(map: LinkedHashMap<String, Any?>): CampaignIdsResponse {
      val user = User.fromMap(map["user"] as Map<*,*>)

      val campaignIds = (map["campaigns"] as? List<*>)
        ?.map { campaignId ->
          val map = campaignId as Map<*,*>

          val campaignIdString = map["campaignId"] as String
          // A missing or null trigger is stored as an empty string, so CampaignId never receives
          // null here.
          val trigger = if (map["trigger"] !== null) {
            map["trigger"] as String
          } else {
            ""
          }
          // Any numeric type is truncated to Int (2.9 gives 2); a missing or non-numeric value
          // gives null.
          val priority = (map["priority"] as? Number)?.toInt()
          val delayTime = (map["delayTime"] as? Number)?.toInt()
          CampaignId(priority, delayTime, campaignIdString, trigger)
        }
        ?: emptyList()

      return CampaignIdsResponse(user, campaignIds)
    }
  }
}
