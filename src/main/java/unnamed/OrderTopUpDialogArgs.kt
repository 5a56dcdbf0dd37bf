/*
 * Holds the dialog's two navigation arguments and rebuilds them from a Bundle. When a key is
 * absent, it falls back to the same defaults as the constructor. Equality, hash and text form
 * cover both fields.
 */
package unnamed

import androidx.navigation.NavArgs
import android.os.Bundle

/**
 * Navigation arguments of OrderTopUpDialog.
 *
 * @property article Article passed to the dialog, or null.
 * @property basketAvailable Whether the basket is available; true by default.
 */
class OrderTopUpDialogArgs(
    val article: String? = null,
    val basketAvailable: Boolean = true
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderTopUpDialogArgs {
            bundle.setClassLoader(OrderTopUpDialogArgs::class.java.classLoader)
            // A key mapped to null also yields a null article, the same as a missing key.
            val __article = if (bundle.containsKey("article")) {
                bundle.getString("article")
            } else {
                null
            }
            // The fallback true matches the constructor default, so a bundle without the key
            // compares equal to a default-built instance.
            val __basketAvailable = if (bundle.containsKey("basket_available")) {
                bundle.getBoolean("basket_available")
            } else {
                true
            }
            return OrderTopUpDialogArgs(__article, __basketAvailable)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderTopUpDialogArgs) return false
        if (article != other.article) return false
        if (basketAvailable != other.basketAvailable) return false
        return true
    }

    override fun hashCode(): Int {
        // A null article hashes as 0 before the boolean is folded in.
        var result = article?.hashCode() ?: 0
        result = 31 * result + basketAvailable.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderTopUpDialogArgs(" +
            "article=$article, " +
            "basketAvailable=$basketAvailable" +
            ")"
    }
}
