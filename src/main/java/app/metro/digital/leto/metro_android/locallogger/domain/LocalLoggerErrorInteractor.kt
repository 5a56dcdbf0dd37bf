/*
 * Domain entry point for storing an error message locally; it forwards the message to the
 * repository and returns that Completable unchanged.
 */
package app.metro.digital.leto.metro_android.locallogger.domain

import app.metro.digital.leto.metro_android.locallogger.data.repository.LocalLoggerErrorRepository

import io.reactivex.Completable

class LocalLoggerErrorInteractor(
    private val localLoggerErrorRepository: LocalLoggerErrorRepository
) {
    fun saveError(errorMessage: String): Completable {
        return localLoggerErrorRepository.saveError(errorMessage)
    }
}
