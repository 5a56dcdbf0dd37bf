/*
 * Navigation for the bring-a-friend promotion. route opens its graph with no arguments, while Code
 * and Dialog reach their screens through deep-link URIs whose query parameters carry the
 * arguments. Code also exposes the result key that BringAFriendCodeDialog posts when it closes.
 */
package app.metro.digital.leto.metro_android.core.navigation.destinations

import android.net.Uri

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.presentation.BringAFriendCodeDialog

object BringAFriendDestinations : Graph<Unit> {

    val Destinations.bringAFriend get() = BringAFriendDestinations

    /**
     * Short aliases for the nested destinations.
     */
    val code get() = Code

    val dialog get() = Dialog

    override fun route(navigation: Unit?): NavigationAction = NavigationAction { navController ->
        navController.navigate(R.id.bring_a_friend_graph)
    }


    object Code : Destination {
        /**
         * The phone number is appended to the URI as the phone query parameter.
         */
        fun action(phone: String): NavigationAction = NavigationAction { navController ->
            navController.navigate(Uri.parse("android-app://online.metro-cc.app/stocks/refer/code?phone=$phone"))
        }

        /**
         * Getter returning BringAFriendCodeDialog.CloseEvent, the result key callers listen on to
         * learn that the code dialog closed.
         */
        val onClose: FragmentResult.ValueUnit get() = BringAFriendCodeDialog.CloseEvent
    }

    object Dialog : Destination {
        /**
         * startAlignment defaults to false. Its value is written into the URI as the text true or
         * false, after the title and description parameters.
         */
        fun action(
            title: String,
            description: String,
            startAlignment: Boolean = false
        ): NavigationAction = NavigationAction { navController ->
            navController.navigate(
                Uri.parse("android-app://online.metro-cc.app/stocks/refer/alert?title=$title&description=$description&startAlignment=$startAlignment")
            )
        }
    }
}
