/*
 * Models the certificate section of a product as one of three parcelable states: a disclaimer
 * text, a list of certificates, or nothing. Each state carries its own CREATOR, and in each one
 * writeToParcel and createFromParcel must write and read the same sequence of values. The
 * Certificates state writes the list size and then hands each entry to ProductCertificate's own
 * parcel methods.
 */
package app.metro.digital.leto.metro_android.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable

sealed interface CertificatesInfoUi : Parcelable {

    class Disclaimer(
        val text: String,
    ) : CertificatesInfoUi {
        companion object CREATOR : Parcelable.Creator<Disclaimer?> {
            /**
             * A null string in the parcel throws at the !! check, since text is not nullable.
             */
            override fun createFromParcel(parcel: Parcel) = Disclaimer(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Disclaimer>(size)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Disclaimer) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun describeContents() = 0

        override fun toString(): String {
            return "Disclaimer(text=$text)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
        }
    }

    class Certificates(
        val certificates: List<ProductCertificate>,
    ): CertificatesInfoUi {
        companion object CREATOR :
            Parcelable.Creator<Certificates?> {
            /**
             * Reads the count written first by writeToParcel, then that many ProductCertificate
             * entries in order; a count of 0 yields an empty list.
             */
            override fun createFromParcel(parcel: Parcel) = Certificates(ArrayList<ProductCertificate>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(ProductCertificate.CREATOR.createFromParcel(parcel))
                }
            })

            override fun newArray(size: Int) = arrayOfNulls<Certificates?>(size)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Certificates) return false

            if (certificates != other.certificates) return false

            return true
        }

        override fun hashCode(): Int {
            return certificates.hashCode()
        }

        override fun describeContents() = 0

        override fun toString(): String {
            return "Certificates(certificates=$certificates)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(certificates.size)
            certificates.forEach { it.writeToParcel(dest, flags) }
        }

    }

    data object None : CertificatesInfoUi {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // None has no fields, yet writes one int so that the reader below has a value to
            // consume and stays in step.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<None?> = object : Parcelable.Creator<None?> {
            // The lambda reads and discards the int written by writeToParcel, then returns the
            // single None instance.
            override fun createFromParcel(parcel: Parcel) = {
                parcel.readInt()
                None
            }.invoke()

            override fun newArray(size: Int) = arrayOfNulls<None>(size)
        }
    }
}
