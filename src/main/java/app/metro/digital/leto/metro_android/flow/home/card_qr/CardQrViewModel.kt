package app.metro.digital.leto.metro_android.flow.home.card_qr

import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import unnamed.AnalyticsTrackerProvider
import unnamed.BannerAction
import unnamed.CardQrEffect
import unnamed.CardQrEvent
import unnamed.CardQrMessage
import unnamed.CardQrProcess
import unnamed.CardQrState
import unnamed.CardQrStateMapper
import unnamed.CardQrUiState
import unnamed.ConfigHolder
import unnamed.EffectHandler
import unnamed.OnBannerViewed2
import unnamed.ProcessExecutor
import unnamed.ResourceProvider
import unnamed.SideEffectExecutor
import unnamed.TransitionExecutor

/**
 * Builds the store from the config's reducer and scope; CardQrStateMapper turns each CardQrState
 * into the UI state, and CardQrUiState() is the view state before any mapping.
 */
internal class CardQrViewModel(
    configHolder: ConfigHolder,
    resourceProvider: ResourceProvider,
    analyticsTrackerProvider: AnalyticsTrackerProvider
) :
    BaseViewModel<
            CardQrState,
            CardQrUiState,
            CardQrMessage,
            CardQrEffect,
            CardQrEvent,
            >(
        store = StoreImpl(
            stateMachine = StateMachine(
                reducer = configHolder.reducer,
                initialState = TransitionExecutor(EffectHandler()),
                effectHandler = ProcessExecutor(CardQrProcess()),
                // Reports banner analytics for each state transition
                sideEffectExecutor = SideEffectExecutor { transition ->
                    val (msg, state) = transition

                    /**
                     * Only these two banner actions reach the tracker; every other message passes
                     * through without analytics.
                     */
                    when (msg) {
                        is OnBannerViewed2 -> {
                            val name = msg.item.name
                            // Deduplicated by banner name against the state carried with this
                            // transition, so a repeated name sends nothing.
                            if (name !in state.trackedBannerNames) {
                                analyticsTrackerProvider.tracker.sendBannerClick(
                                    name,
                                    "not defined",
                                    state.screenName
                                )
                            }
                        }

                        is BannerAction -> {
                            // No deduplication here: every BannerAction reports, and a null link
                            // is sent as an empty string.
                            analyticsTrackerProvider.tracker.startBannerView(
                                msg.item.id,
                                msg.item.name,
                                msg.item.link.orEmpty(),
                                "not defined",
                                state.screenName
                            )
                        }

                        else -> Unit
                    }
                }
            ),
            effectHandler = configHolder.scope
        ),
        uiReducer = CardQrStateMapper(resourceProvider),
        emptyViewState = CardQrUiState()
    )
