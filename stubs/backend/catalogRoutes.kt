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
}
