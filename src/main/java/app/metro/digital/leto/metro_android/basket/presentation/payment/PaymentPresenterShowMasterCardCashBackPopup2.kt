/*
 * A singleton property reference that reads terms from a MastercardDefaultCashbackAction, for use
 * as an action-to-terms function.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment

import app.metro.digital.leto.metro_android.models.airagency.response.MastercardDefaultCashbackAction
import kotlin.jvm.internal.PropertyReference1Impl

internal object PaymentPresenterShowMasterCardCashBackPopup2 : PropertyReference1Impl(MastercardDefaultCashbackAction::class.java, "terms", "getTerms()Ljava/lang/String;", 0) {
    /**
     * Any receiver of another type throws ClassCastException at this cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as MastercardDefaultCashbackAction).terms
}
