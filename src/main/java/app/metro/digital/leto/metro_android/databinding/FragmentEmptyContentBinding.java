/*
 * Binds the empty content screen's EmptyContentView and MetroNavBar under a LinearLayout root.
 * inflate builds the tree and defers to bind, which finds both children by ID in a fixed order and
 * throws on the first one absent.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.customview.EmptyContentView;
import app.metro.ds.navbar.MetroNavBar;

/**
 * Typed handles to the views of fragment_empty_content (the empty content screen), whose root is a
 * LinearLayout.
 */
public final class FragmentEmptyContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyContentView emptyContentView;

  @NonNull
  public final MetroNavBar navBar;

  private FragmentEmptyContentBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyContentView emptyContentView, @NonNull MetroNavBar navBar) {
    this.rootView = rootView;
    this.emptyContentView = emptyContentView;
    this.navBar = navBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root the parent's layout params. The
    // add below happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyContentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still names the
    // missing view. Without a navBar, the message ends in the resource name of R.id.navBar.
    missingId: {
      id = R.id.emptyContentView;
      EmptyContentView emptyContentView = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentView == null) {
        break missingId;
      }

      id = R.id.navBar;
      MetroNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentEmptyContentBinding((LinearLayout) rootView, emptyContentView, navBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
