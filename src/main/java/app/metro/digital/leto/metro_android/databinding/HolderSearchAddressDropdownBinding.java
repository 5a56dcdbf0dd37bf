/*
 * Wraps the holder_search_address_dropdown layout, a FrameLayout root with one AppCompatTextView
 * used as the title. inflate builds the tree and hands it to bind, which finds the text view by ID
 * and either returns a binding or throws naming the missing ID.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class HolderSearchAddressDropdownBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView titleDropdown;

  private HolderSearchAddressDropdownBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView titleDropdown) {
    this.rootView = rootView;
    this.titleDropdown = titleDropdown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSearchAddressDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSearchAddressDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; when attachToParent is true the parent must be non-null,
    // as addView is then called on it.
    View root = inflater.inflate(R.layout.holder_search_address_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSearchAddressDropdownBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.titleDropdown;
      // Only descendants of rootView are searched, so a root that is itself the text view would
      // not match and would be reported as missing.
      AppCompatTextView titleDropdown = ViewBindings.findChildViewById(rootView, id);
      if (titleDropdown == null) {
        break missingId;
      }

      // Reached only when titleDropdown was found; the cast needs the root to be a FrameLayout.
      return new HolderSearchAddressDropdownBinding((FrameLayout) rootView, titleDropdown);
    }
    // With a single lookup, id can only be R.id.titleDropdown at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
