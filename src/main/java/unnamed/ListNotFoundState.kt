/*
 * Holds a nullable hash together with the integer id of a list.
 */
package unnamed

data class ListNotFoundState(val hash: String?, val listId: Int)
