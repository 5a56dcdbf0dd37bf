/*
 * Turns the product-replacements layout into a binding of typed child views. `inflate` creates the
 * tree from `R.layout.fragment_replaces_product` and passes it to `bind`. `bind` resolves seven
 * required children in a fixed order, then either constructs the binding or throws on the first
 * one absent. The list and the empty-state container are both required, so each must exist in the
 * layout whatever its visibility, since the id lookup does not skip hidden views.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentReplacesProductBinding implements ViewBinding {
  /**
   * No public field refers to the root, so callers reach it only through `getRoot`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is declared as a `FrameLayout`, not a button class, so the matching layout element must
   * be a `FrameLayout`. Any other view type makes the assignment in `bind` fail with
   * `ClassCastException`.
   */
  @NonNull
  public final FrameLayout buttonAddToBasket;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatButton buttonCatalog;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final FrameLayout layoutReplaces;

  @NonNull
  public final LinearLayoutCompat layoutReplacesEmpty;

  @NonNull
  public final RecyclerView recyclerReplaces;

  private FragmentReplacesProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonAddToBasket, @NonNull AppCompatImageView buttonBack,
      @NonNull AppCompatButton buttonCatalog, @NonNull FrameLayout layoutHeader,
      @NonNull FrameLayout layoutReplaces, @NonNull LinearLayoutCompat layoutReplacesEmpty,
      @NonNull RecyclerView recyclerReplaces) {
    this.rootView = rootView;
    this.buttonAddToBasket = buttonAddToBasket;
    this.buttonBack = buttonBack;
    this.buttonCatalog = buttonCatalog;
    this.layoutHeader = layoutHeader;
    this.layoutReplaces = layoutReplaces;
    this.layoutReplacesEmpty = layoutReplacesEmpty;
    this.recyclerReplaces = recyclerReplaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplacesProductBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attaching, so the returned root stands alone until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplacesProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the explicit
    // `addView`, which requires a non-null parent when `attachToParent` is true.
    View root = inflater.inflate(R.layout.fragment_replaces_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplacesProductBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so a break leaves it naming the failed view. For example,
    // if `buttonBack` and `recyclerReplaces` are both missing, `id` holds `R.id.buttonBack`,
    // because the checks stop at the first failure.
    missingId: {
      id = R.id.buttonAddToBasket;
      FrameLayout buttonAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToBasket == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      AppCompatImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonCatalog;
      AppCompatButton buttonCatalog = ViewBindings.findChildViewById(rootView, id);
      if (buttonCatalog == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      FrameLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutReplaces;
      FrameLayout layoutReplaces = ViewBindings.findChildViewById(rootView, id);
      if (layoutReplaces == null) {
        break missingId;
      }

      // This is checked like every other child. An empty-state container missing from the layout
      // aborts binding even when the list itself is present.
      id = R.id.layoutReplacesEmpty;
      LinearLayoutCompat layoutReplacesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutReplacesEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerReplaces;
      RecyclerView recyclerReplaces = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReplaces == null) {
        break missingId;
      }

      return new FragmentReplacesProductBinding((ConstraintLayout) rootView, buttonAddToBasket,
          buttonBack, buttonCatalog, layoutHeader, layoutReplaces, layoutReplacesEmpty,
          recyclerReplaces);
    }
    // This is reached only by a break. The resource name makes the `NullPointerException` message
    // point at the missing layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
