package app.metro.digital.leto.metro_android.replace_product.ui.content

// The content types of the replacement screen's grid items, as its item lambdas name them.
enum class ReplaceProductsContentType { Product, SeeAllProductsButton }
