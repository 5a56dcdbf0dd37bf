/*
 * Runtime exception for feedback failures, with a required message and an optional cause.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.data

class FeedbackException(override val message: String, cause: Throwable?) : RuntimeException(message, cause)
