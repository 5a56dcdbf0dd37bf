/*
 * A singleton property reference that reads masterCardCashBackAction from
 * MastercardDefaultCashbackData, so that a stream of this data can be mapped to its action.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment

import app.metro.digital.leto.metro_android.models.airagency.response.MastercardDefaultCashbackData
import kotlin.jvm.internal.PropertyReference1Impl

internal object PaymentPresenterMastercardCashbackFlowable2 : PropertyReference1Impl(MastercardDefaultCashbackData::class.java, "masterCardCashBackAction", "getMasterCardCashBackAction()Lapp/metro/digital/leto/metro_android/models/airagency/response/MastercardDefaultCashbackAction;", 0) {
    /**
     * A receiver that is not MastercardDefaultCashbackData fails the cast with ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as MastercardDefaultCashbackData).masterCardCashBackAction
}
