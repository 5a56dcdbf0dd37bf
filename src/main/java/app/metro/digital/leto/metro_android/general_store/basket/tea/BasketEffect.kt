/*
 * Basket effects: a toast defaulting to the basket_error string, and a top-up dialog given an
 * article Int.
 */
package app.metro.digital.leto.metro_android.general_store.basket.tea

import app.metro.digital.leto.metro_android.core.Text
import www.metro.com.R

sealed interface BasketEffect {

    data class ShowToastMessage(val text: Text = Text.StringResourceText(R.string.basket_error)) :
        BasketEffect

    data class OpenOrderTopUpDialog(val article: Int) : BasketEffect
}
