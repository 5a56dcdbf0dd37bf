/*
 * Declares the main screen's view contract, whose strategy annotations decide how the generated
 * view state queues each call. Annotated methods use either one-time delivery or keep-latest
 * replay.
 */
package app.metro.digital.leto.metro_android

import android.content.Intent
import android.net.Uri
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * This interface-level default covers the three unannotated methods, which is why their commands
 * use AddToEndSingleStrategy.
 */
@AddToEndSingle
interface MainView : BaseMvpView {
    @AddToEndSingle
    fun showBasketInfo(totalCost: String?, count: Int)

    @AddToEndSingle
    fun showEmptyBasket()

    /**
     * Navigation and intent handling are one-time events, so a view that reattaches does not
     * repeat them.
     */
    @OneExecution
    fun showNavigation(familyShopId: Int, deeplink: String?)

    @OneExecution
    fun handleIntentView(intent: Intent?, isAuthorized: Boolean, familyShopId: Int)

    @OneExecution
    fun openAlcoclub(uri: Uri?, resetHomeFlow: Boolean)

    @OneExecution
    fun showNeedAuthDialog(uri: Uri?)

    fun openSharedFavoritesProductOnCatalog(favoritesProductAndAuthorization: Pair<ArrayList<Int>, Boolean>?)

    fun openBasketFlowFromPreLogin(isAuthorized: Boolean)

    fun showFavoriteStoreOrNavigation(isAuthorized: Boolean)

}
