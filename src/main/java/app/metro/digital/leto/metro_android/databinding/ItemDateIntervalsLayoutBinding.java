/*
 * Wraps the item_date_intervals_layout layout in an object holding a button, a WarningContainer, a
 * divider, two RecyclerViews and two labels. bind resolves these seven children in field order and
 * stops at the first missing one. An instance is therefore built only when all seven are present.
 * Callers get two separate lists here (listData and listTimeIntervals), each needing its own
 * adapter.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.customview.WarningContainer;

public final class ItemDateIntervalsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAllTimeIntervals;

  /**
   * An app-specific view type. The view under this ID must be a WarningContainer or one of its
   * subclasses.
   */
  @NonNull
  public final WarningContainer containerWarning;

  /**
   * Typed as plain View, so any widget under the divider ID passes the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * listData and listTimeIntervals are two distinct RecyclerView instances found under different
   * IDs.
   */
  @NonNull
  public final RecyclerView listData;

  @NonNull
  public final RecyclerView listTimeIntervals;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textTime;

  private ItemDateIntervalsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAllTimeIntervals, @NonNull WarningContainer containerWarning,
      @NonNull View divider, @NonNull RecyclerView listData, @NonNull RecyclerView listTimeIntervals,
      @NonNull AppCompatTextView textDate, @NonNull AppCompatTextView textTime) {
    this.rootView = rootView;
    this.btnAllTimeIntervals = btnAllTimeIntervals;
    this.containerWarning = containerWarning;
    this.divider = divider;
    this.listData = listData;
    this.listTimeIntervals = listTimeIntervals;
    this.textDate = textDate;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateIntervalsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateIntervalsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the inflated ConstraintLayout even when a
    // parent is supplied.
    View root = inflater.inflate(R.layout.item_date_intervals_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateIntervalsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With seven sequential checks, only the first missing ID is reported. A layout missing both
    // divider and textTime names divider, and textTime is not looked up.
    missingId: {
      id = R.id.btnAllTimeIntervals;
      AppCompatButton btnAllTimeIntervals = ViewBindings.findChildViewById(rootView, id);
      if (btnAllTimeIntervals == null) {
        break missingId;
      }

      id = R.id.containerWarning;
      // Fails with ClassCastException, not the missing-view error, if the layout declares this ID
      // on a view that is not a WarningContainer.
      WarningContainer containerWarning = ViewBindings.findChildViewById(rootView, id);
      if (containerWarning == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.listData;
      RecyclerView listData = ViewBindings.findChildViewById(rootView, id);
      if (listData == null) {
        break missingId;
      }

      id = R.id.listTimeIntervals;
      RecyclerView listTimeIntervals = ViewBindings.findChildViewById(rootView, id);
      if (listTimeIntervals == null) {
        break missingId;
      }

      id = R.id.textDate;
      AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textTime;
      // Checked last, so a message naming textTime means the other six views were all found.
      AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. The arguments follow the
      // constructor's parameter order.
      return new ItemDateIntervalsLayoutBinding((ConstraintLayout) rootView, btnAllTimeIntervals,
          containerWarning, divider, listData, listTimeIntervals, textDate, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
