/*
 * Carries one emergency notice's id, color scheme, text and closable flag as a list item. equals,
 * hashCode and toString are written by hand over those same four fields, so separate instances
 * holding equal data compare equal.
 */
package unnamed

import app.metro.digital.leto.metro_android.emergency_notification.domain.EmergencyNotificationInfo

class EmergencyNotificationViewItem(
    override val id: Long,
    val colorScheme: EmergencyNotificationInfo.ColorScheme,
    val text: String,
    val closable: Boolean,
) : ViewItem2() {

    /**
     * Identity comes from id alone, so an item whose text changes keeps the same itemId while no
     * longer being equal.
     */
    override val itemId: Any? get() = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmergencyNotificationViewItem) return false
        if (id != other.id) return false
        if (colorScheme != other.colorScheme) return false
        if (text != other.text) return false
        if (closable != other.closable) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + colorScheme.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + closable.hashCode()
        return result
    }

    override fun toString(): String {
        return "EmergencyNotificationViewItem(id=$id, colorScheme=$colorScheme, text=$text, closable=$closable)"
    }
}
