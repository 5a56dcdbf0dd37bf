package unnamed

object IntegerResultMapper {
    @JvmStatic
    fun toInteger(state: AddressState): Int? {
        // NoAddress gives null. A basket address gives its store id, while a local address gives the
        // nearest shop's id instead.
        return when (state) {
            AddressState.NoAddress -> null
            is AddressState.AddressInBasket -> {
                val idText = state.orderDraftAddress.storeId
                if (idText != null) {
                    // toInt throws NumberFormatException if storeId is not a plain integer. Only a
                    // null storeId maps to null.
                    idText.toInt()
                } else {
                    null
                }
            }
            is AddressState.LocalAddress -> {
                state.nearestShop.id
            }
        }
    }
}
