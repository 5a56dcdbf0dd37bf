/*
 * Inflates or binds the fragment_bottom layout and keeps typed references to its content frame,
 * shadow view and CoordinatorLayout root. Both inflate overloads finish in bind. bind looks up
 * each required child by ID and throws a NullPointerException naming the first one absent, so a
 * returned binding never holds a null view.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentBottomBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout vContent;

  @NonNull
  public final CoordinatorLayout vRoot;

  @NonNull
  public final View vShadow;

  private FragmentBottomBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout vContent,
      @NonNull CoordinatorLayout vRoot, @NonNull View vShadow) {
    this.rootView = rootView;
    this.vContent = vContent;
    this.vRoot = vRoot;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root rather than the parent; the
    // parent still supplies layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.vContent;
      FrameLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // vRoot needs no lookup because it is the root itself; a root of another type fails this
      // cast with ClassCastException instead of the missing-ID error.
      CoordinatorLayout vRoot = (CoordinatorLayout) rootView;

      id = R.id.vShadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      return new FragmentBottomBinding((CoordinatorLayout) rootView, vContent, vRoot, vShadow);
    }
    // Reached only by a break, with id still set to the failed lookup; a layout lacking vShadow
    // gives a message ending in id/vShadow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
