package unnamed

class OrderDraftProductImagesQuery : StateSource<OrderDraftProductImagesQuery.Data> {

    /**
     * A null orderDraft is allowed, and its hash is 0.
     */
    class Data(val orderDraft: OrderDraft?) : NamedEntity.NamedEntityListener {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (orderDraft != other.orderDraft) return false
            return true
        }

        override fun hashCode(): Int {
            return orderDraft.hashCode()
        }

        override fun toString(): String {
            return "Data(orderDraft=$orderDraft)"
        }

    }

    /**
     * products is nullable, as is each product's images list.
     */
    class OrderDraft(val products: List<Product>?) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrderDraft) return false
            if (products != other.products) return false
            return true
        }

        override fun hashCode(): Int {
            return products.hashCode()
        }

        override fun toString(): String {
            return "OrderDraft(products=$products)"
        }

    }

    class Product(val images: List<String>?) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Product) return false
            if (images != other.images) return false
            return true
        }

        override fun hashCode(): Int {
            return images.hashCode()
        }

        override fun toString(): String {
            return "Product(images=$images)"
        }

    }

    /**
     * This fixed identifier is returned unchanged for every instance.
     */
    override fun id(): String {
        return "345a681886cc26524edffe4a4786ae09b522626252f80bf148f057997e9e3f34"
    }

    override fun name(): String {
        return "OrderDraftProductImages"
    }

    /**
     * Every instance equals every other, and the hash comes from the class, so instances are
     * interchangeable as keys.
     */
    override fun equals(other: Any?): Boolean {
        return other is OrderDraftProductImagesQuery
    }

    override fun hashCode(): Int {
        return OrderDraftProductImagesQuery::class.hashCode()
    }

    /**
     * The query text takes no variables.
     */
    override fun description(): String {
        return "query OrderDraftProductImages { orderDraft { products { images } } }"
    }

    /**
     * Nothing is written because the query declares no variables.
     */
    override fun writeTo(
        writer: ResponseWriter,
        customScalarAdapters: ScalarAdapterRegistry,
        withDefaultValues: Boolean
    ) {
    }

    /**
     * The data adapter is wrapped with false as its second argument.
     */
    override fun getDescriptor(): BufferingJsonAdapter<Data> {
        val dataAdapter = OrderDraftProductImagesDataAdapter
        val defaultAdapter = CustomScalarAdapters.defaultAdapter
        return BufferingJsonAdapter(dataAdapter, false)
    }

}
