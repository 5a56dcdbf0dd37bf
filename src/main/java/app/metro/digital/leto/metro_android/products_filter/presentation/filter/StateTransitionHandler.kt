/*
 * Reports applied sorts and filters to analytics after state transitions. Only an OnFiltersUpdated
 * message whose result is a RefreshEvent triggers reporting, and every other transition is
 * ignored. In that case it walks the transition state's analyticsFilterList and sends one
 * SortApplyEvent or FilterApplyEvent per entry. Each event is tagged with the listing's analytics
 * label and category path.
 */
package app.metro.digital.leto.metro_android.products_filter.presentation.filter

import unnamed.AnalyticsFilter
import unnamed.FilterApplyEvent
import unnamed.ListingTracker
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea.ProductsFilterMessage
import unnamed.ProductsFilterResult
import unnamed.ProductsFilterState
import unnamed.SortApplyEvent
import com.metro.tea.core.state_transition.StateTransition

internal class StateTransitionHandler(private val receiver: ListingTracker) : (StateTransition<ProductsFilterState, ProductsFilterMessage>) -> Unit {
    override fun invoke(transition: StateTransition<ProductsFilterState, ProductsFilterMessage>) {
        val state = transition.state
        val message = transition.message
        if (message is ProductsFilterMessage.OnFiltersUpdated) {
            val tracker = receiver.tracker
            if (message.result is ProductsFilterResult.RefreshEvent) {
                val listingInfo = state.listingInfo
                // Report every applied sort and filter option
                for (option in state.analyticsFilterList) {
                    // An empty list sends nothing. The label is recomputed for each entry from the
                    // same listingInfo.
                    when (option) {
                        is AnalyticsFilter.SortOption -> {
                            val sortValue = option.sortValue
                            val label = receiver.toAnalyticsLabel(listingInfo).orEmpty()
                            val categoryPath = listingInfo.categoryPath
                            tracker.dispatcher.analytics.track(SortApplyEvent(sortValue, label, categoryPath))
                        }
                        is AnalyticsFilter.FilterOption -> {
                            // A missing filter name or label is sent as an empty string instead of
                            // null.
                            val filterName = option.filterName.orEmpty()
                            val filterValue = option.filterValue
                            val label = receiver.toAnalyticsLabel(listingInfo).orEmpty()
                            val categoryPath = listingInfo.categoryPath
                            tracker.dispatcher.analytics.track(FilterApplyEvent(filterName, filterValue, label, categoryPath))
                        }
                    }
                }
            }
        }
    }
}
