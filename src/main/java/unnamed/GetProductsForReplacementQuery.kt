/*
 * Describes one GraphQL query that fetches a page of a category's products for a store and slug,
 * along with the Kotlin types its response is read into. A caller builds the query with its
 * variables. writeTo turns those variables into JSON, document() supplies the query text, and
 * adapter() supplies the reader that turns the response into a Data. That Data holds a Category,
 * whose Products carry stocks, prices, attributes and packing. The page size has no field:
 * writeTo, hashCode and toString all use the constant 20. Every nested response class compares,
 * hashes and prints by value, so two responses parsed from the same content are equal.
 */
package unnamed

import java.io.IOException

/**
 * Holds the variables of one request. storeId, slug and from are plain required values. The four
 * Present-wrapped values may hold null, and writeTo reads each of them through its value. Two
 * queries with equal variables are equal and hash alike, so one can stand in for the other as a
 * map key.
 */
class GetProductsForReplacementQuery(
    storeId: Int,
    slug: String,
    from: Int,
    sort: Maybe2.Present<*>,
    fieldFilters: Maybe2.Present<*>,
    eshopAvailability: Maybe2.Present<*>,
    inStock: Maybe2.Present<*>
) : StateSource<GetProductsForReplacementQuery.Data> {
    val storeId: Int
    val slug: String
    val from: Int
    /**
     * The wrapper is compared and hashed as a whole, while writeTo reads its value and casts it to
     * the InCategorySort adapter's type.
     */
    val sort: Maybe2.Present<*>
    val fieldFilters: Maybe2.Present<*>
    val eshopAvailability: Maybe2.Present<*>
    val inStock: Maybe2.Present<*>

    init {
        this.storeId = storeId
        this.slug = slug
        this.from = from
        this.sort = sort
        this.fieldFilters = fieldFilters
        this.eshopAvailability = eshopAvailability
        this.inStock = inStock
    }

    /**
     * Builds a new reader on each call around GetProductsForReplacementDataAdapter, so parsing a
     * response with it yields a Data.
     */
    override fun adapter(): ObjectJsonAdapter<Data> {
        val dataAdapter = GetProductsForReplacementDataAdapter
        val stringAdapter = JsonAdapters.STRING_ADAPTER
        return ObjectJsonAdapter(dataAdapter, false)
    }

    /**
     * The query text sent to the server. storeId, slug, from and size are declared required (Int!,
     * String!) and the other four are nullable. Snake_case fields are aliased to the camelCase
     * names the Product classes use, such as main_article to mainArticle. Stock actions come
     * through the ActionsFragment spread, which is defined at the end of the same string, so the
     * spread and the fragment name must change together.
     */
    override fun document(): String {
        return "query GetProductsForReplacement(\$storeId: Int!, \$slug: String!, \$from: Int!, \$size: Int!, \$sort: InCategorySort, \$fieldFilters: [FieldFilter], \$eshopAvailability: Boolean, \$inStock: Boolean) { category(storeId: \$storeId, slug: \$slug, inStock: \$inStock, eshopAvailability: \$eshopAvailability) { products(from: \$from, size: \$size, sort: \$sort, fieldFilters: \$fieldFilters) { id article mainArticle: main_article name slug nameHighlight: name_highlight images rating packing { size type } healthWarning: health_warning category: category { id parentId: parent_id name slug } stocks { actions { __typename ...ActionsFragment } eshopAvailability: eshop_availability prices { price discount oldPrice: old_price isPromo: is_promo } pricesPerUnit: prices_per_unit { price oldPrice: old_price isPromo: is_promo discount onlineLevels: online_levels { count price discount } } } limitedSaleQty: limited_sale_qty attributes { id values: values_array { text slug } } } } }  fragment ActionsFragment on StockActions { mn_online { count nCount discountedPrice } mn_offline { count nCount discountedPrice } }"
    }

    // Writes the query variables; the page size is always 20.
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun writeTo(jsonWriter: JsonWriter3, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Keys go out in this order: storeId, slug, from, size, sort, fieldFilters,
        // eshopAvailability, inStock. The helper calls below take the next key as their last
        // argument, so moving one variable means changing both the call and the key it passes on.
        jsonWriter.name("storeId")
        val intAdapter = JsonAdapters.INT_ADAPTER
        // The next line writes the slug value with no key of its own, so this call is where the
        // key "slug" is emitted after the storeId value.
        JsonWriterUtils.writeIntThenName(storeId, intAdapter, jsonWriter, customScalarAdapters, "slug")
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, slug)
        jsonWriter.name("from")
        // Likewise emits "size" after the from value, because the next line writes only the
        // number.
        JsonWriterUtils.writeIntThenName(from, intAdapter, jsonWriter, customScalarAdapters, "size")
        // The page size is this constant, not a property, so each page asks for 20 products and
        // only from moves. For example, from = 40 asks for the third page when paging starts at 0.
        intAdapter.toJson(jsonWriter, customScalarAdapters, 20)
        jsonWriter.name("sort")
        // The cast is needed because sort is a Present<*> whose value type is unknown here. The
        // value must be something the InCategorySort adapter accepts.
        val inCategorySortAdapter = InCategorySortAdapter as JsonAdapter<Any>
        val sortValue = sort.value
        // A null inside the wrapper is written as an explicit JSON null. The key is still present,
        // so the server sees the variable as null rather than missing.
        if (sortValue == null) {
            jsonWriter.nullValue()
        } else {
            inCategorySortAdapter.toJson(jsonWriter, customScalarAdapters, sortValue)
        }
        jsonWriter.name("fieldFilters")
        // These adapters are built on each call: a list whose items may each be null, matching the
        // [FieldFilter] type the query declares.
        val fieldFilterAdapter = ObjectJsonAdapter(FieldFilterAdapter, false)
        val nullableFieldFilterAdapter = NullableAdapter2(fieldFilterAdapter)
        val fieldFiltersAdapter = ListJsonAdapter(nullableFieldFilterAdapter) as JsonAdapter<Any>
        val fieldFiltersValue = fieldFilters.value
        // As with sort, a null value is sent as JSON null rather than left out.
        if (fieldFiltersValue == null) {
            jsonWriter.nullValue()
        } else {
            fieldFiltersAdapter.toJson(jsonWriter, customScalarAdapters, fieldFiltersValue)
        }
        jsonWriter.name("eshopAvailability")
        val nullableBooleanAdapter: NullableAdapter2<Boolean> = JsonAdapters.NULLABLE_BOOLEAN
        // Writes the eshopAvailability wrapper with the nullable Boolean adapter, then emits the
        // key "inStock", whose value the last line supplies.
        DispatchFunction11.writeNamedValue(nullableBooleanAdapter, jsonWriter, customScalarAdapters, eshopAvailability, "inStock")
        JsonAdapters.nullable(nullableBooleanAdapter).toJson(jsonWriter, customScalarAdapters, inStock)
    }

    /**
     * Compares every variable field. Size is not compared because it is the same constant in every
     * instance, and the Present wrappers are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetProductsForReplacementQuery) {
            return false
        }
        if (storeId != other.storeId) {
            return false
        }
        if (slug != other.slug) {
            return false
        }
        if (from != other.from) {
            return false
        }
        if (sort != other.sort) {
            return false
        }
        if (fieldFilters != other.fieldFilters) {
            return false
        }
        if (eshopAvailability != other.eshopAvailability) {
            return false
        }
        return if (inStock != other.inStock) {
            false
        } else true
    }

    override fun hashCode(): Int {
        // Folds each variable into a running hash with multiplier 31, in the same order equals
        // checks them. The constant 20 is mixed in where size falls, so equal queries always hash
        // equal.
        val slugHash = StringHashCombiner.combine(storeId.hashCode() * 31, 31, slug)
        val sizeHash = IntHashCombiner.combine(20, IntHashCombiner.combine(from, slugHash, 31), 31)
        val sortHash = ObjectHashCombiner.combine(sort, sizeHash, 31)
        val fieldFiltersHash = ObjectHashCombiner.combine(fieldFilters, sortHash, 31)
        val eshopAvailabilityHash = ObjectHashCombiner.combine(eshopAvailability, fieldFiltersHash, 31)
        return inStock.hashCode() + eshopAvailabilityHash
    }

    /**
     * A constant identifier for this operation, the same for every instance whatever its
     * variables.
     */
    override fun id(): String {
        return "00e228174f148a9b4e46a995f2279bee6740adf4064930812787c55b9f75a417"
    }

    /**
     * Matches the operation name written after "query" in document().
     */
    override fun name(): String {
        return "GetProductsForReplacement"
    }

    /**
     * Prints size=20 literally between the real properties, so log lines show the page size even
     * though no field holds it.
     */
    override fun toString(): String {
        return AnyAppender.appendLast(
            StringBuilder("GetProductsForReplacementQuery(storeId=").append(storeId).append(", slug=").append(slug)
                .append(", from=").append(from).append(", size=20, sort=").append(sort).append(", fieldFilters=").append(fieldFilters)
                .append(", eshopAvailability=").append(eshopAvailability).append(", inStock="), inStock, ')'
        )
    }

    /**
     * Holds a stock's actions selection: the __typename the server returns for that object and the
     * data read through the ActionsFragment selection defined in document().
     */
    class Actions(__typename: String, actionsFragment: ActionsFragment) {
        val __typename: String
        val actionsFragment: ActionsFragment

        init {
            this.__typename = __typename
            this.actionsFragment = actionsFragment
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Actions) {
                return false
            }
            return __typename == other.__typename && actionsFragment == other.actionsFragment
        }

        override fun hashCode(): Int {
            // Both fields are non-null, so there is no null check. A typename hash h and a
            // fragment hash f give 31*h + f.
            val typenameHash = __typename.hashCode() * 31
            return actionsFragment.hashCode() + typenameHash
        }

        override fun toString(): String {
            return "Actions(__typename=" + __typename + ", actionsFragment=" + actionsFragment + ")"
        }
    }

    /**
     * One product attribute: its id and the values list aliased from values_array in the query.
     * The constructor takes values before id, the reverse of the property order, so positional
     * calls must keep that order.
     */
    class Attribute(values: List<Value>?, id: Int?) {
        val id: Int?
        val values: List<Value>?

        init {
            this.id = id
            this.values = values
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Attribute) {
                return false
            }
            if (id != other.id) {
                return false
            }
            return if (values != other.values) {
                false
            } else true
        }

        override fun hashCode(): Int {
            // Null fields count as 0. For example, id = 1 with values = null gives 1*31 + 0 = 31.
            val idHash = (id?.hashCode() ?: 0) * 31
            return idHash + (values?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return ListAppender.appendLast(StringBuilder("Attribute(id=").append(id).append(", values="), values, ')')
        }
    }

    /**
     * The top-level category result. The query selects only its products list, so that list is the
     * whole of this class.
     */
    class Category(products: List<Product>?) {
        val products: List<Product>?

        init {
            this.products = products
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Category) {
                return false
            }
            return if (products != other.products) {
                false
            } else true
        }

        override fun hashCode(): Int {
            // A null list hashes to 0 while an empty list hashes to 1, and the two are not equal,
            // so "no products field" and "zero products" stay apart.
            return products?.hashCode() ?: 0
        }

        override fun toString(): String {
            return ListAppender.appendLast(StringBuilder("Category(products="), products, ')')
        }
    }

    /**
     * The category a single product belongs to, nested under each product. It is separate from the
     * top-level Category that holds the product list, and parentId is aliased from parent_id.
     */
    class Category1(id: Int?, parentId: Int?, name: String?, slug: String?) {
        val id: Int?
        val parentId: Int?
        val name: String?
        val slug: String?

        init {
            this.id = id
            this.parentId = parentId
            this.name = name
            this.slug = slug
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Category1) {
                return false
            }
            if (id != other.id) {
                return false
            }
            if (parentId != other.parentId) {
                return false
            }
            if (name != other.name) {
                return false
            }
            return if (slug != other.slug) {
                false
            } else true
        }

        override fun hashCode(): Int {
            // A 31-multiplier chain in field order, where all-null gives 0. For example, id = 2
            // with the rest null gives 2*31 = 62, then 62*31 = 1922, then 1922*31 = 59582.
            val idHash = (id?.hashCode() ?: 0) * 31
            val parentIdHash = (idHash + (parentId?.hashCode() ?: 0)) * 31
            val nameHash = (parentIdHash + (name?.hashCode() ?: 0)) * 31
            return nameHash + (slug?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return StringAppender.appendLast(
                StringBuilder("Category1(id=").append(id).append(", parentId=").append(parentId)
                    .append(", name=").append(name).append(", slug="), slug, ')'
            )
        }
    }

    /**
     * The root of the parsed response. category is nullable, so callers must handle a response
     * without one before reaching products.
     */
    class Data(category: Category?) : GraphQlOperation.Data {
        val category: Category?

        init {
            this.category = category
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            // Equality is deep. It goes through Category, its product list and each nested
            // object's equals, so two separately parsed identical responses compare equal.
            return if (category != other.category) {
                false
            } else true
        }

        override fun hashCode(): Int {
            return category?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(category=" + category + ")"
        }
    }

    /**
     * One entry of online_levels inside the per-unit prices: a count with its price and discount.
     * All three are nullable Doubles, unlike the Int discount in Prices.
     */
    class OnlineLevel(count: Double?, price: Double?, discount: Double?) {
        val count: Double?
        val price: Double?
        val discount: Double?

        init {
            this.count = count
            this.price = price
            this.discount = discount
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnlineLevel) {
                return false
            }
            if (count != other.count) {
                return false
            }
            if (price != other.price) {
                return false
            }
            return if (discount != other.discount) {
                false
            } else true
        }

        override fun hashCode(): Int {
            val countHash = (count?.hashCode() ?: 0) * 31
            val priceHash = (countHash + (price?.hashCode() ?: 0)) * 31
            return priceHash + (discount?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return DoubleAppender.appendLast(
                StringBuilder("OnlineLevel(count=").append(count).append(", price=").append(price)
                    .append(", discount="), discount, ')'
            )
        }
    }

    /**
     * The size and unit type of a product's pack, from the packing selection. With both null it
     * hashes to 0.
     */
    class Packing(size: Double?, type: String?) {
        val size: Double?
        val type: String?

        init {
            this.size = size
            this.type = type
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Packing) {
                return false
            }
            if (size != other.size) {
                return false
            }
            return if (type != other.type) {
                false
            } else true
        }

        override fun hashCode(): Int {
            val sizeHash = (size?.hashCode() ?: 0) * 31
            return sizeHash + (type?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return StringAppender.appendLast(StringBuilder("Packing(size=").append(size).append(", type="), type, ')')
        }
    }

    /**
     * Stock prices for one product: price, old price, integer discount and promo flag. The
     * constructor takes isPromo first and discount last, unlike the property order that equals,
     * hashCode and toString follow, so positional calls must follow the constructor.
     */
    class Prices(isPromo: Boolean?, price: Double?, oldPrice: Double?, discount: Int?) {
        val price: Double?
        val discount: Int?
        val oldPrice: Double?
        val isPromo: Boolean?

        init {
            this.price = price
            this.discount = discount
            this.oldPrice = oldPrice
            this.isPromo = isPromo
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Prices) {
                return false
            }
            if (price != other.price) {
                return false
            }
            if (discount != other.discount) {
                return false
            }
            if (oldPrice != other.oldPrice) {
                return false
            }
            return if (isPromo != other.isPromo) {
                false
            } else true
        }

        override fun hashCode(): Int {
            val priceHash = (price?.hashCode() ?: 0) * 31
            val discountHash = (priceHash + (discount?.hashCode() ?: 0)) * 31
            val oldPriceHash = (discountHash + (oldPrice?.hashCode() ?: 0)) * 31
            return oldPriceHash + (isPromo?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return BooleanAppender.appendLast(
                StringBuilder("Prices(price=").append(price).append(", discount=").append(discount)
                    .append(", oldPrice=").append(oldPrice).append(", isPromo="), isPromo, ')'
            )
        }
    }

    /**
     * The per-unit form of the price block, with the same four values plus the onlineLevels list.
     * Here the constructor order matches the property order.
     */
    class PricesPerUnit(price: Double?, oldPrice: Double?, isPromo: Boolean?, discount: Int?, onlineLevels: List<OnlineLevel>?) {
        val price: Double?
        val oldPrice: Double?
        val isPromo: Boolean?
        val discount: Int?
        val onlineLevels: List<OnlineLevel>?

        init {
            this.price = price
            this.oldPrice = oldPrice
            this.isPromo = isPromo
            this.discount = discount
            this.onlineLevels = onlineLevels
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is PricesPerUnit) {
                return false
            }
            if (price != other.price) {
                return false
            }
            if (oldPrice != other.oldPrice) {
                return false
            }
            if (isPromo != other.isPromo) {
                return false
            }
            if (discount != other.discount) {
                return false
            }
            return if (onlineLevels != other.onlineLevels) {
                false
            } else true
        }

        override fun hashCode(): Int {
            val priceHash = (price?.hashCode() ?: 0) * 31
            val oldPriceHash = (priceHash + (oldPrice?.hashCode() ?: 0)) * 31
            val isPromoHash = (oldPriceHash + (isPromo?.hashCode() ?: 0)) * 31
            val discountHash = (isPromoHash + (discount?.hashCode() ?: 0)) * 31
            return discountHash + (onlineLevels?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return ListAppender.appendLast(
                StringBuilder("PricesPerUnit(price=").append(price).append(", oldPrice=").append(oldPrice)
                    .append(", isPromo=").append(isPromo).append(", discount=").append(discount).append(", onlineLevels="), onlineLevels, ')'
            )
        }
    }

    /**
     * One product in the page. name is the only non-null property, so every product built from a
     * response must carry one, while every other field may be null. mainArticle, nameHighlight,
     * healthWarning and limitedSaleQty hold values aliased from their snake_case names in the
     * query.
     */
    class Product(
        id: Int?,
        article: Int?,
        mainArticle: Int?,
        name: String,
        slug: String?,
        nameHighlight: String?,
        images: List<String>?,
        rating: Double?,
        packing: Packing?,
        healthWarning: Int?,
        category: Category1?,
        stocks: List<Stock>?,
        limitedSaleQty: Int?,
        attributes: List<Attribute>?
    ) {
        val id: Int?
        val article: Int?
        val mainArticle: Int?
        val name: String
        val slug: String?
        val nameHighlight: String?
        val images: List<String>?
        val rating: Double?
        val packing: Packing?
        val healthWarning: Int?
        val category: Category1?
        val stocks: List<Stock>?
        val limitedSaleQty: Int?
        val attributes: List<Attribute>?

        init {
            this.id = id
            this.article = article
            this.mainArticle = mainArticle
            this.name = name
            this.slug = slug
            this.nameHighlight = nameHighlight
            this.images = images
            this.rating = rating
            this.packing = packing
            this.healthWarning = healthWarning
            this.category = category
            this.stocks = stocks
            this.limitedSaleQty = limitedSaleQty
            this.attributes = attributes
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Product) {
                return false
            }
            if (id != other.id) {
                return false
            }
            if (article != other.article) {
                return false
            }
            if (mainArticle != other.mainArticle) {
                return false
            }
            if (name != other.name) {
                return false
            }
            if (slug != other.slug) {
                return false
            }
            if (nameHighlight != other.nameHighlight) {
                return false
            }
            if (images != other.images) {
                return false
            }
            if (rating != other.rating) {
                return false
            }
            if (packing != other.packing) {
                return false
            }
            if (healthWarning != other.healthWarning) {
                return false
            }
            if (category != other.category) {
                return false
            }
            if (stocks != other.stocks) {
                return false
            }
            if (limitedSaleQty != other.limitedSaleQty) {
                return false
            }
            return if (attributes != other.attributes) {
                false
            } else true
        }

        override fun hashCode(): Int {
            val idHash = (id?.hashCode() ?: 0) * 31
            val articleHash = (idHash + (article?.hashCode() ?: 0)) * 31
            // name is non-null, so it goes through StringHashCombiner rather than the null-to-0
            // pattern used for the other fields. The chain keeps the same field order as equals.
            val nameHash = StringHashCombiner.combine((articleHash + (mainArticle?.hashCode() ?: 0)) * 31, 31, name)
            val slugHash = (nameHash + (slug?.hashCode() ?: 0)) * 31
            val nameHighlightHash = (slugHash + (nameHighlight?.hashCode() ?: 0)) * 31
            val imagesHash = (nameHighlightHash + (images?.hashCode() ?: 0)) * 31
            val ratingHash = (imagesHash + (rating?.hashCode() ?: 0)) * 31
            val packingHash = (ratingHash + (packing?.hashCode() ?: 0)) * 31
            val healthWarningHash = (packingHash + (healthWarning?.hashCode() ?: 0)) * 31
            val categoryHash = (healthWarningHash + (category?.hashCode() ?: 0)) * 31
            val stocksHash = (categoryHash + (stocks?.hashCode() ?: 0)) * 31
            val limitedSaleQtyHash = (stocksHash + (limitedSaleQty?.hashCode() ?: 0)) * 31
            return limitedSaleQtyHash + (attributes?.hashCode() ?: 0)
        }

        /**
         * Nested objects print through their own toString, so one Product line includes every
         * stock, price and attribute it holds.
         */
        override fun toString(): String {
            return ListAppender.appendLast(
                StringBuilder("Product(id=").append(id).append(", article=").append(article)
                    .append(", mainArticle=").append(mainArticle).append(", name=").append(name).append(", slug=").append(slug)
                    .append(", nameHighlight=").append(nameHighlight).append(", images=").append(images).append(", rating=").append(rating)
                    .append(", packing=").append(packing).append(", healthWarning=").append(healthWarning).append(", category=").append(category)
                    .append(", stocks=").append(stocks).append(", limitedSaleQty=").append(limitedSaleQty).append(", attributes="), attributes,
                ')'
            )
        }
    }

    /**
     * One stock entry for a product: the actions selection, the online availability flag and the
     * two price blocks.
     */
    class Stock(actions: Actions?, eshopAvailability: Boolean?, prices: Prices?, pricesPerUnit: PricesPerUnit?) {
        val actions: Actions?
        val eshopAvailability: Boolean?
        val prices: Prices?
        val pricesPerUnit: PricesPerUnit?

        init {
            this.actions = actions
            this.eshopAvailability = eshopAvailability
            this.prices = prices
            this.pricesPerUnit = pricesPerUnit
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Stock) {
                return false
            }
            if (actions != other.actions) {
                return false
            }
            if (eshopAvailability != other.eshopAvailability) {
                return false
            }
            if (prices != other.prices) {
                return false
            }
            return if (pricesPerUnit != other.pricesPerUnit) {
                false
            } else true
        }

        override fun hashCode(): Int {
            val actionsHash = (actions?.hashCode() ?: 0) * 31
            val eshopAvailabilityHash = (actionsHash + (eshopAvailability?.hashCode() ?: 0)) * 31
            val pricesHash = (eshopAvailabilityHash + (prices?.hashCode() ?: 0)) * 31
            return pricesHash + (pricesPerUnit?.hashCode() ?: 0)
        }

        override fun toString(): String {
            // Uses plain concatenation, so a null nested value prints as the word null.
            return "Stock(actions=" + actions + ", eshopAvailability=" + eshopAvailability + ", prices=" + prices + ", pricesPerUnit=" + pricesPerUnit + ")"
        }
    }

    /**
     * One value of an attribute: its display text with its slug.
     */
    class Value(text: String?, slug: String?) {
        val text: String?
        val slug: String?

        init {
            this.text = text
            this.slug = slug
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Value) {
                return false
            }
            if (text != other.text) {
                return false
            }
            return if (slug != other.slug) {
                false
            } else true
        }

        override fun hashCode(): Int {
            // For example, text "a" with slug null gives 97*31 + 0 = 3007, since "a".hashCode() is
            // 97.
            val textHash = (text?.hashCode() ?: 0) * 31
            return textHash + (slug?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return StringAppender.appendLast(StringBuilder("Value(text=").append(text).append(", slug="), slug, ')')
        }
    }
}
