/*
 * Wraps a reason code for why a checkout interval is unavailable and parcels it. The code is a
 * sealed hierarchy of stateless singleton objects plus Other, which carries a free-form string.
 * writeParcelable records the concrete subclass before its payload. As a result, createFromParcel
 * gets back the same subtype through that subclass's CREATOR, resolved with this class's class
 * loader.
 */
package app.metro.digital.leto.metro_android.checkout_flow.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CheckoutIntervalInactive(val code: Code): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable stores the concrete subclass name first, which lets the reader pick the
        // matching Code creator.
        dest.writeParcelable(code, flags )
    }

    companion object CREATOR : Parcelable.Creator<CheckoutIntervalInactive> {
        override fun createFromParcel(parcel: Parcel): CheckoutIntervalInactive {

            // A null code read from the parcel throws at !!, because the field is non-nullable.
            return CheckoutIntervalInactive(
                code = parcel.readParcelable<Code>(CheckoutIntervalInactive::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<CheckoutIntervalInactive?> {
            return arrayOfNulls(size)
        }
    }

    sealed class Code: Parcelable {
        data object None: Code() {
            @JvmField
            val CREATOR = NoneCodeParcelCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The singleton has no state, so it writes a placeholder int; its creator reads
                // and discards that int to keep the parcel position in step.
                dest.writeInt(1)
            }

            class NoneCodeParcelCreator : Parcelable.Creator<None> {
                override fun createFromParcel(parcel: Parcel): None {
                    // This consumes the placeholder written above and returns the shared instance,
                    // so identity checks against None still hold after unparceling.
                    parcel.readInt()
                    return None
                }

                override fun newArray(size: Int): Array<None?> {
                    return arrayOfNulls(size)
                }
            }
        }
        data object Blocked: Code() {
            @JvmField
            val CREATOR = BlockedCodeParcelCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Blocked uses the same placeholder scheme as None: one int goes out here and is
                // read back in the creator below.
                dest.writeInt(1)
            }

            class BlockedCodeParcelCreator : Parcelable.Creator<Blocked> {
                override fun createFromParcel(parcel: Parcel): Blocked {
                    parcel.readInt()
                    return Blocked
                }

                override fun newArray(size: Int): Array<Blocked?> {
                    return arrayOfNulls(size)
                }
            }
        }
        data object Expired: Code() {
            @JvmField
            val CREATOR = ExpiredCodeParcelCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Expired also writes a single placeholder int, and its creator reads exactly one
                // int back.
                dest.writeInt(1)
            }

            class ExpiredCodeParcelCreator : Parcelable.Creator<Expired> {
                override fun createFromParcel(parcel: Parcel): Expired {
                    parcel.readInt()
                    return Expired
                }

                override fun newArray(size: Int): Array<Expired?> {
                    return arrayOfNulls(size)
                }
            }
        }
        data object HasRestrictions: Code() {
            @JvmField
            val CREATOR = HasRestrictionsCodeParcelCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // HasRestrictions writes one placeholder int, matched by the single readInt in its
                // creator.
                dest.writeInt(1)
            }

            class HasRestrictionsCodeParcelCreator : Parcelable.Creator<HasRestrictions> {
                override fun createFromParcel(parcel: Parcel): HasRestrictions {
                    parcel.readInt()
                    return HasRestrictions
                }

                override fun newArray(size: Int): Array<HasRestrictions?> {
                    return arrayOfNulls(size)
                }
            }
        }
        data object Unknown: Code() {
            @JvmField
            val CREATOR = UnknownCodeParcelCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Unknown writes one placeholder int, matched by the single readInt in its
                // creator.
                dest.writeInt(1)
            }

            class UnknownCodeParcelCreator : Parcelable.Creator<Unknown> {
                override fun createFromParcel(parcel: Parcel): Unknown {
                    parcel.readInt()
                    return Unknown
                }

                override fun newArray(size: Int): Array<Unknown?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * Other holds any code string not covered by the singletons, and only that string is
         * written to the parcel.
         */
        data class Other(val value: String): Code(){
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(value)
            }

            companion object CREATOR : Parcelable.Creator<Other> {
                override fun createFromParcel(parcel: Parcel): Other {
                    // A null string at this position throws at !!, since value is non-nullable.
                    return Other(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Other?> {
                    return arrayOfNulls(size)
                }
            }

        }

    }
}
