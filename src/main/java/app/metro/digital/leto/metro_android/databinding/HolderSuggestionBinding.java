/*
 * Binds the holder_suggestion layout, whose root is itself a single AppCompatTextView. No child
 * lookup is needed, so bind cannot fail on a missing id. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent, and hand the root to bind.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.R;

@SuppressWarnings("UnusedDeclaration")
public final class HolderSuggestionBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView, because the layout root is the text view.
   */
  @NonNull
  public final AppCompatTextView textSuggestion;

  private HolderSuggestionBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textSuggestion) {
    this.rootView = rootView;
    this.textSuggestion = textSuggestion;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterward so bind gets the text view itself; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSuggestionBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, and casting null succeeds silently, so
    // without this check a null root would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view type.
    AppCompatTextView textSuggestion = (AppCompatTextView) rootView;

    return new HolderSuggestionBinding((AppCompatTextView) rootView, textSuggestion);
  }
}
