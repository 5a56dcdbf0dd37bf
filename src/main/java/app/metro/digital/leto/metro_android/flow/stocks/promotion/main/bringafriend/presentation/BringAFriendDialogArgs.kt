package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the message dialog, under the keys that
 * BringAFriendFragmentDirections puts them: title and description are required, startAlignment
 * is false when absent.
 */
data class BringAFriendDialogArgs(
    val title: String,
    val description: String,
    val startAlignment: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BringAFriendDialogArgs {
            bundle.classLoader = BringAFriendDialogArgs::class.java.classLoader
            val title = requireNotNull(bundle.getString("title")) { "Required argument \"title\" is missing or null" }
            val description =
                requireNotNull(bundle.getString("description")) { "Required argument \"description\" is missing or null" }
            return BringAFriendDialogArgs(title, description, bundle.getBoolean("startAlignment", false))
        }
    }
}
