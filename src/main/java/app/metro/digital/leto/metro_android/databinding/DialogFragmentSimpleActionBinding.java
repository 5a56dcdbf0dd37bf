/*
 * Binds the dialog_fragment_simple_action layout, whose root is a LinearLayout, to three fields: a
 * divider, a RecyclerView and a title TextView. Inflation and binding follow one path: inflate
 * produces the root, and bind resolves and checks each child before the private constructor stores
 * them.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class DialogFragmentSimpleActionBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever widget the layout uses with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerSimpleActions;

  @NonNull
  public final TextView textTitle;

  private DialogFragmentSimpleActionBinding(@NonNull LinearLayout rootView, @NonNull View divider,
                                            @NonNull RecyclerView recyclerSimpleActions, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerSimpleActions = recyclerSimpleActions;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSimpleActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSimpleActionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; with attachToParent true the parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_fragment_simple_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSimpleActionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Three checks in order (divider, recyclerSimpleActions, textTitle); a missing divider stops
    // the chain before the RecyclerView is looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerSimpleActions;
      RecyclerView recyclerSimpleActions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSimpleActions == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root has another type.
      return new DialogFragmentSimpleActionBinding((LinearLayout) rootView, divider,
          recyclerSimpleActions, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
