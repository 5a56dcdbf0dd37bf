/*
 * Holds one company record that Gson fills from JSON, with seventeen nullable string fields mapped
 * by their @SerializedName keys, and lets that record travel between Android components as a
 * Parcelable. writeToParcel writes every field in declaration order, and CREATOR.createFromParcel
 * reads them back by position into the constructor. The two lists must therefore keep the same
 * order and count.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CompanyInnInfoData(
    @Expose
    @SerializedName("inn")
    var inn: String? = null,
    @Expose
    @SerializedName("kpp")
    var kpp: String? = null,
    @Expose
    @SerializedName("name_short_with_opf")
    var nameShortWithOpf: String? = null,
    @Expose
    @SerializedName("state_status")
    var stateStatus: String? = null,
    @Expose
    @SerializedName("state_registration_date")
    var stateRegistrationDate: String? = null,
    @Expose
    @SerializedName("management_name")
    var managementName: String? = null,
    @Expose
    @SerializedName("ogrn")
    var ogrn: String? = null,
    @Expose
    @SerializedName("opf_code")
    var opfCode: String? = null,
    @Expose
    @SerializedName("address_data_postal_code")
    var addressDataPostalCode: String? = null,
    @Expose
    @SerializedName("address_data_region_with_type")
    var addressDataRegionWithType: String? = null,
    @Expose
    @SerializedName("address_data_city_with_type")
    var addressDataCityWithType: String? = null,
    @Expose
    @SerializedName("address_data_street_with_type")
    var addressDataStreetWithType: String? = null,
    @Expose
    @SerializedName("address_data_house")
    var addressDataHouse: String? = null,
    @Expose
    @SerializedName("branch_desc")
    var branchDesc: String? = null,
    @Expose
    @SerializedName("opf_type")
    var opfType: String? = null,
    @Expose
    @SerializedName("address_data_block")
    var addressDataBlock: String? = null,
    @Expose
    @SerializedName("address_data_area_with_type")
    var addressDataAreaWithType: String? = null
) : Parcelable {

    // Returns 0 because the parcel holds only strings and no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The order here must match createFromParcel exactly. Adding, removing or moving one field on
    // only one side shifts every later value into the wrong property. flags is not consulted,
    // since only plain strings are written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inn)
        parcel.writeString(kpp)
        parcel.writeString(nameShortWithOpf)
        parcel.writeString(stateStatus)
        parcel.writeString(stateRegistrationDate)
        parcel.writeString(managementName)
        parcel.writeString(ogrn)
        parcel.writeString(opfCode)
        parcel.writeString(addressDataPostalCode)
        parcel.writeString(addressDataRegionWithType)
        parcel.writeString(addressDataCityWithType)
        parcel.writeString(addressDataStreetWithType)
        parcel.writeString(addressDataHouse)
        parcel.writeString(branchDesc)
        parcel.writeString(opfType)
        parcel.writeString(addressDataBlock)
        parcel.writeString(addressDataAreaWithType)
    }

    // It is named CREATOR because the Android framework looks up a Parcelable's creator under that
    // name.
    companion object CREATOR : Parcelable.Creator<CompanyInnInfoData> {

        /**
         * Reads seventeen strings by position into the primary constructor, so the fifth string
         * read becomes stateRegistrationDate because it was the fifth written. A field written as
         * null comes back as null, so no value needs a non-null check here.
         */
        override fun createFromParcel(parcel: Parcel): CompanyInnInfoData {
            return CompanyInnInfoData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to fill when
         * it reads arrays of this type.
         */
        override fun newArray(size: Int): Array<CompanyInnInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
