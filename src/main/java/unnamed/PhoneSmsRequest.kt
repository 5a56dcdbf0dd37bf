/*
 * Request body that Gson serializes with a phone number, an SMS hash and a cascade-support flag
 * under the JSON names shown.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidDataBaseModel

class PhoneSmsRequest(
    @field:SerializedName("phone")
    private val phone: String? = null,
    @field:SerializedName("smsHash")
    private val smsHash: String? = null,
    @field:SerializedName("cascade_supported")
    private val cascadeSupported: Boolean,
):

CorezoidDataBaseModel()
