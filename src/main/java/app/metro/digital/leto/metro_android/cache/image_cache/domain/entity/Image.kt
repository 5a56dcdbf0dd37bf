/*
 * Holds an image's remote URL and an optional local Uri. It implements Parcelable by hand so it
 * can be passed in Bundles.
 */
package app.metro.digital.leto.metro_android.cache.image_cache.domain.entity

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class Image(
    val remoteUrl: String,
    val localUri: Uri? = null
) : Parcelable {

    /**
     * The write order (string, then Uri) must match the read order in createFromParcel, or the
     * fields get mixed up.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(remoteUrl)
        dest.writeParcelable(localUri, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a static CREATOR field to rebuild
     * Parcelables.
     */
    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            // The `!!` holds because remoteUrl is non-null and is always written. A null Uri is
            // written and read back as null.
            return Image(
                parcel.readString()!!,
                parcel.readParcelable(Image::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
