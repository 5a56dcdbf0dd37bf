/*
 * A property reference object whose get returns the first value of a Pair; other receivers fail
 * the cast.
 */
package app.metro.digital.leto.metro_android.flow.home.settingsmodule.presentation

import kotlin.jvm.internal.PropertyReference1Impl

internal object SettingsPresenterOnFirstViewAttach17 :
    PropertyReference1Impl(Pair::class.java, "first", "getFirst()Ljava/lang/Object;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Pair<*, *>).first
}
