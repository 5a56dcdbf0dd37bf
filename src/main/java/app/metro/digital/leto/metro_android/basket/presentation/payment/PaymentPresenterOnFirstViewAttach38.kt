/*
 * A singleton reference to Pair.second; a receiver that is not a Pair throws ClassCastException,
 * and a null second element is returned as null.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment

import kotlin.Pair
import kotlin.jvm.internal.PropertyReference1Impl

internal object PaymentPresenterOnFirstViewAttach38 : PropertyReference1Impl(Pair::class.java, "second", "getSecond()Ljava/lang/Object;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Pair<*, *>).second
}
