/*
 * Contract for fetching the FAQs for one language as a single remote response.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.remote

import app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.remote.model.FaqsRo

import io.reactivex.Single

interface FaqRemoteDataSourceApi {

    fun fetchFaqs(language: String): Single<FaqsRo>
}
