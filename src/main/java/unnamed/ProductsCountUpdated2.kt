/*
 * Event wrapping a basket update resource; toString reports it as ProductsCountUpdated.
 */
package unnamed

data class ProductsCountUpdated2(
    @JvmField val productsUpdateData: Resource<Optional<BasketResponse>>
) : ProductsCountEvent {

    override fun toString(): String = "ProductsCountUpdated(productsUpdateData=$productsUpdateData)"
}
