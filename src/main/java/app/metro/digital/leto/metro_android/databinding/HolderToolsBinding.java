/*
 * Binds the holder_tools layout: a CardView root holding an add button image, a tool image and a
 * tool label. Both inflate overloads produce the view tree and hand the root to bind. bind checks
 * the three children in the order buttonAdd, imageTool, textTool and throws on the first missing
 * one, naming its resource. Every field of a returned binding is therefore non-null.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

@SuppressWarnings("UnusedDeclaration")
public final class HolderToolsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView buttonAdd;

  @NonNull
  public final AppCompatImageView imageTool;

  @NonNull
  public final AppCompatTextView textTool;

  /**
   * Reached only through bind, once all three children are found.
   */
  private HolderToolsBinding(@NonNull CardView rootView, @NonNull AppCompatImageView buttonAdd,
      @NonNull AppCompatImageView imageTool, @NonNull AppCompatTextView textTool) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.imageTool = imageTool;
    this.textTool = textTool;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is created without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true; attaching by hand keeps the returned
    // root the CardView.
    View root = inflater.inflate(R.layout.holder_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderToolsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Null when no descendant of the root has this id.
      AppCompatImageView buttonAdd = ViewBindings.findChildViewById(rootView, R.id.buttonAdd);
      if (buttonAdd == null) {
        id = R.id.buttonAdd;
        break missingId;
      }

      // Checks stop at the first gap, so if buttonAdd and imageTool were both missing, only
      // buttonAdd would be reported.
      AppCompatImageView imageTool = ViewBindings.findChildViewById(rootView, R.id.imageTool);
      if (imageTool == null) {
        id = R.id.imageTool;
        break missingId;
      }

      // findChildViewById is generic over its return type, so a view of the wrong class under this
      // id fails at this assignment with ClassCastException.
      AppCompatTextView textTool = ViewBindings.findChildViewById(rootView, R.id.textTool);
      if (textTool == null) {
        id = R.id.textTool;
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new HolderToolsBinding((CardView) rootView, buttonAdd, imageTool, textTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, of the form package:id/textTool.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
