/*
 * Wraps the ApplyPromocodeResult constructor as a one-argument function, so a Resource can be
 * turned straight into an ApplyPromocodeResult. The companion field holds a single shared
 * instance.
 */
package app.metro.digital.leto.metro_android.payment.promocode.tea

import app.metro.digital.leto.metro_android.core.rx.Resource
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PromocodeCommandHandlerApplyPromocode1 :
    FunctionReferenceImpl(1, ApplyPromocodeResult::class.java, "<init>", "<init>(Lapp/metro/digital/leto/metro_android/core/rx/Resource;)V", 0),
    Function1<Resource<*>, Any?> {
    companion object {
        @JvmField
        val e = PromocodeCommandHandlerApplyPromocode1()
    }

    override fun invoke(resource: Resource<*>): Any? = ApplyPromocodeResult(resource)
}
