/*
 * Holds subcategory state: the selected category and subcategory, type, authorisation, card
 * bonuses, address, category info, banner and top-up flag. As a data class, its equality and copy
 * cover all nine properties.
 */
package unnamed

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory
import app.metro.digital.leto.metro_android.core.optional.Optional

/**
 * address is the only property that may be null.
 */
data class SubCategoriesState(
  val firstLevelCategory: Optional<FirstLevelCategory>,
  val subCategory: Optional<SubCategory>,
  val subCategoryType: Int,
  val isAuthorised: Resource2<Boolean>,
  val activeCardBonuses: Resource2<CreditCardBonuses>,
  val address: AddressState?,
  val categoryInfo: Resource2<CategoryInfo>,
  val retailRocketPlacementBanner: Resource<AdsBanners>,
  val isOrderTopUp: Boolean
)
