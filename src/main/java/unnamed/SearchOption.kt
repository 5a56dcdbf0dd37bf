/*
 * A search choice: either a sort value or a filter value, optionally named.
 */
package unnamed

sealed class SearchOption()
{
	data class Sort(val sortValue: String) : SearchOption()
	data class Value(val filterName: String?, val filterValue: String) : SearchOption()
}
