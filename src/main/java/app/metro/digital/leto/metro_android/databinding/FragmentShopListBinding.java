/*
 * Binds the fragment_shop_list layout to typed fields: a search bar with an editable field and its
 * icons, a shop list, and an included toolbar bound through ToolbarBinding. Both inflate overloads
 * end in bind. bind resolves each child in order and builds the object only after all of them are
 * found and the toolbar is bound. A missing view stops bind with a NullPointerException naming the
 * first absent id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentShopListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name is camel case while its id is catalog_barcode_button; error messages use the
   * id's resource name, not this field name.
   */
  @NonNull
  public final AppCompatImageView catalogBarcodeButton;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final RecyclerView shopRv;

  /**
   * Nested binding for the included toolbar, built by ToolbarBinding.bind from the view found
   * under toolbarShopList.
   */
  @NonNull
  public final ToolbarBinding toolbarShopList;

  private FragmentShopListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView catalogBarcodeButton, @NonNull AppCompatImageView clearIcon,
      @NonNull AppCompatEditText editText, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout searchBar, @NonNull AppCompatImageView searchIcon,
      @NonNull ConstraintLayout searchView, @NonNull RecyclerView shopRv,
      @NonNull ToolbarBinding toolbarShopList) {
    this.rootView = rootView;
    this.catalogBarcodeButton = catalogBarcodeButton;
    this.clearIcon = clearIcon;
    this.editText = editText;
    this.main = main;
    this.searchBar = searchBar;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
    this.shopRv = shopRv;
    this.toolbarShopList = toolbarShopList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching happens below on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each null lookup breaks out of this block with id still pointing at that view.
    missingId: {
      // If this button is absent, the message ends in id/catalog_barcode_button, the resource
      // name, rather than catalogBarcodeButton.
      id = R.id.catalog_barcode_button;
      AppCompatImageView catalogBarcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (catalogBarcodeButton == null) {
        break missingId;
      }

      id = R.id.clearIcon;
      AppCompatImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // main is the root reused without a lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.searchBar;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchView;
      ConstraintLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.shopRv;
      RecyclerView shopRv = ViewBindings.findChildViewById(rootView, id);
      if (shopRv == null) {
        break missingId;
      }

      id = R.id.toolbarShopList;
      View toolbarShopList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShopList == null) {
        break missingId;
      }
      // Runs last, after every direct lookup has succeeded; exceptions from ToolbarBinding.bind
      // propagate unchanged.
      ToolbarBinding binding_toolbarShopList = ToolbarBinding.bind(toolbarShopList);

      return new FragmentShopListBinding((ConstraintLayout) rootView, catalogBarcodeButton,
          clearIcon, editText, main, searchBar, searchIcon, searchView, shopRv,
          binding_toolbarShopList);
    }
    // Reached only by a break; getResourceName turns the integer id back into its package:id/name
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
