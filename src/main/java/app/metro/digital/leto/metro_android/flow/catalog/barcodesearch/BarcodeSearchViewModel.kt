/*
 * Builds the barcode search screen's view model around a TEA store: the reducer from the
 * components turns messages into state, and the components' effect handler runs the actions. After
 * each transition, the side-effect handler reads the message and the resulting state to report
 * banner views, banner clicks and scan outcomes. The handler only sends analytics. Every state is
 * then mapped through toUiState, and the UI starts on a placeholder banner row with no spinner
 * until the first mapped state arrives.
 */
package app.metro.digital.leto.metro_android.flow.catalog.barcodesearch

import app.metro.digital.leto.metro_android.analytics.domain.BannersAnalyticsInteractor
import app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea.BarcodeSearchAction
import app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea.BarcodeSearchEffect
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.AnalyticsScreenName
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.state_transition.StateTransition
import com.metro.tea.core.store.StoreImpl
import java.util.concurrent.Callable
import java.util.function.Function
import unnamed.AnalyticsDependencies
import unnamed.BarcodeSearchMessage
import unnamed.BannerMapper
import unnamed.BannerViewedEvent
import unnamed.BarcodeScanEvent
import unnamed.BarcodeSearchState
import unnamed.BarcodeSearchComponents
import unnamed.BarcodeSearchUiState
import unnamed.CardHolderTracker
import unnamed.ListState
import unnamed.OnBannerClicked
import unnamed.OnProductSearchResource
import unnamed.Resource2

/**
 * Store wiring for the barcode screen; the side-effect handler only reports analytics and never
 * changes state. On start the store subscribes to the current address, which loads the banners.
 */
class BarcodeSearchViewModel(
    components: BarcodeSearchComponents,
    analyticsDependencies: AnalyticsDependencies,
) : BaseViewModel<BarcodeSearchState, BarcodeSearchUiState, BarcodeSearchMessage, BarcodeSearchEffect,
    BarcodeSearchAction>(
    store = StoreImpl(
        stateMachine = StateMachine<BarcodeSearchState, BarcodeSearchMessage, BarcodeSearchEffect, BarcodeSearchAction>(
            reducer = components.model,
            initialState = Callable { BarcodeSearchState() },
            effectHandler = { listOf(BarcodeSearchAction.SubscribeToAddresses) },
            // Reports analytics events for the handled messages
            sideEffectHandler = { transition: StateTransition<BarcodeSearchState, BarcodeSearchMessage> ->
                val analytics: BannersAnalyticsInteractor = analyticsDependencies.bannerAnalytics
                val tracker: CardHolderTracker = analyticsDependencies.cardHolderTracker
                val state: BarcodeSearchState = transition.state
                when (val message = transition.message) {
                    is BannerViewedEvent -> {
                        // The tracked-name check reads the transition's state, so a view event for
                        // a banner whose name is already in trackedBannerNames sends nothing.
                        val item = message.item
                        if (item.name !in state.trackedBannerNames) {
                            // The fourth argument is the fixed string "not defined", and the
                            // screen name comes from the tab through screenNameOf.
                            analytics.startBannerView(item.id, item.name, item.link, "not defined", screenNameOf(message.tabName))
                        }
                    }
                    is OnBannerClicked -> {
                        analytics.sendBannerClick(message.item.name, "not defined", screenNameOf(message.tabName))
                    }
                    is OnProductSearchResource -> {
                        // A Loading resource reports nothing, so a search yields at most one scan
                        // event for each Data or Error resource it delivers.
                        when (val resource = message.resource) {
                            is Resource2.Data -> {
                                // An empty or whitespace-only id counts as a failed scan even
                                // though data arrived.
                                val status = if (!resource.data.productId.isBlank()) "successful" else "not_successful"
                                // For example, a productId of "  " is reported as not_successful,
                                // and "123" as successful.
                                tracker.track(BarcodeScanEvent(status))
                            }
                            is Resource2.Error -> tracker.track(BarcodeScanEvent("not_successful"))
                            is Resource2.Loading -> Unit
                        }
                    }
                    else -> Unit
                }
            },
        ),
        effectHandler = components.effects,
    ),
    stateMapper = Function(::toUiState),
    initialState = BarcodeSearchUiState(loading = false, banners = ListState.Loading.INSTANCE),
) {
    // These helpers are used in the superclass constructor arguments, before any instance exists,
    // so they have to live in the companion and not on the view model.
    private companion object {
        /**
         * Enum valueOf throws for a name with no matching constant, and runCatching turns that
         * into Main; a tab whose name has no screen counterpart is reported as Main.
         */
        fun screenNameOf(tabName: TabName): AnalyticsScreenName =
            runCatching { AnalyticsScreenName.valueOf(tabName.name) }.getOrDefault(AnalyticsScreenName.Main)

        /**
         * Banners still loading show the placeholder row; loaded banners without an id or image
         * are left out, and a failed or empty load hides the row.
         */
        fun toUiState(state: BarcodeSearchState): BarcodeSearchUiState {
            // The when covers all three resource kinds, so it returns a banner state without an
            // else branch.
            val banners = when (val resource = state.banners) {
                is Resource2.Loading -> ListState.Loading.INSTANCE
                is Resource2.Error -> ListState.Hidden.INSTANCE
                is Resource2.Data -> {
                    // Banners the mapper turns into null are dropped, so the list can shrink or
                    // end up empty.
                    val items = resource.data.mapNotNull { BannerMapper.toBannerItem(it, null) }
                    // If every banner is dropped, for example three banners that all map to null,
                    // the row is hidden and not shown as an empty loaded list.
                    if (items.isEmpty()) ListState.Hidden.INSTANCE else ListState.Loaded(ArrayList(items))
                }
            }
            // The loading flag comes from the state alone and does not depend on whether the
            // banners are loaded.
            return BarcodeSearchUiState(loading = state.isLoading, banners = banners)
        }
    }
}
