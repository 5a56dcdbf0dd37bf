/*
 * Describes a GraphQL query for one shopping list's metadata plus a filtered, sorted and paged set
 * of its products in a store. The query text, name and fixed id identify the operation, a()
 * supplies the response adapter built on DataAdapter, and c() writes the variables. The nested
 * data classes mirror the response, with each product keeping its quantity and new status beside a
 * ProductDto fragment.
 */
package unnamed

import app.metro.digital.leto.metro_android.products_api.type.Sort

data class ShoppingListProductsQuery(
    val storeId: Int,
    val size: Int,
    val from: Int,
    val fieldFilters: x87<List<FieldFilter?>?>,
    val attributeFilters: x87<List<AttributeFilter?>?>,
    val sort: x87.c<Sort?>,
    val eshopAvailability: x87.c<Boolean?>,
    val gurman: x87.c<Boolean?>,
    val inStock: x87<Boolean?>,
    val isPromo: x87.c<Boolean?>,
    val priceLevelsOnline: x87.c<Boolean?>,
    val shoppingListId: Int
) : et8<ShoppingListProductsQuery.Data> {

    /**
     * A constant identifier string that does not depend on the variable values.
     */
    override fun id() = "0494951abeaa26681618fb0d52d78835970e47fee9834837a01d22c069561438"

    override fun name() = "ShoppingListProducts"

    override fun a(): k17<Data> =
        k17(DataAdapter, false)

    /**
     * size and from page the products, the filters and flags narrow them, and sort is passed to
     * productsData. Icons are limited to five listed types, and several fields use aliases such as
     * isActive for is_active.
     */
    override fun b() = "query ShoppingListProducts(\$storeId: Int!, \$size: Int!, \$from: Int!, \$fieldFilters: [FieldFilter], \$attributeFilters: [AttributeFilter], \$sort: Sort, \$eshopAvailability: Boolean, \$gurman: Boolean, \$inStock: Boolean, \$isPromo: Boolean, \$priceLevelsOnline: Boolean, \$shoppingListId: Int!) { getListInfo(id: \$shoppingListId) { __typename ...ShoppingListItemProductsApiDto productsData(storeId: \$storeId, sort: \$sort) { products(gurman: \$gurman, eshopAvailability: \$eshopAvailability, inStock: \$inStock, isPromo: \$isPromo, priceLevelsOnline: \$priceLevelsOnline, size: \$size, from: \$from, fieldFilters: \$fieldFilters, attributeFilters: \$attributeFilters) { total sort products { __typename qty newStatus: new_status ...ProductDto } } } } }  fragment ShoppingListItemProductsApiDto on ShoppingListData { id hash name isActive: is_active isDefault: is_default isMaster: is_master isShared: is_shared }  fragment ActionsFragment on StockActions { mn_online { count nCount discountedPrice } mn_offline { count nCount discountedPrice } }  fragment ProductDto on Product { isTarget: is_target slug mainArticle: main_article images icons(types: [\"textless_image\",\"badge\",\"cashback\",\"discount\",\"restaurant_selection\"]) { id type captionSettings: caption_settings { text colors } sort imagePng: image_png badgeBgColors: badge_bg_colors rknIcon: rkn_icon description } healthWarning: health_warning isPickUp: pick_up rating name id article limitedSaleQty: limited_sale_qty nameHighlight: name_highlight packing { size type } stocks { value isEshopAvailability: eshop_availability actions { __typename ...ActionsFragment } prices { price oldPrice: old_price discount isPromo: is_promo } pricesPerUnit: prices_per_unit { price oldPrice: old_price discount isPromo: is_promo onlineLevels: online_levels { count price discount } } } attributes { id values: values_array { text } } category { name } }"

    /**
     * storeId, size, from and shoppingListId are non-null Ints and are always written.
     * fieldFilters, attributeFilters and inStock are written only when they are x87.c instances;
     * otherwise the variable is left out.
     */
    override fun c(writer: qd5, customScalarAdapters: ba2, withDefaultValues: Boolean) {
        writer.p0("storeId")
        // Each writeThenName call writes a value and then the name of the next variable, for
        // example storeId's value followed by "size". That is why each chain ends with a direct
        // write.
        IntFieldWriter.writeThenName(storeId, e7.b, writer, customScalarAdapters, "size")
        IntFieldWriter.writeThenName(size, e7.b, writer, customScalarAdapters, "from")
        e7.b.g(writer, customScalarAdapters, from)
        if (fieldFilters is x87.c) {
            writer.p0("fieldFilters")
            val adapter = zt5(u07(k17(FieldJsonAdapter.instance, false)))
            val value = fieldFilters.a
            // A present but null list goes to writer.j1 instead of the list adapter.
            if (value == null) {
                writer.j1()
            } else {
                adapter.g(writer, customScalarAdapters, value)
            }
        }
        if (attributeFilters is x87.c) {
            writer.p0("attributeFilters")
            val adapter = zt5(u07(k17(FilterInputAdapter.INSTANCE, false)))
            val value = attributeFilters.a
            if (value == null) {
                writer.j1()
            } else {
                adapter.g(writer, customScalarAdapters, value)
            }
        }
        // sort is always present, so its name is written unconditionally and a null value goes to
        // writer.j1.
        writer.p0("sort")
        val sortValue = sort.a
        if (sortValue == null) {
            writer.j1()
        } else {
            SortAdapter.INSTANCE.g(writer, customScalarAdapters, sortValue)
        }
        writer.p0("eshopAvailability")
        PresentFieldWriter.writeThenName(e7.k, writer, customScalarAdapters, eshopAvailability, "gurman")
        e7.b(e7.k).g(writer, customScalarAdapters, gurman)
        // inStock has the wider x87 type, so unlike the other flags it can be left out.
        if (inStock is x87.c) {
            writer.p0("inStock")
            e7.b(e7.k).g(writer, customScalarAdapters, inStock)
        }
        writer.p0("isPromo")
        PresentFieldWriter.writeThenName(e7.k, writer, customScalarAdapters, isPromo, "priceLevelsOnline")
        PresentFieldWriter.writeThenName(e7.k, writer, customScalarAdapters, priceLevelsOnline, "shoppingListId")
        e7.b.g(writer, customScalarAdapters, shoppingListId)
    }

    /**
     * Root of the response; getListInfo and every nullable level below it, down to each Product,
     * may be absent.
     */
    data class Data(val getListInfo: GetListInfo?) : n87.a

    data class GetListInfo(
        val __typename: String,
        val productsData: ProductsData?,
        val shoppingListItemProductsApiDto: ShoppingListItemProductsApiDto
    )

    data class ProductsData(val products: Products?)

    data class Products(
        val total: Int?,
        val sort: Sort?,
        val products: List<Product?>?
    )

    /**
     * qty and newStatus are read next to the ProductDto fragment in each returned product, with
     * newStatus taken from the new_status field.
     */
    data class Product(
        val __typename: String,
        val qty: Int?,
        val newStatus: Boolean?,
        val productDto: ProductDto
    )
}
