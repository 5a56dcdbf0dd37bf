/*
 * Data payload of the INN sign-up request, grouping the living and registration addresses, the
 * cardholder list and the customer data under their JSON names.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.signupinn

import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidDataBaseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Any of the four parts may be null. Expose only has effect if Gson is set to skip unannotated
 * fields.
 */
class CorezoidDataSignUpInnSendModel(
        @Expose
        @SerializedName("addressLiving")
        var addressLiving: AddressForSignUp? = null,

        @Expose
        @SerializedName("addressRegistration")
        var addressRegistration: AddressForSignUp? = null,

        @Expose
        @SerializedName("cardholdersList")
        var cardholdersList: List<CompanyEmployerData>? = null,

        @Expose
        @SerializedName("customerData")
        var customerData: CustomerData? = null
) : CorezoidDataBaseModel()
