/*
 * Defines what the card QR screen can display. Card data keeps only its latest call for replay.
 * Both message overloads are delivered once and pass through to the base view.
 */
package app.metro.digital.leto.metro_android.flow.home.card_qr.presentation

import android.graphics.Bitmap

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface CardQRView : BaseMvpView {

    fun showCardData(cardQR: CardQR, barcode: Bitmap)

    @OneExecution
    override fun showMessage(resId: Int) {
        super.showMessage(resId)
    }

    @OneExecution
    override fun showMessage(message: String) {
        super.showMessage(message)
    }
}
