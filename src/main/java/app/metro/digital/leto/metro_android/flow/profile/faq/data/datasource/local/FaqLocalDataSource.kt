/*
 * Reads stored FAQ entries from the DAO and replaces them by clearing, then inserting.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.local

import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.FaqDao
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqEntity

import io.reactivex.Completable
import io.reactivex.Single

class FaqLocalDataSource(
    private val faqDao: FaqDao,
    private val schedulers: Schedulers
) : FaqLocalDataSourceApi {

    override fun fetchFaqs(): Single<List<FaqEntity>> {
        return faqDao.getFaqs()
    }

    override fun replaceFaqs(faqs: List<FaqEntity>): Completable {
        // Inserting starts only after clearing completes, so a failed clear inserts nothing; only
        // this chain is put on the io scheduler.
        return faqDao.clearFaqs().andThen(faqDao.insertFaqs(faqs))
            .subscribeOn(schedulers.io)
    }
}
