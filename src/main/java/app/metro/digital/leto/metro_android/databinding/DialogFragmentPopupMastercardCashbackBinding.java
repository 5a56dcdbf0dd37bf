/*
 * Binds a popup cashback dialog layout with a LinearLayout root to typed view references. inflate
 * expands the layout and calls bind, which finds a close icon, a link text and an action text by
 * id. The holder is returned only when all three are found; otherwise binding throws with the
 * missing id's name.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class DialogFragmentPopupMastercardCashbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.icon_close; the field names are camelCase while the layout ids use
   * underscores.
   */
  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView linkAction;

  @NonNull
  public final TextView textAction;

  private DialogFragmentPopupMastercardCashbackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconClose, @NonNull TextView linkAction, @NonNull TextView textAction) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.linkAction = linkAction;
    this.textAction = textAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPopupMastercardCashbackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPopupMastercardCashbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attaching waits for addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_fragment_popup_mastercard_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPopupMastercardCashbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups use the underscore ids, so renaming a view in the layout means changing these
      // references too.
      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.link_action;
      TextView linkAction = ViewBindings.findChildViewById(rootView, id);
      if (linkAction == null) {
        break missingId;
      }

      id = R.id.text_action;
      TextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups; another root type throws
      // ClassCastException here.
      return new DialogFragmentPopupMastercardCashbackBinding((LinearLayout) rootView, iconClose,
          linkAction, textAction);
    }
    // Example: without link_action, icon_close is found, id becomes R.id.link_action, and the
    // message ends in id/link_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
