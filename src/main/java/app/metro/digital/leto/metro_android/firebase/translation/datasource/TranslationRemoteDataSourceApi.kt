/*
 * Declares how optional text is turned into a Flowable stream of translated strings.
 */
package app.metro.digital.leto.metro_android.firebase.translation.datasource

import app.metro.digital.leto.metro_android.core.optional.Optional

import io.reactivex.Flowable

interface TranslationRemoteDataSourceApi {

    fun translate(text: Optional<String>): Flowable<String>
}
