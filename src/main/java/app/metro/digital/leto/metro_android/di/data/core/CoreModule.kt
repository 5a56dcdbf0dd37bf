/*
 * Shared constants; GLOBAL_COMPOSITE_DISPOSABLE is the qualifier name of coreModule's app-wide
 * CompositeDisposable.
 */
package app.metro.digital.leto.metro_android.di.data.core

object CoreModule {
    const val EMPTY_STRING = ""
    const val GLOBAL_COMPOSITE_DISPOSABLE = "GLOBAL"
}
