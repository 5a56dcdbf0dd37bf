/*
 * Turns a per-item block into a per-index lookup: invoke(i) applies block to items[i], and an
 * index out of range throws IndexOutOfBoundsException.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.ui.topics

import unnamed.MultiLambda2

class TopicsItemBlock(val block: MultiLambda2, val items: List<Any>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return items[index]
            .let {
                block.invoke(it)
            }
    }
}
