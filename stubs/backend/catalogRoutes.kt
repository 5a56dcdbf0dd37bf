// Part of the backend stand-in (see Backend.kt): the catalogue's GraphQL operations, computed from
// the seeded category tree of Store.kt.
package backend

internal fun Backend.catalogRoutes() {
    // A category's landing page: its sub-categories as the landing's compilations, each in a block
    // of its own named after it.
    operations["LandingCategory"] = { _, _, _ ->
        mapOf("category" to Resolver { args ->
            val category = store.categories.firstOrNull { it.slug == args["slug"] }
                ?: throw GraphQlError("Unknown category ${args["slug"]}")
            val children = store.categories.filter { it.parentId == category.id }
            mapOf(
                "__typename" to "Category", "name" to category.name, "slug" to category.slug,
                "alter_image" to "https://images.example/categories/${category.slug}.png",
                "landing" to mapOf(
                    "__typename" to "Landing",
                    "compilations" to children.map {
                        mapOf("__typename" to "Compilation", "id" to it.id, "name" to it.name, "slug" to it.slug,
                            "image" to "https://images.example/categories/${it.slug}.png", "alt_image" to null)
                    },
                    "blocks" to children.map {
                        mapOf("__typename" to "LandingBlock", "name" to it.name,
                            "content" to mapOf("__typename" to "LandingBlockContent", "tile_checkbox" to listOf(it.id)))
                    },
                ),
            )
        })
    }

    // A category by its slug (the listing's header): landing categories have compilations.
    operations["CategoryBySlug"] = { _, _, _ ->
        mapOf("category" to Resolver { args ->
            val category = store.categories.firstOrNull { it.slug == args["slug"] }
                ?: throw GraphQlError("Unknown category ${args["slug"]}")
            val children = store.categories.filter { it.parentId == category.id }
            mapOf("__typename" to "Category", "name" to category.name, "id" to category.id,
                "parent_id" to category.parentId, "slug" to category.slug,
                "landing" to if (children.isEmpty()) null else mapOf("__typename" to "Landing",
                    "compilations" to children.map { mapOf("__typename" to "Compilation", "id" to it.id) }))
        })
    }
    // The listing's category: its type (a landing when it has sub-categories), the count of its
    // products in the store, its description, its path from the top of the tree, and its quick filters.
    operations["GetCategoryBySlug"] = { _, _, _ ->
        mapOf("category" to Resolver { args ->
            val category = store.categories.firstOrNull { it.slug == args["slug"] }
                ?: throw GraphQlError("Unknown category ${args["slug"]}")
            val children = store.categories.filter { it.parentId == category.id }
            val found = store.search(null, (args["storeId"] as Number).toInt(), category.id, args["inStock"] as? Boolean, null)
            val path = generateSequence(category) { c -> store.categories.firstOrNull { it.id == c.parentId } }.toList().reversed()
            mapOf("__typename" to "Category", "id" to category.id, "parent_id" to category.parentId,
                "category_type" to if (children.isEmpty()) "category" else "landing", "slug" to category.slug,
                "name" to category.name, "total" to found.size, "links" to null, "treeBranch" to null,
                "description" to store.categoryDescriptions[category.id]?.let { mapOf("__typename" to "CategoryDescription", "main" to it, "top" to it) },
                "dynamic_categories" to Resolver { page ->
                    val filters = store.quickFilters[category.id].orEmpty()
                    filters.drop((page["from"] as? Number)?.toInt() ?: 0).take((page["size"] as? Number)?.toInt() ?: filters.size).map { filter ->
                        mapOf("__typename" to "DynamicCategory", "id" to filter.id, "name" to filter.name,
                            "dynamic_product_settings" to filter.settings.map {
                                mapOf("__typename" to "DynamicProductSetting", "type" to it.type, "attribute_id" to it.attributeId,
                                    "slugs" to it.slugs, "min_value" to it.min, "max_value" to it.max)
                            })
                    }
                },
                "promo_banners" to emptyList<Any>(),
                "breadcrumbs" to path.map { mapOf("__typename" to "Breadcrumb", "id" to it.id, "parent_id" to it.parentId, "name" to it.name) })
        })
    }
    // A category's products (the listing): those of the category and its sub-categories in the
    // store, filtered by the promo flag, sorted, one page at a time; the page takes only the
    // products that the request's attribute filters (attribute id and values) and price range choose.
    operations["ProductsByCategory"] = { _, _, _ ->
        mapOf("category" to Resolver { args ->
            val category = store.categories.firstOrNull { it.slug == args["slug"] }
                ?: throw GraphQlError("Unknown category ${args["slug"]}")
            val storeId = (args["storeId"] as Number).toInt()
            val found = store.search(null, storeId, category.id, args["inStock"] as? Boolean, args["isPromo"] as? Boolean)
            mapOf("__typename" to "Category", "id" to category.id, "total" to found.size,
                // Special prices: products sold below their old price in this store.
                "has_special_prices" to found.any { it.oldPrice != null },
                "description" to mapOf("__typename" to "CategoryDescription", "main" to category.name, "top" to category.name),
                "promo_banners" to emptyList<Any>(),
                "products" to Resolver { productArgs ->
                    val sorted = sortedFor(found.filter { matchesFilters(it, productArgs) }, productArgs["sort"])
                    val from = (productArgs["from"] as? Number)?.toInt() ?: 0
                    val size = (productArgs["size"] as? Number)?.toInt() ?: sorted.size
                    sorted.drop(from).take(size).map { productView(it, storeId) }
                })
        })
    }

    // A category's filters (for the filters screen and a human-readable link's filter): those of its
    // products in the store (see productFilters). Products come with size 0: only their count matters.
    operations["GetCategoryProductFilters"] = { call, _, _ ->
        @Suppress("UNCHECKED_CAST")
        val variables = (call.json()["variables"] as? Map<String, Any?>).orEmpty()
        mapOf("category" to Resolver { args ->
            val category = store.categories.firstOrNull { it.slug == args["slug"] }
                ?: throw GraphQlError("Unknown category ${args["slug"]}")
            val storeId = (args["storeId"] as Number).toInt()
            val found = store.search(null, storeId, category.id, args["inStock"] as? Boolean, args["isPromo"] as? Boolean)
            val (chosen, filters) = productFilters(found, storeId, variables)
            filters + mapOf("__typename" to "Category",
                "products" to Resolver { page ->
                    chosen.take((page["size"] as? Number)?.toInt() ?: 0).map { mapOf("__typename" to "Product", "category_id" to it.categoryId) }
                },
                "filters" to mapOf("__typename" to "Filters", "facets" to filters["facets"]))
        })
    }

    // Search suggestions while the user types: the store's products whose name holds the text, the
    // categories they stand in (each with its count of found products), and the found names as
    // suggestion texts.
    operations["Suggestions"] = { _, _, _ ->
        mapOf("search" to Resolver { args -> searchSuggestions(args["text"] as? String, (args["storeId"] as Number).toInt()) })
    }
    operations["SuggestionsCategory"] = { _, _, _ ->
        mapOf("search" to Resolver { args -> searchSuggestions(args["text"] as? String, (args["storeId"] as Number).toInt()) })
    }
}

