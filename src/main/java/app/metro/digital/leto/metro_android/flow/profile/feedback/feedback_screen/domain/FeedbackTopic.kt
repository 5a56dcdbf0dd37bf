/*
 * FeedbackTopic holds a feedback topic, its flags and an ordered list of subtopics. Its parcel
 * layout is the six leading fields, then the subtopic count, then each subtopic in
 * FeedbackSubTopic's own layout, and last hasAppInfo and hasUserInfo. createFromParcel must read
 * in exactly this order.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.domain

import android.os.Parcel
import android.os.Parcelable

data class FeedbackTopic(
    val id: Int,
    val title: String,
    val hasMessage: Boolean,
    val isMessageRequired: Boolean,
    val hasFiles: Boolean,
    val isFilesRequired: Boolean,
    val subTopics: List<FeedbackSubTopic>,
    val hasAppInfo: Boolean,
    val hasUserInfo: Boolean
) : Parcelable {

    /**
     * A topic with no subtopics is a leaf. For example, a topic with zero subtopics returns true,
     * and one with two subtopics returns false.
     */
    fun isLeaf(): Boolean = subTopics.isEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(if (hasMessage) 1 else 0)
        parcel.writeInt(if (isMessageRequired) 1 else 0)
        parcel.writeInt(if (hasFiles) 1 else 0)
        parcel.writeInt(if (isFilesRequired) 1 else 0)
        // Size first, then each sub topic written inline
        parcel.writeInt(subTopics.size)
        for (subTopic in subTopics) {
            // Subtopics are written inline with no class name before them, so the reader must call
            // FeedbackSubTopic.createFromParcel directly, not a generic readParcelable.
            subTopic.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (hasAppInfo) 1 else 0)
        parcel.writeInt(if (hasUserInfo) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FeedbackTopic> {
        override fun createFromParcel(parcel: Parcel): FeedbackTopic {
            val id = parcel.readInt()
            val title = parcel.readString()!!
            val hasMessage = parcel.readInt() != 0
            val isMessageRequired = parcel.readInt() != 0
            val hasFiles = parcel.readInt() != 0
            val isFilesRequired = parcel.readInt() != 0
            val count = parcel.readInt()
            // A negative count makes the ArrayList constructor throw IllegalArgumentException.
            val subTopics = ArrayList<FeedbackSubTopic>(count)
            var i = 0
            // For a count of 2, the loop reads two subtopic blocks. For a count of 0, the list
            // stays empty and reading moves straight on to hasAppInfo.
            while (i != count) {
                subTopics.add(FeedbackSubTopic.createFromParcel(parcel))
                i++
            }
            // These two flags were written after the subtopic list, so they must be read only
            // after every subtopic has been consumed.
            val hasAppInfo = parcel.readInt() != 0
            val hasUserInfo = parcel.readInt() != 0
            return FeedbackTopic(
                id, title, hasMessage, isMessageRequired, hasFiles, isFilesRequired,
                subTopics, hasAppInfo, hasUserInfo
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FeedbackTopic>(size)
    }
}
