/*
 * Loads a shop's spec products and sliders from FamilyRepository, translates their names through
 * TranslateUtils and wraps the result with asResource. Each item gets its own translation
 * Flowable, and zip gathers the results back in input order once every item has emitted.
 */
package app.metro.digital.leto.metro_android.flow

import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.family.data.model.sliders.Slider
import app.metro.digital.leto.metro_android.family.data.repository.FamilyRepository
import app.metro.digital.leto.metro_android.firebase.metrica.AbTestParams
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.helpers.TranslateUtils
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.retrofit.response.sliders.FamilyInteractorMapper
import app.metro.digital.leto.metro_android.retrofit.response.sliders.SlidersData

import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.zipWith

class FamilyInteractor(
    private val familyRepository: FamilyRepository,
    private val firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor
) {

    /**
     * If the repository yields an empty list, the translation helper emits IllegalStateException,
     * so the stream fails instead of emitting an empty list.
     */
    fun fetchSpecProducts(shopId: Int, count: Int): Flowable<Resource<List<ProductModel>>> {
        return familyRepository.fetchSpecProducts(shopId, count)
            .unwrapOptional(emptyList())
            .flatMap {
                mapProductsToTranslatedProductsFlowable(it)
            }
            .map {
                FamilyInteractorMapper.changeProductModelsSetSmallImages(it)
            }.asResource()
    }

    fun fetchSlidersProducts(shopId: Int): Flowable<Resource<List<SlidersData>>> {
        return familyRepository.fetchSlidersProducts(shopId)
            .unwrapOptional(emptyList())
            .flatMap {
                mapSlidersToTranslatedSlidersFlowable(it)
            }
            .zipWith(firebaseAnalyticsInteractor.getParamsRemoteConfig(AbTestParams.DISC_OFF_PARAM))
            .map {
                FamilyInteractorMapper.updateSliders(it)
            }
            .asResource()
    }

    /**
     * An empty slider list ends in an IllegalStateException here too, not in an empty list.
     */
    private fun mapSlidersToTranslatedSlidersFlowable(sliders: List<Slider>): Flowable<List<Slider>> {
        return if (sliders.isNotEmpty()) {
            // Builds one Flowable per slider that zips its translated products with its translated
            // name. Null or empty products skip the helper, which would otherwise error, and a
            // null name is translated as an empty string.
            val list = sliders.map { slider ->
                val translateProducts = if (slider.products.isNullOrEmpty()) Flowable.just(emptyList<ProductModel>())
                else mapProductsToTranslatedProductsFlowable(slider.products ?: emptyList())
                val translateName = TranslateUtils.translate(slider.name ?: "")
                Flowables.zip(translateProducts, translateName) {
                    listOfProducts, translatedName ->
                    slider.copy(
                        name = translatedName,
                        products = listOfProducts
                    )
                }
            }
            // Emits only after every slider Flowable has produced a value, and keeps the copies in
            // the original slider order, so three sliders give a three-item list.
            Flowable.zip(list) { items ->
                items.toList() as List<Slider>
            }
        } else Flowable.error(IllegalStateException("called on empty list"))
    }

    /**
     * Maps each product to a renamed copy: for two products, two translate Flowables are zipped
     * into one two-item list.
     */
    private fun mapProductsToTranslatedProductsFlowable(products: List<ProductModel>): Flowable<List<ProductModel>> {
        return if (products.isNotEmpty()) {
            val list = products.map { product ->
                TranslateUtils.translate(product.name).map {
                    product.copy(name = it)
                }
            }
            Flowable.zip(list) { items ->
                items.toList() as List<ProductModel>
            }
        } else Flowable.error(IllegalStateException("called on empty list"))
    }
}
