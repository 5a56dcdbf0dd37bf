/*
 * Binds the item_drum_value layout, a single text view that is both root and the one named field.
 * A caller either inflates through one of the two inflate overloads, which both pass the fresh
 * root to bind, or calls bind directly on a view it already has.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.R;

/**
 * Provides a direct reference to each view within a layout.
 */
public final class ItemDrumValueBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  /**
   * Points at the root itself; no separate child exists in this layout.
   */
  public final AppCompatTextView drumValueTitle;

  private ItemDrumValueBinding(AppCompatTextView rootView, AppCompatTextView drumValueTitle) {
    this.rootView = rootView;
    this.drumValueTitle = drumValueTitle;
  }

  @Override
  public AppCompatTextView getRoot() {
    return this.rootView;
  }

  public static ItemDrumValueBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must add the returned root to a
    // container later.
    return inflate(inflater, null, false);
  }

  public static ItemDrumValueBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
    // Passing false here even when attaching keeps the returned view equal to the layout root,
    // which bind then casts.
    View root = inflater.inflate(R.layout.item_drum_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDrumValueBinding bind(View rootView) {
    // Null is rejected with a message naming the parameter, before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView drumValueTitle = (AppCompatTextView) rootView;
    return new ItemDrumValueBinding((AppCompatTextView) rootView, drumValueTitle);
  }
}
