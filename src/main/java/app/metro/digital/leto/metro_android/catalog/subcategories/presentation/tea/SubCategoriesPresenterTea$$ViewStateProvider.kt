/*
 * Supplies Moxy with a new SubCategoriesViewStateImpl each time a view state is requested for
 * SubCategoriesPresenterTea.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import subcategoriesui.SubCategoriesViewStateImpl

open class `SubCategoriesPresenterTea$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SubCategoriesViewStateImpl()
    }
}
