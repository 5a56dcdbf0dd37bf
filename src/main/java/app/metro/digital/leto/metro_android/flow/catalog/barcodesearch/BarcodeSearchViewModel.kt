package app.metro.digital.leto.metro_android.flow.catalog.barcodesearch

import app.metro.digital.leto.metro_android.analytics.domain.BannerAnalytics
import app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea.BarcodeSearchAction
import app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea.BarcodeSearchEffect
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.AnalyticsScreenName
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import unnamed.AnalyticsDependencies
import unnamed.AnalyticsEvent3
import unnamed.ArgsHolder
import unnamed.BannerClickEvent
import unnamed.BannerItem
import unnamed.BannerViewEvent
import unnamed.BannerViewedEvent
import unnamed.BarcodeScanEvent
import unnamed.BarcodeSearchState
import unnamed.BarcodeSearchState2
import unnamed.BarcodeSearchViewState
import unnamed.CardHolderTracker
import unnamed.EffectFactory
import unnamed.EffectFunction
import unnamed.FunctionCallable
import unnamed.OnBannerClicked
import unnamed.OnProductSearchResource
import unnamed.OrderCancellationReasonInitialState
import unnamed.Resource2
import unnamed.SideEffectFunction
import com.metro.tea.core.state_transition.StateTransition
import unnamed.ViewModelArgs

/**
 * Store wiring for the barcode screen; the side-effect handler only reports analytics and never
 * changes state.
 */
class BarcodeSearchViewModel(
    components: BarcodeSearchState2,
    args: ViewModelArgs,
    analyticsDependencies: AnalyticsDependencies,
) : BaseViewModel<BarcodeSearchState, BarcodeSearchViewState, AnalyticsEvent3, BarcodeSearchEffect,
    BarcodeSearchAction>(
    store = StoreImpl(
        stateMachine = StateMachine(
            reducer = components.model,
            initialState = FunctionCallable(OrderCancellationReasonInitialState(0)),
            effectHandler = EffectFunction(
                EffectFactory(2)
            ),
            // Reports analytics events for the handled messages
            sideEffectHandler = SideEffectFunction { transition: StateTransition<BarcodeSearchState, AnalyticsEvent3, *> ->
                val analytics: BannerAnalytics = analyticsDependencies.analytics
                val tracker: CardHolderTracker = analyticsDependencies.tracker
                val state: BarcodeSearchState = transition.state
                val message: AnalyticsEvent3 = transition.message
                when (message) {
                    is BannerViewedEvent -> {
                        val name = message.item.name
                        // A banner whose name is already in trackedBannerNames is not reported
                        // again.
                        if (name !in state.trackedBannerNames) {
                            // This uses the raw tab name, while the click event below uses the
                            // mapped screen name.
                            val status = message.tabName.name
                            analytics.tracker.eventSource.send(BannerViewEvent(name, "not defined", status))
                        }
                    }
                    is OnBannerClicked -> {
                        val item: BannerItem = message.item
                        val id = item.id
                        val name = item.name
                        // A banner with no url is recorded with an empty string.
                        val url = item.url ?: ""
                        val tabName: TabName = message.tabName
                        // valueOf throws when no AnalyticsScreenName has the tab's name;
                        // runCatching turns that into the Main fallback.
                        val screenName = runCatching { AnalyticsScreenName.valueOf(tabName.name) }
                            .getOrDefault(AnalyticsScreenName.Main)
                        // currentBanner is set before the click event is sent.
                        analytics.currentBanner = BannerAnalytics.BannerInfo(id, name, url, "not defined", screenName)
                        analytics.tracker.eventSource.send(BannerClickEvent(name, "not defined", screenName.name))
                    }
                    is OnProductSearchResource -> {
                        val resource = message.resource
                        // Loading states send nothing, so each lookup reports once, on Data or
                        // Error.
                        when (resource) {
                            is Resource2.Data -> {
                                // An empty or whitespace-only slug counts as a failed scan even
                                // though data arrived.
                                val status = if (!resource.data.slug.isBlank()) "successful" else "not_successful"
                                tracker.repository.eventSource.send(BarcodeScanEvent(status))
                            }
                            is Resource2.Error -> {
                                tracker.repository.eventSource.send(BarcodeScanEvent("not_successful"))
                            }
                            is Resource2.Loading -> Unit
                        }
                    }
                    else -> Unit
                }
            }
        ),
        effectHandler = components.effects
    ),
    argsHolder = ArgsHolder(args),
    initialViewState = BarcodeSearchViewState(0),
)
