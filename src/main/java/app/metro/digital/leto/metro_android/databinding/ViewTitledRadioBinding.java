/*
 * Holds the views of the view_titled_radio layout: a LinearLayoutCompat root with a radio button
 * and a title text view. inflate creates and optionally attaches the layout, then passes the root
 * to bind. bind finds both children by id and returns a holder of final fields, or throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * This class can be used to access views in the layout.
 * <br>
 * To access look up particular views by their id, use the properties below.
 */
public final class ViewTitledRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Must be an AppCompatRadioButton; a view with this id of another class makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatRadioButton titledRadioAction;

  @NonNull
  public final AppCompatTextView titledRadioTitle;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private ViewTitledRadioBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatRadioButton titledRadioAction,
      @NonNull AppCompatTextView titledRadioTitle) {
    this.rootView = rootView;
    this.titledRadioAction = titledRadioAction;
    this.titledRadioTitle = titledRadioTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Detached view with no parent to supply layout params.
   */
  @NonNull
  public static ViewTitledRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitledRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attachToParent true adds the root with addView and
    // so needs a non-null parent.
    View root = inflater.inflate(R.layout.view_titled_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayoutCompat only after both lookups succeed.
   */
  @NonNull
  public static ViewTitledRadioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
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

      return new ViewTitledRadioBinding((LinearLayoutCompat) rootView, titledRadioAction,
          titledRadioTitle);
    }
    // titled_radio_action is checked before titled_radio_title, so it is the one named if both are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
