package app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

class Nutrient constructor(
        private val name: String?, private val type: Type?, private val unit: String?,
        private val value: String?) : Parcelable {

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<Nutrient> = NutrientCreator()

    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Nutrient) return false

        if (name != other.name) return false
        if (type != other.type) return false
        if (unit != other.unit) return false
        if (value != other.value) return false

        return true
    }

    fun getName(): String? {
        return name
    }

    fun getUnit(): String? {
        return unit
    }

    fun getValue(): String? {
        return value
    }

    /**
     * Nulls hash as 0 and the fields combine with factor 31, covering the same four fields that
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (unit?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)

        return result
    }

    override fun toString() = "Nutrient(name=$name, type=$type, unit=$unit, value=$value)"

    /**
     * Field order must match NutrientCreator exactly: name, then a flag and type, then unit, then
     * value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // A 0/1 flag comes before type, so a null type writes nothing more and the reader knows
        // whether to call Type.CREATOR.
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            type.writeToParcel(dest, flags)
        }
        dest.writeString(unit)
        dest.writeString(value)
    }

    class NutrientCreator : Parcelable.Creator<Nutrient> {

        /**
         * Kotlin evaluates arguments left to right, so the reads follow the write order.
         */
        override fun createFromParcel(parcel: Parcel): Nutrient {
            return Nutrient(parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<Type>().createFromParcel(parcel), parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Nutrient?> {
            return arrayOfNulls(size)
        }

    }

}
