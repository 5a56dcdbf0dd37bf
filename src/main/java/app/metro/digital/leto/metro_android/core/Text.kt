/*
 * Holds screen text as data: a literal, a string resource or a plurals resource, with optional
 * format arguments. It becomes a String only once resources are available. The Context overload
 * just passes on the context's resources. Parcelize generates the parceling for each case, and
 * format arguments marked RawValue go through the Parcel's generic value writing.
 */
package app.metro.digital.leto.metro_android.core

import android.content.Context
import android.content.res.Resources
import android.os.Parcelable
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** A text for the screen that is resolved against the resources only when it is shown. */
sealed class Text : Parcelable {

    fun getAsString(context: Context): String = getAsString(context.resources)

    abstract fun getAsString(resources: Resources): String

    @Parcelize
    object Empty : Text() {
        override fun getAsString(resources: Resources): String = ""
    }

    @Parcelize
    data class StringText(val text: String) : Text() {
        override fun getAsString(resources: Resources): String = text
    }

    @Parcelize
    data class StringResourceText @JvmOverloads constructor(
        @StringRes val resId: Int,
        val formatArgs: @RawValue List<Any?>? = null,
    ) : Text() {
        /**
         * Without arguments the resource is returned unformatted. Otherwise the arguments are
         * spread as varargs into the resource's format.
         */
        override fun getAsString(resources: Resources): String =
            if (formatArgs.isNullOrEmpty()) resources.getString(resId)
            else resources.getString(resId, *formatArgs.toTypedArray())
    }

    @Parcelize
    data class QuantityPluralsText @JvmOverloads constructor(
        @PluralsRes val resId: Int,
        val quantity: Int,
        val formatArgs: @RawValue List<Any?>? = null,
    ) : Text() {
        /**
         * quantity only selects the plural form. It appears in the text only if it is also passed
         * among formatArgs.
         */
        override fun getAsString(resources: Resources): String =
            if (formatArgs.isNullOrEmpty()) resources.getQuantityString(resId, quantity)
            else resources.getQuantityString(resId, quantity, *formatArgs.toTypedArray())
    }
}
