/*
 * Wraps the remote calls for the basket: changing store or delivery mode, reading and editing the
 * active basket, looking up a product by article, two Mnogoru pass-throughs, and fetching a
 * translated basket message. Each familyAgencyApi call reports any error to the metrics data
 * source, along with the request's own parameters, and then unwraps the data field of the FamilyRo
 * envelope. Product lookups go through requestInterface and keep only the first item of the
 * returned list. The basket message comes from umbrellaApi and then passes through three
 * translation steps, one after another.
 */
package app.metro.digital.leto.metro_android.basket.data.datasource.remote

import app.metro.digital.leto.metro_android.basket.data.api.OpvApi
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.BasketMessageDto
import app.metro.digital.leto.metro_android.basket.data.model.request.family.delete.EshopProductsIdBody
import app.metro.digital.leto.metro_android.basket.data.model.response.family.FamilyRo
import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.BasketResponse
import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.DeliveryChangeResponse
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticleBody
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticlesBody
import app.metro.digital.leto.metro_android.basket.data.model.response.family.tradecenter.TradecenterChangedResponse
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.primitive.toInt
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.MnogoruStateIntegration
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.RegisterOrderMnogoruBody
import app.metro.digital.leto.metro_android.helpers.Translator
import app.metro.digital.leto.metro_android.helpers.YandexMetricaFactory
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.retrofit.AuthRequestInterface
import app.metro.digital.leto.metro_android.retrofit.RequestInterface
import app.metro.digital.leto.metro_android.umbrela.api.UmbrellaApi
import app.metro.digital.leto.metro_android.yandex.metrica.data.datasource.YandexMetricaRemoteDataSourceApi
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Holds no mutable state of its own; every field is an injected collaborator used as is.
 */
