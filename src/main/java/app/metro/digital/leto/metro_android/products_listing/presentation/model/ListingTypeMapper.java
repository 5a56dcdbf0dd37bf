/*
 * Reads three optional facts off a listing type by checking which of its kinds it is: the banner
 * placement, the selected filter and the sub-category id. Each function answers null for the kinds
 * that lack that fact, so callers must handle null.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.model;

import app.metro.digital.leto.metro_android.products.domain.SelectedFilter;
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement;


public final class ListingTypeMapper {
   /**
    * Category and Search listings each get their own banner placement; every other kind gets null.
    */
   public static final RetailRocketPlacement placementOf(ListingType $this$placementOf) {
      if ($this$placementOf instanceof ListingType.Category) {
         return RetailRocketPlacement.ProductsListingCategoryBanners;
      } else {
         return $this$placementOf instanceof ListingType.Search ? RetailRocketPlacement.ProductsListingSearchBanners : null;
      }
   }

   public static final SelectedFilter filterOf(ListingType $this$filterOf) {
      if ($this$filterOf instanceof ListingType.Search) {
         return ((ListingType.Search)$this$filterOf).getFilter();
      } else if ($this$filterOf instanceof ListingType.Category) {
         return ((ListingType.Category)$this$filterOf).getFilter();
      } else {
         // Only PreviouslyPurchased and Brand count as filterless; a kind outside the four checked
         // here throws rather than returning null.
         if (!($this$filterOf instanceof ListingType.PreviouslyPurchased) && !($this$filterOf instanceof ListingType.Brand)) {
            throw new kotlin.NoWhenBranchMatchedException();
         }
         return null;
      }
   }

   public static final String subCategoryIdOf(ListingType $this$subCategoryIdOf) {
      if ($this$subCategoryIdOf instanceof ListingType.PreviouslyPurchased) {
         return ((ListingType.PreviouslyPurchased)$this$subCategoryIdOf).getSubCategoryId();
      } else if ($this$subCategoryIdOf instanceof ListingType.Search) {
         return ((ListingType.Search)$this$subCategoryIdOf).getSubCategoryId();
      } else {
         // Category has no sub-category id among the checked kinds, so it gets null here, as does
         // any unknown kind.
         return $this$subCategoryIdOf instanceof ListingType.Brand ? ((ListingType.Brand)$this$subCategoryIdOf).getSubCategoryId() : null;
      }
   }
}
