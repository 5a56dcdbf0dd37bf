/*
 * Holds the nullable comment argument for the delivery comment sheet and reads it from a Bundle.
 */
package unnamed

import android.os.Bundle

data class DeliveryCommentInputBottomSheetDialogFragmentArgs(
    val comment: String?,
) : ft6 {

    @Suppress("unused")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliveryCommentInputBottomSheetDialogFragmentArgs? {
            // Only the key's presence is checked, so a key stored with a null string still yields
            // args whose comment is null.
            if (BundleArgsHelper.hasArgument(bundle, DeliveryCommentInputBottomSheetDialogFragmentArgs::class.java, "comment")) {
                val comment = bundle.getString("comment")
                return DeliveryCommentInputBottomSheetDialogFragmentArgs(comment = comment)
            }
            Preconditions.fail("Required argument \"comment\" is missing and does not have an android:defaultValue")
            return null
        }
    }
}
