/*
 * Bundles what one feedback submission needs: two ids, the request model, app version, and
 * optional attachment or text.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth

import java.io.File

data class SendFeedbackArgs(
    val id: Int,
    val shopId: Int,
    val requestModel: FeedbackUnAuthRequestModel,
    val appVersion: String,
    val attachment: File? = null,
    val text: String? = null,
)
