/*
 * Routes into the profile flow: route wraps an optional ProfileNavigation into
 * ProfileFlowFragmentArgs and navigates to the profile graph. The profile, FAQ, email confirmation
 * and card QR destinations each pick the ProfileNavigation case to send. The web-view destination
 * skips the graph id and navigates by a deep-link URI instead.
 */
package app.metro.digital.leto.metro_android.core.navigation.destinations

import android.net.Uri
import androidx.core.net.toUri
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction
import app.metro.digital.leto.metro_android.flow.home.card_qr.presentation.CardQRDialog
import app.metro.digital.leto.metro_android.flow.profile.ProfileFlowFragmentArgs
import app.metro.digital.leto.metro_android.flow.profile.ProfileNavigation
import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR

object ProfileDestinations : Graph<ProfileNavigation> {

    val Destinations.profile: ProfileDestinations
        get() = ProfileDestinations

    val profile: ProfileDestination
        get() = ProfileDestination

    val faq: FAQDestination
        get() = FAQDestination

    val emailConfirmation: EmailConfirmationDestination
        get() = EmailConfirmationDestination

    val cardQr: CardQRDestination
        get() = CardQRDestination

    override fun route(navigation: ProfileNavigation?): NavigationAction =
        NavigationAction { navController ->
            navController.navigate(R.id.profile_graph, ProfileFlowFragmentArgs(navigation).toBundle())
        }

    object ProfileDestination : Destination {

        /**
         * Passing null puts no specific ProfileNavigation case into the flow's args.
         */
        fun action() = ProfileDestinations.route(null)
    }

    object FAQDestination : Destination {

        /**
         * Both values go into ProfileNavigation.Faq together; faqElementId is not checked here.
         */
        fun action(faqElementId: Int, isBasket: Boolean) =
            ProfileDestinations.route(ProfileNavigation.Faq(faqElementId, isBasket))
    }

    object EmailConfirmationDestination : Destination {

        fun action(email: String, confirmationCode: String) =
            ProfileDestinations.route(ProfileNavigation.EmailConfirmation(email, confirmationCode))
    }

    object CardQRDestination : Destination {

        /**
         * card may be null and is forwarded unchanged into ProfileNavigation.CardQR.
         */
        fun action(card: CardQR?) =
            ProfileDestinations.route(ProfileNavigation.CardQR(card))

        /**
         * Returns CardQRDialog.SendDocumentsAgainAction, the unit result a caller listens for
         * through this destination.
         */
        val sendDocumentsAgainAction: FragmentResult.ValueUnit
            get() = CardQRDialog.SendDocumentsAgainAction
    }

    object MetropolisWebViewDestination : Destination {

        /**
         * Uri.encode percent-escapes the address so it survives as the single url query value of
         * the deep link.
         */
        fun action(url: String) = NavigationAction { navController ->
            navController.navigate("android-app://shop.example/stocks/metropolis?url=${Uri.encode(url)}".toUri())
        }
    }
}
