/*
 * Inflates view_list_stories_with_skeleton, or wraps a copy that is already inflated, and finds
 * the stories list and the skeleton view by ID beneath a FrameLayout root. inflate delegates to
 * bind, and the private constructor leaves bind as the sole way to build an instance. Each binding
 * therefore holds both views non-null.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.core.skeleton.SkeletonView;

import com.inappstory.sdk.stories.ui.list.StoriesList;

/**
 * Binding of view_list_stories_with_skeleton: the stories list and the skeleton over it.
 */
public final class ViewListStoriesWithSkeletonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StoriesList storiesList;

  @NonNull
  public final SkeletonView skeleton;

  private ViewListStoriesWithSkeletonBinding(@NonNull FrameLayout rootView,
      @NonNull StoriesList storiesList, @NonNull SkeletonView skeleton) {
    this.rootView = rootView;
    this.storiesList = storiesList;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListStoriesWithSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching takes layout params from it. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_list_stories_with_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListStoriesWithSkeletonBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a failed one it names that view. A missing
    // storiesList reports storiesList, while a found list with no skeleton reports skeleton.
    int id = R.id.storiesList;
    StoriesList storiesList = ViewBindings.findChildViewById(rootView, id);
    if (storiesList != null) {
      id = R.id.skeleton;
      SkeletonView skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton != null) {
        return new ViewListStoriesWithSkeletonBinding((FrameLayout) rootView, storiesList, skeleton);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
