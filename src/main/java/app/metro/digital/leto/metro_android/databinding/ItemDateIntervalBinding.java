/*
 * Wraps the item_date_interval layout in an object holding a ConstraintLayout root and one date
 * TextView. Either inflate method creates the tree and passes it to bind, which requires textDate
 * to be present.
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

public final class ItemDateIntervalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textDate;

  private ItemDateIntervalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textDate) {
    this.rootView = rootView;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view. A list adapter would normally use the three-argument form with its
    // parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateIntervalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textDate;
      // Throws ClassCastException instead of returning null if the view with this ID is not an
      // AppCompatTextView.
      AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      return new ItemDateIntervalBinding((ConstraintLayout) rootView, textDate);
    }
    // Reached only when textDate is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
