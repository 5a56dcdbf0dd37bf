/*
 * Casts each of the three app fragment base types to SavedStateRegistryOwner; the cast throws
 * ClassCastException if the instance isn't one.
 */
package app.metro.digital.leto.metro_android.core.fragment

import androidx.savedstate.SavedStateRegistryOwner

fun AppFragment.asSavedStateRegistryOwner() = this as SavedStateRegistryOwner

fun AppDialogFragment.asSavedStateRegistryOwner() = this as SavedStateRegistryOwner

fun AppBottomSheetDialogFragment.asSavedStateRegistryOwner() = this as SavedStateRegistryOwner
