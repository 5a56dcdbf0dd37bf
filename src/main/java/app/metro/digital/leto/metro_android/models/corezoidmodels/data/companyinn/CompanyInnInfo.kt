/*
 * Gson fills these nullable fields from the data, message and registeredMetroCustomer keys, and
 * any absent key leaves its field null.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CompanyInnInfo {

    @Expose
    @SerializedName("data")
    var data: CompanyInnInfoData? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    /**
     * Null here is distinct from false.
     */
    @Expose
    @SerializedName("registeredMetroCustomer")
    var registeredMetroCustomer: Boolean? = null
}
