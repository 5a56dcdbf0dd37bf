/*
 * Defines which items a user info bar shows and whether it runs in B2B mode, and lets each style
 * be passed through a Parcel. MainScreenStyle writes its flag as 1 or 0 and rebuilds itself from
 * that int. ProfileScreenStyle is a single object that always writes 1, reads the int back and
 * returns the same instance.
 */
package app.metro.digital.leto.metro_android.profile.domain.entity

import android.os.Parcel
import android.os.Parcelable

sealed class UserInfoBarStyle private constructor(
    private val b2b: Boolean = false,
    val items: List<UserInfoBarViewItem>
) : Parcelable {
    data class MainScreenStyle constructor(private val isB2b: Boolean) : UserInfoBarStyle(
        isB2b,
        listOf(UserInfoBarViewItem.CARD, UserInfoBarViewItem.BONUSES, UserInfoBarViewItem.COUPONS)
    ) {
        override fun isB2b(): Boolean = isB2b

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isB2b) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<MainScreenStyle> {
            override fun createFromParcel(parcel: Parcel): MainScreenStyle = MainScreenStyle(parcel.readInt() != 0)
            override fun newArray(size: Int): Array<MainScreenStyle?> = arrayOfNulls(size)
        }
    }
    object ProfileScreenStyle : UserInfoBarStyle(
        false,
        listOf(UserInfoBarViewItem.BONUSES, UserInfoBarViewItem.COUPONS, UserInfoBarViewItem.NOTIFICATIONS)
    ) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField val CREATOR = object : Parcelable.Creator<ProfileScreenStyle> {
            override fun createFromParcel(parcel: Parcel): ProfileScreenStyle {
                // The int is read so that the parcel position matches what writeToParcel wrote.
                parcel.readInt()
                return ProfileScreenStyle
            }
            override fun newArray(size: Int): Array<ProfileScreenStyle?> = arrayOfNulls(size)
        }
    }

    /**
     * The base class returns the constructor flag. MainScreenStyle overrides it with its own flag,
     * and ProfileScreenStyle keeps false.
     */
    open fun isB2b(): Boolean = b2b
}
