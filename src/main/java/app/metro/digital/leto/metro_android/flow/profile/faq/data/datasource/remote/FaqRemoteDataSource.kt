/*
 * Fetches FAQs for a language from the Umbrella API, passing the language and the API's Single
 * through unchanged.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.remote

import app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.remote.model.FaqsRo
import app.metro.digital.leto.metro_android.umbrela.api.UmbrellaApi

import io.reactivex.Single

class FaqRemoteDataSource(
    private val api: UmbrellaApi
) : FaqRemoteDataSourceApi {

    override fun fetchFaqs(language: String): Single<FaqsRo> {
        return api.fetchFaqs(language)
    }
}
