/*
 * Wraps the item_doc_list layout, whose root is itself the only view, a text view, so the binding
 * holds one object under two names. Both inflate overloads end in bind, which checks for null and
 * casts, with no child lookup because the layout has no children to search.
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
public final class ItemDocListBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  /**
   * Same object that getRoot returns, because the layout's single text view is also its root.
   */
  public final AppCompatTextView docTextView;

  private ItemDocListBinding(AppCompatTextView rootView, AppCompatTextView docTextView) {
    this.rootView = rootView;
    this.docTextView = docTextView;
  }

  @Override
  public AppCompatTextView getRoot() {
    return this.rootView;
  }

  public static ItemDocListBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root's layout attributes are not turned into parent
    // LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ItemDocListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the inflated root rather than
    // the parent; attaching happens afterwards by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_doc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDocListBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException rather than a missing-view
    // error.
    AppCompatTextView docTextView = (AppCompatTextView) rootView;
    return new ItemDocListBinding((AppCompatTextView) rootView, docTextView);
  }
}
