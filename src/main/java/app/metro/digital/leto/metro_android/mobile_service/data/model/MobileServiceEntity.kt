/*
 * Carries one service record: a slug, a nullable active flag, nullable JSON content and a nullable
 * banner URL.
 */
package app.metro.digital.leto.metro_android.mobile_service.data.model

import com.google.gson.JsonObject

public data class MobileServiceEntity(
    public val slug: String,
    public val isActive: Boolean?,
    public val content: JsonObject?,
    public val bannerUrl: String?
)
