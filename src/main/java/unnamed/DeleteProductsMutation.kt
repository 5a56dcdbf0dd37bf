package unnamed

import app.metro.digital.leto.metro_android.shopping_lists_api.type.DeleteType

data class DeleteProductsMutation(
    val deleteProductsId: Int,
    val deleteType: DeleteType,
    val articles: x87.c<kotlin.collections.List<Int>?>
) : es6<DeleteProductsMutation.Data> {
    
    companion object {
        const val OPERATION_ID: String = "282ea88f60595ae9682e21cb43275c0888d7cbc7e90c327fb5de11464d003708"
        const val OPERATION_NAME: String = "DeleteProducts"
        val OPERATION_DOCUMENT: String = "mutation DeleteProducts(\$deleteProductsId: Int!, \$deleteType: DeleteType!, \$articles: [Int!]) { deleteProducts(id: \$deleteProductsId, deleteType: \$deleteType, articles: \$articles) { list { products { __typename ...ShoppingListProductDto } } success } }  fragment ShoppingListProductDto on ShoppingListProduct { article qty }"
    }
    
    override fun id(): String = OPERATION_ID
    
    override fun name(): String = OPERATION_NAME
    
    override fun b(): String = OPERATION_DOCUMENT
    
    override fun a(): k17<Data> {
        return k17(DeleteProductsDataAdapter, false)
    }
    
    /**
     * Keys must match the $-variable names in OPERATION_DOCUMENT, or the values will not bind.
     */
    override fun c(writer: qd5, customScalarAdapters: ba2, withDefaults: Boolean) {
        writer.p0("deleteProductsId")
        e7.b.g(writer, customScalarAdapters, deleteProductsId)
        
        writer.p0("deleteType")
        // The enum is sent as its raw string value.
        writer.E0(deleteType.rawValue)
        
        writer.p0("articles")
        val articlesAdapter = zt5(e7.b)
        // The articles key is already written above, so a null list still has to be written as an
        // explicit value through j1 rather than skipped.
        val value = articles.a
        if (value == null) {
            writer.j1()
        } else {
            articlesAdapter.g(writer, customScalarAdapters, value)
        }
    }
    
    data class Data(
        val deleteProducts: DeleteProducts?
    ) : n87.a
    
    data class DeleteProducts(
        val list: List,
        val success: Boolean
    )
    
    /**
     * This class is named List, which hides kotlin.collections.List inside the mutation, so those
     * types are written fully qualified.
     */
    data class List(
        val products: kotlin.collections.List<Product>?
    )
    
    data class Product(
        val __typename: String,
        val shoppingListProductDto: ShoppingListProductFragment
    )
}
