/*
 * Holds a push token with its platform and a boolean flag. It can be serialised by Gson under the
 * annotated names or written to a Parcel. The parcel writer and reader must agree on the order:
 * two strings, then the flag as an int of 1 or 0.
 */
package app.metro.digital.leto.metro_android.silentpush

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

class SilentPushToken(
    @field:SerializedName("token") val token: String,
    @field:SerializedName("platform") val platform: String,
    @field:SerializedName("is_huawei") val isHuawei: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SilentPushToken) {
            return false
        }
        if (token != other.token) {
            return false
        }
        if (platform != other.platform) {
            return false
        }
        if (isHuawei != other.isHuawei) {
            return false
        }
        return true
    }

    /**
     * The hash combines the same three fields that equals compares. Example: token hash 1 and
     * platform hash 2 with the flag true (Boolean hash 1231) gives (1*31+2)*31+1231 = 2254.
     */
    override fun hashCode(): Int = isHuawei.hashCode() + (token.hashCode() * 31 + platform.hashCode()) * 31

    override fun toString(): String = "SilentPushToken(token=$token, platform=$platform, isHuawei=$isHuawei)"

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(token)
        writeString(platform)
        writeInt((if (isHuawei) 1 else 0))
    }

    class ParcelCreator : Parcelable.Creator<SilentPushToken> {

        override fun createFromParcel(source: Parcel): SilentPushToken {
            return SilentPushToken(
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<SilentPushToken?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SilentPushToken> = ParcelCreator()
    }
}
