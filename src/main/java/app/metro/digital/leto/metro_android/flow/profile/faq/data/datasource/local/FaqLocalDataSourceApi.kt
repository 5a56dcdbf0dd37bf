/*
 * Contract for local FAQ storage: a one-shot read of the stored entries and their replacement with
 * a new list.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.local

import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqEntity

import io.reactivex.Completable
import io.reactivex.Single

interface FaqLocalDataSourceApi {

    fun fetchFaqs(): Single<List<FaqEntity>>

    fun replaceFaqs(faqs: List<FaqEntity>): Completable
}
