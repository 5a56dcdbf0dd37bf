/*
 * Parcels an optional comment with the GraphQL errors attached to it, and createFromParcel
 * restores both in the order writeToParcel emits them.
 */
package app.metro.digital.leto.metro_android.checkout_flow.domain.model

import app.metro.digital.leto.metro_android.core.graphql.exception.GraphQLException

data class CheckoutComment(
    val comment: String?,
    val errors: List<GraphQLException>
) : android.os.Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(comment)
        // size first, then each error as a serializable
        dest.writeInt(errors.size)
        for (error in errors) {
            dest.writeSerializable(error)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<CheckoutComment> {
            override fun createFromParcel(parcel: android.os.Parcel): CheckoutComment {
                // A null comment written by writeString comes back as null, so it needs no
                // separate flag.
                val comment = parcel.readString()
                val errorSize = parcel.readInt()
                // errorSize presizes the list, and a count of 0 yields an empty list. Each element
                // is cast back to GraphQLException, which throws if the stream holds another type.
                val errors = ArrayList<GraphQLException>(errorSize)
                for (i in 0 until errorSize) {
                    errors.add(parcel.readSerializable() as GraphQLException)
                }

                return CheckoutComment(comment, errors)
            }

            override fun newArray(size: Int): kotlin.Array<CheckoutComment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
