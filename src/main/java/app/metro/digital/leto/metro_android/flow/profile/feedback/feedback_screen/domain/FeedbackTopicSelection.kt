/*
 * FeedbackTopicSelection pairs a chosen topic with an optional subtopic. It parcels the topic's
 * full layout first, then a 1 or 0 marker, then the subtopic only when the marker is 1.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.domain

import android.os.Parcel
import android.os.Parcelable

data class FeedbackTopicSelection(
    val topic: FeedbackTopic,
    val subTopic: FeedbackSubTopic?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        topic.writeToParcel(parcel, flags)
        // The marker tells the reader whether subtopic bytes follow. Without it, a null subtopic
        // could not be told apart from a present one.
        if (subTopic != null) {
            parcel.writeInt(1)
            subTopic.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FeedbackTopicSelection> {
        override fun createFromParcel(parcel: Parcel): FeedbackTopicSelection {
            val topic = FeedbackTopic.createFromParcel(parcel)
            val hasSub = parcel.readInt() != 0
            // When the marker is 0, nothing else is read, so the parcel position stays right after
            // the marker.
            val subTopic = if (hasSub) FeedbackSubTopic.createFromParcel(parcel) else null
            return FeedbackTopicSelection(topic, subTopic)
        }

        override fun newArray(size: Int) = arrayOfNulls<FeedbackTopicSelection>(size)
    }
}
