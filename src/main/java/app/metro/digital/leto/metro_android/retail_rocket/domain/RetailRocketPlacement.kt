/*
 * Lists the app's content slots, from hub and promotion sliders to listing, category and
 * product-details banners, each bound to a fixed id string. All thirteen strings are distinct, so
 * no two slots share one.
 */
package app.metro.digital.leto.metro_android.retail_rocket.domain

enum class RetailRocketPlacement(val id:String) {
    HubSlider("01JMH5Z6FRM3HFJS8DN2ESPJZE"),
    HubBanners("01JMH603YYG8XQZFGPTXJ2XQDW"),
    PromotionsSlider("01JMH6AM29CY83DYSASDE6A4WC"),
    PromotionsBanners("01KH9667XRC9NGZWZ2FVRM3YWH"),
    ProductDetailsBanner("01JMH68QC8VVWNA234GXT3JK4C"),
    CatalogFirstLevel("01JMH62GBSD8T6MXQ6M8XFKBJC"),
    SubCategoriesBanner("01JMH63NJMFDACYH0QWA3JKEVB"),
    ProductsListingCategory("01JMH66WX4XTXWH6WPDAQA8NFS"),
    ProductsListingSearch("01JMH67ZG74G6AP1Z3KRBMWE8V"),
    ProductsListingCategoryBanners("01KB5BY7KKB9PVNKKER7GCEX47"),
    ProductsListingSearchBanners("01KB5C3F9Y7X010JJA2HSF1WPJ"),
    CategoryListingBanners("01KK1RGZCE492WG17CS3RRJ4DY"),
    ProductsProductDetailsRecommendations("01KH962H7M75Q013BW16ENHJ7J"),
    ;

}
