/*
 * Binds the edit-comment dialog layout to typed view references. inflate expands it and passes the
 * root to bind, which finds a save button, a card container, one comments header field and a
 * dismiss image by id. The root FrameLayout fills both rootView and containerMain, while the field
 * named containerRoot holds the CardView found under the root. A missing view stops binding with a
 * NullPointerException that names its id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.kt.presentation.views.HeaderField;

public final class DialogFragmentEditCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonSave;

  /**
   * Holds the root FrameLayout, the same object getRoot returns. bind fills it from the cast root,
   * not from an id lookup.
   */
  @NonNull
  public final FrameLayout containerMain;

  /**
   * The CardView found by R.id.containerRoot, not the root view.
   */
  @NonNull
  public final CardView containerRoot;

  @NonNull
  public final HeaderField headerFieldComments;

  @NonNull
  public final AppCompatImageView imageDismiss;

  private DialogFragmentEditCommentBinding(@NonNull FrameLayout rootView, @NonNull Button buttonSave,
      @NonNull FrameLayout containerMain, @NonNull CardView containerRoot,
      @NonNull HeaderField headerFieldComments, @NonNull AppCompatImageView imageDismiss) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.containerMain = containerMain;
    this.containerRoot = containerRoot;
    this.headerFieldComments = headerFieldComments;
    this.imageDismiss = imageDismiss;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only contributes layout params. addView
    // below attaches when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_edit_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEditCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // This local is the root cast to FrameLayout and ends up in containerMain. The suffixed
      // containerRoot_ below is what fills the containerRoot field.
      FrameLayout containerRoot = (FrameLayout) rootView;

      id = R.id.containerRoot;
      CardView containerRoot_ = ViewBindings.findChildViewById(rootView, id);
      if (containerRoot_ == null) {
        break missingId;
      }

      id = R.id.headerFieldComments;
      HeaderField headerFieldComments = ViewBindings.findChildViewById(rootView, id);
      if (headerFieldComments == null) {
        break missingId;
      }

      id = R.id.imageDismiss;
      AppCompatImageView imageDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imageDismiss == null) {
        break missingId;
      }

      return new DialogFragmentEditCommentBinding((FrameLayout) rootView, buttonSave, containerRoot,
          containerRoot_, headerFieldComments, imageDismiss);
    }
    // id still holds the lookup that failed. For a layout lacking imageDismiss, the first three
    // lookups pass and the message ends in id/imageDismiss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
