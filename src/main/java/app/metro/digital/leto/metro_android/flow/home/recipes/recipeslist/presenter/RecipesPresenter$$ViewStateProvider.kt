/*
 * Gives moxy a new RecipesViewState on each getViewState call, acting as the view state provider
 * for the recipes presenter.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.recipeslist.presenter

import Aa.RecipesViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `RecipesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return RecipesViewState()
    }
}
