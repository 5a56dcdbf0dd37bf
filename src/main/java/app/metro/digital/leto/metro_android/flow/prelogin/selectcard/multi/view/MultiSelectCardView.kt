/*
 * Declares the calls a presenter makes on the multi-card selection screen, and the replay strategy
 * for each call. The interface-level @AddToEndSingle sets the default strategy, but every method
 * also names its own. Screen openings and navigation run once. The spinner state and the card list
 * keep their latest value for views that attach later.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.selectcard.multi.view

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Card
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface MultiSelectCardView : BaseMvpView {
    @OneExecution
    fun openHotLineScreen(hotLineFragmentState: HotLineFragmentState)

    @OneExecution
    fun openEmailEnterScreen(callback: () -> Unit)

    @OneExecution
    fun openBirthDateEnterScreen(callback: () -> Unit)

    @OneExecution
    fun openNameEnterScreen(callback: () -> Unit)

    @OneExecution
    fun openScreenAddData()

    @OneExecution
    fun showNavigation()

    @AddToEndSingle
    fun enableSpinner(isEnable: Boolean)

    @OneExecution
    fun showFavoriteStoreFragment(fragmentType: Int, onSuccessAction: Int)

    /**
     * Each Card is wrapped in Selectable, so the list carries the selection state together with
     * the cards.
     */
    @AddToEndSingle
    fun showCards(cards: List<Selectable<Card>>)
}
