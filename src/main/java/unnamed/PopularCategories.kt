package unnamed

import app.metro.digital.leto.metro_android.products.category.popularCategory.PopularCategoryItem

/**
 * Hub event: the store's popular categories, wrapped in Resource; the hub's store reduces it into
 * its category carousel.
 */
data class PopularCategories(val categories: Resource<List<PopularCategoryItem>>) : ScreenEvent, HubMsg
