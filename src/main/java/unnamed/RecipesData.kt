/*
 * One loaded page of recipes together with nullable paging details and total count.
 */
package unnamed

data class RecipesData(
    val recipes: List<RecipesModel>,
    val lastPage: Int?,
    val page: Int?,
    val total: Int?
)
