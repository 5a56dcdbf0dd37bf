/*
 * Binds the enter-hub dialog to typed fields; the dialog is a ConstraintLayout holding cancel and
 * enter buttons, an image, and title and description texts. inflate builds the tree from
 * R.layout.dialog_enter_hub and passes the root to bind. bind resolves the five children by id in
 * order and throws, naming the first one it cannot find. The fields are set once in the private
 * constructor and never re-queried.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class DialogEnterHubBinding implements ViewBinding {
  /**
   * Layout root; getRoot exposes it as ConstraintLayout, the type bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatButton enterButton;

  @NonNull
  public final AppCompatImageView stockImage;

  @NonNull
  public final AppCompatTextView titleText;

  private DialogEnterHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatButton enterButton, @NonNull AppCompatImageView stockImage,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.descriptionText = descriptionText;
    this.enterButton = enterButton;
    this.stockImage = stockImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the root detached while still using parent for layout
   * parameters. The root is added to parent afterwards only if attachToParent is true, so parent
   * must then be non-null.
   */
  @NonNull
  public static DialogEnterHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_enter_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any failed lookup jump to the error path with id still holding that
   * lookup's value. For example, a missing enter_button is reported even though cancel_button and
   * description_text were found.
   */
  @NonNull
  public static DialogEnterHubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.description_text;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.enter_button;
      AppCompatButton enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.stock_image;
      AppCompatImageView stockImage = ViewBindings.findChildViewById(rootView, id);
      if (stockImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new DialogEnterHubBinding((ConstraintLayout) rootView, cancelButton, descriptionText,
          enterButton, stockImage, titleText);
    }
    // The error path: the recorded id becomes its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
