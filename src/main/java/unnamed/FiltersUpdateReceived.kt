/*
 * Event carrying one selected filter. Equality, hash and string form all come from that filter
 * alone, so two events with equal filters compare equal and hash alike.
 */
package unnamed

import app.metro.digital.leto.metro_android.products.domain.SelectedFilter

class FiltersUpdateReceived(val selectedFilter: SelectedFilter) : Event {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FiltersUpdateReceived) return false

        if (selectedFilter != other.selectedFilter) return false

        return true
    }

    override fun hashCode(): Int {
        return selectedFilter.hashCode()
    }

    override fun toString(): String {
        return "FiltersUpdateReceived(selectedFilter=$selectedFilter)"
    }

}
