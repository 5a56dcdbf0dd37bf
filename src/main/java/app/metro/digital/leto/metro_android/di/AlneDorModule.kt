/*
 * Registers a Koin module that builds AlneDorPresenter from three container-resolved dependencies,
 * which must be declared in another loaded module.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.data.repository.BringAFriendRepository
import app.metro.digital.leto.metro_android.flow.stocks.promotion.rules.AlneDorPresenter
import app.metro.digital.leto.metro_android.stocks.domain.StocksInteractor
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import org.koin.dsl.module

val alneDorModule = module {
    // Factory scope means every request builds a new presenter, so no state is shared.
    factory {
        AlneDorPresenter(
            get<UserInteractor>(),
            get<BringAFriendRepository>(),
            get<StocksInteractor>()
        )
    }
}
