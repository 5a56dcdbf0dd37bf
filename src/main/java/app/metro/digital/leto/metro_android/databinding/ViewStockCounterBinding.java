/*
 * Holds the views of the view_stock_counter layout: a LinearLayoutCompat root with four plain View
 * children and one text view. inflate creates the layout, optionally attaches it to a parent, and
 * hands the new root to bind. bind looks up all five children by id. It either returns a holder
 * with one final field per child or throws a NullPointerException naming the first missing id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * This class can be used to access views in the layout.
 * <br>
 * To access look up particular views by their id, use the properties below.
 */
public final class ViewStockCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The four counter children are typed only as View, so any view class with the matching id is
   * accepted and bind cannot fail on their type.
   */
  @NonNull
  public final View stockCounterFirst;

  @NonNull
  public final View stockCounterFourth;

  @NonNull
  public final View stockCounterSecond;

  @NonNull
  public final AppCompatTextView stockCounterText;

  @NonNull
  public final View stockCounterThird;

  /**
   * Private, so every instance comes from bind with all five children already found.
   */
  private ViewStockCounterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View stockCounterFirst, @NonNull View stockCounterFourth,
      @NonNull View stockCounterSecond, @NonNull AppCompatTextView stockCounterText,
      @NonNull View stockCounterThird) {
    this.rootView = rootView;
    this.stockCounterFirst = stockCounterFirst;
    this.stockCounterFourth = stockCounterFourth;
    this.stockCounterSecond = stockCounterSecond;
    this.stockCounterText = stockCounterText;
    this.stockCounterThird = stockCounterThird;
  }

  /**
   * Returns the root as LinearLayoutCompat, narrowing the ViewBinding return type so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Creates a detached view; with no parent, the root's layout params are not taken from one.
   */
  @NonNull
  public static ViewStockCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStockCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachment happens through addView
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_stock_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayoutCompat only when the holder is built, so a missing child is
   * reported before a wrong root type shows up as ClassCastException.
   */
  @NonNull
  public static ViewStockCounterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.stock_counter_first;
      View stockCounterFirst = ViewBindings.findChildViewById(rootView, id);
      if (stockCounterFirst == null) {
        break missingId;
      }

      id = R.id.stock_counter_fourth;
      View stockCounterFourth = ViewBindings.findChildViewById(rootView, id);
      if (stockCounterFourth == null) {
        break missingId;
      }

      id = R.id.stock_counter_second;
      View stockCounterSecond = ViewBindings.findChildViewById(rootView, id);
      if (stockCounterSecond == null) {
        break missingId;
      }

      id = R.id.stock_counter_text;
      // The only lookup typed beyond View, so a view with this id of another class throws
      // ClassCastException here instead of the missing-view error.
      AppCompatTextView stockCounterText = ViewBindings.findChildViewById(rootView, id);
      if (stockCounterText == null) {
        break missingId;
      }

      id = R.id.stock_counter_third;
      View stockCounterThird = ViewBindings.findChildViewById(rootView, id);
      if (stockCounterThird == null) {
        break missingId;
      }

      return new ViewStockCounterBinding((LinearLayoutCompat) rootView, stockCounterFirst,
          stockCounterFourth, stockCounterSecond, stockCounterText, stockCounterThird);
    }
    // Lookup order is first, fourth, second, text, third; if stock_counter_second and
    // stock_counter_third are both missing, the message names stock_counter_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
