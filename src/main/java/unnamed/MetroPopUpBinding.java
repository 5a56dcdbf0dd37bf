/*
 * Binds the metro_pop_up layout to typed fields: a LinearLayout root that holds a content frame,
 * two MetroButtons, a close image and a header text. inflate builds the layout and hands its root
 * to bind. bind looks up each of the five children by id and returns a binding with all of them,
 * or throws naming the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.metro.ds.button.MetroButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.metro.com.R;

/** Holds the views of metro_pop_up that its code reads. */
public final class MetroPopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final MetroButton buttonPrimary;

  @NonNull
  public final MetroButton buttonSecondary;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView textHeader;

  private MetroPopUpBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content, @NonNull MetroButton buttonPrimary, @NonNull MetroButton buttonSecondary, @NonNull ImageView imageClose, @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.content = content;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.imageClose = imageClose;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetroPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetroPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false even when attaching, so that parent still
    // supplies layout params and the root is added by hand below. When attaching, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.metro_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetroPopUpBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the error after the block can name it.
    int id;
    // A failed lookup breaks out of this labelled block, which skips the return and falls through
    // to the shared error path.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.buttonPrimary;
      MetroButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.buttonSecondary;
      MetroButton buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.textHeader;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new MetroPopUpBinding((LinearLayout) rootView, content, buttonPrimary, buttonSecondary, imageClose, textHeader);
    }
    // For example, if imageClose is absent, id still holds R.id.imageClose and the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

