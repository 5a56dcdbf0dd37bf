/*
 * Holds a category's id, name and parent category id.
 */
package app.metro.digital.leto.metro_android.data.common

data class CategoryIdInfoData(val id: Long,
                              val name: String,
                              val parentId: Long)
