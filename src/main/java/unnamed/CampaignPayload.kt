// Stand-in for the Gravity personalization SDK, which no registry serves: only the members this program calls.
package unnamed

/** One experience of a campaign as served: its ids and its contents, one a step. */
data class CampaignPayload(
    val campaignId: String,
    val experienceId: String,
    val variationId: String,
    val decisionId: String,
    val contents: List<CampaignContent>,
)
