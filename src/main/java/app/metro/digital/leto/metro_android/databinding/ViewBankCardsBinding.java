/*
 * Wraps the view_bank_cards layout, whose only view is a RecyclerView that serves as both the root
 * and the bound recyclerView field. Either inflate method builds the view and passes it to bind.
 * No ID lookup happens: bind only casts the view it is given.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.R;

import java.util.Objects;

public final class ViewBankCardsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, because bind passes one cast value for both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ViewBankCardsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBankCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decided by the next check; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_bank_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBankCardsBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message "rootView"; a non-null
    // view that is not a RecyclerView fails with a ClassCastException on the next line.
    Objects.requireNonNull(rootView, "rootView");
    RecyclerView recyclerView = (RecyclerView) rootView;
    return new ViewBankCardsBinding((RecyclerView) rootView, recyclerView);
  }
}
