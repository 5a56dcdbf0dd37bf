/*
 * Holds references to the parts of one countdown digit: a FrameLayout root containing back upper
 * and lower text views, and front upper and lower frames that each have a text view. Both inflate
 * overloads create a fresh root from the layout and optionally attach it to a parent before
 * passing it to bind. bind finds the six children by id in a fixed order, throws naming the first
 * one it cannot find, and casts the root to FrameLayout for the holder.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.customview.AlignedTextView;

public final class ViewBlackFridayCountdownDigitBinding implements ViewBinding {
  /**
   * Kept as FrameLayout so that getRoot returns that type directly; bind's cast enforces it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AlignedTextView backLowerText;

  @NonNull
  public final AlignedTextView backUpperText;

  @NonNull
  public final FrameLayout frontLower;

  @NonNull
  public final AlignedTextView frontLowerText;

  @NonNull
  public final FrameLayout frontUpper;

  @NonNull
  public final AlignedTextView frontUpperText;

  private ViewBlackFridayCountdownDigitBinding(@NonNull FrameLayout rootView,
      @NonNull AlignedTextView backLowerText, @NonNull AlignedTextView backUpperText,
      @NonNull FrameLayout frontLower, @NonNull AlignedTextView frontLowerText,
      @NonNull FrameLayout frontUpper, @NonNull AlignedTextView frontUpperText) {
    this.rootView = rootView;
    this.backLowerText = backLowerText;
    this.backUpperText = backUpperText;
    this.frontLower = frontLower;
    this.frontLowerText = frontLowerText;
    this.frontUpper = frontUpper;
    this.frontUpperText = frontUpperText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlackFridayCountdownDigitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no layout params come from a parent, and attaching is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlackFridayCountdownDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent provide layout params, while
    // the add itself happens below only when asked.
    View root = inflater.inflate(R.layout.view_black_friday_countdown_digit, parent, false);
    // When attachToParent is true, parent must be non-null; the one-argument overload always
    // passes false, so it stays off this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlackFridayCountdownDigitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failing lookup exits this block with id naming the missing child; the back texts are
    // checked before the front frames and front texts.
    missingId: {
      id = R.id.backLowerText;
      AlignedTextView backLowerText = ViewBindings.findChildViewById(rootView, id);
      if (backLowerText == null) {
        break missingId;
      }

      id = R.id.backUpperText;
      AlignedTextView backUpperText = ViewBindings.findChildViewById(rootView, id);
      if (backUpperText == null) {
        break missingId;
      }

      // The front frames are bound in addition to their text views, so both a frame and its inner
      // text must exist under the root.
      id = R.id.frontLower;
      FrameLayout frontLower = ViewBindings.findChildViewById(rootView, id);
      if (frontLower == null) {
        break missingId;
      }

      id = R.id.frontLowerText;
      AlignedTextView frontLowerText = ViewBindings.findChildViewById(rootView, id);
      if (frontLowerText == null) {
        break missingId;
      }

      id = R.id.frontUpper;
      FrameLayout frontUpper = ViewBindings.findChildViewById(rootView, id);
      if (frontUpper == null) {
        break missingId;
      }

      id = R.id.frontUpperText;
      AlignedTextView frontUpperText = ViewBindings.findChildViewById(rootView, id);
      if (frontUpperText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException after all
      // six lookups have succeeded.
      return new ViewBlackFridayCountdownDigitBinding((FrameLayout) rootView, backLowerText,
          backUpperText, frontLower, frontLowerText, frontUpper, frontUpperText);
    }
    // Turns the missing child's id into its resource name so that the exception identifies which
    // of the six parts is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
