package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.BarcodeSearchViewModel
import app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea.BarcodeSearchDependencies
import app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea.BarcodeSearchFeature
import app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea.BarcodeSearchReducer
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.AnalyticsDependencies
import unnamed.BannerRouterFactory
import unnamed.BarcodeSearchComponents

val barcodeSearchModule = module {
    // Each request builds a new store for the barcode screen's view model; Koin resolves the
    // repositories and analytics by type, so each type must be declared in a loaded module.
    factory { BarcodeSearchReducer(BarcodeSearchDependencies(BannerRouterFactory)) }
    factory { BarcodeSearchFeature(get(), get(), get(), get()) }
    factory { AnalyticsDependencies(get(), get()) }
    viewModel { BarcodeSearchViewModel(BarcodeSearchComponents(get(), get()), get()) }
}
