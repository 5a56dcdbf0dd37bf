/*
 * Room row for instamart_token; id defaults to 1, so inserts replace the one row the DAO reads.
 */
package app.metro.digital.leto.metro_android.user.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "instamart_token")
data class InstamartTokenEntity (
    @PrimaryKey
    val id: Int = 1,

    @ColumnInfo(name = "access_token")
    val accessToken: String?
)
