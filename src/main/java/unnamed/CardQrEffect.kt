/*
 * Sealed set of effect values: show a dialog with RknInfo, copy a card number with a toast text
 * resource, open a service route, dismiss a dialog, or show a message.
 */
package unnamed

import androidx.annotation.StringRes
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import www.metro.com.R

internal sealed interface CardQrEffect {

    data class ShowRknDialog(val rknInfo: RknInfo) : CardQrEffect

    /**
     * toastMessageRes uses the card number copy string unless a caller passes another resource.
     */
    data class CopyCardNumber(
        val number: String,
        @StringRes val toastMessageRes: Int = R.string.card_number_copy_toast_message,
    ) : CardQrEffect

    data class OpenCustomBannerDestination(val destination: ExternalRoute.ServiceRoute) : CardQrEffect
    data object DismissDialog : CardQrEffect

    /** A message shown over the screen, after which the dialog closes. */
    data class ShowMessage(val message: String) : CardQrEffect
}
