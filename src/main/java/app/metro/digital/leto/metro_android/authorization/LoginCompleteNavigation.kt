/*
 * Lists the destinations after login completes. Each case is Parcelable so it can travel in an
 * Intent or Bundle, and Alcoclub carries its own target Uri.
 */
package app.metro.digital.leto.metro_android.authorization

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LoginCompleteNavigation : Parcelable {

    @Parcelize
    object Default : LoginCompleteNavigation()
    @Parcelize
    object Basket : LoginCompleteNavigation()
    @Parcelize
    object Profile : LoginCompleteNavigation()
    /**
     * The only case that holds data; parcelize writes its Uri along with the type.
     */
    @Parcelize
    data class Alcoclub(val uri: Uri) : LoginCompleteNavigation()
}
