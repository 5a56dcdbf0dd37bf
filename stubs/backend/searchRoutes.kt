// Part of the backend stand-in (see Backend.kt): the search's GraphQL operations beside the listing's,
// computed from the seeded catalogue of Store.kt.
package backend

internal fun Backend.searchRoutes() {
    // The product sliders that a search without results offers instead (SliderProducts): one slider
    // a top-level category, with the category's products that the store has in stock, `size` at most.
    operations["SliderProducts"] = { _, _, _ ->
        mapOf("sliderProducts" to Resolver { args ->
            val storeId = (args["storeId"] as Number).toInt()
            val size = (args["size"] as? Number)?.toInt()
            val sliders = store.categories.filter { it.parentId == null }.mapNotNull { top ->
                val found = store.search(null, storeId, top.id, true, null)
                if (found.isEmpty()) return@mapNotNull null
                mapOf("__typename" to "Slider", "id" to top.id, "name" to top.name,
                    "products" to found.take(size ?: found.size).map {
                        productView(it, storeId) + mapOf("__typename" to "SliderProduct", "category_id" to it.categoryId)
                    })
            }
            mapOf("__typename" to "SliderProducts", "sliders" to sliders)
        })
    }

    // A search's filters (ProductsFilterRemoteDataSourceImpl.getProductFilters, the filters screen of a search's,
    // brand's or previously purchased listing): those of the products that the text finds in the store (of the
    // caller's purchases for the previously purchased), computed as a category's (productFilters), with the sort
    // that the listing asked for. Products come with size 0: only their count matters.
    operations["ProductsFilter"] = { _, _, owner ->
        mapOf("search" to Resolver { searchArgs ->
            mapOf("__typename" to "Search", "products" to Resolver { args ->
                val storeId = (args["storeId"] as Number).toInt()
                val all = store.search(searchArgs["text"] as? String, storeId, (args["categoryPriorityId"] as? Number)?.toInt(),
                    args["inStock"] as? Boolean, args["isPromo"] as? Boolean)
                val found = if (args["isPreviouslyPurchased"] != true) all else all.filter { it.article in previouslyPurchased(owner) }
                val (_, filters) = productFilters(found, storeId, args)
                filters + mapOf("__typename" to "ProductList", "sort" to args["sort"], "filters" to filters["facets"])
            })
        })
    }
}
