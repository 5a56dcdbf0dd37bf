/*
 * Maps a phone number, an SMS hash and a call flag onto the JSON keys phone, smsHash and use_call.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.sms

import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidDataBaseModel

import com.google.gson.annotations.SerializedName

/**
 * Each value is read-only and defaults to null.
 */
class CorezoidDataSmsSendModel(
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("smsHash")
    val smsHash: String? = null,
    @SerializedName("use_call")
    val useCall: Boolean? = null,
) : CorezoidDataBaseModel()
