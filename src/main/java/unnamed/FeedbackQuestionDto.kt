package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One feedback topic of the questionnaire, with its sub topics, as the feedback API sends it.
 */
data class FeedbackQuestionDto(
    @field:SerializedName("id")
    val id: Int?,
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("has_message")
    val hasMessage: Boolean?,
    @field:SerializedName("is_message_required")
    val isMessageRequired: Boolean?,
    @field:SerializedName("has_files")
    val hasFiles: Boolean?,
    @field:SerializedName("is_files_required")
    val isFilesRequired: Boolean?,
    @field:SerializedName("sub_topics")
    val subTopics: List<FeedbackQuestionDto>?,
    @field:SerializedName("has_app_info")
    val hasAppInfo: Boolean?,
    @field:SerializedName("has_user_info")
    val hasUserInfo: Boolean?
)
