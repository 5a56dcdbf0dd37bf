/*
 * A singleton property reference that reads address from an OrderDraft; passing anything that is
 * not an OrderDraft throws ClassCastException at the cast.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import kotlin.jvm.internal.PropertyReference1Impl

internal object PaymentPresenterOnFirstViewAttach39 : PropertyReference1Impl(OrderDraft::class.java, "address", "getAddress()Lapp/metro/digital/leto/metro_android/basket/data/model/marketplace/orderdraft/MarketplaceAddress;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as OrderDraft).address
}
