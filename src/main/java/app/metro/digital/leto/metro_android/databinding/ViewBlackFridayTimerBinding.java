/*
 * Holds references to the parts of a four-unit timer inside a ConstraintLayout root: day, hour,
 * minute and second LinearLayouts, and a CountDownDigit view for each unit. Both inflate overloads
 * inflate a new root from the layout, optionally add it to a parent, and then pass it to bind.
 * bind looks up all four layouts first and then the four digit views, in day-to-second order
 * within each group, and throws naming the first one it cannot find. The result exposes every
 * piece as a final non-null field, and getRoot returns the root as a ConstraintLayout.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.customview.black_friday.CountDownDigit;

public final class ViewBlackFridayTimerBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so callers can use constraint-specific API on the root without
   * casting; bind enforces the type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutTimerDay;

  @NonNull
  public final LinearLayout layoutTimerHour;

  @NonNull
  public final LinearLayout layoutTimerMinute;

  @NonNull
  public final LinearLayout layoutTimerSecond;

  @NonNull
  public final CountDownDigit textTimerDay;

  @NonNull
  public final CountDownDigit textTimerHour;

  @NonNull
  public final CountDownDigit textTimerMinute;

  @NonNull
  public final CountDownDigit textTimerSecond;

  private ViewBlackFridayTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutTimerDay, @NonNull LinearLayout layoutTimerHour,
      @NonNull LinearLayout layoutTimerMinute, @NonNull LinearLayout layoutTimerSecond,
      @NonNull CountDownDigit textTimerDay, @NonNull CountDownDigit textTimerHour,
      @NonNull CountDownDigit textTimerMinute, @NonNull CountDownDigit textTimerSecond) {
    this.rootView = rootView;
    this.layoutTimerDay = layoutTimerDay;
    this.layoutTimerHour = layoutTimerHour;
    this.layoutTimerMinute = layoutTimerMinute;
    this.layoutTimerSecond = layoutTimerSecond;
    this.textTimerDay = textTimerDay;
    this.textTimerHour = textTimerHour;
    this.textTimerMinute = textTimerMinute;
    this.textTimerSecond = textTimerSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlackFridayTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and attachToParent false, so the returned root is detached and has
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlackFridayTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; passing false keeps the inflater from
    // adding the view itself.
    View root = inflater.inflate(R.layout.view_black_friday_timer, parent, false);
    // With attachToParent true and a null parent, the addView call below throws
    // NullPointerException, so the caller must pass a parent whenever it asks for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlackFridayTimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order, and the first null exits the block with id still set, so
    // only one missing id is ever reported.
    missingId: {
      id = R.id.layoutTimerDay;
      LinearLayout layoutTimerDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimerDay == null) {
        break missingId;
      }

      id = R.id.layoutTimerHour;
      LinearLayout layoutTimerHour = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimerHour == null) {
        break missingId;
      }

      id = R.id.layoutTimerMinute;
      LinearLayout layoutTimerMinute = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimerMinute == null) {
        break missingId;
      }

      id = R.id.layoutTimerSecond;
      LinearLayout layoutTimerSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimerSecond == null) {
        break missingId;
      }

      // The digit views are looked up only after all four layouts were found, so a layout with a
      // missing layout and a missing digit reports the layout's id.
      id = R.id.textTimerDay;
      CountDownDigit textTimerDay = ViewBindings.findChildViewById(rootView, id);
      if (textTimerDay == null) {
        break missingId;
      }

      id = R.id.textTimerHour;
      CountDownDigit textTimerHour = ViewBindings.findChildViewById(rootView, id);
      if (textTimerHour == null) {
        break missingId;
      }

      id = R.id.textTimerMinute;
      CountDownDigit textTimerMinute = ViewBindings.findChildViewById(rootView, id);
      if (textTimerMinute == null) {
        break missingId;
      }

      id = R.id.textTimerSecond;
      CountDownDigit textTimerSecond = ViewBindings.findChildViewById(rootView, id);
      if (textTimerSecond == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though all eight children were found.
      return new ViewBlackFridayTimerBinding((ConstraintLayout) rootView, layoutTimerDay,
          layoutTimerHour, layoutTimerMinute, layoutTimerSecond, textTimerDay, textTimerHour,
          textTimerMinute, textTimerSecond);
    }
    // Resolves the id left by the failed lookup to its resource name, so the message says which
    // timer part is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
