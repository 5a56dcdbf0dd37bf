/*
 * Represents a group of dates as one view item, each date carrying selected and enabled flags.
 * Equality and hashing compare contents, while itemId gives identity.
 */
package unnamed

import java.util.Date

class DateIntervalsViewItem(val dates: ArrayList<DateViewItem>) : ViewItem2() {
    /**
     * Every instance returns the same class object as its id, so all instances share one identity
     * and only equals tells whether contents changed.
     */
    override val itemId: Any get() = DateIntervalsViewItem::class.java

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateIntervalsViewItem) return false

        // List equality compares elements in order through DateViewItem.equals, so one changed
        // flag makes the items unequal.
        if (dates != other.dates) return false

        return true
    }

    override fun hashCode(): Int {
        return dates.hashCode()
    }

    override fun toString(): String {
        return "DateIntervalsViewItem(dates=$dates)"
    }

    class DateViewItem(
        val date: Date,
        val isSelected: Boolean,
        val isEnabled: Boolean
    ) : ViewItem2() {

        /**
         * The id is the date alone, so a date keeps its identity when isSelected or isEnabled
         * changes.
         */
        override val itemId: Any get() = date

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DateViewItem) return false

            if (date != other.date) return false
            if (isSelected != other.isSelected) return false
            if (isEnabled != other.isEnabled) return false

            return true
        }

        override fun hashCode(): Int {
            var result = date.hashCode()
            result = 31 * result + isSelected.hashCode()
            result = 31 * result + isEnabled.hashCode()
            return result
        }

        override fun toString(): String {
            return "DateViewItem(date=$date, isSelected=$isSelected, isEnabled=$isEnabled)"
        }
    }
}
