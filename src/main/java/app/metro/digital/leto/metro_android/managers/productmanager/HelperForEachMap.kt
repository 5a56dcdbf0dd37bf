/*
 * Copies the map, keeping its keys and turning each Long value into decimal text, for example 42L
 * into "42".
 */
package app.metro.digital.leto.metro_android.managers.productmanager

object HelperForEachMap {
    fun getArrayCategoryId(categories: MutableMap<String, Long>): MutableMap<String, String> {
        val categoryId:MutableMap<String, String> = mutableMapOf()
        categories.forEach {
            categoryId[it.key] = it.value.toString()
        }
        return categoryId
    }
}
