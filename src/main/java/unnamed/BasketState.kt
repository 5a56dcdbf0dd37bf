package unnamed

import app.metro.digital.leto.metro_android.basket_flow.domain.model.BasketProductsListType
import app.metro.digital.leto.metro_android.basket_flow.domain.model.BasketUpdateTrigger
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.new_basket.domain.model.Contact
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult

/**
 * Every field has a default, so BasketState() is the state before anything loads. Resources start
 * as Loading. The address, top-up status and contact update start as null, and the contact starts
 * as None. Collections start empty. The screen is treated as active and online until told
 * otherwise. As a data class, equality compares every field, so a copy() that changes any one
 * value, including a set or map, is unequal to the original.
 */
data class BasketState(
    val isAuthorised: Resource2<Boolean> = Resource2.Loading(),

    // черновик заказа
    val basketOrderDraft: Resource<BasketOrderDraft> = Resource.Loading(),

    // адрес из корзины
    val address: AddressState? = null,

    // экран активен
    val isScreenActive: Boolean = true,

    // артикулы ранее недоступных товаров
    val previousUnavailableProductsArticles: Set<Int> = emptySet(),

    // корзина очищена
    val isBasketCleared: Boolean = false,

    // есть ли интернет подключение
    val hasInternetConnection: Boolean = true,

    // лимиты для заказа
    val orderLimits: Resource<Optional<OrderLimitState>> = Resource.Loading(),

    // информация по последнему созданному заказу
    val lastCreatedOrderInfo: Resource2<Optional<OrderShortInfo>> = Resource2.Loading(),

    // результат слияния заказов
    val orderMergeResult: Resource<OrderMergeResult> = Resource.Loading(),

    // статус дозаказа (топап), null если не задан
    val orderTopUpStatus: LoadState2? = null,

    // идентификатор сессии
    val sessionId: Resource2<String> = Resource2.Loading(),

    // временное количество продуктов
    val tempProductsCount: Map<Int, Int> = mapOf(),

    // информация о количестве продуктов
    val productsCountInfo: Resource2<Optional<BasketResponse>> = Resource2.Loading(),

    //состояние загрузки обновления контакта
    val updateContactResponse: Resource2<UpdateContactResponse>? = null,

    // выбранный контакт пользователя в корзине
    val userContact: Optional<Contact> = None,

    //участие в акции
    val promoParticipation: Resource<*> = Resource.Loading(),

    // нужно ли проверить корзину для обновления рекомендаций
    val checkBasketForRecommendationsUpdate: Boolean = false,

    // состояние рекомендаций
    val recommendations: PagingState = PagingState(),

    // ожидающие обновления корзины
    val pendingUpdates: Set<BasketUpdateTrigger> = emptySet(),

    val productsListExpanded: Map<BasketProductsListType, Boolean> = emptyMap(),

    // флаг того что слайдер рекомендаций показан пользователю
    val isRecommendationSliderShown: Boolean = false,

    // набор артикулов показанных рекомендованных товаров
    val shownRecommendedProductArticles: Set<String> = emptySet(),
) {
    companion object {
        /**
         * copy() as the program's Java reducers call it: a field whose bit (1 shl its index) is set
         * in [mask] keeps its value in [state], the others take the value passed.
         */
        @JvmStatic
        fun copy(
            state: BasketState,
            isAuthorised: Resource2<Boolean>?,
            basketOrderDraft: Resource<BasketOrderDraft>?,
            address: AddressState?,
            isScreenActive: Boolean,
            previousUnavailableProductsArticles: Set<Int>?,
            isBasketCleared: Boolean,
            hasInternetConnection: Boolean,
            orderLimits: Resource<Optional<OrderLimitState>>?,
            lastCreatedOrderInfo: Resource2<Optional<OrderShortInfo>>?,
            orderMergeResult: Resource<OrderMergeResult>?,
            orderTopUpStatus: LoadState2?,
            sessionId: Resource2<String>?,
            tempProductsCount: Map<Int, Int>?,
            productsCountInfo: Resource2<Optional<BasketResponse>>?,
            updateContactResponse: Resource2<UpdateContactResponse>?,
            userContact: Optional<Contact>?,
            promoParticipation: Resource<*>?,
            checkBasketForRecommendationsUpdate: Boolean,
            recommendations: PagingState?,
            pendingUpdates: Set<BasketUpdateTrigger>?,
            productsListExpanded: Map<BasketProductsListType, Boolean>?,
            isRecommendationSliderShown: Boolean,
            shownRecommendedProductArticles: Set<String>?,
            mask: Int,
        ): BasketState = state.copy(
            isAuthorised = if (mask and 1 != 0) state.isAuthorised else isAuthorised!!,
            basketOrderDraft = if (mask and 2 != 0) state.basketOrderDraft else basketOrderDraft!!,
            address = if (mask and 4 != 0) state.address else address,
            isScreenActive = if (mask and 8 != 0) state.isScreenActive else isScreenActive,
            previousUnavailableProductsArticles = if (mask and 16 != 0) state.previousUnavailableProductsArticles else previousUnavailableProductsArticles!!,
            isBasketCleared = if (mask and 32 != 0) state.isBasketCleared else isBasketCleared,
            hasInternetConnection = if (mask and 64 != 0) state.hasInternetConnection else hasInternetConnection,
            orderLimits = if (mask and 128 != 0) state.orderLimits else orderLimits!!,
            lastCreatedOrderInfo = if (mask and 256 != 0) state.lastCreatedOrderInfo else lastCreatedOrderInfo!!,
            orderMergeResult = if (mask and 512 != 0) state.orderMergeResult else orderMergeResult!!,
            orderTopUpStatus = if (mask and 1024 != 0) state.orderTopUpStatus else orderTopUpStatus,
            sessionId = if (mask and 2048 != 0) state.sessionId else sessionId!!,
            tempProductsCount = if (mask and 4096 != 0) state.tempProductsCount else tempProductsCount!!,
            productsCountInfo = if (mask and 8192 != 0) state.productsCountInfo else productsCountInfo!!,
            updateContactResponse = if (mask and 16384 != 0) state.updateContactResponse else updateContactResponse,
            userContact = if (mask and 32768 != 0) state.userContact else userContact!!,
            promoParticipation = if (mask and 65536 != 0) state.promoParticipation else promoParticipation!!,
            checkBasketForRecommendationsUpdate = if (mask and 131072 != 0) state.checkBasketForRecommendationsUpdate else checkBasketForRecommendationsUpdate,
            recommendations = if (mask and 262144 != 0) state.recommendations else recommendations!!,
            pendingUpdates = if (mask and 524288 != 0) state.pendingUpdates else pendingUpdates!!,
            productsListExpanded = if (mask and 1048576 != 0) state.productsListExpanded else productsListExpanded!!,
            isRecommendationSliderShown = if (mask and 2097152 != 0) state.isRecommendationSliderShown else isRecommendationSliderShown,
            shownRecommendedProductArticles = if (mask and 4194304 != 0) state.shownRecommendedProductArticles else shownRecommendedProductArticles!!,
        )
    }
}
