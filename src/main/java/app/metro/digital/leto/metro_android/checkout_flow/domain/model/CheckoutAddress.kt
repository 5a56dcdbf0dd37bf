/*
 * Parcels an Address together with its list of GraphQL errors. The Address fields go first,
 * inline, and the error data follows. createFromParcel consumes them in exactly that sequence, so
 * both methods must change together.
 */
package app.metro.digital.leto.metro_android.checkout_flow.domain.model

import app.metro.digital.leto.metro_android.core.graphql.exception.GraphQLException

data class CheckoutAddress(
    val address: Address,
    val errors: List<GraphQLException>
) : android.os.Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        // Address is written with no presence flag, and the reader hands the parcel straight to
        // Address.CREATOR at this same position.
        address.writeToParcel(dest, flags)
        // size first, then each error as a serializable
        dest.writeInt(errors.size)
        for (error in errors) {
            dest.writeSerializable(error)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<CheckoutAddress> {
            override fun createFromParcel(parcel: android.os.Parcel): CheckoutAddress {
                val address = Address.CREATOR.createFromParcel(parcel)
                val errorSize = parcel.readInt()
                val errors = ArrayList<GraphQLException>(errorSize)
                for (i in 0 until errorSize) {
                    // The cast throws ClassCastException if anything other than a GraphQLException
                    // sits here. With errorSize 0 the loop is skipped and errors stays empty.
                    errors.add(parcel.readSerializable() as GraphQLException)
                }

                return CheckoutAddress(address, errors)
            }

            override fun newArray(size: Int): kotlin.Array<CheckoutAddress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
