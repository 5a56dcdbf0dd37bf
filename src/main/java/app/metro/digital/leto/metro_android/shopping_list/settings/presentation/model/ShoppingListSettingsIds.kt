package app.metro.digital.leto.metro_android.shopping_list.settings.presentation.model

/** The rows of the lists' settings sheet, as the presenter lists them and the reducer tells them apart. */
enum class ShoppingListSettingsIds {
    SEND_LINK,
    RENAME,
    DUPLICATE,
    SET_AS_DEFAULT,
    CLEAR,
    DELETE,
}
