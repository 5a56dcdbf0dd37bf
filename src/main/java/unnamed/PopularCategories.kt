package unnamed

import app.metro.digital.leto.metro_android.products.category.popularCategory.PopularCategoryItem

/**
 * Hub event: the store's popular categories, wrapped in Resource.
 */
data class PopularCategories(val categories: Resource<List<PopularCategoryItem>>) : ScreenEvent
