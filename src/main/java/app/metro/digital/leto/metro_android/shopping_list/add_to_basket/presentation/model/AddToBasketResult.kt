package app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.model

/** How the add-to-basket question ended, sent back to the screen that asked it. */
enum class AddToBasketResult { SUCCESS, FAILED, CANCEL }
