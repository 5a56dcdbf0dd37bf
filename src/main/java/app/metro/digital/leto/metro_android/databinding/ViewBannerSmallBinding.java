/*
 * Binds the view_banner_small layout into an existing parent, which becomes the root. inflate
 * attaches the layout's views to that parent, and then bind finds two image views and two text
 * views by ID. A returned binding holds all four. Otherwise bind throws, naming the first missing
 * ID in the order main image, arrow image, description, title.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import java.util.Objects;

public final class ViewBannerSmallBinding implements ViewBinding {
  /**
   * The container given to inflate, or any view passed to bind; it is stored without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageAction;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final AppCompatTextView textDescriptionAction;

  @NonNull
  public final AppCompatTextView textTitleAction;

  private ViewBannerSmallBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageAction, @NonNull AppCompatImageView imageArrow,
      @NonNull AppCompatTextView textDescriptionAction,
      @NonNull AppCompatTextView textTitleAction) {
    this.rootView = rootView;
    this.imageAction = imageAction;
    this.imageArrow = imageArrow;
    this.textDescriptionAction = textDescriptionAction;
    this.textTitleAction = textTitleAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" instead of later inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to a non-null parent, so the views to bind now
    // live under parent.
    inflater.inflate(R.layout.view_banner_small, parent);
    // parent is bound rather than the inflater's result, matching where the views were just added.
    return bind(parent);
  }

  @NonNull
  public static ViewBannerSmallBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each ID is recorded before its lookup, so a break leaves id naming the view that returned
    // null.
    missingId: {
      id = R.id.imageAction;
      AppCompatImageView imageAction = ViewBindings.findChildViewById(rootView, id);
      if (imageAction == null) {
        break missingId;
      }

      id = R.id.imageArrow;
      AppCompatImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.textDescriptionAction;
      AppCompatTextView textDescriptionAction = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionAction == null) {
        break missingId;
      }

      id = R.id.textTitleAction;
      AppCompatTextView textTitleAction = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAction == null) {
        break missingId;
      }

      return new ViewBannerSmallBinding(rootView, imageAction, imageArrow, textDescriptionAction,
          textTitleAction);
    }
    // Reached only through a break; the resource name turns the numeric id into a readable one for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
