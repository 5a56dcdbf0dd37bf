/*
 * Holds typed references to a picker made of four RecyclerViews for day, month, year and time,
 * split between a date container and a time container. inflate adds the layout's views to the
 * caller's container and binds against that container, so getRoot returns the container passed in.
 * bind looks up all six children by id in a fixed order and returns a holder only when each one is
 * found. The RecyclerViews are exposed as found, and no adapter or layout manager is set here.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import java.util.Objects;

public final class ViewDrumDatePickerBinding implements ViewBinding {
  /**
   * No cast is applied, so any View passed to bind becomes the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat dateContainer;

  @NonNull
  public final RecyclerView rvDateDay;

  @NonNull
  public final RecyclerView rvDateMonth;

  @NonNull
  public final RecyclerView rvDateYear;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final LinearLayoutCompat timeContainer;

  private ViewDrumDatePickerBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat dateContainer, @NonNull RecyclerView rvDateDay,
      @NonNull RecyclerView rvDateMonth, @NonNull RecyclerView rvDateYear,
      @NonNull RecyclerView rvTime, @NonNull LinearLayoutCompat timeContainer) {
    this.rootView = rootView;
    this.dateContainer = dateContainer;
    this.rvDateDay = rvDateDay;
    this.rvDateMonth = rvDateMonth;
    this.rvDateYear = rvDateYear;
    this.rvTime = rvTime;
    this.timeContainer = timeContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDrumDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a message naming "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // Inflating with a non-null parent attaches the views at once, which bind relies on when it
    // searches under parent.
    inflater.inflate(R.layout.view_drum_date_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDrumDatePickerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this order: date_container, rvDateDay, rvDateMonth, rvDateYear, rvTime,
    // time_container. For example, if only rvTime is missing, the four before it are found, id is
    // R.id.rvTime at the break, and time_container is never searched.
    missingId: {
      id = R.id.date_container;
      LinearLayoutCompat dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.rvDateDay;
      RecyclerView rvDateDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDateDay == null) {
        break missingId;
      }

      id = R.id.rvDateMonth;
      RecyclerView rvDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvDateMonth == null) {
        break missingId;
      }

      id = R.id.rvDateYear;
      RecyclerView rvDateYear = ViewBindings.findChildViewById(rootView, id);
      if (rvDateYear == null) {
        break missingId;
      }

      id = R.id.rvTime;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.time_container;
      LinearLayoutCompat timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      // All six references are non-null here, matching the NonNull fields.
      return new ViewDrumDatePickerBinding(rootView, dateContainer, rvDateDay, rvDateMonth,
          rvDateYear, rvTime, timeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
