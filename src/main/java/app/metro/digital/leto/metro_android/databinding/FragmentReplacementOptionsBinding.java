/*
 * Binds the replacement-options screen. `inflate` creates the tree from
 * `R.layout.fragment_replacement_options` and hands it to `bind`. `bind` finds the apply button,
 * the replacement list, two text views and the toolbar, then builds the binding or throws naming
 * the first missing id. The toolbar is held as a nested `ToolbarBinding` built from the found
 * view, not as a bare view.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentReplacementOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonApply;

  @NonNull
  public final RecyclerView listReplacement;

  @NonNull
  public final AppCompatTextView textChanged;

  @NonNull
  public final AppCompatTextView textQuestion;

  @NonNull
  public final ToolbarBinding toolbarBasket;

  /**
   * This takes the nested toolbar binding rather than the toolbar view, so callers reach the
   * toolbar's widgets through `toolbarBasket`.
   */
  private FragmentReplacementOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonApply, @NonNull RecyclerView listReplacement,
      @NonNull AppCompatTextView textChanged, @NonNull AppCompatTextView textQuestion,
      @NonNull ToolbarBinding toolbarBasket) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.listReplacement = listReplacement;
    this.textChanged = textChanged;
    this.textQuestion = textQuestion;
    this.toolbarBasket = toolbarBasket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplacementOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplacementOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so `bind` works on a detached tree. Attaching, when requested,
    // happens afterwards through `addView` and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_replacement_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplacementOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out, skipping the constructor and falling through to the throw below,
    // with `id` still naming that view.
    missingId: {
      id = R.id.buttonApply;
      AppCompatButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.listReplacement;
      RecyclerView listReplacement = ViewBindings.findChildViewById(rootView, id);
      if (listReplacement == null) {
        break missingId;
      }

      id = R.id.textChanged;
      AppCompatTextView textChanged = ViewBindings.findChildViewById(rootView, id);
      if (textChanged == null) {
        break missingId;
      }

      id = R.id.textQuestion;
      AppCompatTextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.toolbarBasket;
      // The toolbar is looked up as a plain `View` and handed to `ToolbarBinding.bind` only after
      // the null check. A missing toolbar is therefore reported with this layout's `toolbarBasket`
      // id.
      View toolbarBasket = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBasket == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarBasket = ToolbarBinding.bind(toolbarBasket);

      return new FragmentReplacementOptionsBinding((ConstraintLayout) rootView, buttonApply,
          listReplacement, textChanged, textQuestion, binding_toolbarBasket);
    }
    // The message carries the resource name in `package:type/name` form, not the raw integer id,
    // so the failing element can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
