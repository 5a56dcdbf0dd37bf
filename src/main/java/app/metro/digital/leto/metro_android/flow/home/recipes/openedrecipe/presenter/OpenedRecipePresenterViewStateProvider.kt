/*
 * Gives Moxy the view state for OpenedRecipePresenter: every getViewState call creates a new
 * OpenedRecipeView$$State.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.openedrecipe.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.metro.digital.leto.metro_android.flow.home.recipes.openedrecipe.view.`OpenedRecipeView$$State`

open class `OpenedRecipePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OpenedRecipeView$$State`()
    }
}
