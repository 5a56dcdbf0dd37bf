/*
 * Pairs a feedback subject's numeric id with its title, both nullable.
 */
package app.metro.digital.leto.metro_android.models.feedback

data class FeedbackSubject(
    val id: Int? = null,
    val title: String? = null
)
