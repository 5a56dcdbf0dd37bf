/*
 * Gives Moxy a new ListNotFoundView$$State object on each getViewState call, for
 * ListNotFoundPresenter.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.not_found.tea

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.`ListNotFoundView$$State`

internal class `ListNotFoundPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ListNotFoundView$$State`()
}
