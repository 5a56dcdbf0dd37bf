/*
 * Binds the holder_tag_category layout: a ConstraintLayout root with an image view and a tag name
 * text view. The root doubles as tagBackground, so bind casts it rather than searching. Inflation
 * through either overload ends in bind. bind checks the image first and the text second and throws
 * naming the first absent id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

@SuppressWarnings("UnusedDeclaration")
public final class HolderTagCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required view; bind refuses to build the binding without it.
   */
  @NonNull
  public final ImageView dotted;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout tagBackground;

  @NonNull
  public final AppCompatTextView tagName;

  private HolderTagCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dotted,
      @NonNull ConstraintLayout tagBackground, @NonNull AppCompatTextView tagName) {
    this.rootView = rootView;
    this.dotted = dotted;
    this.tagBackground = tagBackground;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTagCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTagCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by a manual addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.holder_tag_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTagCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Looked up before the root cast, so its absence is reported even for a root of the wrong
      // type.
      ImageView dotted = ViewBindings.findChildViewById(rootView, R.id.dotted);
      if (dotted == null) {
        id = R.id.dotted;
        break missingId;
      }

      // No lookup is done, and this throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout tagBackground = (ConstraintLayout) rootView;

      AppCompatTextView tagName = ViewBindings.findChildViewById(rootView, R.id.tagName);
      if (tagName == null) {
        // Reached only when dotted was present, so with both views absent the exception names
        // dotted.
        id = R.id.tagName;
        break missingId;
      }

      // The root was already cast once above, so this cast repeats one that succeeded.
      return new HolderTagCategoryBinding((ConstraintLayout) rootView, dotted, tagBackground,
          tagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
