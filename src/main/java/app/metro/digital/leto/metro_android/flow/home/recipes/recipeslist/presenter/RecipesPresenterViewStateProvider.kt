/*
 * Supplies Moxy with the view state object used for the recipes presenter's view.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.recipeslist.presenter

import app.metro.digital.leto.metro_android.flow.home.recipes.recipeslist.view.`RecipesView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its class name.
class `RecipesPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call constructs a new `RecipesView$$State`, so separate callers never share one
     * instance.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `RecipesView$$State`()

}
