/*
 * Wraps the holder_repeat_order_product_item layout, a FrameLayout root holding one
 * CircleImageView. Both inflate overloads end in bind, which finds that image by ID and returns a
 * binding holding it, or throws a NullPointerException naming the ID if it is absent.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HolderRepeatOrderProductItemBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView productImageRepeatOrder;

  private HolderRepeatOrderProductItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView productImageRepeatOrder) {
    this.rootView = rootView;
    this.productImageRepeatOrder = productImageRepeatOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRepeatOrderProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRepeatOrderProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the FrameLayout root itself; attaching,
    // if asked for, happens on the next lines and then needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_repeat_order_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRepeatOrderProductItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.productImageRepeatOrder;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, so the image
      // must be a descendant of the root; it returns null when rootView is not a ViewGroup.
      CircleImageView productImageRepeatOrder = ViewBindings.findChildViewById(rootView, id);
      if (productImageRepeatOrder == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; any other root type throws ClassCastException
      // here.
      return new HolderRepeatOrderProductItemBinding((FrameLayout) rootView, productImageRepeatOrder);
    }
    // id still holds R.id.productImageRepeatOrder, the only ID checked, so the message always
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
