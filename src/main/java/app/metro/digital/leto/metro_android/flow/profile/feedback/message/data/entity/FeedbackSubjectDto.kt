/*
 * One feedback subject as Gson reads it: a mutable ID and title, both null when absent.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.message.data.entity

import com.google.gson.annotations.SerializedName

data class FeedbackSubjectDto(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("title")
    var title: String? = null

)
