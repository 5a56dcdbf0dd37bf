/*
 * Holds typed references to the views of the cashback action layout, whose views are inflated
 * straight into a caller's container. inflate adds the layout's views to parent and then binds
 * against parent itself, so getRoot returns that container rather than a separate root view. bind
 * needs all four children, including a ConstraintLayout Barrier, to be present under the view it
 * is given.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import java.util.Objects;

public final class ViewCashbackActionViewBinding implements ViewBinding {
  /**
   * This is the container passed to inflate, or whatever view is given to bind. No cast is made,
   * so any View type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView cashBackAmount;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AppCompatTextView simpleActionTitle;

  private ViewCashbackActionViewBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull TextView cashBackAmount, @NonNull ImageView imageView3,
      @NonNull AppCompatTextView simpleActionTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cashBackAmount = cashBackAmount;
    this.imageView3 = imageView3;
    this.simpleActionTitle = simpleActionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCashbackActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException naming "parent", because the layout's views need a
    // container to be added to.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent because parent is non-null, so the views are in
    // place before bind searches under parent.
    inflater.inflate(R.layout.view_cashback_action_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCashbackActionViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The first missing child stops the search, and later lookups are not attempted.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cash_back_amount;
      TextView cashBackAmount = ViewBindings.findChildViewById(rootView, id);
      if (cashBackAmount == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.simple_action_title;
      AppCompatTextView simpleActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (simpleActionTitle == null) {
        break missingId;
      }

      return new ViewCashbackActionViewBinding(rootView, barrier, cashBackAmount, imageView3,
          simpleActionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
