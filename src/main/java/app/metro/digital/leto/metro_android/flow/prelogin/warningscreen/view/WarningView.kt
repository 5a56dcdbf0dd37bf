/*
 * Lists the commands the warning-screen presenter can send to its view: show an error, open the
 * favorite-store screen, show navigation, or open multi-card or single-card selection. Each method
 * is marked OneExecution, which overrides the AddToEndSingle strategy set on the interface.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.warningscreen.view

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Card
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

@StateStrategyType(AddToEndSingleStrategy::class)
interface WarningView: MvpView {
    @OneExecution
    fun showError(message: String)

    @OneExecution
    fun openFavoriteStoreFragment()

    @OneExecution
    fun showNavigation()

    @OneExecution
    fun openMultiSelectCardFragment(cards : List<Card>)

    @OneExecution
    fun openSingleSelectCardFragment(card : Card)
}
