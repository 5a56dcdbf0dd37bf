/*
 * Gson model whose isActive flag is read from the JSON key is_active.
 */
package app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru

import com.google.gson.annotations.SerializedName

class MnogoruStateIntegration(
    @SerializedName("is_active") val isActive: Boolean
)