/** A quick filter of a category's listing (a dynamic category): the settings that choose its products. */
data class QuickFilter(val id: Int, val name: String, val settings: List<QuickFilterSetting>)

/** "promo"; "price" between [min] and [max] (0: open); "characteristic": the values [slugs] of attribute [attributeId]. */
data class QuickFilterSetting(val type: String, val attributeId: Int = 0, val slugs: List<String> = emptyList(), val min: Double = 0.0, val max: Double = 0.0)

/**
 * The filters of a listing of [found] (a category's or a search's products in the store): the products that the
 * chosen [filters] leave, and the answer's fields: each attribute of [found] ("facets"), with each value and how
 * many of the products that the other chosen filters leave have it; the price bounds of all of them and of the
 * chosen ones; how many of the chosen have each flag; their count ("total").
 */
internal fun Backend.productFilters(found: List<Product>, storeId: Int, filters: Map<String, Any?>): Pair<List<Product>, Map<String, Any?>> {
    val chosen = found.filter { matchesFilters(it, filters) }
    val facets = found.flatMap { store.productAttributes[it.article].orEmpty().keys }.distinct().sorted().map { id ->
        // A value's count leaves out the attribute's own filter, so its other values stay choosable.
        val others = filters + ("attributeFilters" to (filters["attributeFilters"] as? List<*>).orEmpty()
            .filterIsInstance<Map<*, *>>().filter { it["id"].toString() != id.toString() })
        val counted = found.filter { matchesFilters(it, others) }
        val values = found.mapNotNull { store.productAttributes[it.article]?.get(id) }.distinct().sorted()
        val (name, hruSlug) = store.attributeNames[id] ?: ("Attribute $id" to "attribute-$id")
        mapOf("__typename" to "Facet", "total" to counted.count { store.productAttributes[it.article]?.get(id) != null },
            "filter" to mapOf("__typename" to "Filter", "id" to id, "name" to name, "hru_filter_slug" to hruSlug, "is_range" to 0,
                "valuesRange" to null, "valuesRangeFiltered" to null,
                "values" to values.map { value ->
                    mapOf("__typename" to "FilterValue", "text" to value.replaceFirstChar(Char::uppercase), "slug" to value,
                        "total" to counted.count { store.productAttributes[it.article]?.get(id) == value })
                }))
    }
    fun bounds(products: List<Product>) = if (products.isEmpty()) null else
        mapOf("__typename" to "Prices", "min" to products.minOf { it.price }, "max" to products.maxOf { it.price })
    return chosen to mapOf("total" to chosen.size, "facets" to facets, "prices" to bounds(found), "pricesFiltered" to bounds(chosen),
        "argumentFilters" to mapOf("__typename" to "ArgumentFilters",
            "eshopAvailability" to chosen.count { store.stockOf(it, storeId) > 0 },
            "inStock" to chosen.count { store.stockOf(it, storeId) > 0 },
            "isPromo" to chosen.count { it.oldPrice != null },
            "priceLevelsOnline" to 0, "gurman" to 0))
}

