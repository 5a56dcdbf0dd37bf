/*
 * Binds the item_filter_value layout, a ConstraintLayout root holding a check box and a value text
 * view. bind first finds the check box, then reuses the root as layoutItem, then finds the text
 * view; if either lookup fails it throws a NullPointerException naming that id. The inflate
 * overloads inflate the layout and pass its root to bind.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * Provides a direct reference to each view within a layout.
 */
public final class ItemFilterValueBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CheckBox checkboxView;

  /**
   * The root itself, exposed under a second name, not found by id.
   */
  public final ConstraintLayout layoutItem;

  public final AppCompatTextView valueName;

  private ItemFilterValueBinding(ConstraintLayout rootView, CheckBox checkboxView,
                                 ConstraintLayout layoutItem, AppCompatTextView valueName) {
    this.rootView = rootView;
    this.checkboxView = checkboxView;
    this.layoutItem = layoutItem;
    this.valueName = valueName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static ItemFilterValueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFilterValueBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
    // The inflater never attaches, so bind gets the item root; adding it to the parent afterwards
    // needs the parent to be non-null.
    View root = inflater.inflate(R.layout.item_filter_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFilterValueBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.checkboxView;
      // Searches the root's children only; a view with this id of another class throws
      // ClassCastException here.
      CheckBox checkboxView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxView == null) {
        break missingId;
      }

      // No lookup and no null check; if valueName is then missing, id has already moved on so the
      // message names valueName, not this view.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.valueName;
      AppCompatTextView valueName = ViewBindings.findChildViewById(rootView, id);
      if (valueName == null) {
        break missingId;
      }

      return new ItemFilterValueBinding((ConstraintLayout) rootView, checkboxView, layoutItem, valueName);
    }
    // id here is either R.id.checkboxView or R.id.valueName, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
