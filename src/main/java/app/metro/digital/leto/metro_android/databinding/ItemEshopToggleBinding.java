/*
 * Binds the item_eshop_toggle layout, a ConstraintLayout root holding a SwitchButton and a text
 * view. bind treats the root itself as itemLayout, then finds the switch and the text in that
 * order, and throws a NullPointerException naming the first id it cannot find. Both inflate
 * overloads produce the root and hand it to bind.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.suke.widget.SwitchButton;

/**
 * Provides a direct reference to each view within a layout.
 */
public final class ItemEshopToggleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view; it is not looked up by id.
   */
  public final ConstraintLayout itemLayout;

  public final SwitchButton switchButton;

  public final AppCompatTextView text;

  private ItemEshopToggleBinding(ConstraintLayout rootView, ConstraintLayout itemLayout,
                                 SwitchButton switchButton, AppCompatTextView text) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.switchButton = switchButton;
    this.text = text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static ItemEshopToggleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEshopToggleBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_eshop_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEshopToggleBinding bind(View rootView) {
    int id;
    missingId: {
      // The root doubles as itemLayout, so no search is done and this cast can fail only with
      // ClassCastException.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.switchButton;
      // The result type is inferred from the variable, so a view with this id of another class
      // fails with ClassCastException instead of returning null.
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemEshopToggleBinding((ConstraintLayout) rootView, itemLayout, switchButton, text);
    }
    // Reached only by a break, so id holds the lookup that failed, here either switchButton or
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
