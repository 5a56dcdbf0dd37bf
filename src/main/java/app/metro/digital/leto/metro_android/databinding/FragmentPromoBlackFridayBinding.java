/*
 * Wraps the views of the fragment_promo_black_friday layout in one object so callers reach each
 * widget through a typed field instead of repeated id lookups. Either inflate method builds the
 * view tree and hands it to bind. bind looks up every required id under the root in a fixed order,
 * fails fast on the first one absent, and otherwise passes all found views to the private
 * constructor. The root and its children are captured once at bind time. No later call refreshes
 * them, so the binding must be rebuilt whenever the view tree is inflated again.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.kt.presentation.views.ActionUniversalTimer;

/**
 * Holds only final references and has no behaviour beyond construction and getRoot, so two
 * bindings made from two inflations share no state.
 */
public final class FragmentPromoBlackFridayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is the
   * same object bind received, after the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, and bind rejects a null for
   * each before calling it, so on any instance none of these fields is null.
   */
  @NonNull
  public final AppCompatImageView appEndCompatImageView5;

  @NonNull
  public final AppCompatTextView appEndCompatTextView3;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final AppCompatTextView coinDescriptionTextView;

  @NonNull
  public final FrameLayout coinImageContainer;

  @NonNull
  public final AppCompatTextView coinTextView;

  @NonNull
  public final AppCompatTextView disclaimerLink;

  @NonNull
  public final AppCompatTextView disclaimerPrizeTextView;

  @NonNull
  public final AppCompatTextView endTimerAppCompatTextView;

  @NonNull
  public final ConstraintLayout endTimerLayout;

  /**
   * Typed as the app's own ActionUniversalTimer, so the layout view with this id must be that
   * class or a subclass for the cast in bind to hold.
   */
  @NonNull
  public final ActionUniversalTimer endUniversalTimer;

  @NonNull
  public final ConstraintLayout finalEndPromoLayout;

  @NonNull
  public final AppCompatTextView finalPrizeDescriptionAppCompatTextView;

  @NonNull
  public final AppCompatImageView finalPrizeEndAppCompatImageView;

  @NonNull
  public final ConstraintLayout finalPrizeLayout;

  /**
   * A child found by id under the root, distinct from the rootView field even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayoutCompat needSpinLayout;

  @NonNull
  public final NestedScrollView nestedScrollView3;

  @NonNull
  public final AppCompatImageView prizeAppCompatImageView;

  @NonNull
  public final AppCompatTextView prizeDescriptionAppCompatTextView;

  @NonNull
  public final AppCompatTextView prizeDescriptionTextView;

  @NonNull
  public final FrameLayout prizeImageContainer;

  @NonNull
  public final ConstraintLayout prizeLayout;

  @NonNull
  public final AppCompatTextView prizeTextView;

  @NonNull
  public final AppCompatCheckBox rulesCheckbox;

  @NonNull
  public final AppCompatTextView rulesCheckboxText;

  @NonNull
  public final AppCompatTextView rulesTitleAppCompatTextView;

  @NonNull
  public final FrameLayout spinDrumContainer;

  @NonNull
  public final AppCompatTextView spinDrumDescriptionTextView;

  @NonNull
  public final AppCompatTextView spinDrumTextView;

  @NonNull
  public final AppCompatTextView startTimerAppCompatTextView;

  @NonNull
  public final ConstraintLayout startTimerLayout;

  @NonNull
  public final ActionUniversalTimer startUniversalTimer;

  @NonNull
  public final FrameLayout timeConstraintLayout;

  /**
   * Holds a nested binding, not a View: bind finds the view with id toolbar and wraps it with
   * ToolbarBinding.bind, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tooltipAppCompatTextView;

  @NonNull
  public final AppCompatTextView turnDrumButton;

  @NonNull
  public final AppCompatTextView youSelectedAppCompatTextView;

  @NonNull
  public final AppCompatTextView youSelectedEndAppCompatTextView;

  /**
   * Private so instances come only from bind, which guarantees every argument has already been
   * found and is non-null.
   */
  private FragmentPromoBlackFridayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appEndCompatImageView5,
      @NonNull AppCompatTextView appEndCompatTextView3, @NonNull CardView cardView3,
      @NonNull CardView cardView4, @NonNull AppCompatTextView coinDescriptionTextView,
      @NonNull FrameLayout coinImageContainer, @NonNull AppCompatTextView coinTextView,
      @NonNull AppCompatTextView disclaimerLink,
      @NonNull AppCompatTextView disclaimerPrizeTextView,
      @NonNull AppCompatTextView endTimerAppCompatTextView,
      @NonNull ConstraintLayout endTimerLayout,
      @NonNull ActionUniversalTimer endUniversalTimer,
      @NonNull ConstraintLayout finalEndPromoLayout,
      @NonNull AppCompatTextView finalPrizeDescriptionAppCompatTextView,
      @NonNull AppCompatImageView finalPrizeEndAppCompatImageView,
      @NonNull ConstraintLayout finalPrizeLayout, @NonNull ConstraintLayout main,
      @NonNull LinearLayoutCompat needSpinLayout, @NonNull NestedScrollView nestedScrollView3,
      @NonNull AppCompatImageView prizeAppCompatImageView,
      @NonNull AppCompatTextView prizeDescriptionAppCompatTextView,
      @NonNull AppCompatTextView prizeDescriptionTextView, @NonNull FrameLayout prizeImageContainer,
      @NonNull ConstraintLayout prizeLayout, @NonNull AppCompatTextView prizeTextView,
      @NonNull AppCompatCheckBox rulesCheckbox, @NonNull AppCompatTextView rulesCheckboxText,
      @NonNull AppCompatTextView rulesTitleAppCompatTextView,
      @NonNull FrameLayout spinDrumContainer,
      @NonNull AppCompatTextView spinDrumDescriptionTextView,
      @NonNull AppCompatTextView spinDrumTextView,
      @NonNull AppCompatTextView startTimerAppCompatTextView,
      @NonNull ConstraintLayout startTimerLayout,
      @NonNull ActionUniversalTimer startUniversalTimer,
      @NonNull FrameLayout timeConstraintLayout, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tooltipAppCompatTextView,
      @NonNull AppCompatTextView turnDrumButton,
      @NonNull AppCompatTextView youSelectedAppCompatTextView,
      @NonNull AppCompatTextView youSelectedEndAppCompatTextView) {
    // Plain field copies with no checks; the null checks live entirely in bind, so calling this
    // from elsewhere would bypass them.
    this.rootView = rootView;
    this.appEndCompatImageView5 = appEndCompatImageView5;
    this.appEndCompatTextView3 = appEndCompatTextView3;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.coinDescriptionTextView = coinDescriptionTextView;
    this.coinImageContainer = coinImageContainer;
    this.coinTextView = coinTextView;
    this.disclaimerLink = disclaimerLink;
    this.disclaimerPrizeTextView = disclaimerPrizeTextView;
    this.endTimerAppCompatTextView = endTimerAppCompatTextView;
    this.endTimerLayout = endTimerLayout;
    this.endUniversalTimer = endUniversalTimer;
    this.finalEndPromoLayout = finalEndPromoLayout;
    this.finalPrizeDescriptionAppCompatTextView = finalPrizeDescriptionAppCompatTextView;
    this.finalPrizeEndAppCompatImageView = finalPrizeEndAppCompatImageView;
    this.finalPrizeLayout = finalPrizeLayout;
    this.main = main;
    this.needSpinLayout = needSpinLayout;
    this.nestedScrollView3 = nestedScrollView3;
    this.prizeAppCompatImageView = prizeAppCompatImageView;
    this.prizeDescriptionAppCompatTextView = prizeDescriptionAppCompatTextView;
    this.prizeDescriptionTextView = prizeDescriptionTextView;
    this.prizeImageContainer = prizeImageContainer;
    this.prizeLayout = prizeLayout;
    this.prizeTextView = prizeTextView;
    this.rulesCheckbox = rulesCheckbox;
    this.rulesCheckboxText = rulesCheckboxText;
    this.rulesTitleAppCompatTextView = rulesTitleAppCompatTextView;
    this.spinDrumContainer = spinDrumContainer;
    this.spinDrumDescriptionTextView = spinDrumDescriptionTextView;
    this.spinDrumTextView = spinDrumTextView;
    this.startTimerAppCompatTextView = startTimerAppCompatTextView;
    this.startTimerLayout = startTimerLayout;
    this.startUniversalTimer = startUniversalTimer;
    this.timeConstraintLayout = timeConstraintLayout;
    this.toolbar = toolbar;
    this.tooltipAppCompatTextView = tooltipAppCompatTextView;
    this.turnDrumButton = turnDrumButton;
    this.youSelectedAppCompatTextView = youSelectedAppCompatTextView;
    this.youSelectedEndAppCompatTextView = youSelectedEndAppCompatTextView;
  }

  /**
   * Returns the root captured at bind time with the narrowed ConstraintLayout type, which the
   * ViewBinding interface permits as a covariant return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout_ attributes on the XML root and
   * the view is left detached.
   */
  @NonNull
  public static FragmentPromoBlackFridayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets the caller supply a parent for layout params and choose whether the new view is added to
   * it.
   */
  @NonNull
  public static FragmentPromoBlackFridayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attachToRoot is
    // false so inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_promo_black_friday, parent, false);
    // Attaching is done here by hand so the returned root is always the inflated view; with
    // attachToParent true a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces from bind, after the view has already been added to parent when
    // attaching was requested.
    return bind(root);
  }

  /**
   * Binds an already inflated tree, for example one inflated elsewhere, and throws if any required
   * id is absent under rootView.
   */
  @NonNull
  public static FragmentPromoBlackFridayBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // The lookups run top to bottom and stop at the first null, so only one missing id is ever
    // reported. If both cardView3 and main were absent, the break happens at cardView3 and main is
    // never searched.
    missingId: {
      // id is assigned before each lookup so that, when the following check breaks out, it still
      // names the view that failed.
      id = R.id.appEndCompatImageView5;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when the
      // id is absent; the generic return is inferred from the local's declared type.
      AppCompatImageView appEndCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appEndCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.appEndCompatTextView3;
      AppCompatTextView appEndCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appEndCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.coinDescriptionTextView;
      AppCompatTextView coinDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (coinDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.coinImageContainer;
      FrameLayout coinImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinImageContainer == null) {
        break missingId;
      }

      id = R.id.coinTextView;
      AppCompatTextView coinTextView = ViewBindings.findChildViewById(rootView, id);
      if (coinTextView == null) {
        break missingId;
      }

      id = R.id.disclaimerLink;
      AppCompatTextView disclaimerLink = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerLink == null) {
        break missingId;
      }

      id = R.id.disclaimerPrizeTextView;
      AppCompatTextView disclaimerPrizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerPrizeTextView == null) {
        break missingId;
      }

      id = R.id.endTimerAppCompatTextView;
      AppCompatTextView endTimerAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTimerAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.endTimerLayout;
      ConstraintLayout endTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (endTimerLayout == null) {
        break missingId;
      }

      id = R.id.endUniversalTimer;
      ActionUniversalTimer endUniversalTimer = ViewBindings.findChildViewById(rootView, id);
      if (endUniversalTimer == null) {
        break missingId;
      }

      id = R.id.finalEndPromoLayout;
      ConstraintLayout finalEndPromoLayout = ViewBindings.findChildViewById(rootView, id);
      if (finalEndPromoLayout == null) {
        break missingId;
      }

      id = R.id.finalPrizeDescriptionAppCompatTextView;
      AppCompatTextView finalPrizeDescriptionAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (finalPrizeDescriptionAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.finalPrizeEndAppCompatImageView;
      AppCompatImageView finalPrizeEndAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (finalPrizeEndAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.finalPrizeLayout;
      ConstraintLayout finalPrizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (finalPrizeLayout == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.needSpinLayout;
      LinearLayoutCompat needSpinLayout = ViewBindings.findChildViewById(rootView, id);
      if (needSpinLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView3;
      NestedScrollView nestedScrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView3 == null) {
        break missingId;
      }

      id = R.id.prizeAppCompatImageView;
      AppCompatImageView prizeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (prizeAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.prizeDescriptionAppCompatTextView;
      AppCompatTextView prizeDescriptionAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeDescriptionAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.prizeDescriptionTextView;
      AppCompatTextView prizeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.prizeImageContainer;
      FrameLayout prizeImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (prizeImageContainer == null) {
        break missingId;
      }

      id = R.id.prizeLayout;
      ConstraintLayout prizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (prizeLayout == null) {
        break missingId;
      }

      id = R.id.prizeTextView;
      AppCompatTextView prizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeTextView == null) {
        break missingId;
      }

      id = R.id.rulesCheckbox;
      AppCompatCheckBox rulesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rulesCheckbox == null) {
        break missingId;
      }

      id = R.id.rulesCheckboxText;
      AppCompatTextView rulesCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (rulesCheckboxText == null) {
        break missingId;
      }

      id = R.id.rulesTitleAppCompatTextView;
      AppCompatTextView rulesTitleAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (rulesTitleAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.spinDrumContainer;
      FrameLayout spinDrumContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinDrumContainer == null) {
        break missingId;
      }

      id = R.id.spinDrumDescriptionTextView;
      AppCompatTextView spinDrumDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (spinDrumDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.spinDrumTextView;
      AppCompatTextView spinDrumTextView = ViewBindings.findChildViewById(rootView, id);
      if (spinDrumTextView == null) {
        break missingId;
      }

      id = R.id.startTimerAppCompatTextView;
      AppCompatTextView startTimerAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTimerAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.startTimerLayout;
      ConstraintLayout startTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTimerLayout == null) {
        break missingId;
      }

      id = R.id.startUniversalTimer;
      ActionUniversalTimer startUniversalTimer = ViewBindings.findChildViewById(rootView, id);
      if (startUniversalTimer == null) {
        break missingId;
      }

      id = R.id.timeConstraintLayout;
      FrameLayout timeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeConstraintLayout == null) {
        break missingId;
      }

      // Looked up as a plain View because it is not stored directly; only its binding is kept.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so the toolbar's own children are
      // resolved here, midway through this sequence.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tooltipAppCompatTextView;
      AppCompatTextView tooltipAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.turnDrumButton;
      AppCompatTextView turnDrumButton = ViewBindings.findChildViewById(rootView, id);
      if (turnDrumButton == null) {
        break missingId;
      }

      id = R.id.youSelectedAppCompatTextView;
      AppCompatTextView youSelectedAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (youSelectedAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.youSelectedEndAppCompatTextView;
      AppCompatTextView youSelectedEndAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (youSelectedEndAppCompatTextView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout, and any other root type throws ClassCastException here rather than in
      // the lookups.
      return new FragmentPromoBlackFridayBinding((ConstraintLayout) rootView,
          appEndCompatImageView5, appEndCompatTextView3, cardView3, cardView4, coinDescriptionTextView,
          coinImageContainer, coinTextView, disclaimerLink, disclaimerPrizeTextView,
          endTimerAppCompatTextView, endTimerLayout, endUniversalTimer, finalEndPromoLayout,
          finalPrizeDescriptionAppCompatTextView, finalPrizeEndAppCompatImageView,
          finalPrizeLayout, main, needSpinLayout, nestedScrollView3, prizeAppCompatImageView,
          prizeDescriptionAppCompatTextView, prizeDescriptionTextView, prizeImageContainer,
          prizeLayout, prizeTextView, rulesCheckbox, rulesCheckboxText, rulesTitleAppCompatTextView,
          spinDrumContainer, spinDrumDescriptionTextView, spinDrumTextView,
          startTimerAppCompatTextView, startTimerLayout, startUniversalTimer, timeConstraintLayout,
          binding_toolbar, tooltipAppCompatTextView, turnDrumButton, youSelectedAppCompatTextView,
          youSelectedEndAppCompatTextView);
    }
    // Reached only through a break, so id holds the first missing view. getResourceName turns it
    // into the package:type/entry form, for example ending in id/cardView3, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding and need
    // no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
