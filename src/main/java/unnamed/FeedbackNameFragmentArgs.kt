/*
 * Navigation arguments for a fragment, holding an optional FeedbackUnAuthRequestModel. The
 * constructor builds them directly, or fromBundle rebuilds them from a Bundle, returning null for
 * the model when the key is absent.
 */
package unnamed

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import java.io.Serializable

data class FeedbackNameFragmentArgs(
    val requestModel: FeedbackUnAuthRequestModel? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedbackNameFragmentArgs {
            // The class loader must be set before reading, so the Bundle can rebuild Parcelable or
            // Serializable contents with this class's loader.
            bundle.setClassLoader(FeedbackNameFragmentArgs::class.java.classLoader)
            val __requestModel : FeedbackUnAuthRequestModel?
            if (bundle.containsKey("requestModel")) {
                // The test checks the model class, not the stored value, so every call takes the
                // same branch. A model that is neither Parcelable nor Serializable throws even
                // when the stored value is null.
                if (Parcelable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)
                ) {
                    __requestModel = bundle.get("requestModel") as FeedbackUnAuthRequestModel?
                } else {
                    throw UnsupportedOperationException(FeedbackUnAuthRequestModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key gives null, the same as the constructor default.
                __requestModel = null
            }
            return FeedbackNameFragmentArgs(__requestModel
            )
        }
    }
}
