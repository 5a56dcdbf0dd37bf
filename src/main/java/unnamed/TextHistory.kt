package unnamed

import androidx.compose.ui.text.input.TextFieldValue

internal class TextHistory {
    private class HistoryEntry(
        var previous: HistoryEntry?,
        var value: TextFieldValue
    )

    private var current: HistoryEntry? = null
    private var pending: HistoryEntry? = null
    private var totalLength: Int = 0
    private var lastEditTime: Long? = null
    private var coalesced = false
    private val maxLength = 100_000

    fun recordChange(value: TextFieldValue) {
        coalesced = false
        // An identical value, selection and composition included, records nothing.
        if (value == current?.value) return
        // Same text with a different selection or composition replaces the current entry in place.
        // No new step is added.
        if (value.text == current?.value?.text) {
            current?.let {
                // If the current value of the buffer and the previous do not any net change (but
                // are different because the composition) then coalesce the two.
                it.value = value
                return
            }
            // Fall through but don't coalesce
        }
        current = HistoryEntry(
            previous = current,
            value = value
        )
        // A new edit discards pending.
        pending = null
        totalLength += value.text.length
        // When the total passes 100_000 chars, the oldest link is cut. With A<-B<-C, the walk
        // stops at B and drops A.
        if (totalLength > maxLength) {
            // Remove the oldest entry.
            var last = current
            if (last?.previous != null)
                while (last?.previous?.previous != null) last = last.previous
            last ?: return
            last.previous = null
        }
    }
}
