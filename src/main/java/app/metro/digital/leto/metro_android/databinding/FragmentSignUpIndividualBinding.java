/*
 * Gives typed access to the individual sign-up layout, which holds a horizontal progress bar
 * inside a root ConstraintLayout. The inflate overloads parse the layout and delegate to bind.
 * bind finds the bar, reuses the root as main, and throws if the bar is absent.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentSignUpIndividualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar horizontalProgressBar;

  @NonNull
  public final ConstraintLayout main;

  private FragmentSignUpIndividualBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ProgressBar horizontalProgressBar,
                                          @NonNull ConstraintLayout main) {
    // rootView and main are always the same object, since bind passes the cast root for both.
    this.rootView = rootView;
    this.horizontalProgressBar = horizontalProgressBar;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpIndividualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpIndividualBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
    // Attach false returns the inflated view rather than parent, while parent still supplies
    // layout params; a true flag then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_up_individual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpIndividualBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The progress bar is the only looked-up view, so it is the only id the exception can ever
      // name.
      id = R.id.horizontalProgressBar;
      ProgressBar horizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      // main is the root itself, so it is never missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new FragmentSignUpIndividualBinding((ConstraintLayout) rootView,
          horizontalProgressBar, main);
    }
    // Reached only when the bar lookup returned null; getResourceName turns its id into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
