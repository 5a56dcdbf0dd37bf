/*
 * Binds the dialog_black_friday_subscribe layout: a FrameLayout root with an OK button and a title
 * text. inflate builds the tree and passes its root to bind. bind finds both children by id, or
 * throws a NullPointerException naming the first missing one.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class DialogBlackFridaySubscribeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView title;

  private DialogBlackFridaySubscribeBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonOk, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlackFridaySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlackFridaySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is attached below when requested, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_black_friday_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlackFridaySubscribeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // buttonOk is searched first, so with both views absent the message names buttonOk and title
    // is never looked up.
    missingId: {
      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new DialogBlackFridaySubscribeBinding((FrameLayout) rootView, buttonOk, title);
    }
    // The resource name comes in full package:type/entry form, ending here in id/buttonOk or
    // id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
