package app.metro.digital.leto.metro_android.galvenor.factory

import android.os.Build
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceBasketEshopProduct
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceProduct
import app.metro.digital.leto.metro_android.helpers.alphaCharacters
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.galvenor.model.CustomOperationBodyRequest
import app.metro.digital.leto.metro_android.galvenor.model.GalveNorTypeIds
import app.metro.digital.leto.metro_android.galvenor.model.MobileApplicationInstallation
import app.metro.digital.leto.metro_android.galvenor.model.UserProfileInfo
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import cloud.galvenor.mobile_sdk.models.operation.CustomFields
import cloud.galvenor.mobile_sdk.models.operation.DateOnly
import cloud.galvenor.mobile_sdk.models.operation.Ids
import cloud.galvenor.mobile_sdk.models.operation.request.AreaRequest
import cloud.galvenor.mobile_sdk.models.operation.request.CustomerRequest
import cloud.galvenor.mobile_sdk.models.operation.request.DiscountCardRequest
import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequest
import cloud.galvenor.mobile_sdk.models.operation.request.PointOfContactRequest
import cloud.galvenor.mobile_sdk.models.operation.request.ProductCategoryRequest
import cloud.galvenor.mobile_sdk.models.operation.request.ProductListItemRequest
import cloud.galvenor.mobile_sdk.models.operation.request.ProductRequest
import cloud.galvenor.mobile_sdk.models.operation.request.RecommendationRequest
import cloud.galvenor.mobile_sdk.models.operation.request.SubscriptionRequest
import cloud.galvenor.mobile_sdk.models.operation.request.ViewProductCategoryRequest
import cloud.galvenor.mobile_sdk.models.operation.request.ViewProductRequest
import java.text.SimpleDateFormat

object GalveNorFactory {

    /**
     * Both recommendation requests ask for at most 50 items.
     */
    private const val DEFAULT_LIMIT_RECOMMENDATION = 50
    /**
     * This is both the multiplier and the divisor for two-decimal price rounding; changing it
     * changes the precision.
     */
    private const val DEFAULT_DIVISOR_PRICE_ITEM = 100.0
    /**
     * Custom field key that carries the push-notification on/off flag.
     */
    private const val DEFAULT_NAME_CUSTOM_FIELDS = "systemSubscribeMobilePush"

    /**
     * Формирование авторизации
     *
     * @param installationId идентификатор установки приложения
     * @param phone телефон пользователя
     * @return запрос авторизаци
     */
    fun formMbEventTechnicalAthorization(
        installationId: String,
        phone: String
    ): OperationBodyRequest = CustomOperationBodyRequest(
        customerRequest = formMbEventTechnicalAthorizationCustomer(phone),
        mobileApplicationInstallation = getMobileApplicationInstallation(installationId)
    )

    /**
     * Формирование события регистрации
     *
     *  @param cardholder держатель карт
     *  @param isSubscribed подписан ли пользователь на рассылки
     *  @param storeId идентификатор магазина
     *  @return запрос события регистрации
     */
    fun formMbEventSignedUp(
        cardholder: Cardholder,
        isSubscribed: Boolean,
        storeId: Int
    ) = OperationBodyRequest(
        customerRequest = cardholder.toCustomerRequest(isSubscribed, storeId.toString())
    )

    /**
     * Формирование события аутентификации
     *
     * @param mobilePhone мобильный телефон пользователя
     * @param cardholderId номер карты пользователя
     * @return запрос авторизации
     */
    fun formMbEventAuth(
        mobilePhone: String,
        cardholderId: String
    ) = OperationBodyRequest(
        customerRequest = formMbEventAuthCustomer(
            mobilePhone = mobilePhone,
            cardholderId = cardholderId
        )
    )

    /**
     * Формирование события продукта
     *
     * @param productId идентификатор продукта
     * @return запрос события продукта
     */
    fun formMbEventProduct(
        productId: String
    ) = OperationBodyRequest(productsView = formMbProductData(productId))

    /**
     * Формирование события категории
     *
     * @param categoryId идентификатор категории
     * @return запрос события категории
     */
    fun formMbEventCategory(
        categoryId: String
    ) = OperationBodyRequest(categoryView = formMbCategoryData(categoryId))

