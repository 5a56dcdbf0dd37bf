/*
 * Groups recommendation slots with an optional title, campaign content and campaign.
 */
package unnamed

data class GravityRecommendation(
    val slots: List<RecommendationSlot> ,
    val recommendationTitle: String?,
    val stellarContent: CampaignContent?,
    val stellarCampaign: Campaign?,
)
