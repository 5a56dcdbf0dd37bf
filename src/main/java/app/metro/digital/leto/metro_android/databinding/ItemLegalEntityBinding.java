/*
 * Binds the item_legal_entity layout, a ConstraintLayout root with four AppCompatTextView
 * children. inflate creates the layout and passes the root to bind. bind also works on a root view
 * inflated elsewhere. bind finds the children in a set order, casts the root last, and returns the
 * binding. Otherwise it throws a NullPointerException naming the first child id that was not
 * found.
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

public final class ItemLegalEntityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textAddressOrganization;

  @NonNull
  public final AppCompatTextView textChange;

  @NonNull
  public final AppCompatTextView textInnKppOrganization;

  @NonNull
  public final AppCompatTextView textNameLegalEntity;

  private ItemLegalEntityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textAddressOrganization, @NonNull AppCompatTextView textChange,
      @NonNull AppCompatTextView textInnKppOrganization,
      @NonNull AppCompatTextView textNameLegalEntity) {
    this.rootView = rootView;
    this.textAddressOrganization = textAddressOrganization;
    this.textChange = textChange;
    this.textInnKppOrganization = textInnKppOrganization;
    this.textNameLegalEntity = textNameLegalEntity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegalEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegalEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false so the call returns the layout root. It is added to
    // parent only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_legal_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegalEntityBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    // Because id is updated before every lookup, a break leaves it on the failing child. For
    // example, a layout missing only textChange reports textChange, and the two lookups after it
    // never run.
    missingId: {
      id = R.id.textAddressOrganization;
      // A null result means no view with this id exists under rootView. A view of another class
      // throws a ClassCastException at this assignment instead of breaking out of the block.
      AppCompatTextView textAddressOrganization = ViewBindings.findChildViewById(rootView, id);
      if (textAddressOrganization == null) {
        break missingId;
      }

      id = R.id.textChange;
      AppCompatTextView textChange = ViewBindings.findChildViewById(rootView, id);
      if (textChange == null) {
        break missingId;
      }

      id = R.id.textInnKppOrganization;
      AppCompatTextView textInnKppOrganization = ViewBindings.findChildViewById(rootView, id);
      if (textInnKppOrganization == null) {
        break missingId;
      }

      id = R.id.textNameLegalEntity;
      AppCompatTextView textNameLegalEntity = ViewBindings.findChildViewById(rootView, id);
      if (textNameLegalEntity == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here. The cast is
      // attempted only after all four children are found.
      return new ItemLegalEntityBinding((ConstraintLayout) rootView, textAddressOrganization,
          textChange, textInnKppOrganization, textNameLegalEntity);
    }
    // The exception message carries the full package:type/entry resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
