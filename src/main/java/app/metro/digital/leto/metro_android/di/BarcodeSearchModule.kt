package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.presenter.BarcodeSearchPresenter
import org.koin.dsl.module

val barcodeSearchModule = module {
    // Each request builds a new presenter; Koin resolves both arguments by type, so each type must
    // be declared in a loaded module.
    factory {
        BarcodeSearchPresenter(get(), get())
    }
}
