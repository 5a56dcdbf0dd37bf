/*
 * Models the kinds of filter on the product filter screen as one sealed Parcelable hierarchy, so
 * any filter can be saved or passed in a Parcel and mapped to its screen row through type.
 * ResetFilter and PriceRange get their Parcel code from @Parcelize, while Attribute, Sort and
 * AdditionalFilter write and read themselves by hand. In each hand-written pair, createFromParcel
 * must read values in exactly the order writeToParcel writes them, because a Parcel holds no field
 * names and one step out of line shifts every later read.
 */
package app.metro.digital.leto.metro_android.products.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.productsFilter.presentation.ProductsFilterType
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

sealed class ProductsFilter: Parcelable {
    /** Which row of the filter screen shows this filter (the filter screen's adapter and functions read it). */
    val type: ProductsFilterType
        get() = when (this) {
            is Sort -> ProductsFilterType.SORT
            is AdditionalFilter -> ProductsFilterType.ADDITIONAL
            is PriceRange -> ProductsFilterType.PRICE
            is Attribute -> ProductsFilterType.ATTRIBUTE
            is ResetFilter -> ProductsFilterType.RESET
        }

    /** The "reset" row of the filter screen, with the number of filters currently chosen. */
    @Parcelize
    data class ResetFilter(val filtersCount: Int) : ProductsFilter()

    /**
     * One attribute filter with its selectable values, a short list of them and, when isRange is
     * true, numeric bounds. The private fields total, selectedMin, selectedMax and isSetByUser are
     * parceled too, so they survive the round trip even though they are not visible outside the
     * class.
     */
    data class Attribute(
        val id: Int?,
        val name: String?,
        private val total: Int?,
        val values: List<@JvmSuppressWildcards Selectable<ItemAttribute>>?,
        val shortValues: List<@JvmSuppressWildcards Selectable<ItemAttribute>>?,
        val hruFilterSlug: String? = null,
        val isRange: Boolean = false,
        val min: Double? = null,
        val max: Double? = null,
        val filteredMin: Double? = null,
        val filteredMax: Double? = null,
        private val selectedMin: Double? = null,
        private val selectedMax: Double? = null,
        private val isSetByUser: Boolean = false,
    ) : ProductsFilter() {
        /**
         * 0 means the parceled data holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        // Nullable values are written as a presence flag followed by the value.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // For id = 7 this writes 1, 7, and for id = null it writes only 0.
            if (id == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(id)
            }

            // name needs no flag, because Parcel.writeString accepts null and readString gives it
            // back as null.
            dest.writeString(name)

            if (total == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(total)
            }

            // The lists add a size after the presence flag: null is 0, an empty list is 1, 0, and
            // three values are 1, 3, then each value.
            if (values == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(values.size)
                for (i in values) {
                    i.writeToParcel(dest, flags)
                }
            }

            if (shortValues == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(shortValues.size)
                for (i in shortValues) {
                    i.writeToParcel(dest, flags)
                }
            }

            dest.writeString(hruFilterSlug)

            // Booleans are written as 1 or 0 and read back with any non-zero int meaning true.
            dest.writeInt(if (isRange) 1 else 0)

            // For a range attribute with min = 10.0 and max = null, this part writes 1, 10.0, then
            // 0.
            if (min == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(min)
            }

            if (max == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(max)
            }

            if (filteredMin == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(filteredMin)
            }

            if (filteredMax == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(filteredMax)
            }

            if (selectedMin == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(selectedMin)
            }

            if (selectedMax == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(selectedMax)
            }

            dest.writeInt(if (isSetByUser) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Attribute> {
            override fun createFromParcel(parcel: Parcel): Attribute {
                // The reads mirror the writes above one for one, so adding or moving a field means
                // changing both methods the same way.
                val id: Int? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                val name = parcel.readString()

                val total: Int? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }

                val values = if (parcel.readInt() == 0) {
                    null
                } else {
                    val temp = mutableListOf<Selectable<ItemAttribute>>()
                    // The count after the flag is read once when the range is built, and that many
                    // Selectable items follow it.
                    for (i in 0 until parcel.readInt()) {
                        // The type argument is erased at runtime, so this is the Selectable
                        // creator whatever the element type.
                        temp.add(parcelableCreator<Selectable<ItemAttribute>>().createFromParcel(parcel))
                    }

                    temp
                }

                val shortValues = if (parcel.readInt() == 0) {
                    null
                } else {
                    val temp = mutableListOf<Selectable<ItemAttribute>>()
                    for (i in 0 until parcel.readInt()) {
                        temp.add(parcelableCreator<Selectable<ItemAttribute>>().createFromParcel(parcel))
                    }

                    temp
                }

                val hruFilterSlug = parcel.readString()

                val isRange: Boolean = parcel.readInt() != 0

                val min: Double? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                }

                val max: Double? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                }

                val filteredMin: Double? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                }

                val filteredMax: Double? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                }

                // selectedMin and selectedMax are the last doubles, read just before the
                // isSetByUser int.
                val selectedMin: Double? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                }

                val selectedMax: Double? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                }

                val isSetByUser: Boolean = parcel.readInt() != 0

                // The arguments are passed by position in constructor order, which matches the
                // read order.
                return Attribute(
                    id,
                    name,
                    total,
                    values,
                    shortValues,
                    hruFilterSlug,
                    isRange,
                    min,
                    max,
                    filteredMin,
                    filteredMax,
                    selectedMin,
                    selectedMax,
                    isSetByUser,
                )
            }

            /**
             * Gives the typed, null-filled array that Parcel needs for arrays of Attribute.
             */
            override fun newArray(size: Int): Array<Attribute?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The price bounds of the listing and the part of them the user selected; range is the number
     * of whole prices between min and max.
     */
    @Parcelize
    data class PriceRange(
        val min: Int = 0,
        val max: Int = 0,
        val selectedMin: Int = 0,
        val selectedMax: Int = 0,
        val range: Int = 0,
    ) : ProductsFilter()

    /**
     * Sort options of the filter screen, each wrapped in a Selectable. They are parceled as a
     * count followed by the items, with no null flag because the list is non-null.
     */
    data class Sort(
        val data: List<@JvmSuppressWildcards Selectable<Sorting>>,
    ) : ProductsFilter() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(data.size)
            for (i in data) {
                i.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Sort> {
            override fun createFromParcel(parcel: Parcel): Sort {
                val temp = mutableListOf<Selectable<Sorting>>()
                // The count is read once; for an empty list only 0 was written, and nothing
                // further is read.
                for (i in 0 until parcel.readInt()) {
                    temp.add(parcelableCreator<Selectable<Sorting>>().createFromParcel(parcel))
                }

                return Sort(temp)
            }

            override fun newArray(size: Int): Array<Sort?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same layout as Sort, but holds Selectable AdditionalFiltration items.
     */
    data class AdditionalFilter(
        val data: List<Selectable<AdditionalFiltration>>,
    ) : ProductsFilter() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(data.size)
            for (i in data) {
                i.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<AdditionalFilter> {
            override fun createFromParcel(parcel: Parcel): AdditionalFilter {
                val temp = mutableListOf<Selectable<AdditionalFiltration>>()
                for (i in 0 until parcel.readInt()) {
                    temp.add(parcelableCreator<Selectable<AdditionalFiltration>>().createFromParcel(parcel))
                }

                // Rebuilds the filter from the items in the order they were parceled.
                return AdditionalFilter(temp)
            }

            override fun newArray(size: Int): Array<AdditionalFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
