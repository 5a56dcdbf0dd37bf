/*
 * Wraps the empty-addresses layout and keeps only its LinearLayout root; bind looks up no
 * children, so it succeeds for any LinearLayout root, whatever the root contains.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.R;

public final class LayoutEmptyAddressesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEmptyAddressesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation; attaching is done through addView, so
   * attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static LayoutEmptyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyAddressesBinding bind(@NonNull View rootView) {
    // This check is explicit because a null root would otherwise pass the cast and be stored,
    // since there are no child lookups to fail first; the exception message is just the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEmptyAddressesBinding((LinearLayout) rootView);
  }
}
