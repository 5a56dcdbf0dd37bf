/*
 * Gives null for every item, whatever its value.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.ui.topics

object TopicsItemKey : (Any) -> Any? {
    override fun invoke(item: Any): Any? {
        return null
    }

}
