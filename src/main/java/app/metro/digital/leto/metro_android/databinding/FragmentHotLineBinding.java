/*
 * Ties the views of the fragment_hot_line layout to typed fields, so callers reach its buttons,
 * texts, guideline and phone image without repeated lookups. Callers either call inflate, which
 * builds the view tree and passes its root to bind, or call bind on a root they already hold. bind
 * looks up each required child by id and builds the holder only once all nine are found. The
 * holder keeps the root and child references and no other state.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentHotLineBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given root to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton askCallBackButton;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatButton hotLineActionButton;

  @NonNull
  public final AppCompatTextView hotLineCauseText;

  @NonNull
  public final AppCompatTextView hotLineLabel;

  @NonNull
  public final AppCompatTextView hotLineNumber;

  @NonNull
  public final AppCompatTextView hotlineLabelAboveButton;

  @NonNull
  public final ImageView phoneImage;

  private FragmentHotLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton askCallBackButton, @NonNull AppCompatImageView backButton,
      @NonNull Guideline guidelineRight, @NonNull AppCompatButton hotLineActionButton,
      @NonNull AppCompatTextView hotLineCauseText, @NonNull AppCompatTextView hotLineLabel,
      @NonNull AppCompatTextView hotLineNumber,
      @NonNull AppCompatTextView hotlineLabelAboveButton, @NonNull ImageView phoneImage) {
    this.rootView = rootView;
    this.askCallBackButton = askCallBackButton;
    this.backButton = backButton;
    this.guidelineRight = guidelineRight;
    this.hotLineActionButton = hotLineActionButton;
    this.hotLineCauseText = hotLineCauseText;
    this.hotLineLabel = hotLineLabel;
    this.hotLineNumber = hotLineNumber;
    this.hotlineLabelAboveButton = hotlineLabelAboveButton;
    this.phoneImage = phoneImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout parameters from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand afterwards, because
    // LayoutInflater returns the parent rather than the new root when it attaches, and bind needs
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_hot_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotLineBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error path can report
    // which view was absent.
    int id;
    // Each lookup leaves this labelled block on the first null; reaching the return means every
    // child was found.
    missingId: {
      id = R.id.askCallBackButton;
      // Lookups run in field order, so when several views are absent the error names the first,
      // here askCallBackButton.
      AppCompatButton askCallBackButton = ViewBindings.findChildViewById(rootView, id);
      if (askCallBackButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.hotLineActionButton;
      AppCompatButton hotLineActionButton = ViewBindings.findChildViewById(rootView, id);
      if (hotLineActionButton == null) {
        break missingId;
      }

      id = R.id.hotLineCauseText;
      AppCompatTextView hotLineCauseText = ViewBindings.findChildViewById(rootView, id);
      if (hotLineCauseText == null) {
        break missingId;
      }

      id = R.id.hotLineLabel;
      AppCompatTextView hotLineLabel = ViewBindings.findChildViewById(rootView, id);
      if (hotLineLabel == null) {
        break missingId;
      }

      id = R.id.hotLineNumber;
      AppCompatTextView hotLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (hotLineNumber == null) {
        break missingId;
      }

      id = R.id.hotlineLabelAboveButton;
      AppCompatTextView hotlineLabelAboveButton = ViewBindings.findChildViewById(rootView, id);
      if (hotlineLabelAboveButton == null) {
        break missingId;
      }

      id = R.id.phoneImage;
      ImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentHotLineBinding((ConstraintLayout) rootView, askCallBackButton, backButton,
          guidelineRight, hotLineActionButton, hotLineCauseText, hotLineLabel, hotLineNumber,
          hotlineLabelAboveButton, phoneImage);
    }
    // Turns the int id of the missing view into its resource name in package:type/entry form, so
    // the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial holder, since every field is declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
