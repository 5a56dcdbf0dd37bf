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
    // A category's products (the listing): those of the category and its sub-categories in the
    // store, filtered by the promo flag, sorted, one page at a time.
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
                    val sorted = when (productArgs["sort"]) {
                        "name" -> found.sortedBy { it.name }
                        "priceAsc" -> found.sortedBy { it.price }
                        "priceDesc" -> found.sortedByDescending { it.price }
                        "discountDesc" -> found.sortedByDescending { (it.oldPrice ?: it.price) - it.price }
                        "discountAsc" -> found.sortedBy { (it.oldPrice ?: it.price) - it.price }
                        else -> found
                    }
                    val from = (productArgs["from"] as? Number)?.toInt() ?: 0
                    val size = (productArgs["size"] as? Number)?.toInt() ?: sorted.size
                    sorted.drop(from).take(size).map { productView(it, storeId) }
                })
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
