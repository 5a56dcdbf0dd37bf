/*
 * Binds the replace-number screen to typed view references. `inflate` builds the tree from
 * `R.layout.fragment_replace_number` and passes it to `bind`. `bind` looks up every required child
 * by id, then either returns a binding that holds them all or throws with the name of the first id
 * it could not find. The root must be a `ConstraintLayout`, and it is stored twice: as the private
 * root and as the public `main` field.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentReplaceNumberBinding implements ViewBinding {
  /**
   * This is the same object as `main`. It is kept private and exposed through `getRoot`, which
   * lets the class act as a `ViewBinding`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatButton noButton;

  @NonNull
  public final AppCompatButton noKnowButton;

  @NonNull
  public final AppCompatTextView oldNumberLabel;

  @NonNull
  public final AppCompatTextView replaceNumberQaLabel;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatButton yesButton;

  /**
   * Only `bind` calls this, and only after every lookup has succeeded, so no field of a
   * constructed binding is ever null.
   */
  private FragmentReplaceNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout main, @NonNull AppCompatButton noButton,
      @NonNull AppCompatButton noKnowButton, @NonNull AppCompatTextView oldNumberLabel,
      @NonNull AppCompatTextView replaceNumberQaLabel, @NonNull AppCompatTextView titleLabel,
      @NonNull AppCompatButton yesButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.linearLayout = linearLayout;
    this.main = main;
    this.noButton = noButton;
    this.noKnowButton = noKnowButton;
    this.oldNumberLabel = oldNumberLabel;
    this.replaceNumberQaLabel = replaceNumberQaLabel;
    this.titleLabel = titleLabel;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplaceNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplaceNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching always happens afterwards through `addView`, so `parent` must be non-null whenever
    // `attachToParent` is true, or `addView` throws `NullPointerException`.
    View root = inflater.inflate(R.layout.fragment_replace_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplaceNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so a break out of this labeled block leaves `id`
    // naming the view that was absent. The first absent view in this order is the one reported: if
    // both `backButton` and `yesButton` are missing, the message names `backButton`.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // `main` is the root itself, taken by cast rather than by a child lookup. A root that is not
      // a `ConstraintLayout` fails here with `ClassCastException`.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.noButton;
      AppCompatButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.noKnowButton;
      AppCompatButton noKnowButton = ViewBindings.findChildViewById(rootView, id);
      if (noKnowButton == null) {
        break missingId;
      }

      id = R.id.oldNumberLabel;
      AppCompatTextView oldNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (oldNumberLabel == null) {
        break missingId;
      }

      id = R.id.replaceNumberQaLabel;
      AppCompatTextView replaceNumberQaLabel = ViewBindings.findChildViewById(rootView, id);
      if (replaceNumberQaLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.yesButton;
      AppCompatButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new FragmentReplaceNumberBinding((ConstraintLayout) rootView, backButton, linearLayout,
          main, noButton, noKnowButton, oldNumberLabel, replaceNumberQaLabel, titleLabel,
          yesButton);
    }
    // This is reached only through a break. `getResourceName` turns the numeric id into its
    // readable `package:type/name` form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
