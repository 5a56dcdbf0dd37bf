/*
 * Reads the second component of a Pair through a property reference; a receiver that is not a Pair
 * fails the cast.
 */
package app.metro.digital.leto.metro_android.flow.home.settingsmodule.presentation

import kotlin.jvm.internal.PropertyReference1Impl

internal object SettingsPresenterOnFirstViewAttach20 :
    PropertyReference1Impl(Pair::class.java, "second", "getSecond()Ljava/lang/Object;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Pair<*, *>).second
    }
}
