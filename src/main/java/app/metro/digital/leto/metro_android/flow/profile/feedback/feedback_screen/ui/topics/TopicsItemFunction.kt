/*
 * Turns a per-item function into a per-index one: invoke(i) returns block(items[i]), and an index
 * out of range throws.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.ui.topics

class TopicsItemFunction(val block: (Any) -> Any?, val items: List<Any>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return items[index]
            .let {
                block.invoke(it)
            }
    }
}
