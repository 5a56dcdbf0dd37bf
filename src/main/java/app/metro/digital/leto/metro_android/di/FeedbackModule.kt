/*
 * Registers Koin definitions for the feedback screens, linking presenters to interactors,
 * repositories, and local and remote data sources. Each get() is resolved by the constructor
 * parameter's type when that definition is created, so the order of declarations inside the block
 * does not matter. Every definition is a factory that builds a fresh instance per injection,
 * except the email local data source, which is a single shared instance.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.flow.profile.feedback.FeedbackMessageInteractor
import app.metro.digital.leto.metro_android.flow.profile.feedback.message.data.FeedbackRepository
import app.metro.digital.leto.metro_android.flow.profile.feedback.message.data.source.FeedbackLocalDataSource
import app.metro.digital.leto.metro_android.flow.profile.feedback.message.data.source.FeedbackLocalDataSourceApi
import app.metro.digital.leto.metro_android.flow.profile.feedback.message.data.source.FeedbackRemoteDataSource
import app.metro.digital.leto.metro_android.flow.profile.feedback.message.data.source.FeedbackRemoteDataSourceApi
import app.metro.digital.leto.metro_android.flow.profile.feedback.message.presentation.FeedbackMessagePresenter
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.data.FeedbackEmailLocalDataSource
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.data.FeedbackEmailRepository
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.data.FeedbackEmailRepositoryImpl
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.domain.interactor.FeedbackEmailInteractor
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.presentation.presenter.FeedbackEmailPresenter
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackmessageunauth.presenter.FeedbackMessageUnAuthPresenter
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackphone.presenter.FeedbackPhonePresenter
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The API client, schedulers, preferences manager, user DAO and translation interactor are fetched
 * with get() but not declared here, so they must be resolvable from the loaded Koin graph or get()
 * throws when that definition is created.
 */
val feedbackModule: Module = module {

    // Bound to the interface type, so requests for FeedbackRemoteDataSourceApi receive this
    // implementation, while a request for the concrete class would not resolve through this
    // definition.
    factory<FeedbackRemoteDataSourceApi> {
        FeedbackRemoteDataSource(
            opvApi = get(),
            schedulers = get()
        )
    }

    factory<FeedbackLocalDataSourceApi> {
        FeedbackLocalDataSource(
            sharedPreferencesManager = get(),
            userDao = get()
        )
    }

    factory<FeedbackRepository> {
        FeedbackRepository(
            remoteDataSourceApi = get(),
            localDataSource = get()
        )
    }

    factory<FeedbackMessageInteractor> {
        FeedbackMessageInteractor(
            repository = get()
        )
    }

    factory<FeedbackMessagePresenter> {
        FeedbackMessagePresenter(
            interactor = get(),
            translationInteractor = get()
        )
    }

    factory<FeedbackMessageUnAuthPresenter> {
        FeedbackMessageUnAuthPresenter(
            interactor = get()
        )
    }

    factory<FeedbackEmailPresenter> {
        FeedbackEmailPresenter(
            interactor = get()
        )
    }

    factory<FeedbackEmailInteractor> {
        FeedbackEmailInteractor(
            repository = get()
        )
    }

    factory<FeedbackEmailRepository> {
        FeedbackEmailRepositoryImpl(
            dataSource = get()
        )
    }

    // Unlike the other definitions, this is a single, so every FeedbackEmailRepositoryImpl built
    // above receives this same instance and shares whatever it holds for the container's lifetime.
    single<FeedbackEmailLocalDataSource> {
        FeedbackEmailLocalDataSource()
    }

    // This presenter takes no dependencies but is still a factory, so each request gets a new
    // presenter.
    factory<FeedbackPhonePresenter> {
        FeedbackPhonePresenter()
    }
}
