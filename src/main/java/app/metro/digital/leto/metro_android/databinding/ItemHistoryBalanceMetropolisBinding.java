/*
 * Binds the item_history_balance_metropolis layout, a ConstraintLayout root with four
 * AppCompatTextView children, into one object with a typed field per view. inflate builds the
 * layout and hands its root to bind; bind can also wrap a view that was inflated elsewhere. bind
 * looks up the children in a fixed order and stops at the first one it cannot find. It then throws
 * a NullPointerException naming that resource id, so later children are never checked. The root is
 * exposed both through getRoot and as itemLayout.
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

public final class ItemHistoryBalanceMetropolisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView countMinus;

  @NonNull
  public final AppCompatTextView countPlus;

  @NonNull
  public final AppCompatTextView date;

  /**
   * This is the same object as rootView, obtained by a cast rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatTextView name;

  private ItemHistoryBalanceMetropolisBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView countMinus, @NonNull AppCompatTextView countPlus,
      @NonNull AppCompatTextView date, @NonNull ConstraintLayout itemLayout,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.countMinus = countMinus;
    this.countPlus = countPlus;
    this.date = date;
    this.itemLayout = itemLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBalanceMetropolisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBalanceMetropolisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the call returns the layout root and not parent. The root
    // is added to parent below only when the caller asks for that, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_history_balance_metropolis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBalanceMetropolisBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    // A break out of this labeled block leaves id holding the lookup that failed. A full run
    // returns from inside the block and never reaches the throw. The label and the String
    // missingId below live in separate namespaces, so the shared name is legal.
    missingId: {
      id = R.id.count_minus;
      // The lookup returns null when no view with this id exists under rootView. A view of a
      // different class fails the implicit cast with a ClassCastException instead of breaking out
      // of the block.
      AppCompatTextView countMinus = ViewBindings.findChildViewById(rootView, id);
      if (countMinus == null) {
        break missingId;
      }

      id = R.id.count_plus;
      AppCompatTextView countPlus = ViewBindings.findChildViewById(rootView, id);
      if (countPlus == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The root is the item layout itself, so no lookup is done here. A root that is not a
      // ConstraintLayout throws a ClassCastException at this cast.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemHistoryBalanceMetropolisBinding((ConstraintLayout) rootView, countMinus,
          countPlus, date, itemLayout, name);
    }
    // getResourceName returns the package:type/entry form, so a missing count_minus is reported as
    // a name ending in id/count_minus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