    /**
     * Формирование события корзины
     *
     * @param products список продуктов в корзине
     * @return запрос события корзины
     */
    fun formMbEventCart(
        products: List<MarketplaceProduct>
    ) = OperationBodyRequest(productList = formMbCartProducts(products))

    /**
     * Формирование пустого события
     *
     * @return запрос пустого события
     */
    fun formMbEmptyEvent() = OperationBodyRequest()

    /**
     * Формирование события просмотра карты покупателя
     *
     * @param phone телефон пользователя
     * @return запрос просмотра карты покупателя
     */
    fun formMbEventViewCard(phone: String) =
        OperationBodyRequest(customerRequest = formMbEventViewCardCustomer(phone))

    /**
     * Формирование события профиля покупателя
     *
     * @param userInfo информация о пользователе
     * @param storeId идентификатор магазина
     * @param authenticationTicket авторизационный токен
     * @param isEmailSubscribed подписка на почту
     * @param isMobileSubscribed подписка на мобильный телефон
     *
     * @return запрос события профиля
     */
    fun formMbEventProfile(
        userInfo: UserProfileInfo,
        storeId: String,
        authenticationTicket: String,
        isEmailSubscribed: Boolean,
        isMobileSubscribed: Boolean
    ) = OperationBodyRequest(
        customerRequest = userInfo.toCustomerRequest(storeId, authenticationTicket, isEmailSubscribed, isMobileSubscribed)
    )

    /**
     * Формирование события профиля покупателя
     *
     * @param cardholder держатель карты
     * @param storeId идентификатор магазина
     * @param authenticationTicket авторизационный токен
     * @param isEmailSubscribed подписка на почту
     * @param isMobileSubscribed подписка на мобильный телефон
     *
     * @return запрос события профиля
     */
    fun formMbEventProfile(
        cardholder: Cardholder,
        storeId: String,
        authenticationTicket: String,
        isEmailSubscribed: Boolean,
        isMobileSubscribed: Boolean
    ) = OperationBodyRequest(
        customerRequest = cardholder.toCustomerRequest(storeId, authenticationTicket, isEmailSubscribed, isMobileSubscribed)
    )

    /**
     * Формирование события включении уведомлений
     *
     * @param isEnabled включение уведомлений
     * @param phone телефон пользователя
     *
     * @return запрос включения уведомлений
     */
    fun formMbEventNotifications(
        isEnabled: Boolean,
        phone: String
    ) = OperationBodyRequest(customerRequest = formMbEventNotificationsCustomer(isEnabled, phone))

    /**
     * Формирование события рекомендации
     *
     * @param shopId идентификатор магазина
     * @return запрос рекомендаций
     */
    fun formMbRecommendations(
        shopId: String
    ) = OperationBodyRequest(
        recommendation = RecommendationRequest(
            limit = DEFAULT_LIMIT_RECOMMENDATION,
            area = formMbRecommendation(shopId)
        )
    )

    /**
     * Формирование события рекомендации
     *
     * @param productId идентификатор продукта для расчета рекомендации
     * @param shopId идентификатор магазина
     * @return запрос рекомендаций
     */
    fun formMbRelatedProductsHighMargins(
        productId: String, shopId: String
    ) = OperationBodyRequest(
        recommendation = RecommendationRequest(
            limit = DEFAULT_LIMIT_RECOMMENDATION,
            area = formMbRecommendation(shopId),
            product = formMbProductRecommendation(productId)
        )
    )

    /**
     * Формирование события определения зоны покупателя
     *
     * @param externalId внешний идентификатор зоны
     * @return запрос события определения зоны покупателя
     */
    fun formMbEventCustomerZoneDefinition(
        externalId: String
    ) = OperationBodyRequest(
        customerRequest = CustomerRequest(
            area = AreaRequest(
                ids = formIDS(GalveNorTypeIds.EXTERNAL_ID, externalId)
            )
        )
    )

    // region FunctionsJWT
    private fun createJwtToken(cardholder: Cardholder) =
        "${cardholder.mobilePhoneNo.replace("+", "")}_${cardholder.cardholderId}"

