package unnamed

/** The product store's effects about a product's count, shown by the screen that holds the store. */
sealed interface ManualInputEffect {

    /** The basket did not take the new count: the previous counts stay. */
    data object ShowProductsCountError : ManualInputEffect

    data class OpenManualInput(val params: ProductManualInputParams) : ManualInputEffect

    /** Order top-up mode is on: counts cannot change. */
    data class ShowQuantityLimit(val productArticle: Int) : ManualInputEffect
}
