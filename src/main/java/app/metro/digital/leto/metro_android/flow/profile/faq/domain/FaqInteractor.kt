/*
 * Domain entry point that forwards to FaqRepository. It reads the stored FAQs as a Resource stream
 * and can trigger a remote fetch that replaces the local copy.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.domain

import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqEntity
import io.reactivex.Flowable

class FaqInteractor(private val faqRepository: FaqRepository) {

    /**
     * Wraps the repository's one-shot Single as a Flowable of Resource values via asResource.
     */
    fun fetchFaqs(): Flowable<Resource<List<FaqEntity>>> =
        faqRepository.fetchFaqs().asResource()


    fun fetchAndSaveFaqs(language: String): Flowable<Determinate> {
        return faqRepository.fetchAndSaveFaqs(language)
    }
}
