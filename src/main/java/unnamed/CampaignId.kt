/*
 * Holds a campaign ID and trigger string with an optional priority and delay.
 */
package unnamed

data class CampaignId(
    val priority: Int?,
    val delayTime: Int?,

    val campaignId: String,
    val trigger: String,

) {
    /**
     * Hashes the fields in a different order than the constructor; a null priority or delayTime
     * adds 0.
     */
    override fun hashCode(): Int {
        var result = campaignId.hashCode()
        result = 31 * result + trigger.hashCode()
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + (delayTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "CampaignId(campaignId=$campaignId, trigger=$trigger, priority=$priority, delayTime=$delayTime)"
}
