/*
 * Property reference to Pair.second: get returns that value, whatever its type, after casting the
 * receiver to Pair.
 */
package app.metro.digital.leto.metro_android.flow.home.settingsmodule.presentation

import kotlin.jvm.internal.PropertyReference1Impl

internal object SettingsPresenterOnFirstViewAttach24 :
    PropertyReference1Impl(Pair::class.java, "second", "getSecond()Ljava/lang/Object;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Pair<*, *>).second
}
