/*
 * Declares every message the feedback screen's logic consumes. There are two groups. Input
 * messages come from user actions and device data, such as clicks, text edits, picker choices and
 * a received location. Result messages come from the result mappers, which wrap Resource2 and
 * Determinate values.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea

import android.location.Location

import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.domain.FeedbackSubTopic
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.domain.FeedbackTopic
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel

import java.io.File

import unnamed.Determinate
import unnamed.FileAttachment
import unnamed.Resource2

internal sealed interface FeedbackMessage {

    sealed interface Input : FeedbackMessage {
        data object OnBackClick : Input
        /**
         * Holds the starting context for the screen: the guest flag with an optional guest request
         * model, and whether the screen was opened from order details. The optional initial shop
         * and GPS position let the screen start with or without them.
         */
        data class OnInit(
            val isGuestMode: Boolean,
            val guestRequestModel: FeedbackUnAuthRequestModel?,
            val isFromOrderDetails: Boolean,
            val initialShop: ShopModel?,
            val initialGps: GPSModel?
        ) : Input
        data object OnSelectShopClick : Input
        data object OnSelectSubjectClick : Input
        data object OnClearMessageClick : Input
        data object OnAttachFileClick : Input
        data class OnMessageChanged(val text: String) : Input
        data class OnShopSelected(val shop: ShopModel) : Input
        data class OnLocationReceived(val location: Location) : Input
        /**
         * The subtopic is nullable so that a topic can be chosen on its own, which matches the
         * nullable subTopicId in SendFeedback.
         */
        data class OnTopicSelected(val topic: FeedbackTopic, val subTopic: FeedbackSubTopic?) : Input
        /**
         * Picked files arrive as plain File objects, whereas OnAttachmentDeleted and SendFeedback
         * use FileAttachment.
         */
        data class OnAttachmentsSelected(val files: List<java.io.File>) : Input
        data class OnAttachmentDeleted(val attachment: FileAttachment) : Input
        data object OnSendClick : Input
    }

    sealed interface Result : FeedbackMessage {
        data class QuestionsLoaded(val resource: Resource2<List<FeedbackTopic>>) : Result
        data class ShopLoaded(val resource: Resource2<ShopModel>) : Result
        data class FeedbackSent(val determinate: Determinate) : Result
    }
}
