package app.metro.digital.leto.metro_android.core

import android.content.Context
import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/** A text for the screen that is resolved against the resources only when it is shown. */
sealed class Text {

    fun getAsString(context: Context): String = getAsString(context.resources)

    abstract fun getAsString(resources: Resources): String

    object Empty : Text() {
        override fun getAsString(resources: Resources): String = ""
    }

    data class StringText(val text: String) : Text() {
        override fun getAsString(resources: Resources): String = text
    }

    data class StringResourceText @JvmOverloads constructor(
        @StringRes val resId: Int,
        val formatArgs: List<Any?>? = null,
    ) : Text() {
        override fun getAsString(resources: Resources): String =
            if (formatArgs.isNullOrEmpty()) resources.getString(resId)
            else resources.getString(resId, *formatArgs.toTypedArray())
    }

    data class QuantityPluralsText @JvmOverloads constructor(
        @PluralsRes val resId: Int,
        val quantity: Int,
        val formatArgs: List<Any?>? = null,
    ) : Text() {
        override fun getAsString(resources: Resources): String =
            if (formatArgs.isNullOrEmpty()) resources.getQuantityString(resId, quantity)
            else resources.getQuantityString(resId, quantity, *formatArgs.toTypedArray())
    }
}
