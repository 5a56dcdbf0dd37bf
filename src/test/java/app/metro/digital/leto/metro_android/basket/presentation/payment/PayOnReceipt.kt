package app.metro.digital.leto.metro_android.basket.presentation.payment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.basket.presentation.boundRows
import app.metro.digital.leto.metro_android.basket.presentation.views
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.user.domain.mapper.CustomInformationMapper
import backend.BackendRule
import java.time.Duration
import org.koin.core.context.GlobalContext
import www.metro.com.R

/** Saves payment on receipt as the customer's preferred payment (before the checkout opens: see [payOnReceiptAndOrder]). */
internal fun preferPaymentOnReceipt() {
    GlobalContext.get().get<UserInteractor>().setPreferredPaymentOption(CustomInformationMapper.paymentOptionRequest("cash")).blockingGet()
}

/**
 * On the checkout screen [screen], chooses payment on receipt and taps the order button, as the customer does, until
 * [placed] holds. The screen sends its preselected option (the online card) once it has read the customer's saved
 * preference, and saves what it sends as the preference; a choice made before then is sent at the same moment and may
 * be overtaken, so the draft keeps the card while the list marks payment on receipt (and the same choice again is no
 * change to the list, so nothing is sent). The choice therefore waits until the preference names the card (the caller
 * saved payment on receipt before, [preferPaymentOnReceipt]). Then, each time the screen's draft changes, the order
 * button is tapped when it holds payment on receipt, else that payment is chosen again (the screen's reload of the
 * draft rebuilds the list from the server's draft).
 */
internal fun BackendRule.payOnReceiptAndOrder(screen: PaymentFragment, placed: () -> Boolean) {
    val view = screen.requireView()
    val methods = view.findViewById<RecyclerView>(R.id.recycleViewPaymentTools)
    fun onReceipt() = boundRows(methods).firstOrNull { r -> views(r).any { it is TextView && it.text.toString() == "При получении" } }
    val user = GlobalContext.get().get<UserInteractor>()
    idleUntil(Duration.ofSeconds(20)) {
        onReceipt() != null && (user.fetchCustomInformation().blockingGet()["payment"] as? Map<*, *>)?.get("option") == "card_recurring"
    }
    val presenter = PaymentFragment::class.java.getDeclaredMethod("getPresenter").apply { isAccessible = true }.invoke(screen) as PaymentPresenter
    val button = view.findViewById<View>(R.id.textFinalCreateOrderButton)
    var shown: String? = null
    idleUntil(Duration.ofSeconds(30), { shown }) {
        val now = presenter.latestOrderDraft.paymentOption?.id
        if (now != shown) {
            shown = now
            if (now == "cash") button.performClick() else onReceipt()!!.performClick()
        }
        placed()
    }
}
