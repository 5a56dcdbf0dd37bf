/*
 * Supplies Moxy with this presenter's view state: each getViewState call returns a new
 * RecipesFilterValuesView$$State instance rather than a shared one.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.filters.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.metro.digital.leto.metro_android.flow.home.recipes.filters.view.`RecipesFilterValuesView$$State`

class `RecipesFilterValuesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `RecipesFilterValuesView$$State`()
}
