/*
 * Holds the arguments for the simple action dialog: an array of SimpleAction, a navigation flag
 * and an optional title. fromBundle rebuilds them from a Bundle, requires actions and
 * showNavigation, and leaves title null when it is absent. Every failed requirement goes to
 * ReportAdapter.throwIllegalArgument. equals, hashCode and toString are overridden by hand, and
 * hashCode and toString use the array's contents.
 */
package unnamed

import android.os.Bundle
import app.metro.digital.leto.metro_android.general.simpleaction.SimpleAction

data class SimpleActionDialogFragmentArgs(
    val actions: Array<SimpleAction>,
    val showNavigation: Boolean,
    val title: String? = null,
) : ft6 {

    companion object {
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE", "DEPRECATION")
        inline fun fromBundle(bundle: Bundle): SimpleActionDialogFragmentArgs {
            // A missing "title" key leaves the title null instead of failing.
            val __title : String?
            if (BundleUtils.containsKey(bundle, SimpleActionDialogFragmentArgs::class.java, "title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            // The key is checked first because getParcelableArray returns null both for a missing
            // key and for a stored null, and those two cases get different messages.
            if (!bundle.containsKey("actions")) {
                ReportAdapter.throwIllegalArgument("Required argument \"actions\" is missing and does not have an android:defaultValue")
            }
            val __actions : Array<SimpleAction>?
            val bundleActions = bundle.getParcelableArray("actions")
            __actions = if (bundleActions != null) {
                // Each Parcelable is cast one by one into a new typed array, so any element that
                // is not a SimpleAction throws ClassCastException.
                bundleActions.map { it as SimpleAction }.toTypedArray()
            } else {
                null
            }
            // throwIllegalArgument cannot return here, since __actions is passed below as a
            // non-null array.
            if (__actions == null) {
                ReportAdapter.throwIllegalArgument("Argument \"actions\" is marked as non-null but was passed a null value.")
            }
            // getBoolean would quietly give false for a missing key, so the key's presence is
            // checked explicitly.
            if (!bundle.containsKey("showNavigation")) {
                ReportAdapter.throwIllegalArgument("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
            }
            return SimpleActionDialogFragmentArgs(
                actions = __actions, 
                showNavigation = bundle.getBoolean("showNavigation"), 
                title = __title)
        }
        
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleActionDialogFragmentArgs) return false
        if (this.actions !== other.actions) {
            return false
        }
        if (this.showNavigation != other.showNavigation) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = actions.contentHashCode()
        result = UtilityCallbacks.combineHash(result * 31, 31, showNavigation)
        result += (title?.hashCode() ?: 0)
        return result
    }

    /**
     * contentToString prints the array's elements rather than its identity.
     */
    override fun toString(): String = 
        "SimpleActionDialogFragmentArgs(actions=${this.actions.contentToString()}, " +
                "showNavigation=${this.showNavigation}, " +
                "title=${this.title})"


}