    /**
     * Used by the sign-up event. One flag sets all three subscription channels. The customer id is
     * deviceId when given, otherwise createJwtToken: the phone without "+", then "_", then the
     * card id. For example, "+70001112233" and card "42" give "70001112233_42".
     * formMbEventSignedUp passes no deviceId, so it always sends that joined value.
     */
    private fun Cardholder.toCustomerRequest(
        userSubscribedToNotification: Boolean, familyStoreId: String, deviceId: String? = null
    ) = CustomerRequest(
        area = formMbRecommendation(familyStoreId),
        lastName = authPersonLastName.alphaCharacters(),
        firstName = authPersonFirstName.alphaCharacters(),
        email = emailAddress,
        mobilePhone = mobilePhoneNo,
        discountCard = DiscountCardRequest(
            ids = formIDS(GalveNorTypeIds.NUMBER, cardholderId)
        ),
        ids = formIDS(GalveNorTypeIds.USER_MOBILE_APP_ID, deviceId ?: createJwtToken(this)),
        subscriptions = userSubscribedToNotification.createSubscriptions(),
        birthDate = birthDate.formBirthDate()
    )

    /**
     * Profile variant. Unlike the sign-up builder, it sends no discount card and no customer ids.
     * The customer is carried by authenticationTicket instead.
     */
    private fun Cardholder.toCustomerRequest(
        familyStoreId: String, authenticationTicket: String, isEmailSubscribed: Boolean, isMobileSubscribed: Boolean
    ) = CustomerRequest(
        area = formMbRecommendation(familyStoreId),
        lastName = authPersonLastName.alphaCharacters(),
        firstName = authPersonFirstName.alphaCharacters(),
        email = emailAddress,
        mobilePhone = mobilePhoneNo,
        birthDate = birthDate.formBirthDate(),
        authenticationTicket = authenticationTicket,
        subscriptions = createSubscriptions(isEmailSubscribed, isMobileSubscribed)
    )

    /**
     * Null first name, last name and email become empty strings before filtering, so these fields
     * are never null. The customer is known by the ticket; the profile carries no phone.
     */
    private fun UserProfileInfo.toCustomerRequest(
        familyStoreId: String, authenticationTicket: String, isEmailSubscribed: Boolean, isMobileSubscribed: Boolean
    ) = CustomerRequest(
        area = formMbRecommendation(familyStoreId),
        lastName = lastName.orEmpty().alphaCharacters(),
        firstName = firstName.orEmpty().alphaCharacters(),
        email = email.orEmpty(),
        birthDate = birthDate.formBirthDate(),
        authenticationTicket = authenticationTicket,
        subscriptions = createSubscriptions(isEmailSubscribed, isMobileSubscribed)
    )

    /**
     * Null or blank input gives an empty DateOnly(). Otherwise the text must be "dd.MM.yyyy", for
     * example "05.03.1990", and is parsed in the device's default time zone. Text that does not
     * match makes parse throw ParseException. The parser is lenient by default, so "31.02.1990"
     * rolls over to 3 March.
     */
    private fun String?.formBirthDate() =
        if (isNullOrBlank()) {
            DateOnly()
        } else {
            DateOnly(
                SimpleDateFormat("dd.MM.yyyy").parse(this)!!.time
            )
        }

    /**
     * Builds ids with exactly one entry, keyed by the enum's value string.
     */
    private fun formIDS(key: GalveNorTypeIds, value: String) = Ids(mapOf(key.getValue() to value))

    /**
     * The same flag goes to SMS, EMAIL and MOBILEPUSH, so these three channels are always switched
     * together.
     */
    private fun Boolean.createSubscriptions() = listOf(
        SubscriptionRequest(isSubscribed = this, channel = PointOfContactRequest.SMS),
        SubscriptionRequest(isSubscribed = this, channel = PointOfContactRequest.EMAIL),
        SubscriptionRequest(isSubscribed = this, channel = PointOfContactRequest.MOBILEPUSH)
    )

