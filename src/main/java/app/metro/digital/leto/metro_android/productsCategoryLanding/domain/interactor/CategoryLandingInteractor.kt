/*
 * Looks up the family shop id, then fetches the category landing for that shop and the given slug,
 * emitting the repository's landing lists.
 */
package app.metro.digital.leto.metro_android.productsCategoryLanding.domain.interactor

import app.metro.digital.leto.metro_android.productsCategoryLanding.data.repository.CategoryLandingRepository
import app.metro.digital.leto.metro_android.productsCategoryLanding.domain.model.LandingModel
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

import io.reactivex.Flowable

class CategoryLandingInteractor constructor(
    val userInteractor: UserInteractor,
    val categoryLandingRepository: CategoryLandingRepository
) {
    fun getLandingCategory(slug: String): Flowable<List<LandingModel>> {
        return userInteractor.getFamilyShopIdSingle()
            .toFlowable()
            .flatMap {
                categoryLandingRepository.fetchCategoryLanding(it, slug)
            }
    }
}
