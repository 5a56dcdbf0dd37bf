/*
 * Draws one subtopic row as clickable text, for the list of subtopics under a single topic. Each
 * call receives the item scope, index, composer and change flags. It takes the subtopic at that
 * index from topics and builds a click handler that passes topic and subtopic to onTopicSelected.
 * It then gives the title and the handler to ListItemComposables.ClickableText.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.ui.topics

import androidx.compose.runtime.Composer

import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.domain.FeedbackSubTopic
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.domain.FeedbackTopic

import unnamed.ItemScope
import unnamed.ListItemComposables
import unnamed.QuadFunction
import unnamed.SubTopicClick

class TopicItemContent(
    val topics: List<Any>,
    val onTopicSelected: (FeedbackTopic, FeedbackSubTopic) -> Unit,
    val topic: FeedbackTopic
) : QuadFunction<ItemScope, Int, Composer, Int, Unit> {

    override fun invoke(parent: ItemScope, index: Int, composer: Composer, changed: Int) {
        // Composition bookkeeping: which inputs changed since the last pass
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(parent)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // If this check fails, the row is skipped and its previous output is kept.
        if (composer.n(dirty and 1, (dirty and 0x93) != 146)) {
            // The cast throws ClassCastException if the entry at index is not a FeedbackSubTopic,
            // so topics must hold only subtopics at the indices this is called with.
            val subTopic = topics[index] as FeedbackSubTopic
            composer.startReplaceGroup(289322063)
            val title = subTopic.title
            val onTopicSelected = this.onTopicSelected
            val callbackChanged = composer.changed(onTopicSelected) or
                composer.changedInstance(topic) or
                composer.changedInstance(subTopic)
            // The handler is rebuilt only when the callback, topic or subtopic changes, or when
            // the slot still holds Composer.Empty on first composition. Otherwise recomposition
            // reuses the same lambda instance.
            var onClick = composer.rememberedValue()
            if (callbackChanged || onClick === Composer.Empty) {
                onClick = SubTopicClick(onTopicSelected, topic, subTopic)
                composer.updateRememberedValue(onClick)
            }
            ListItemComposables.ClickableText(48, composer, null, title, onClick as Function0<Unit>, true)
            // Closes the group opened by startReplaceGroup, so the composer's groups stay
            // balanced.
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }

}
