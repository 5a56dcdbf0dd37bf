/*
 * Binds the holder_suggestions_container layout, whose root is a RecyclerView and the only view it
 * exposes. Inflation goes through the two inflate overloads into bind. bind casts the root rather
 * than searching for children, so the recyclerView field and getRoot return the same instance.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.R;

@SuppressWarnings("UnusedDeclaration")
public final class HolderSuggestionsContainerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private HolderSuggestionsContainerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSuggestionsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the RecyclerView gets no layout params from a container and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSuggestionsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true; attaching by hand keeps the returned
    // root the RecyclerView rather than the parent.
    View root = inflater.inflate(R.layout.holder_suggestions_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSuggestionsContainerBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this explicit check keeps a null root from yielding
    // a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new HolderSuggestionsContainerBinding((RecyclerView) rootView, recyclerView);
  }
}
