/*
 * Koin module that registers the Rx Schedulers and one app-wide CompositeDisposable, each as a
 * single shared instance.
 */
@file:JvmName("CoreModuleKt")

package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.core.rx.scheduler.DefaultSchedulers
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.di.data.core.CoreModule.GLOBAL_COMPOSITE_DISPOSABLE
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.qualifier.named
import org.koin.dsl.module

val coreModule = module {

    // Callers ask for the Schedulers interface, so DefaultSchedulers can be swapped here alone.
    single<Schedulers>() {
        DefaultSchedulers() as Schedulers
    }

    // A named qualifier, so callers must get() it with named(GLOBAL_COMPOSITE_DISPOSABLE).
    single<CompositeDisposable>(named(GLOBAL_COMPOSITE_DISPOSABLE)) {
        CompositeDisposable()
    }
}
