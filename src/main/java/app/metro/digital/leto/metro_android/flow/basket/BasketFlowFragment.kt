/*
 * Hosts the basket flow: its presenter is taken from Koin through Moxy, and when the presenter
 * reports the authorization state, the fragment navigates to the basket screen.
 */
package app.metro.digital.leto.metro_android.flow.basket

import app.metro.digital.leto.metro_android.core.fragment.AppFragment
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.getKoin

class BasketFlowFragment :
    AppFragment(),
    BasketFlowView {

    private val presenter: BasketFlowPresenter by moxyPresenter {
        getKoin().get()
    }

    override fun openBasketFragment(isAuthorized: Boolean) {
        // The flag becomes the "is_authorized" argument of the navigation action.
        val directions = BasketFlowFragmentDirections
            .actionBasketFlowFragmentToBasketFragment(isAuthorized)
        navController.navigate(directions)
    }
}
