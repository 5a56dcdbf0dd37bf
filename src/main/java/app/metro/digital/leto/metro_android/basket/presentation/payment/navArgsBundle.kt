/*
 * Returns the fragment's arguments Bundle, throwing IllegalStateException when none were set.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment

import android.os.Bundle

import androidx.fragment.app.Fragment

internal fun Fragment.navArgsBundle(): Bundle {
    return arguments ?: throw IllegalStateException("Fragment $this has null arguments")
}
