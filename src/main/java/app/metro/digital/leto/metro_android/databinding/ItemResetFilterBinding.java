/*
 * Gives typed access to the item_reset_filter layout, whose root ConstraintLayout also serves as
 * the layoutItem field, beside a clear label and a count label. The inflate overloads build the
 * tree and pass it to bind. bind takes layoutItem from the root itself and looks up the two text
 * views by id, throwing with the name of the first one missing.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ItemResetFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final AppCompatTextView textClear;

  @NonNull
  public final AppCompatTextView textCount;

  private ItemResetFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutItem, @NonNull AppCompatTextView textClear,
      @NonNull AppCompatTextView textCount) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.textClear = textClear;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; it receives the view in the next step, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_reset_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResetFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Only the two text lookups can break out of this block; the root needs no missing-id check.
    missingId: {
      // The root is taken by cast rather than by lookup, so this step never triggers the
      // missing-view message; a root that is not a ConstraintLayout throws ClassCastException
      // here, before any lookup runs.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.textClear;
      AppCompatTextView textClear = ViewBindings.findChildViewById(rootView, id);
      if (textClear == null) {
        break missingId;
      }

      id = R.id.textCount;
      AppCompatTextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and as layoutItem.
      return new ItemResetFilterBinding((ConstraintLayout) rootView, layoutItem, textClear,
          textCount);
    }
    // id is set only by the text lookups, so the message can name only textClear or textCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
