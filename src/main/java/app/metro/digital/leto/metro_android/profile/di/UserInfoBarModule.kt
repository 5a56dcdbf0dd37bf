/*
 * Registers a Koin module that wires the user info bar presenter's builder and the notifications,
 * bonuses and coupons data layers. Every definition is a factory, so each get creates a fresh
 * instance and no object is shared between requests. Notifications go from
 * NotificationsRemoteDataSource (request interface, mapper, schedulers) through
 * NotificationsRepositoryImpl to NotificationsInteractor, and bonuses go from
 * BonusesRemoteDataSource through BonusesRepositoryImpl; both feed UserInfoBarPresenter.Builder.
 * Koin resolves dependencies only when an instance is requested, so the order of declarations here
 * does not matter.
 */
package app.metro.digital.leto.metro_android.profile.di

import app.metro.digital.leto.metro_android.account.creditcards.domain.CreditCardRepository
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.email_confirmation.domain.EmailConfirmationInteractor
import app.metro.digital.leto.metro_android.flow.home.notificationslider.domain.NotificationsInteractor
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.CouponsInteractor
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.datasource.CouponsLocalDataSource
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.datasource.CouponsRemoteDataSource
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.repository.CouponsRepositoryImpl
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.repository.CouponsRepository
import app.metro.digital.leto.metro_android.profile.data.datasource.BonusesRemoteDataSource
import app.metro.digital.leto.metro_android.profile.data.datasource.NotificationsRemoteDataSource
import app.metro.digital.leto.metro_android.profile.data.mapper.NotificationsMapper
import app.metro.digital.leto.metro_android.profile.data.repository.BonusesRepository
import app.metro.digital.leto.metro_android.profile.data.repository.BonusesRepositoryImpl
import app.metro.digital.leto.metro_android.profile.data.repository.NotificationsRepository
import app.metro.digital.leto.metro_android.profile.data.repository.NotificationsRepositoryImpl
import app.metro.digital.leto.metro_android.profile.presentation.UserInfoBarPresenter
import app.metro.digital.leto.metro_android.retrofit.AuthRequestInterface
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import org.koin.dsl.module

val userInfoBarModule = module {
    factory {
        NotificationsInteractor(
            get<NotificationsRepository>(),
        )
    }
    // The explicit type parameter registers the implementation under the interface, which is the
    // type that get<NotificationsRepository>() above looks up; without it that lookup would fail
    // at runtime.
    factory<NotificationsRepository> {
        NotificationsRepositoryImpl(
            get<NotificationsRemoteDataSource>(),
        )
    }
    factory {
        BonusesRemoteDataSource(
            get<CorezoidRetrofitManager>(),
            get<Schedulers>(),
        )
    }
    factory {
        NotificationsRemoteDataSource(
            get<AuthRequestInterface>(),
            get<NotificationsMapper>(),
            get<Schedulers>(),
        )
    }
    factory {
        // Koin resolves all six arguments each time a builder is requested and throws if any of
        // these types has no loaded definition.
        UserInfoBarPresenter.Builder(
            get<AuthorizationInteractor>(),
            get<EmailConfirmationInteractor>(),
            get<CreditCardRepository>(),
            get<BonusesRepository>(),
            get<CouponsInteractor>(),
            get<NotificationsInteractor>()
        )
    }
    factory<BonusesRepository> {
        BonusesRepositoryImpl(get<BonusesRemoteDataSource>())
    }
    // Bound under the CouponsRepository interface like the other repositories, combining the
    // remote and local coupon sources.
    factory<CouponsRepository> {
        CouponsRepositoryImpl(
            get<CouponsRemoteDataSource>(),
            get<CouponsLocalDataSource>()
        )
    }
    factory {
        NotificationsMapper()
    }
}
