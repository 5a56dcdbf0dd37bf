package unnamed

/** Change payload of a shopping-list product row: its checkbox's checked and enabled states. */
data class ShoppingListCheckboxPayload(val isChecked: Boolean, val isCheckboxEnabled: Boolean)
