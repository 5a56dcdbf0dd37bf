/*
 * Gives typed access to the payment layout: a recycler view for cards, a radio button and its
 * title under a LinearLayoutCompat root. Both inflate overloads hand the inflated root to bind,
 * which resolves each child by id and aborts on the first missing one. The private constructor
 * keeps the references unchanged for the life of the instance.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * A view binding class for the view_payment.xml layout file.
 *
 */
public final class ViewPaymentBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat so getRoot returns that concrete type, matching the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView cardsRecyclerView;

  @NonNull
  public final AppCompatRadioButton titledRadioAction;

  @NonNull
  public final AppCompatTextView titledRadioTitle;

  private ViewPaymentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView cardsRecyclerView, @NonNull AppCompatRadioButton titledRadioAction,
      @NonNull AppCompatTextView titledRadioTitle) {
    this.rootView = rootView;
    this.cardsRecyclerView = cardsRecyclerView;
    this.titledRadioAction = titledRadioAction;
    this.titledRadioTitle = titledRadioTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; the root is added to
    // parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go cards_recycler_view, titled_radio_action, titled_radio_title; id always holds the
    // one currently being checked.
    missingId: {
      id = R.id.cards_recycler_view;
      RecyclerView cardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.titled_radio_action;
      AppCompatRadioButton titledRadioAction = ViewBindings.findChildViewById(rootView, id);
      if (titledRadioAction == null) {
        break missingId;
      }

      id = R.id.titled_radio_title;
      AppCompatTextView titledRadioTitle = ViewBindings.findChildViewById(rootView, id);
      if (titledRadioTitle == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException after all three children
      // were found.
      return new ViewPaymentBinding((LinearLayoutCompat) rootView, cardsRecyclerView,
          titledRadioAction, titledRadioTitle);
    }
    // For example, if titled_radio_action is absent, the block breaks with id set to
    // R.id.titled_radio_action, and its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
