package app.metro.digital.leto.metro_android.product_details.domain

/** Which row of the product card asked for products by their articles. */
enum class ProductByArticlesReceiver { Recommendations, PreviouslyViewed }
