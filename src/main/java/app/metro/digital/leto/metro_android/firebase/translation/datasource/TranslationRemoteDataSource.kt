/*
 * Implements the translation data source by passing the optional text to Translator and returning
 * its Flowable of translated strings.
 */
package app.metro.digital.leto.metro_android.firebase.translation.datasource

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.helpers.Translator

import io.reactivex.Flowable

class TranslationRemoteDataSource(
    private val translator: Translator,
    private val schedulers: Schedulers
): TranslationRemoteDataSourceApi {

    override fun translate(text: Optional<String>): Flowable<String> {
        // subscribeOn moves the subscription to the computation scheduler instead of the caller's
        // thread.
        return translator.translate(text).subscribeOn(schedulers.computation)
    }
}
