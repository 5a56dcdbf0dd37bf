/*
 * Binds the close icon, the image pager and the thumbnail list of the fragment_image_zoom layout
 * into one holder. inflate creates the layout and passes its root to bind, which looks up the
 * three children in order and throws on the first one absent. The fields are fixed at construction
 * and exposed directly to callers.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.metro.digital.leto.metro_android.R;

public final class FragmentImageZoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager2 pagerImages;

  @NonNull
  public final RecyclerView rvSmallImages;

  private FragmentImageZoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ViewPager2 pagerImages,
      @NonNull RecyclerView rvSmallImages) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pagerImages = pagerImages;
    this.rvSmallImages = rvSmallImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageZoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource ids in this layout use snake_case while the fields use camelCase, so renaming an
      // id in the layout means changing the R.id reference here as well.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pager_images;
      // The lookup result takes its type from the variable, so a view of another class under this
      // id fails with ClassCastException here instead of being caught by the null check.
      ViewPager2 pagerImages = ViewBindings.findChildViewById(rootView, id);
      if (pagerImages == null) {
        break missingId;
      }

      id = R.id.rv_small_images;
      RecyclerView rvSmallImages = ViewBindings.findChildViewById(rootView, id);
      if (rvSmallImages == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new FragmentImageZoomBinding((ConstraintLayout) rootView, ivClose, pagerImages,
          rvSmallImages);
    }
    // id still holds the failed lookup, for example R.id.rv_small_images when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
