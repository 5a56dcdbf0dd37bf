/*
 * Binds a view_action_timer layout that is inflated straight into a caller-supplied parent, which
 * then becomes the binding root. bind collects eleven child views by ID, four guidelines and seven
 * text views, and keeps them in final fields. There is no parentless inflate, because this
 * layout's views exist only after they have been added to an existing container. bind either
 * returns all eleven views or throws, naming the first one it did not find.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import java.util.Objects;

public final class ViewActionTimerBinding implements ViewBinding {
  /**
   * Kept as a plain View because inflate binds the caller's parent, which may be any ViewGroup,
   * rather than a top element of the layout's own type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guidelineMastercardTimer1;

  @NonNull
  public final Guideline guidelineMastercardTimer2;

  @NonNull
  public final Guideline guidelineMastercardTimer3;

  @NonNull
  public final Guideline guidelineMastercardTimer4;

  @NonNull
  public final TextView textView4;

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

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private ViewActionTimerBinding(@NonNull View rootView,
      @NonNull Guideline guidelineMastercardTimer1, @NonNull Guideline guidelineMastercardTimer2,
      @NonNull Guideline guidelineMastercardTimer3, @NonNull Guideline guidelineMastercardTimer4,
      @NonNull TextView textView4, @NonNull TextView timerDayText, @NonNull TextView timerDayTitle,
      @NonNull TextView timerHourText, @NonNull TextView timerHourTitle,
      @NonNull TextView timerMinuteText, @NonNull TextView timerMinuteTitle) {
    this.rootView = rootView;
    this.guidelineMastercardTimer1 = guidelineMastercardTimer1;
    this.guidelineMastercardTimer2 = guidelineMastercardTimer2;
    this.guidelineMastercardTimer3 = guidelineMastercardTimer3;
    this.guidelineMastercardTimer4 = guidelineMastercardTimer4;
    this.textView4 = textView4;
    this.timerDayText = timerDayText;
    this.timerDayTitle = timerDayTitle;
    this.timerHourText = timerHourText;
    this.timerHourTitle = timerHourTitle;
    this.timerMinuteText = timerMinuteText;
    this.timerMinuteTitle = timerMinuteTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionTimerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front so a null parent fails with a NullPointerException whose message is
    // "parent", before the inflater is used.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to a non-null parent, so they end up
    // under parent and no separate root is kept for binding.
    inflater.inflate(R.layout.view_action_timer, parent);
    // Binding parent rather than the inflater's return value means the lookups below search the
    // container the views were just added to.
    return bind(parent);
  }

  @NonNull
  public static ViewActionTimerBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be named in the exception.
    int id;
    // The eleven lookups run in field order. The first null result leaves the block with id still
    // set to that view's ID, and every view found before it is dropped.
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

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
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

      return new ViewActionTimerBinding(rootView, guidelineMastercardTimer1,
          guidelineMastercardTimer2, guidelineMastercardTimer3, guidelineMastercardTimer4,
          textView4, timerDayText, timerDayTitle, timerHourText, timerHourTitle, timerMinuteText,
          timerMinuteTitle);
    }
    // Reached only through a break; the resource name makes the message readable, for example
    // ending in id/timerHourText if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
