/*
 * Builds the delegate for the empty-list row. Rows that are EmptyStateItem are inflated through
 * EmptyProductsInflater, cast to the shopping-list empty-products binding, and wired to the given
 * callback.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.databinding.ViewItemEmptyShoppingListProductsBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import unnamed.EmptyStateItem

object AdapterDelegates {
    /** The empty list's row (EmptyStateItem): its button opens the catalogue. */
    @JvmStatic
    fun openCatalogDelegate(onCatalogClicked: () -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<EmptyStateItem, Any, ViewItemEmptyShoppingListProductsBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                EmptyProductsInflater(inflater, parent, false) as ViewItemEmptyShoppingListProductsBinding
            },
        ) {
            // The listener is set once for each created holder; the callback takes no row data, so
            // no bind step is needed.
            binding.btnToCatalog.setOnClickListener { onCatalogClicked() }
        }
}
