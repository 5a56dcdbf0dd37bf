/*
 * Wraps a list of quick filters as a DiffableItem whose equality, hash and text form all follow
 * the wrapped list's contents.
 */
package unnamed

class QuickFilterList(
  val quickFilters: ArrayList<*>
) : DiffableItem() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is QuickFilterList) return false

    if (quickFilters != other.quickFilters) return false

    return true
  }

  override fun hashCode(): Int {
    return quickFilters.hashCode()
  }

  override fun toString(): String {
    return "QuickFilterList(" +
        "quickFilters=" + quickFilters +
        ")"
  }

}
