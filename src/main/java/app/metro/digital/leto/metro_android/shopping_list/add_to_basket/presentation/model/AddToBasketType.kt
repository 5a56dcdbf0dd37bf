package app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.model

/** What the add-to-basket question's answer does with the basket's products: keep them (MERGE) or drop them (CLEAR). */
enum class AddToBasketType { MERGE, CLEAR }
