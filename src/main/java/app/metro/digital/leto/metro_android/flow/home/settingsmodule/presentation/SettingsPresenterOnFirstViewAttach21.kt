/*
 * Reads the first component of a Pair through a property reference; get casts its receiver, so
 * null or non-Pair input throws.
 */
package app.metro.digital.leto.metro_android.flow.home.settingsmodule.presentation

import kotlin.jvm.internal.PropertyReference1Impl

internal object SettingsPresenterOnFirstViewAttach21 :
    PropertyReference1Impl(Pair::class.java, "first", "getFirst()Ljava/lang/Object;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Pair<*, *>).first
}
