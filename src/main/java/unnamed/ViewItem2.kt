package unnamed

/**
 * One row of a list built from view items. Lists diff their rows by [itemId] first and then by
 * [areContentsTheSame]; by default an item is its own id and its contents are compared by equals.
 */
abstract class ViewItem2 {
    open val itemId: Any? get() = this

    open val id: Any? get() = itemId

    open val tag: Any? get() = null

    open fun areContentsTheSame(other: ViewItem2): Boolean = this == other
}
