/*
 * Rebuilds the promo code arguments from a Bundle. fromBundle returns an instance only when the
 * promoCode key is present; otherwise it reports the error and returns null.
 */
package unnamed

import android.os.Bundle

data class PromoCodeInputBottomSheetDialogFragmentArgs(
    val promoCode: String?
) : ft6 {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromoCodeInputBottomSheetDialogFragmentArgs? {
            if (BundleArgs.hasArgument(bundle, PromoCodeInputBottomSheetDialogFragmentArgs::class.java, "promoCode")) {
                // getString can still return null when the key is present with a null value, and
                // the nullable field accepts that.
                val promoCode = bundle.getString("promoCode")
                return PromoCodeInputBottomSheetDialogFragmentArgs(promoCode)
            }
            ArgumentErrors.report("Required argument \"promoCode\" is missing and does not have an android:defaultValue")
            return null
        }
    }
}