/** [products] in a listing's [sort] order (the filters screen's sorting); any other sort keeps their order. */
internal fun sortedFor(products: List<Product>, sort: Any?): List<Product> = when (sort) {
    "name" -> products.sortedBy { it.name }
    "priceAsc" -> products.sortedBy { it.price }
    "priceDesc" -> products.sortedByDescending { it.price }
    "discountDesc" -> products.sortedByDescending { (it.oldPrice ?: it.price) - it.price }
    "discountAsc" -> products.sortedBy { (it.oldPrice ?: it.price) - it.price }
    else -> products
}

/**
 * Whether [product] passes a products field's `attributeFilters` (each: an attribute id and the
 * values of which the product must have one) and the price range of its `fieldFilters`.
 */
internal fun Backend.matchesFilters(product: Product, args: Map<String, Any?>): Boolean {
    val attributes = store.productAttributes[product.article].orEmpty()
    val byAttribute = (args["attributeFilters"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().all { filter ->
        val values = (filter["values"] as? List<*>)?.map { it.toString() } ?: return@all true
        filter["id"].toString().toIntOrNull()?.let { attributes[it] } in values
    }
    val price = (args["fieldFilters"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
        .firstOrNull { it["field"] == "stocks.prices_per_unit.price" }?.get("range") as? Map<*, *>
    val min = (price?.get("gte") as? Number)?.toDouble() ?: Double.NEGATIVE_INFINITY
    val max = (price?.get("lte") as? Number)?.toDouble() ?: Double.POSITIVE_INFINITY
    return byAttribute && product.price in min..max
}

/** The answer to `search(storeId, text)` of the suggestion queries; each list takes its own size. */
private fun Backend.searchSuggestions(text: String?, storeId: Int): Map<String, Any?> {
    val found = store.search(text, storeId, null, null, null)
    val categories = found.groupBy { it.categoryId }.map { (id, products) ->
        val category = store.categories.first { it.id == id }
        mapOf("__typename" to "Category", "id" to category.id, "name" to category.name, "slug" to category.slug,
            "parent_id" to category.parentId, "total" to products.size)
    }
    return mapOf("__typename" to "Search", "total_categories" to categories.size,
        "products" to Resolver { args ->
            mapOf("__typename" to "ProductList", "total" to found.size,
                "products" to found.take((args["size"] as? Number)?.toInt() ?: found.size).map { productView(it, storeId) })
        },
        "categories" to Resolver { args -> categories.take((args["size"] as? Number)?.toInt() ?: categories.size) },
        "suggestions" to Resolver { args ->
            found.map { it.name.lowercase() }.distinct().take((args["size"] as? Number)?.toInt() ?: found.size)
                .map { mapOf("__typename" to "Suggestion", "text" to it) }
        })
}
