/*
 * Gives typed access to the item_replacement_options layout: a change button, two text views and a
 * WarningContainer from the app's customview package. Both inflate overloads end in bind. bind
 * finds all four views by id in a fixed order, and returns the holder only when every one is
 * present. Otherwise it throws, naming the first missing view. getRoot returns the bound
 * ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.customview.WarningContainer;

public final class ItemReplacementOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonChange;

  @NonNull
  public final AppCompatTextView textReplacement;

  @NonNull
  public final AppCompatTextView textSelectedReplacement;

  @NonNull
  public final WarningContainer warningDisclaimer;

  private ItemReplacementOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonChange, @NonNull AppCompatTextView textReplacement,
      @NonNull AppCompatTextView textSelectedReplacement,
      @NonNull WarningContainer warningDisclaimer) {
    this.rootView = rootView;
    this.buttonChange = buttonChange;
    this.textReplacement = textReplacement;
    this.textSelectedReplacement = textSelectedReplacement;
    this.warningDisclaimer = warningDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplacementOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplacementOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent, when present, is used for layout params, and attaching
    // happens by hand below, only when requested.
    View root = inflater.inflate(R.layout.item_replacement_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplacementOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves id set to the view that was not found; passing the whole block means all
    // four were found.
    missingId: {
      id = R.id.buttonChange;
      AppCompatButton buttonChange = ViewBindings.findChildViewById(rootView, id);
      if (buttonChange == null) {
        break missingId;
      }

      id = R.id.textReplacement;
      AppCompatTextView textReplacement = ViewBindings.findChildViewById(rootView, id);
      if (textReplacement == null) {
        break missingId;
      }

      id = R.id.textSelectedReplacement;
      AppCompatTextView textSelectedReplacement = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedReplacement == null) {
        break missingId;
      }

      id = R.id.warningDisclaimer;
      // Last lookup; reaching the return below means buttonChange, both text views and this
      // container all exist.
      WarningContainer warningDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (warningDisclaimer == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemReplacementOptionsBinding((ConstraintLayout) rootView, buttonChange,
          textReplacement, textSelectedReplacement, warningDisclaimer);
    }
    // For example, a layout without warningDisclaimer yields a message naming that id, after the
    // other three lookups have already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
