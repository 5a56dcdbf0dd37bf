/*
 * Wraps the inflated product attributes layout and gives typed, non-null access to its search
 * field, clear and search icons, attribute list, and the title, count, apply, clear and close
 * texts. Either inflate overload loads the layout and hands the resulting view to bind. bind looks
 * up each child by id in a fixed order and constructs the object only when every one is found. If
 * any view is absent, it throws at once, and the message names the first missing id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentProductAttributesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageClear;

  @NonNull
  public final AppCompatImageView imageSearch;

  @NonNull
  public final RecyclerView recyclerViewAttributes;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatTextView textApply;

  @NonNull
  public final AppCompatTextView textClear;

  @NonNull
  public final AppCompatTextView textClose;

  @NonNull
  public final AppCompatTextView textCount;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private, so bind is the only path that builds an instance, and every field is assigned only
   * after its view was found.
   */
  private FragmentProductAttributesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageClear, @NonNull AppCompatImageView imageSearch,
      @NonNull RecyclerView recyclerViewAttributes, @NonNull AppCompatEditText searchEditText,
      @NonNull AppCompatTextView textApply, @NonNull AppCompatTextView textClear,
      @NonNull AppCompatTextView textClose, @NonNull AppCompatTextView textCount,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imageClear = imageClear;
    this.imageSearch = imageSearch;
    this.recyclerViewAttributes = recyclerViewAttributes;
    this.searchEditText = searchEditText;
    this.textApply = textApply;
    this.textClear = textClear;
    this.textClose = textClose;
    this.textCount = textCount;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the view by hand, so the same root view is
    // returned to bind in both cases. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_attributes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductAttributesBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a failed lookup it holds exactly the id that was
    // missing.
    int id;
    // Each null check breaks out of this block, skipping the return and landing on the error path
    // below.
    missingId: {
      id = R.id.imageClear;
      // Searches the children of rootView rather than rootView itself, so an id on the root view
      // would not match here.
      AppCompatImageView imageClear = ViewBindings.findChildViewById(rootView, id);
      if (imageClear == null) {
        break missingId;
      }

      id = R.id.imageSearch;
      AppCompatImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.recyclerViewAttributes;
      RecyclerView recyclerViewAttributes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAttributes == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.textApply;
      AppCompatTextView textApply = ViewBindings.findChildViewById(rootView, id);
      if (textApply == null) {
        break missingId;
      }

      id = R.id.textClear;
      AppCompatTextView textClear = ViewBindings.findChildViewById(rootView, id);
      if (textClear == null) {
        break missingId;
      }

      id = R.id.textClose;
      AppCompatTextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.textCount;
      AppCompatTextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentProductAttributesBinding((ConstraintLayout) rootView, imageClear,
          imageSearch, recyclerViewAttributes, searchEditText, textApply, textClear, textClose,
          textCount, textTitle);
    }
    // Reached only through a break. The numeric id is turned into its full resource name, so the
    // error names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
