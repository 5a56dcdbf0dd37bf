/*
 * Binds the in_app_update_dialog_layout: a ConstraintLayout root containing a guideline, an image
 * view and four text views. Callers inflate through either overload or pass an existing root to
 * bind. bind resolves the six children in declaration order and throws at the first one that is
 * absent, naming its resource. Any returned binding thus holds a non-null reference for every
 * field, and bind is the only caller of the private constructor.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

@SuppressWarnings("UnusedDeclaration")
public final class InAppUpdateDialogLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing, yet bind still
   * requires it to be present.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Typed as AppCompatTextView despite the name, so the view under this id must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatTextView inAppUpdateConfirmButton;

  @NonNull
  public final AppCompatImageView inAppUpdateImageView;

  /**
   * Also an AppCompatTextView, with the same type requirement as the confirm view.
   */
  @NonNull
  public final AppCompatTextView inAppUpdateLaterButton;

  @NonNull
  public final AppCompatTextView inAppUpdatePleaseTextView;

  @NonNull
  public final AppCompatTextView inAppUpdateTitleTextView;

  /**
   * Private; bind calls it only once all six views are found.
   */
  private InAppUpdateDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatTextView inAppUpdateConfirmButton,
      @NonNull AppCompatImageView inAppUpdateImageView,
      @NonNull AppCompatTextView inAppUpdateLaterButton,
      @NonNull AppCompatTextView inAppUpdatePleaseTextView,
      @NonNull AppCompatTextView inAppUpdateTitleTextView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.inAppUpdateConfirmButton = inAppUpdateConfirmButton;
    this.inAppUpdateImageView = inAppUpdateImageView;
    this.inAppUpdateLaterButton = inAppUpdateLaterButton;
    this.inAppUpdatePleaseTextView = inAppUpdatePleaseTextView;
    this.inAppUpdateTitleTextView = inAppUpdateTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppUpdateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppUpdateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so bind receives the ConstraintLayout root even when attaching;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.in_app_update_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppUpdateDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if the guideline and any later view are both absent, the exception names
      // the guideline.
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        id = R.id.guideline;
        break missingId;
      }

      // Ids use snake_case while fields use camelCase; the lookup key is the R.id constant, not
      // the field name.
      AppCompatTextView inAppUpdateConfirmButton = ViewBindings.findChildViewById(rootView, R.id.in_app_update_confirm_button);
      if (inAppUpdateConfirmButton == null) {
        id = R.id.in_app_update_confirm_button;
        break missingId;
      }

      AppCompatImageView inAppUpdateImageView = ViewBindings.findChildViewById(rootView, R.id.in_app_update_image_view);
      if (inAppUpdateImageView == null) {
        id = R.id.in_app_update_image_view;
        break missingId;
      }

      AppCompatTextView inAppUpdateLaterButton = ViewBindings.findChildViewById(rootView, R.id.in_app_update_later_button);
      if (inAppUpdateLaterButton == null) {
        id = R.id.in_app_update_later_button;
        break missingId;
      }

      // If this is the only missing view, the first four lookups succeed and the exception names
      // in_app_update_please_text_view.
      AppCompatTextView inAppUpdatePleaseTextView = ViewBindings.findChildViewById(rootView, R.id.in_app_update_please_text_view);
      if (inAppUpdatePleaseTextView == null) {
        id = R.id.in_app_update_please_text_view;
        break missingId;
      }

      // Last check, so passing it means every view the constructor needs is present.
      AppCompatTextView inAppUpdateTitleTextView = ViewBindings.findChildViewById(rootView, R.id.in_app_update_title_text_view);
      if (inAppUpdateTitleTextView == null) {
        id = R.id.in_app_update_title_text_view;
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout; this
      // happens only after all child lookups have succeeded.
      return new InAppUpdateDialogLayoutBinding((ConstraintLayout) rootView, guideline,
          inAppUpdateConfirmButton, inAppUpdateImageView, inAppUpdateLaterButton,
          inAppUpdatePleaseTextView, inAppUpdateTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, of the form
    // package:id/guideline.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
