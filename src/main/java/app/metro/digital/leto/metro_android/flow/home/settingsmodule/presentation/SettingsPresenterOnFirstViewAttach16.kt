/*
 * A property reference object whose get returns the second value of a Pair; any other receiver
 * fails the cast.
 */
package app.metro.digital.leto.metro_android.flow.home.settingsmodule.presentation

import kotlin.jvm.internal.PropertyReference1Impl

internal object SettingsPresenterOnFirstViewAttach16 :
    PropertyReference1Impl(Pair::class.java, "second", "getSecond()Ljava/lang/Object;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Pair<*, *>).second
    }
}
