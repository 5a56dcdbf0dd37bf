package app.metro.digital.leto.metro_android.flow.home.card_qr

import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import java.util.concurrent.Callable
import unnamed.AnalyticsTrackerProvider
import unnamed.BannerAction
import unnamed.CardQrCommand
import unnamed.CardQrEffect
import unnamed.CardQrMessage
import unnamed.CardQrState
import unnamed.CardQrStateMapper
import unnamed.CardQrUiState
import unnamed.ConfigHolder
import unnamed.CardQrBannerViewed
import unnamed.ResourceProvider

/**
 * Builds the store from the config's reducer and command handler; CardQrStateMapper turns each CardQrState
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
            CardQrCommand,
            >(
        store = StoreImpl(
            stateMachine = StateMachine(
                reducer = configHolder.first,
                initialState = Callable { CardQrState() },
                // Nothing runs before the dialog hands over its card with LoadCardQr.
                effectHandler = { emptyList() },
                // Reports banner analytics for each state transition
                sideEffectHandler = { transition ->
                    val (msg, state) = transition

                    /**
                     * Only these two banner actions reach the tracker; every other message passes
                     * through without analytics.
                     */
                    when (msg) {
                        is CardQrBannerViewed -> {
                            val name = msg.item.name
                            // Deduplicated by banner name against the state carried with this
                            // transition, so a repeated name sends nothing. A null link is sent
                            // as an empty string.
                            if (name !in state.trackedBannerNames) {
                                analyticsTrackerProvider.tracker.startBannerView(
                                    msg.item.id,
                                    name,
                                    msg.item.link.orEmpty(),
                                    "not defined",
                                    state.screenName
                                )
                            }
                        }

                        is BannerAction -> {
                            // No deduplication here: every BannerAction reports.
                            analyticsTrackerProvider.tracker.sendBannerClick(
                                msg.item.name,
                                "not defined",
                                state.screenName
                            )
                        }

                        else -> Unit
                    }
                }
            ),
            effectHandler = configHolder.second
        ),
        stateMapper = CardQrStateMapper(resourceProvider),
        initialState = CardQrUiState()
    )
