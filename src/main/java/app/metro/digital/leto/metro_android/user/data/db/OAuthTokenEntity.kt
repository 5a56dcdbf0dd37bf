/*
 * Room row for oauth_token holding the access token, the token type and an integer creation value;
 * id defaults to 1, so repeated inserts replace one row.
 */
package app.metro.digital.leto.metro_android.user.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "oauth_token")
data class OAuthTokenEntity (
    @PrimaryKey
    val id: Int = 1,

    @ColumnInfo(name = "access_token")
    val accessToken: String?,

    @ColumnInfo(name = "token_type")
    val tokenType: String?,

    @ColumnInfo(name = "created_at")
    val createdAt: Int?

)
