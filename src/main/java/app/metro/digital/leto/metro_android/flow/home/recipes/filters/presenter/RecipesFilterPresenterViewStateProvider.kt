/*
 * Supplies the Moxy view state for RecipesFilterPresenter by creating a new
 * RecipesFilterView$$State on every getViewState call.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.filters.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.metro.digital.leto.metro_android.flow.home.recipes.filters.view.`RecipesFilterView$$State`

open class `RecipesFilterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RecipesFilterView$$State`()
}
