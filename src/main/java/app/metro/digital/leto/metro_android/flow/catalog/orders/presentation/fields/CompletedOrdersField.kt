/*
 * Shows a paged list of completed orders, with an empty-state container for when the list is
 * empty. Setup in init binds the catalog button and item clicks to optional callbacks, and gives
 * the list a linear layout, a fade-in layout animation and spacing. setOrdersOperations passes the
 * list, adapter, next page and loadMore to RecyclerViewPagination. setOrder feeds each batch to
 * the adapter and switches between the list and the empty container. Apart from its binding ids,
 * it mirrors ActiveOrdersField step for step.
 */
package app.metro.digital.leto.metro_android.flow.catalog.orders.presentation.fields

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.FieldCompletedOrderBinding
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
 * Both callbacks are required constructor arguments with no defaults, so the view cannot be
 * created from a layout file alone; callers supply them in code.
 */
class CompletedOrdersField(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    onMarketplaceItemClicked: ((item: OrderHistory) -> Unit)?,
    openCatalog: (() -> Unit)?
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true adds the layout as a child of this view at construction
     * time.
     */
    private val binding = FieldCompletedOrderBinding.inflate(LayoutInflater.from(context), this, true)

    private val completedAdapter = OrdersAdapter()

    init {
        binding.buttonOrdersCompletedActionCatalog.setOnClickListener {
            openCatalog?.invoke()
        }

        // If no click callback was supplied, the safe call turns item clicks into no-ops instead
        // of failing.
        completedAdapter.onMarketplaceItemClicked = {
            onMarketplaceItemClicked?.invoke(it)
        }

        binding.ordersCompletedItems.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = completedAdapter
            // Removing the item animator stops the default change animations when setData updates
            // the list.
            itemAnimator = null
            layoutAnimation = AnimationUtils.loadLayoutAnimation(
                context,
                R.anim.anim_layout_fade_in
            )
            // Spacing is given in dp and converted to pixels once, when the view is set up.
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
        // nextPage is evaluated when this runs, so a later change to the pagination is not passed
        // on unless this method is called again.
        RecyclerViewPagination.scroll(
            binding.ordersCompletedItems,
            completedAdapter,
            10,
            pagination.nextPage,
            loadMore
        )
    }

    fun setOrder(history: OrdersHistory, isFirst: Boolean) {
        val items = history.orders

        // The two views get complementary flags: zero orders shows the empty container and hides
        // the list, and one or more does the opposite.
        binding.ordersCompletedEmptyContainer.toggleVisibility(items.isEmpty())
        binding.ordersCompletedItems.toggleVisibility(items.isNotEmpty())
        completedAdapter.setData(items)
        // When isFirst is false, the scroll position is left as it was, so appended pages do not
        // jump the list back to the top.
        if (isFirst) binding.ordersCompletedItems.scrollToPosition(
            DEFAULT_FIRST_VISIBLE_ITEM_POSITION
        )
    }

    companion object {
        private const val DEFAULT_FIRST_VISIBLE_ITEM_POSITION = 0
        private const val DEFAULT_PAGINATION_DIVIDER = 2
    }
}
