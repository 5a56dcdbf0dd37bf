package unnamed

import moxy.MvpDelegate
import moxy.presenter.PresenterField

// Kind 0 orders indexed items by index; any other kind orders presenter fields.
public class ProductSortComparator(private val kind: Int) : Comparator<Any?> {

    /**
     * For kind 0, items sort ascending by index. A null argument, or one of the wrong type for the
     * kind, fails the cast and throws.
     */
    public override fun compare(a: Any?, b: Any?): Int {
        return when (kind) {
            0 -> (a as IndexedItem).getIndex().compareTo((b as IndexedItem).getIndex())
            else -> MvpDelegate.a(a as PresenterField<*>, b as PresenterField<*>)
        }
    }
}
