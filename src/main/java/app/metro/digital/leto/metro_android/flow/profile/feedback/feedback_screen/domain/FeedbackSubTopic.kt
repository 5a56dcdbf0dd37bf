/*
 * FeedbackSubTopic carries one feedback subtopic's id, title and six flags, and parcels itself by
 * hand. writeToParcel writes the fields in a fixed order and createFromParcel reads them back in
 * that same order. FeedbackTopic and FeedbackTopicSelection call both methods directly to embed
 * subtopics in their own parcels, so any change to this layout must stay in step across all three.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.domain

import android.os.Parcel
import android.os.Parcelable

data class FeedbackSubTopic(
    val id: Int,
    val title: String,
    val hasMessage: Boolean,
    val isMessageRequired: Boolean,
    val hasFiles: Boolean,
    val isFilesRequired: Boolean,
    val hasAppInfo: Boolean,
    val hasUserInfo: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        // Each boolean is written as the int 1 or 0. The reader treats any non-zero int as true.
        parcel.writeInt(if (hasMessage) 1 else 0)
        parcel.writeInt(if (isMessageRequired) 1 else 0)
        parcel.writeInt(if (hasFiles) 1 else 0)
        parcel.writeInt(if (isFilesRequired) 1 else 0)
        parcel.writeInt(if (hasAppInfo) 1 else 0)
        parcel.writeInt(if (hasUserInfo) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FeedbackSubTopic> {
        override fun createFromParcel(parcel: Parcel): FeedbackSubTopic {
            val id = parcel.readInt()
            // The title is a non-null String when it is written, so the !! fails with a
            // NullPointerException only if the parcel was not produced by writeToParcel.
            val title = parcel.readString()!!
            val hasMessage = parcel.readInt() != 0
            val isMessageRequired = parcel.readInt() != 0
            val hasFiles = parcel.readInt() != 0
            val isFilesRequired = parcel.readInt() != 0
            val hasAppInfo = parcel.readInt() != 0
            val hasUserInfo = parcel.readInt() != 0
            return FeedbackSubTopic(
                id, title, hasMessage, isMessageRequired, hasFiles, isFilesRequired,
                hasAppInfo, hasUserInfo
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FeedbackSubTopic>(size)
    }
}
