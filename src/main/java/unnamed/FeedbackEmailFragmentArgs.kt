/*
 * Rebuilds the feedback email screen's navigation arguments from a Bundle. The only argument is an
 * optional FeedbackUnAuthRequestModel, which is null when absent.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel

import java.io.Serializable

/**
 * requestModel defaults to null, so the screen can be opened without any request data.
 */
data class FeedbackEmailFragmentArgs(
    val requestModel: FeedbackUnAuthRequestModel? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedbackEmailFragmentArgs {
            // The bundle's class loader is set before the read, so stored Parcelable or
            // Serializable values can be unmarshalled with this app's classes.
            bundle.classLoader = FeedbackEmailFragmentArgs::class.java.classLoader
            val __requestModel : FeedbackUnAuthRequestModel?
            if (bundle.containsKey("requestModel")) {
                // The model type must implement Parcelable or Serializable. Otherwise reading
                // throws UnsupportedOperationException, even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
                    __requestModel = bundle.get("requestModel") as FeedbackUnAuthRequestModel?
                } else {
                    throw UnsupportedOperationException(FeedbackUnAuthRequestModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is not an error and produces null.
                __requestModel = null
            }
            return FeedbackEmailFragmentArgs(__requestModel)
        }
    }
}
