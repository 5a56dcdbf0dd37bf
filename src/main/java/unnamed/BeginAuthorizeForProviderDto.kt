/*
 * Gson model whose single field is read from the JSON key finalization_url.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BeginAuthorizeForProviderDto(
    @field:SerializedName("finalization_url")
    val finalizationUrlDto: BeginAuthorizeFinalizationUrlDto,
)
