/*
 * Binds the age-limit layout, a FrameLayout root holding cancel and confirm text views plus a
 * BlurView overlay. inflate creates the tree and calls bind, which looks up all three children by
 * id and throws with the first missing id instead of returning a partial binding.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import eightbitlab.com.blurview.BlurView;

public final class FragmentAgeLimitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView ageLimitCancel;

  @NonNull
  public final AppCompatTextView ageLimitOk;

  /**
   * The layout must declare a BlurView under this id, because the lookup result is assigned to
   * this type and a different class fails with ClassCastException.
   */
  @NonNull
  public final BlurView blurOverlay;

  private FragmentAgeLimitBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView ageLimitCancel, @NonNull AppCompatTextView ageLimitOk,
      @NonNull BlurView blurOverlay) {
    this.rootView = rootView;
    this.ageLimitCancel = ageLimitCancel;
    this.ageLimitOk = ageLimitOk;
    this.blurOverlay = blurOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and the view is added manually, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_age_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgeLimitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is cancel, ok, blur overlay; when several are absent the error names the
    // first one in that order.
    missingId: {
      id = R.id.age_limit_cancel;
      AppCompatTextView ageLimitCancel = ViewBindings.findChildViewById(rootView, id);
      if (ageLimitCancel == null) {
        break missingId;
      }

      id = R.id.age_limit_ok;
      AppCompatTextView ageLimitOk = ViewBindings.findChildViewById(rootView, id);
      if (ageLimitOk == null) {
        break missingId;
      }

      id = R.id.blurOverlay;
      BlurView blurOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blurOverlay == null) {
        break missingId;
      }

      // Casting the root needs a FrameLayout at the top of the layout.
      return new FragmentAgeLimitBinding((FrameLayout) rootView, ageLimitCancel, ageLimitOk,
          blurOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
