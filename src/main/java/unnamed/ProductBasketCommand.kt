package unnamed

/**
 * The product store's basket commands, which ProductBasketCommandHandler carries out
 * (ProductsCountInteractor and the basket relay).
 */
sealed interface ProductBasketCommand {

    /** Sets an article's count in the basket at the given unit price. */
    data class ChangeCount(val article: Int, val price: Float, val count: Int) : ProductBasketCommand

    /** Creates the basket for the chosen address's order draft. */
    data class AddToBasket(val orderDraft: OrderDraftCreate) : ProductBasketCommand

    data object LoadBasket : ProductBasketCommand

    /** Drops the counts that the basket has not taken yet. */
    data object ResetCounts : ProductBasketCommand
}