    /**
     * SMS and MOBILEPUSH both follow isMobileSubscribed. Only EMAIL follows isEmailSubscribed.
     */
    private fun createSubscriptions(isEmailSubscribed: Boolean, isMobileSubscribed: Boolean) = listOf(
        SubscriptionRequest(isSubscribed = isMobileSubscribed, channel = PointOfContactRequest.SMS),
        SubscriptionRequest(isSubscribed = isEmailSubscribed, channel = PointOfContactRequest.EMAIL),
        SubscriptionRequest(isSubscribed = isMobileSubscribed, channel = PointOfContactRequest.MOBILEPUSH))
    // endregion

    // region Functions
    private fun getMobileApplicationInstallation(installationId: String) =
        MobileApplicationInstallation(
            id = installationId,
            model = DeviceModelProvider.getDeviceName(),
            vendor = Build.MANUFACTURER
        )

    /**
     * Only the phone identifies the customer for this request.
     */
    private fun formMbEventTechnicalAthorizationCustomer(phone: String) = CustomerRequest(
        mobilePhone = phone
    )

    /**
     * The card number goes under NUMBER inside discountCard, alongside the phone.
     */
    private fun formMbEventAuthCustomer(mobilePhone: String, cardholderId: String) = CustomerRequest(
        discountCard = DiscountCardRequest(
            ids = formIDS(GalveNorTypeIds.NUMBER, cardholderId)
        ),
        mobilePhone = mobilePhone
    )

    private fun formMbEventViewCardCustomer(phone: String) =
        CustomerRequest(mobilePhone = phone)

    /**
     * Product ids are sent under the WEBSITE key. Category and recommendation product ids use the
     * same key.
     */
    private fun formMbProductView(productId: String) =
        ProductRequest(ids = formIDS(GalveNorTypeIds.WEBSITE, productId))

    private fun formMbProductData(productId: String) =
        ViewProductRequest(product = formMbProductView(productId))

    private fun formMbCategoryViewProduct(categoryId: String) =
        ProductCategoryRequest(ids = formIDS(GalveNorTypeIds.WEBSITE, categoryId))

    private fun formMbCategoryData(categoryId: String) =
        ViewProductCategoryRequest(category = formMbCategoryViewProduct(categoryId))

    /**
     * Keeps list order, one item per product, and an empty basket gives an empty list. Each unit
     * price is rounded by multiplying by 100, rounding and dividing back: 12.345 gives 1234.5,
     * which rounds to 1235 and becomes 12.35. A missing price becomes 0.0 through orZero.
     */
    // A product without its e-shop entry has no count or price to send.
    private fun formMbCartProducts(products: List<MarketplaceProduct>) = products.mapNotNull { product ->
        product.eshop?.let(::formMbCartProduct)
    }

    // цена за единицу округляется до двух знаков после запятой
    private fun formMbCartProduct(eshop: MarketplaceBasketEshopProduct) = ProductListItemRequest(
        eshop.count,
        ProductRequest(
            ids = formIDS(GalveNorTypeIds.WEBSITE, eshop.product.article.toString())
        ),
        Math.round(eshop.product.price?.price.orZero() * DEFAULT_DIVISOR_PRICE_ITEM) / DEFAULT_DIVISOR_PRICE_ITEM,
        true
    )

    /**
     * The customer is matched by phone only. The notification flag travels as a custom field
     * rather than as a subscription list.
     */
    private fun formMbEventNotificationsCustomer(
        isEnabled: Boolean,
        phone: String
    ) = CustomerRequest(
        mobilePhone = phone,
        customFields = CustomFields(
            DEFAULT_NAME_CUSTOM_FIELDS to isEnabled
        )
    )

    /**
     * The store id is sent as the area's EXTERNAL_ID. The same shape serves recommendations,
     * customer areas and zone definition.
     */
    private fun formMbRecommendation(storeId: String) =
        AreaRequest(ids = formIDS(GalveNorTypeIds.EXTERNAL_ID, storeId))

    /**
     * Builds the same request shape as formMbProductView.
     */
    private fun formMbProductRecommendation(productId: String) =
        ProductRequest(ids = formIDS(GalveNorTypeIds.WEBSITE, productId))
    // endregion
}
