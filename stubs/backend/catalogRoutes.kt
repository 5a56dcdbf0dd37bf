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
}
