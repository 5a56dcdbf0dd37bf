/*
 * Data holder pairing an optional selector with a list of CampaignPayload.
 */
package unnamed

data class Campaign(
    val selector: String?,
    val payload: List<CampaignPayload>
)
