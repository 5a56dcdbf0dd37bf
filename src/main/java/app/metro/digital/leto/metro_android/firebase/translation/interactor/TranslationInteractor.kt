/*
 * Gives callers translation by passing the optional text straight to TranslationRepository, with
 * no mapping, threading or error handling of its own.
 */
package app.metro.digital.leto.metro_android.firebase.translation.interactor

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.firebase.translation.repository.TranslationRepository

import io.reactivex.Flowable

class TranslationInteractor(
    private val repository: TranslationRepository
) {

    fun translate(text: Optional<String>): Flowable<String> {
        return repository.translate(text)
    }
}
