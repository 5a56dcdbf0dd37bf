/*
 * Reads, saves and clears the UTM mark through the repository. It stores a link only if the link
 * contains the text "utm_".
 */
package app.metro.digital.leto.metro_android.utm.domain

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.utm.data.repository.UtmMarkRepository
import io.reactivex.Completable
import io.reactivex.Single

class UtmMarkInteractor(private val utmMarkRepository: UtmMarkRepository) {

    fun getUtmMark(): Single<Optional<String>> {
        return utmMarkRepository.getUtmMark()
    }

    fun saveUtmMark(link: String?): Single<String> {
        return if (link?.contains(UTM_PREFIX) == true) {
            utmMarkRepository.saveUtmMark(link)
        } else {
            // Links that are not stored are still emitted; null becomes the empty string.
            Single.just(link.orEmpty())
        }
    }

    fun cleanUtmMark(): Completable {
        return utmMarkRepository.cleanUtmMark()
    }

    companion object {
        private const val UTM_PREFIX = "utm_"
    }
}
