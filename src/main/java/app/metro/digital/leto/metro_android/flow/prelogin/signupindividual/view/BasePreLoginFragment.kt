/*
 * Implements the shared pre-login view commands for fragments by driving the content loader and
 * navigation. The binding inflater given to the constructor goes straight to
 * BasicFlowChildFragment, so a subclass supplies only its ViewBinding factory. Spinner calls
 * toggle the loader. The store picker is pushed onto this fragment's navController, while the home
 * flow and alcoclub are handed to the main navigation controller.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.authorization.takeDeeplinkInfo
import app.metro.digital.leto.metro_android.core.navigation.findMainNavigationController
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.ShippingDestinations
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment

open class BasePreLoginFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : BasicFlowChildFragment<VB>(inflate), BasePreLoginView {

    override fun enableSpinner(isEnable: Boolean) {
        contentLoader.isShowed = isEnable
    }

    override fun openFavoriteStoreFragment(onSuccessAction: Int) {
        // onSuccessAction goes through as the first argument of the shipping methodPicker action;
        // the other arguments are fixed literals.
        val action = with(ShippingDestinations) { Destinations.shipping }
            .methodPicker.action(onSuccessAction, true, null, 6, false)
        navController.navigate(action)
    }

    override fun openHomeFlow(loginCompleteNavigation: LoginCompleteNavigation) {
        findMainNavigationController()
            .showNavigation(loginCompleteNavigation.takeDeeplinkInfo())
    }

    override fun openAlcoclub(uri: Uri) {
        findMainNavigationController()
            .openAlcoclub(uri)
    }
}
