package app.metro.digital.leto.metro_android.shopping_lists_api.type

import unnamed.NamedStringList

enum class Sort(private val rawValue: String) {
    /**
     * Sort items by the date they were added to the list in ascending order.
     */
    dateAddedToListAsc("dateAddedToListAsc"),
    /**
     * Sort items by the date they were added to the list in descending order.
     */
    dateAddedToListDesc("dateAddedToListDesc"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * The string sent to and received from the server, which may differ from the constant's name.
     */
    fun getRawValue(): String = this.rawValue

    companion object {
        /**
         * Lists only the two real sort orders; UNKNOWN__ is left out because it is not a server
         * value.
         */
        private val type: NamedStringList = NamedStringList("Sort", listOf("dateAddedToListAsc", "dateAddedToListDesc"))
    }
}
