/*
 * Maps each RetailRocketPlacement to one of four string keys: sharedBanners, banners, productIds
 * or sharedProductIds. Several placements share a key, so a key alone does not identify the
 * placement.
 */
package unnamed;

import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement;

public final class RetailRocketPlacementKeys {
    /**
     * getClass rejects a null placement with NullPointerException. Example: HubSlider and
     * PromotionsSlider both give productIds, and ProductsListingSearch gives sharedProductIds.
     */
    public static String a(RetailRocketPlacement placement) {
        placement.getClass();
        switch (placement) {
            case CatalogFirstLevel:
            case ProductsListingSearchBanners:
            case ProductsListingCategoryBanners:
            case CategoryListingBanners:
            case PromotionsBanners:
            case HubBanners:
                return "sharedBanners";
            case SubCategoriesBanner:
            case ProductDetailsBanner:
                return "banners";
            case HubSlider:
            case PromotionsSlider:
                return "productIds";
            case ProductsProductDetailsRecommendations:
            case ProductsListingSearch:
            case ProductsListingCategory:
                return "sharedProductIds";
            // A placement with no case above throws NoWhenBranchMatchedException.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
