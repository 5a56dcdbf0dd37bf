/*
 * Registers the app's translation dependencies with Koin, chaining one Firebase translator into a
 * shared Translator helper and a per-request data source, repository and interactor chain. Koin
 * resolves each get() lazily by type when an instance is first requested, so declaration order
 * here does not matter.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.firebase.translation.datasource.TranslationRemoteDataSource
import app.metro.digital.leto.metro_android.firebase.translation.datasource.TranslationRemoteDataSourceApi
import app.metro.digital.leto.metro_android.firebase.translation.interactor.TranslationInteractor
import app.metro.digital.leto.metro_android.firebase.translation.repository.TranslationRepository
import app.metro.digital.leto.metro_android.helpers.CurrentLanguageFetcher
import app.metro.digital.leto.metro_android.helpers.Translator
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslatorOptions
import org.koin.dsl.module

val translatorModule = module {
    // Single instance shared by every consumer, built from the options single declared below.
    single {
        FirebaseNaturalLanguage.getInstance().getTranslator(get<FirebaseTranslatorOptions>())
    }

    single {
        Translator(
            fetcher = get(),
            translator = get()
        )
    }

    single {
        CurrentLanguageFetcher(sharedPreferencesManager = get())
    }

    single {
        FirebaseTranslatorOptions.Builder()
            .setSourceLanguage(44)
            .setTargetLanguage(11).build()
    }


    // Bound to the interface type, so lookups of TranslationRemoteDataSourceApi receive a new
    // TranslationRemoteDataSource each time.
    factory<TranslationRemoteDataSourceApi>{
        TranslationRemoteDataSource(translator = get(), schedulers = get())
    }

    factory {
        TranslationRepository(translationRemoteDataSource = get())
    }

    // Factories create a fresh interactor and repository on every injection.
    factory {
        TranslationInteractor(repository = get())
    }
}
