/*
 * A singleton property reference that reads title from a MastercardDefaultCashbackAction, for use
 * as an action-to-title function.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment

import app.metro.digital.leto.metro_android.models.airagency.response.MastercardDefaultCashbackAction
import kotlin.jvm.internal.PropertyReference1Impl

internal object PaymentPresenterGetMasterCardCashback1 : PropertyReference1Impl(MastercardDefaultCashbackAction::class.java, "title", "getTitle()Ljava/lang/String;", 0) {
    /**
     * The unchecked cast throws ClassCastException for any other receiver type.
     */
    override fun get(receiver: Any?): Any? = (receiver as MastercardDefaultCashbackAction).title
}
