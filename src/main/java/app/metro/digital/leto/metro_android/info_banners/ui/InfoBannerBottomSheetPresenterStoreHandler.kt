/*
 * Reports banner analytics for store transitions. The transition's message selects one of three
 * event kinds, and that event is sent through dependencyHolder's banner tracker. A view event
 * takes its id and name from the action itself, while dismiss and click events take them from the
 * transition's UiState.
 */
package app.metro.digital.leto.metro_android.info_banners.ui

import unnamed.BannerClicked
import unnamed.BannerDismissed
import unnamed.ClickedEvent
import unnamed.DependencyHolder
import unnamed.DismissedEvent
import unnamed.InfoBannerAction
import unnamed.ShtorkaViewEvent
import unnamed.ShtorkaViewed
import com.metro.tea.core.state_transition.StateTransition
import unnamed.UiState

internal class InfoBannerBottomSheetPresenterStoreHandler(
    private val dependencyHolder: DependencyHolder,
) : (StateTransition) -> Unit {

    override fun invoke(transition: StateTransition) {
        val analytics = dependencyHolder.bannersAnalytics
        // Both casts are unchecked. A state that is not a UiState, or a message that is not an
        // InfoBannerAction, throws ClassCastException.
        val uiState = transition.state as UiState
        // Action types not matched below send no event.
        when (val action = transition.message as InfoBannerAction) {
            is ShtorkaViewed -> {
                analytics.repository.tracker.track(
                    ShtorkaViewEvent(
                        bannerId = action.promoId,
                        bannerName = action.promoName
                    )
                )
            }
            is BannerDismissed -> {
                analytics.repository.tracker.track(
                    DismissedEvent(
                        bannerId = uiState.id,
                        bannerName = uiState.name
                    )
                )
            }
            is BannerClicked -> {
                // Clicks on a banner whose UiState is not actionable are not tracked at all.
                if (uiState.isActionable) {
                    analytics.repository.tracker.track(
                        ClickedEvent(
                            bannerId = uiState.id,
                            bannerName = uiState.name
                        )
                    )
                }
            }
        }
    }
}
