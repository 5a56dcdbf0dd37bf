package app.metro.digital.leto.metro_android.catalog.categories.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.CategoriesViewState

/**
 * Supplies the view state that replays commands to the attached view.
 */
// Moxy looks this class up by its name.
class `CategoriesPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = CategoriesViewState()
}
