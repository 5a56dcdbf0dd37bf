/*
 * Shows a paged, scrollable list of active orders, with an empty-state container that replaces the
 * list when there are none. The init block wires the catalog button and the item click to the
 * optional callbacks passed in, and sets up the list's layout, fade-in layout animation and
 * spacing. setOrdersOperations hands the list, its adapter and the pagination's next page to
 * RecyclerViewPagination, which gets the loadMore callback. setOrders then pushes each batch of
 * orders into the adapter and picks which of the two views to show.
 */
package app.metro.digital.leto.metro_android.flow.catalog.orders.presentation.fields

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.FieldActiveOrderBinding
import app.metro.digital.leto.metro_android.flow.catalog.orders.data.model.OrdersHistoryQuery
import app.metro.digital.leto.metro_android.flow.catalog.orders.domain.entity.OrderHistory
import app.metro.digital.leto.metro_android.flow.catalog.orders.domain.entity.OrdersHistory
import app.metro.digital.leto.metro_android.kt.presentation.utils.asDpToPx
import app.metro.digital.leto.metro_android.kt.presentation.utils.toggleVisibility
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.BetweenItemsDecoration
import app.metro.digital.leto.metro_android.pagination.LimitAndOffsetPage
import app.metro.digital.leto.metro_android.pagination.Pagination
import app.metro.digital.leto.metro_android.pagination.RecyclerViewPagination

/**
 * The two callbacks have no default values, so this view has to be built in code with both passed,
 * even if they are null.
 */
class ActiveOrdersField(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    onMarketplaceItemClicked: ((OrderHistory) -> Unit)?,
    openCatalog: (() -> Unit)?
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes this FrameLayout's child as soon as the
     * object is built.
     */
    private val binding = FieldActiveOrderBinding.inflate(LayoutInflater.from(context), this, true)

    private val activeAdapter = OrdersAdapter()

    init {
        binding.buttonCatalog.setOnClickListener {
            openCatalog?.invoke()
        }

        // The nullable callback is captured here, so when it is null, item clicks reach the
        // adapter but do nothing.
        activeAdapter.onMarketplaceItemClicked = {
            onMarketplaceItemClicked?.invoke(it)
        }

        binding.ordersActiveItems.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = activeAdapter
            // With no item animator, data updates are not animated; the only motion comes from the
            // layout animation below.
            itemAnimator = null
            layoutAnimation = AnimationUtils.loadLayoutAnimation(
                context,
                R.anim.anim_layout_fade_in
            )
            // The spacing values are dp converted to pixels with the density available when the
            // view is created.
            addItemDecoration(
                BetweenItemsDecoration(
                    true,
                    12.asDpToPx(),
                    16.asDpToPx(),
                    16.asDpToPx()
                )
            )
        }
    }

    fun setOrdersOperations(
        pagination: Pagination<OrdersHistoryQuery, LimitAndOffsetPage<OrdersHistoryQuery>, OrderHistory>,
        loadMore: (LimitAndOffsetPage<OrdersHistoryQuery>) -> Unit
    ) {
        // pagination.nextPage is read once, at the moment of this call, so the page handed over is
        // the one current then.
        RecyclerViewPagination.scroll(
            binding.ordersActiveItems,
            activeAdapter,
            10,
            pagination.nextPage,
            loadMore
        )
    }

    fun setOrders(history: OrdersHistory, isFirst: Boolean) {
        val items = history.orders

        // The empty container gets isEmpty and the list gets isNotEmpty, so they always receive
        // opposite flags: an empty batch gives true and false, and one order gives false and true.
        binding.ordersActiveEmptyContainer.toggleVisibility(items.isEmpty())
        binding.ordersActiveItems.toggleVisibility(items.isNotEmpty())
        activeAdapter.setData(items)
        // Only a first load jumps back to the top; later batches keep the user's scroll position.
        if (isFirst) binding.ordersActiveItems.scrollToPosition(
            DEFAULT_FIRST_VISIBLE_ITEM_POSITION
        )
    }

    companion object {
        private const val DEFAULT_FIRST_VISIBLE_ITEM_POSITION = 0
        private const val DEFAULT_PAGINATION_DIVIDER = 2
    }
}
