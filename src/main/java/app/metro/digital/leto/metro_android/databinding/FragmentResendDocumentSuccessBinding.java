/*
 * Binds the resend-document success screen. `inflate` produces the tree from
 * `R.layout.fragment_resend_document_success`, and `bind` resolves the back button, two
 * guidelines, a header layout and the next button. The root must be a `ConstraintLayout`, which
 * doubles as the `main` field. The guidelines are bound like any other child, so they must carry
 * these ids in the layout even though a `Guideline` only positions other views.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentResendDocumentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline centerGuideline;

  /**
   * This is a `ConstraintLayout` nested inside the root. It is distinct from `main`, which is the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatButton nextButton;

  private FragmentResendDocumentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull Guideline bottomGuideline,
      @NonNull Guideline centerGuideline, @NonNull ConstraintLayout headLayout,
      @NonNull ConstraintLayout main, @NonNull AppCompatButton nextButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomGuideline = bottomGuideline;
    this.centerGuideline = centerGuideline;
    this.headLayout = headLayout;
    this.main = main;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResendDocumentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResendDocumentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, then added to `parent` only when asked. Passing
    // `attachToParent` true with a null parent throws from `addView`.
    View root = inflater.inflate(R.layout.fragment_resend_document_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResendDocumentSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break out of this block leaves `id` set to
    // the first view not found, which then names the failure.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.headLayout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      // This takes a cast instead of a lookup. It cannot break out of the block, so it leaves `id`
      // untouched. A non-`ConstraintLayout` root throws `ClassCastException` here instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      return new FragmentResendDocumentSuccessBinding((ConstraintLayout) rootView, backButton,
          bottomGuideline, centerGuideline, headLayout, main, nextButton);
    }
    // This is reached only when a lookup returned null. The message shows the resource name rather
    // than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
