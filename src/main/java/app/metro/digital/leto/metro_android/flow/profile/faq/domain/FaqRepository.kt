/*
 * Connects the remote FAQ source with the local store. fetchAndSaveFaqs loads themes for a
 * language and drops themes with no entries. It maps the rest to entities with FaqRoMapper, hands
 * them to replaceFaqs and reports the outcome as a Determinate stream. fetchFaqs reads only from
 * the local source and never calls the remote one.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.domain

import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.core.rx.asDeterminate
import app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.local.FaqLocalDataSourceApi
import app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.remote.FaqRemoteDataSourceApi
import unnamed.FaqRo
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqEntity
import app.metro.digital.leto.metro_android.flow.profile.faq.domain.mapper.FaqRoMapper
import io.reactivex.Flowable
import io.reactivex.Single

class FaqRepository(
    private val remoteDataSource: FaqRemoteDataSourceApi,
    private val localDataSource: FaqLocalDataSourceApi
) {

    // Themes without any entries are skipped
    private fun fetchRemoteFaqs(language: String): Single<List<FaqRo>> {
        return remoteDataSource.fetchFaqs(language).map {
            // For example, with theme A holding 2 entries and theme B holding none, only A is
            // passed on.
            it.faqs.filter { faq -> faq.faqs.isNotEmpty() }
        }
    }

    fun fetchAndSaveFaqs(language: String): Flowable<Determinate> {
        return fetchRemoteFaqs(language)
            .map { FaqRoMapper.toListFaq(it) }
            .flatMapCompletable {
                localDataSource.replaceFaqs(it)
            }
            .asDeterminate()
    }

    fun fetchFaqs(): Single<List<FaqEntity>> {
        return localDataSource.fetchFaqs()
    }
}
