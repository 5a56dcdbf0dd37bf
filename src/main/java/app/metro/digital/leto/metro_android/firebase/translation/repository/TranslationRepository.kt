/*
 * Sits between the interactor and the remote data source, and forwards each translate call
 * unchanged to the TranslationRemoteDataSourceApi implementation it is constructed with.
 */
package app.metro.digital.leto.metro_android.firebase.translation.repository

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.firebase.translation.datasource.TranslationRemoteDataSourceApi

import io.reactivex.Flowable

class TranslationRepository(
    private val translationRemoteDataSource: TranslationRemoteDataSourceApi
) {

    fun translate(text: Optional<String>): Flowable<String> {
        return translationRemoteDataSource.translate(text)
    }
}
