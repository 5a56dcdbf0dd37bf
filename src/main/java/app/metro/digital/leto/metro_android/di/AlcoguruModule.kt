package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.alcoguru.AlcoguruRouterParams
import app.metro.digital.leto.metro_android.alcoguru.tea.AlcoguruFeature
import app.metro.digital.leto.metro_android.alcoguru.tea.AlcoguruReducer
import app.metro.digital.leto.metro_android.alcoguru.tea.AlcoguruRouterStoreFactory
import java.util.function.Function
import org.koin.dsl.module
import unnamed.AlcoGuruViewModel
import unnamed.AlcoguruRouterState

/**
 * The alcoguru router (alcoguru_graph's dialog): its reducer, its feature (the stories config of the
 * service settings, where they are bound, and the sign-in state) and, for each dialog, a view model
 * on a new store that starts from the router's params.
 */
val alcoguruModule = module {
    factory { AlcoguruRouterStoreFactory(get(), get()) }
    factory { AlcoguruReducer() }
    factory { AlcoguruFeature(getOrNull(), get()) }
    factory { (params: AlcoguruRouterParams) ->
        val state = AlcoguruRouterState(params)
        AlcoGuruViewModel(AlcoguruRouterStoreFactory.createStore(get(), { state }), Function.identity<AlcoguruRouterState>(), state)
    }
}
