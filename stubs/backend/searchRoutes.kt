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
}
