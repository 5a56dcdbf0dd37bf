/*
 * Describes an embedded media item by type, url, video_url and youtube_id, parsed by Gson and
 * passed as a Parcelable. All four fields are non-null strings; equals compares each one, hashCode
 * folds them with the factor 31, and the parcel code writes and reads them in declaration order.
 */
package app.metro.digital.leto.metro_android.managers.productmanager.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

class Embed(
    @field:SerializedName("type")
    private val type: String,
    @field:SerializedName("url")
    private val url: String,
    @field:SerializedName("video_url")
    private val videoUrl: String,
    @field:SerializedName("youtube_id")
    private val youtubeId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Embed) return false
        if (type != other.type) return false
        if (url != other.url) return false
        if (videoUrl != other.videoUrl) return false
        if (youtubeId != other.youtubeId) return false
        return true
    }

    override fun hashCode(): Int {
        // The fold is ((type * 31 + url) * 31 + videoUrl) * 31 + youtubeId over the string hashes,
        // wrapping on Int overflow, so reordering the fields changes the hash.
        var result = type.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + videoUrl.hashCode()
        result = 31 * result + youtubeId.hashCode()
        return result
    }

    override fun toString(): String {
        return "Embed(type=$type, url=$url, videoUrl=$videoUrl, youtubeId=$youtubeId)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(url)
        parcel.writeString(videoUrl)
        parcel.writeString(youtubeId)
    }


        companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Embed> = EmbedCreator()
    }

    class EmbedCreator : Parcelable.Creator<Embed> {
        override fun createFromParcel(source: Parcel): Embed {
            with(source) {
                return Embed(
                    readString()!!, readString()!!, readString()!!, readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<Embed?> {
            return arrayOfNulls(size)
        }
    }
}
