package app.metro.digital.leto.metro_android.catalog.subcategories.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy looks this class up by its name
class `SubCategoriesPresenter$$ViewStateProvider` : ViewStateProvider() {

  /**
   * Each call builds a new state object; nothing is cached here.
   */
  override fun getViewState(): MvpViewState<out MvpView> =
      `SubCategoriesView$$State`()
}
