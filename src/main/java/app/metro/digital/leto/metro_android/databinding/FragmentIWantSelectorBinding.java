/*
 * Holds typed references to the two text views and the divider of the fragment_i_want_selector
 * layout. inflate builds the view tree unattached, adds it to a parent if asked, and hands the
 * root to bind. bind finds createNewStoreBtn, divider and improveStoreBtn in that order and stops
 * at the first one absent, throwing with its resource name.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentIWantSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView createNewStoreBtn;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView improveStoreBtn;

  private FragmentIWantSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView createNewStoreBtn, @NonNull View divider,
      @NonNull AppCompatTextView improveStoreBtn) {
    this.rootView = rootView;
    this.createNewStoreBtn = createNewStoreBtn;
    this.divider = divider;
    this.improveStoreBtn = improveStoreBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIWantSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIWantSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and addView runs afterwards, so the value passed on to bind is the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_i_want_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIWantSelectorBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check jumps past the return to the error code below, with id still set
    // to the failed lookup.
    missingId: {
      id = R.id.createNewStoreBtn;
      AppCompatTextView createNewStoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (createNewStoreBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.improveStoreBtn;
      AppCompatTextView improveStoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (improveStoreBtn == null) {
        break missingId;
      }

      return new FragmentIWantSelectorBinding((ConstraintLayout) rootView, createNewStoreBtn,
          divider, improveStoreBtn);
    }
    // For example, if improveStoreBtn is absent, id still equals R.id.improveStoreBtn and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
