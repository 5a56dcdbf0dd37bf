package unnamed

/**
 * A row of a list that is diffed: rows are told apart by [id] (the row itself unless a row names
 * its own id) and compared by equals. [getData] is what a row hands to its click handlers.
 */
abstract class DiffableItem : ViewItem2() {
    open fun getData(): Any? = null
}
