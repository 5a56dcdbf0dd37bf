/*
 * Binds the holder_show_more layout, whose root is itself a Button, so getRoot and showMoreButton
 * return the same object. inflate builds the layout and passes it to bind, which does no ID lookup
 * and only checks that the view is non-null and a Button.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.R;

import java.util.Objects;

public final class HolderShowMoreBinding implements ViewBinding {

  @NonNull
  private final Button rootView;

  @NonNull
  public final Button showMoreButton;

  private HolderShowMoreBinding(@NonNull Button rootView, @NonNull Button showMoreButton) {
    this.rootView = rootView;
    this.showMoreButton = showMoreButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; with attachToParent true the parent must be non-null for the addView
    // call below.
    View root = inflater.inflate(R.layout.holder_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderShowMoreBinding bind(@NonNull View rootView) {
    // A null view fails at once with a NullPointerException carrying the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The button is the root itself, so any View that is not a Button makes this cast throw
    // ClassCastException.
    Button showMoreButton = (Button)rootView;

    return new HolderShowMoreBinding((Button) rootView, showMoreButton);
  }
}
