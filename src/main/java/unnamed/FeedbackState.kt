/*
 * Immutable state for the feedback screen. It holds guest-mode request data, the shop and location
 * context, the topic list with the chosen topic and subtopic, the message text, attachments and
 * progress flags. The defaults describe the first frame: shop and questions are Resource.Loading,
 * nothing is selected, the text is empty and isLoadingInitial is true. As a data class, each
 * change yields a new instance.
 */
package unnamed

import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.domain.FeedbackSubTopic
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.domain.FeedbackTopic
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel

data class FeedbackState(
    val isGuestMode: Boolean = false,
    val guestRequestModel: FeedbackUnAuthRequestModel? = null,
    val isFromOrderDetails: Boolean = false,
    val shopModel: Resource<ShopModel> = Resource.Loading(),
    val gpsModel: GPSModel? = null,
    val questions: Resource<List<FeedbackTopic>> = Resource.Loading(),
    val selectedTopic: FeedbackTopic? = null,
    val selectedSubTopic: FeedbackSubTopic? = null,
    val messageText: String = "",
    val attachments: List<FileAttachment> = emptyList(),
    val isSubmitting: Boolean = false,
    val isLoadingInitial: Boolean = true
)
