package app.metro.digital.leto.metro_android.product_details.ui.components

/** The two tabs of the card's switcher: the left and the right one. */
enum class TabType { Left, Right }