class BasketRemoteDataSource(
    private val schedulers: Schedulers,
    private val familyAgencyApi: OpvApi,
    private val umbrellaApi: UmbrellaApi,
    private val requestInterface: RequestInterface,
    private val authManager: AuthRequestInterface,
    private val translator: Translator,
    private val yandexMetricaRemoteDataSource: YandexMetricaRemoteDataSourceApi,
) : BasketRemoteDataSourceApi {

    override fun changeTradecenter(
        storeId: Int,
        address: String,
        pickUp: Int
    ): Single<DeliveryChangeResponse> {
        // doOnError only observes the failure, so the error still reaches the subscriber. Because
        // it sits before map, it reports only failures from the API call, not failures from
        // unwrapping data.
        return familyAgencyApi.changeDeliveryType(storeId, address, pickUp)
            .doOnError { error ->
                yandexMetricaRemoteDataSource.sendMetricaEvent(
                    error,
                    YandexMetricaFactory.changeTradecenterRequest(
                        storeId,
                        address = address,
                        pickUp = pickUp
                    )
                )
            }
            .subscribeOn(schedulers.computation)
            .map(FamilyRo<DeliveryChangeResponse>::data)

    }

    override fun changeStore(storeId: Int): Single<TradecenterChangedResponse> {
        // Unlike changeTradecenter, this chain sets no scheduler, so it subscribes on whatever
        // thread the caller uses.
        return familyAgencyApi.changeStore(storeId)
            .doOnError { error ->
                yandexMetricaRemoteDataSource.sendMetricaEvent(
                    error,
                    YandexMetricaFactory.changeStoreRequest(
                        storeId
                    )
                )
            }
            .map { it.data }
    }

    override fun fetchActiveUserBasket(storeId: Int): Single<BasketResponse> {
        // The metrics event for a failure carries only the storeId that was requested.
        return familyAgencyApi.fetchActiveUserBasket(storeId)
            .doOnError { error ->
                yandexMetricaRemoteDataSource.sendMetricaEvent(
                    error,
                    YandexMetricaFactory.fetchActiveUserBasketRequest(
                        storeId
                    )
                )
            }
            .subscribeOn(schedulers.computation)
            .map(FamilyRo<BasketResponse>::data)
    }


    override fun putProducts(storeId: Int, articles: ArticlesBody): Single<BasketResponse> {
        // This chain sets no scheduler either. On failure, the whole articles body is attached to
        // the metrics event.
        return familyAgencyApi.putProducts(storeId, articles = articles)
            .doOnError { error ->
                yandexMetricaRemoteDataSource.sendMetricaEvent(
                    error,
                    YandexMetricaFactory.putProductsRequest(
                        storeId,
                        articles = articles
                    )
                )
            }
            .map(FamilyRo<BasketResponse>::data)
    }

    override fun putProduct(storeId: Int, article: ArticleBody): Single<BasketResponse> {
        // subscribeOn sits before doOnError here, the reverse of changeTradecenter. That does not
        // change the thread used for subscription, because subscribeOn affects the whole chain
        // wherever it appears.
        return familyAgencyApi.putProduct(storeId, article = article)
            .subscribeOn(schedulers.computation)
            .doOnError { error ->
                yandexMetricaRemoteDataSource.sendMetricaEvent(
                    error,
                    YandexMetricaFactory.putProductRequest(
                        storeId,
                        article = article
                    )
                )
            }
            .map(FamilyRo<BasketResponse>::data)
    }

    override fun removeProduct(
        storeId: Int,
        eshopProductsIdBody: EshopProductsIdBody
    ): Single<BasketResponse> {
        // Same shape as putProduct: a computation-scheduler subscription, error reporting with the
        // request body, then unwrapping data.
        return familyAgencyApi.removeProduct(
            storeId,
            eshopProductsIdBody = eshopProductsIdBody
        )
            .subscribeOn(schedulers.computation)
            .doOnError { error ->
                yandexMetricaRemoteDataSource.sendMetricaEvent(
                    error,
                    YandexMetricaFactory.removeProductRequest(
                        storeId,
                        eshopProductsIdBody = eshopProductsIdBody
                    )
                )
            }
            .map(FamilyRo<BasketResponse>::data)
    }

    /**
     * Returns one product despite the plural name. first() throws NoSuchElementException when the
     * data list is empty. That happens in map after doOnError, so an empty result reaches the
     * subscriber as an error but sends no metrics event.
     */
    override fun fetchProductsByArticles(
        shopId: Int,
        article: Int
    ): Single<ProductModel> {
        return requestInterface.getProductById(
            shopId,
            articleNumber = article
        )
            .subscribeOn(schedulers.computation)
            .doOnError { error ->
                yandexMetricaRemoteDataSource.sendMetricaEvent(
                    error,
                    YandexMetricaFactory.searchProductRequest(
                        shopId,
                        article = article
                    )
                )
            }
            .map { it.data.first() }
    }

    /**
     * onErrorReturnItem turns every failure into None, whether it is a network error or the
     * empty-list exception from first(). The subscriber therefore never sees onError, and nothing
     * is sent to metrics.
     */
    override fun fetchProductsByArticle(
        shopId: Int,
        article: Int,
    ): Single<Optional<ProductModel>> {
        return requestInterface.getProductById(
            shopId = shopId,
            articleNumber = article
        )
            .subscribeOn(schedulers.computation)
            .map { it.data.first().toOptional() }
            .onErrorReturnItem(None)
    }

    /**
     * Delegates straight to authManager, with no scheduler and no error reporting added here.
     */
    override fun registerOrderMnogoru(registerOrderMnogoruBody: RegisterOrderMnogoruBody): Completable =
        authManager.registerOrderMnogoru(registerOrderMnogoruBody)

    /**
     * Same plain delegation as registerOrderMnogoru.
     */
    override fun fetchMnogoruStateIntegration(): Single<MnogoruStateIntegration> =
        authManager.fetchMnogoruStateIntegration()


    /**
     * The Single is turned into a Flowable so the translator's Flowables can be chained with
     * flatMap. The steps run in this order: title, then text, then tooltipText. Each step receives
     * the copy made by the step before, so fields already translated are kept. flatMap multiplies
     * emissions: if translating the title emits 2 values and the other two steps emit 1 each, the
     * subscriber receives 2 messages.
     */
    override fun getBasketMessage(
        storeId: Int,
        deliveryMode: String,
        isB2b: Boolean
    ): Flowable<BasketMessageDto> =
        umbrellaApi.getBasketMessage(storeId, deliveryMode, isB2b.toInt())
            .subscribeOn(schedulers.io).toFlowable()
            .flatMap { translateBasketTitle(it) }
            .flatMap { translateBasketMessage(it) }
            .flatMap { translateBasketTooltipText(it) }

    /**
     * The message text is wrapped in an Optional before translation, and copy replaces only text
     * with whatever the translator emits. Title and tooltipText stay as the previous step left
     * them.
     */
    private fun translateBasketMessage(basketMessageDto: BasketMessageDto): Flowable<BasketMessageDto> =
        translator.translate(basketMessageDto.text.toOptional())
            .map { basketMessageDto.copy(text = it) }

    /**
     * Runs first in getBasketMessage, so the copy it builds still holds the untranslated text and
     * tooltipText.
     */
    private fun translateBasketTitle(basketMessageDto: BasketMessageDto): Flowable<BasketMessageDto> =
        translator.translate(basketMessageDto.title.toOptional())
            .map { basketMessageDto.copy(title = it) }

    /**
     * Runs last, so its copy already carries the translated title and text.
     */
    private fun translateBasketTooltipText(basketMessageDto: BasketMessageDto): Flowable<BasketMessageDto> =
        translator.translate(basketMessageDto.tooltipText.toOptional())
            .map { basketMessageDto.copy(tooltipText = it) }

}
