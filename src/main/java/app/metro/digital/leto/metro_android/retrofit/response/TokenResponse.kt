/*
 * Holds a token reply and maps its access token, token type and creation time one-to-one onto an
 * OAuthTokenEntity.
 */
package app.metro.digital.leto.metro_android.retrofit.response

import app.metro.digital.leto.metro_android.user.data.db.OAuthTokenEntity

data class TokenResponse(
    val access_token: String? = "",
    val token_type: String? = null,
    val created_at: Int? = null
) {
    fun toOAuthTokenEntity(
    ): OAuthTokenEntity {
        return OAuthTokenEntity(
            accessToken = access_token,
            tokenType = token_type,
            createdAt = created_at
        )
    }
}
