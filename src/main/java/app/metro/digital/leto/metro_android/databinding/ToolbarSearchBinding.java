/*
 * Binds the views of the toolbar_search layout to typed fields. Both inflate overloads build the
 * tree from that resource and pass its root to bind. bind finds nine children by ID, in the order
 * the fields are declared, then casts the root to ConstraintLayout and constructs the binding. The
 * fields cover the back, clear, scan and action icons, the editable search input, a read-only
 * search text and two plain views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageClear;

  @NonNull
  public final AppCompatImageView imageScan;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final AppCompatTextView searchField;

  @NonNull
  public final AppCompatImageView searchAction;

  private ToolbarSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageClear,
      @NonNull AppCompatImageView imageScan, @NonNull ConstraintLayout layoutSearch,
      @NonNull AppCompatEditText searchEditText, @NonNull View viewLine,
      @NonNull View viewSearch, @NonNull AppCompatTextView searchField,
      @NonNull AppCompatImageView searchAction) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageClear = imageClear;
    this.imageScan = imageScan;
    this.layoutSearch = layoutSearch;
    this.searchEditText = searchEditText;
    this.viewLine = viewLine;
    this.viewSearch = viewSearch;
    this.searchField = searchField;
    this.searchAction = searchAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created without a container and is not attached, so the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the returned view the layout's root, which bind needs, while any
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.toolbar_search, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // Lookups run in declaration order, so the first absent view, starting with imageBack, is
      // the one named in the exception.
      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageClear;
      AppCompatImageView imageClear = ViewBindings.findChildViewById(rootView, id);
      if (imageClear == null) {
        break missingId;
      }

      id = R.id.imageScan;
      AppCompatImageView imageScan = ViewBindings.findChildViewById(rootView, id);
      if (imageScan == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      // searchEditText is an editable AppCompatEditText, while searchField below is an
      // AppCompatTextView, so each needs its own ID and type.
      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // All nine lookups must succeed; a layout missing either searchField or searchAction fails
      // the whole bind, even when the other views are present.
      id = R.id.searchField;
      AppCompatTextView searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.searchAction;
      AppCompatImageView searchAction = ViewBindings.findChildViewById(rootView, id);
      if (searchAction == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // before a wrong root type would be.
      return new ToolbarSearchBinding((ConstraintLayout) rootView, imageBack, imageClear, imageScan,
          layoutSearch, searchEditText, viewLine, viewSearch, searchField, searchAction);
    }
    // getResourceName turns the numeric ID held in id into its full resource name, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
