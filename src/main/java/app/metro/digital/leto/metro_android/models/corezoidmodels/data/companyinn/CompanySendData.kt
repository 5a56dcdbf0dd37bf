/*
 * Bundles a company's INN info, personal contact, two optional addresses and an optional company
 * contact into one Parcelable so it can be passed between Android components. writeToParcel writes
 * the two required parts first, then each optional part behind an int presence flag.
 * CREATOR.createFromParcel reads them back in exactly that order, so any change to the field order
 * or flags must be made in both methods at once.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.signupinn.AddressForSignUp
import kotlinx.parcelize.parcelableCreator

data class CompanySendData(
    var companyInnInfoData: CompanyInnInfoData,
    var personalContact: CompanyPersonalData,
    var legalAddressData: AddressForSignUp? = null,
    var actualAddressData: AddressForSignUp? = null,
    var companyContact: CompanyContact? = null
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanySendData> = object : Parcelable.Creator<CompanySendData> {
            override fun createFromParcel(parcel: Parcel): CompanySendData {
                // Arguments are evaluated left to right, which keeps each read in step with the
                // write order. The nested creators consume their own bytes from the same parcel.
                val data = parcel.run {
                    CompanySendData(
                        CompanyInnInfoData.CREATOR.createFromParcel(parcel),
                        CompanyPersonalData.CREATOR.createFromParcel(parcel),
                        when(readInt()){
                            0 -> null
                            else -> AddressForSignUp.CREATOR.createFromParcel(parcel)
                        },
                        when(readInt()){
                            0 -> null
                            else -> AddressForSignUp.CREATOR.createFromParcel(parcel)
                        },
                        when(readInt()){
                            0 -> null
                            else -> parcelableCreator<CompanyContact>().createFromParcel(parcel)
                        }
                    )
                }
                return data
            }

            override fun newArray(size: Int): Array<CompanySendData?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Optional fields are prefixed with a presence flag: 0 = null, 1 = value follows
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            companyInnInfoData.writeToParcel(parcel, flags)
            personalContact.writeToParcel(parcel, flags)
            when(legalAddressData){
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    // The !! is needed because a var property cannot be smart-cast; the when
                    // branch has already excluded null.
                    legalAddressData!!.writeToParcel(parcel, flags)
                }
           }
            when(actualAddressData){
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    actualAddressData!!.writeToParcel(parcel, flags)
                }
            }
            when(companyContact){
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    companyContact!!.writeToParcel(parcel, flags)
                }
            }
        }
    }

}
