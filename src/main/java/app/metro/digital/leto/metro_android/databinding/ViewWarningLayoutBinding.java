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

/**
 * This class can be used to access views in the layout.
 * <br>
 * Access to a view that is defined inside the <merge> tag requires associating this ViewGroup
 * with this class.
 * This can be achieved by calling ViewWarningLayoutBinding.inflate(LayoutInflater, ViewGroup).
 * <br>
 * To access look up particular views by their id, use the properties below.
 */
public final class ViewWarningLayoutBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or any view given to bind. This layout's children are
   * attached straight into it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageWarning;

  @NonNull
  public final AppCompatTextView textWarning;

  private ViewWarningLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageWarning, @NonNull AppCompatTextView textWarning) {
    this.rootView = rootView;
    this.imageWarning = imageWarning;
    this.textWarning = textWarning;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time. A null parent is rejected here by name,
    // since this layout's children need a parent to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children go directly into parent. The inflater's return value is unused, and parent is
    // bound as the root.
    inflater.inflate(R.layout.view_warning_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewWarningLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // On a break, id holds the failed lookup. imageWarning is checked before textWarning, so it is
    // reported first if both are missing.
    missingId: {
      id = R.id.imageWarning;
      // The typed local casts the view. A view of another class under this id throws
      // ClassCastException, not the missing-view error.
      AppCompatImageView imageWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageWarning == null) {
        break missingId;
      }

      id = R.id.textWarning;
      AppCompatTextView textWarning = ViewBindings.findChildViewById(rootView, id);
      if (textWarning == null) {
        break missingId;
      }

      return new ViewWarningLayoutBinding(rootView, imageWarning, textWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
