/*
 * Lists the commands another screen can hand to CommonRouterFragment as a Parcelable navigation
 * argument. Objects carry no data, and data classes carry the values the router passes on to the
 * target destination.
 */
package app.metro.digital.leto.metro_android.flow.common

import android.os.Parcelable

import app.metro.digital.leto.metro_android.email_confirmation.presentation.model.EmailConfirmationParams
import app.metro.digital.leto.metro_android.empty_screen.EmptyContentScreenParams
import app.metro.digital.leto.metro_android.general.InfoDialogFragment

import kotlinx.parcelize.Parcelize

sealed class CommonNavigation() : Parcelable {

    @Parcelize
    object Default : CommonNavigation()

    @Parcelize
    data class OneButtonDialog(val text: String, val button: String?) : CommonNavigation()

    @Parcelize
    data class Barcode(val type: Int) : CommonNavigation()

    @Parcelize
    data class DialogInfo(val params: InfoDialogFragment.Params) : CommonNavigation()

    @Parcelize
    object ErrorFragment : CommonNavigation()

    @Parcelize
    data class EmptyContentScreen(val params: EmptyContentScreenParams) : CommonNavigation()

    @Parcelize
    data class EmailConfirmation(val params: EmailConfirmationParams) : CommonNavigation()

    /**
     * Both strings go to the update dialog through generated directions, description first.
     */
    @Parcelize
    data class NeedUpdate(val description: String, val buttonCancel: String) : CommonNavigation()

    @Parcelize
    object CheckAddress : CommonNavigation()

}
