/*
 * Holds one recipe's fields, every one of them nullable.
 */
package unnamed

data class RecipesModel(
	val name: String?,
	val slug: String?,
	val image: String?,
	val thumbnail: String?,
	val cookingTime: String?,
	val chef: Chef?
)
