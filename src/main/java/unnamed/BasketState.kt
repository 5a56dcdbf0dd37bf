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
)
