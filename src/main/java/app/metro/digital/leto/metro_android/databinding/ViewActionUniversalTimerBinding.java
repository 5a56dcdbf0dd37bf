/*
 * Binds the view_action_universal_timer layout, whose top element is a ConstraintLayout that
 * serves as the binding root. The layout can be inflated on its own or into a parent, and both
 * inflate methods end in bind. bind finds ten child views by ID: four guidelines plus a text and a
 * title view for each of day, hour and minute. It holds the same timer fields as the action-timer
 * binding except textView4, and it owns its root instead of adopting the caller's container.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ViewActionUniversalTimerBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, so callers can use ConstraintLayout
   * methods without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineMastercardTimer1;

  @NonNull
  public final Guideline guidelineMastercardTimer2;

  @NonNull
  public final Guideline guidelineMastercardTimer3;

  @NonNull
  public final Guideline guidelineMastercardTimer4;

  @NonNull
  public final TextView timerDayText;

  @NonNull
  public final TextView timerDayTitle;

  @NonNull
  public final TextView timerHourText;

  @NonNull
  public final TextView timerHourTitle;

  @NonNull
  public final TextView timerMinuteText;

  @NonNull
  public final TextView timerMinuteTitle;

  private ViewActionUniversalTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineMastercardTimer1, @NonNull Guideline guidelineMastercardTimer2,
      @NonNull Guideline guidelineMastercardTimer3, @NonNull Guideline guidelineMastercardTimer4,
      @NonNull TextView timerDayText, @NonNull TextView timerDayTitle,
      @NonNull TextView timerHourText, @NonNull TextView timerHourTitle,
      @NonNull TextView timerMinuteText, @NonNull TextView timerMinuteTitle) {
    this.rootView = rootView;
    this.guidelineMastercardTimer1 = guidelineMastercardTimer1;
    this.guidelineMastercardTimer2 = guidelineMastercardTimer2;
    this.guidelineMastercardTimer3 = guidelineMastercardTimer3;
    this.guidelineMastercardTimer4 = guidelineMastercardTimer4;
    this.timerDayText = timerDayText;
    this.timerDayTitle = timerDayTitle;
    this.timerHourText = timerHourText;
    this.timerHourTitle = timerHourTitle;
    this.timerMinuteText = timerMinuteText;
    this.timerMinuteTitle = timerMinuteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionUniversalTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with a null parent, the root has no container layout parameters
    // until something adds it to a view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionUniversalTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below; giving parent here only lets the inflater create
    // layout parameters that match it.
    View root = inflater.inflate(R.layout.view_action_universal_timer, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionUniversalTimerBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first missing view. id then holds that view's ID, and none of the views
    // found so far are kept.
    missingId: {
      id = R.id.guidelineMastercardTimer1;
      Guideline guidelineMastercardTimer1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMastercardTimer1 == null) {
        break missingId;
      }

      id = R.id.guidelineMastercardTimer2;
      Guideline guidelineMastercardTimer2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMastercardTimer2 == null) {
        break missingId;
      }

      id = R.id.guidelineMastercardTimer3;
      Guideline guidelineMastercardTimer3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMastercardTimer3 == null) {
        break missingId;
      }

      id = R.id.guidelineMastercardTimer4;
      Guideline guidelineMastercardTimer4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMastercardTimer4 == null) {
        break missingId;
      }

      id = R.id.timerDayText;
      TextView timerDayText = ViewBindings.findChildViewById(rootView, id);
      if (timerDayText == null) {
        break missingId;
      }

      id = R.id.timerDayTitle;
      TextView timerDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (timerDayTitle == null) {
        break missingId;
      }

      id = R.id.timerHourText;
      TextView timerHourText = ViewBindings.findChildViewById(rootView, id);
      if (timerHourText == null) {
        break missingId;
      }

      id = R.id.timerHourTitle;
      TextView timerHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (timerHourTitle == null) {
        break missingId;
      }

      id = R.id.timerMinuteText;
      TextView timerMinuteText = ViewBindings.findChildViewById(rootView, id);
      if (timerMinuteText == null) {
        break missingId;
      }

      id = R.id.timerMinuteTitle;
      TextView timerMinuteTitle = ViewBindings.findChildViewById(rootView, id);
      if (timerMinuteTitle == null) {
        break missingId;
      }

      // The cast expects rootView to be a ConstraintLayout; binding a tree with another root type
      // fails with a ClassCastException even after all ten lookups have succeeded.
      return new ViewActionUniversalTimerBinding((ConstraintLayout) rootView,
          guidelineMastercardTimer1, guidelineMastercardTimer2, guidelineMastercardTimer3,
          guidelineMastercardTimer4, timerDayText, timerDayTitle, timerHourText, timerHourTitle,
          timerMinuteText, timerMinuteTitle);
    }
    // Reached only through a break; the ID is turned into its resource name so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
