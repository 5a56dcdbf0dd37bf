/*
 * Navigation arguments for the reviews image viewer. They hold one required params value, stored
 * in a Bundle under the key "params". Equality, hash and string form all come from that value.
 * fromBundle and toBundle round-trip provided the params type is Parcelable or Serializable.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.product_reviews.ui.images_viewer.ReviewsImagesViewerParams;

import java.io.Serializable;

public final class ReviewsImagesViewerFragmentArgs implements NavArgs {
    public final ReviewsImagesViewerParams params;

    public ReviewsImagesViewerFragmentArgs(ReviewsImagesViewerParams reviewsImagesViewerParams) {
        this.params = reviewsImagesViewerParams;
    }

    public static final ReviewsImagesViewerFragmentArgs fromBundle(Bundle bundle) {
        ReviewsImagesViewerParams reviewsImagesViewerParams;
        // The class loader is set before reading so the bundle can rebuild the params object from
        // this class's loader.
        bundle.setClassLoader(ReviewsImagesViewerFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("params")) {
            throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
        }
        // Fails with a clear message when the params type can be stored neither way. The check is
        // on a fixed type, so every call gives the same outcome.
        if (!Parcelable.class.isAssignableFrom(ReviewsImagesViewerParams.class) && !Serializable.class.isAssignableFrom(ReviewsImagesViewerParams.class)) {
            throw new UnsupportedOperationException(ReviewsImagesViewerParams.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        reviewsImagesViewerParams = (ReviewsImagesViewerParams) bundle.get("params");
        if (reviewsImagesViewerParams == null) {
            throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
        }
        return new ReviewsImagesViewerFragmentArgs(reviewsImagesViewerParams);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is chosen first when the type is both Parcelable and Serializable.
        if (Parcelable.class.isAssignableFrom(ReviewsImagesViewerParams.class)) {
            bundle.putParcelable("params", this.params);
        } else if (Serializable.class.isAssignableFrom(ReviewsImagesViewerParams.class)) {
            bundle.putSerializable("params", (Serializable) (Object) this.params);
        } else {
            throw new UnsupportedOperationException(ReviewsImagesViewerParams.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewsImagesViewerFragmentArgs)) {
            return false;
        }
        // Relies on params being non-null, which fromBundle guarantees.
        return this.params.equals(((ReviewsImagesViewerFragmentArgs) obj).params);
    }

    @Override
    public final int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "ReviewsImagesViewerFragmentArgs(params=" + this.params + ")";
    }
}
