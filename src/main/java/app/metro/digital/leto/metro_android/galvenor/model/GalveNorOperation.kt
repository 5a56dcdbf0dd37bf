package app.metro.digital.leto.metro_android.galvenor.model

/**
 * Pairs each operation constant with a fixed string returned by getValue. The strings differ from
 * the constant names and often carry suffixes such as MobileSDK, MobileOPV or Mobile, so code that
 * needs the string must call getValue rather than name() or toString().
 */
enum class GalveNorOperation(private val value: String) {
    REGISTRATION("RegistrationMobileSDK"),
    AUTHORIZATION("AuthorizationMobileAppSDK"),
    VIEW_PRODUCT("ViewProductMobile"),
    VIEW_CATEGORY("ViewCategoryMobile"),
    SET_CART("SetCartMobileOPV"),
    PROFILE("ProfileMobileSDK"),
    SYSTEM_SUBSCRIBE("SystemSubscribeMobilePushSDK"),
    PERSONAL_RECOMMENDATIONS("GetPersonalRecommendations"),
    POPULAR_RECOMMENDATIONS("GetPopularRecommendations"),
    RELATED_PRODUCTS_HIGH_MARGINS("GetRelatedProductsHighMargins"),
    OPEN_APPLICATION("EnterMobileAppSDK"),
    VIEW_CARD("OpenCardAppSDK"),
    CUSTOMER_ZONE_DEFINITION("CustomerZoneDefinition"),
    CLEAR_CARD_MOBILE("ClearCartMobileOPV"),
    GET_POPULAR_CATEGORY_RECOMMENDATIONS("GetPopularCategoryRecommendations"),
    ADD_PRODUCT_TO_IN_STOCK_ITEM_LIST_MOBILE("AddProductToInStockItemListMobile"),
    ADD_PRODUCT_TO_FAVORITES_ITEM_LIST_NEW("AddProductToFavoritesItemListNew"),
    REMOVE_PRODUCT_FROM_FAVORITES_ITEM_LIST_NEW("RemoveProductFromFavoritesItemListNew"),
    GET_PROMOTIONS_FOR_CLIENT("GetPromotionsForClient"),
    GET_PUBLIC_PROMOTIONS_FOR_CLIENT("GetPublicPromotionsForClient"),
    ADD_PRODUCT_TO_COMING_SOON_ITEM_LIST_MOBILE("AddProductToInStockItemNewListMobile");

    /**
     * valueOf does not accept these strings, so mapping a string back to a constant requires
     * comparing getValue across values().
     */
    fun getValue() = this.value
}
