/*
 * Connects the store-selection screen's layout to typed references to its widgets. inflate builds
 * the view tree from the layout resource and optionally adds it to a parent, then hands the root
 * to bind. bind looks up all fourteen required children by ID. It then either builds the holder or
 * throws a NullPointerException naming the first view it could not find. Callers then use the
 * public fields and getRoot for as long as that view tree lives.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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

/**
 * The constructor is private and only bind calls it, after every lookup has succeeded, so no field
 * of a constructed instance is null.
 */
public final class FragmentEntitySelectStoreBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns this same instance on every
   * call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final ConstraintLayout disclaimerConstraintLayout;

  @NonNull
  public final AppCompatImageView disclaimerIcon;

  @NonNull
  public final AppCompatImageView disclaimerIconBackground;

  @NonNull
  public final AppCompatTextView disclaimerTextView;

  @NonNull
  public final AppCompatImageView mapButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final AppCompatEditText searchStoreEditText;

  @NonNull
  public final ConstraintLayout searchStoreView;

  @NonNull
  public final AppCompatTextView selectStoreTitle;

  private FragmentEntitySelectStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView clearIcon,
      @NonNull ConstraintLayout disclaimerConstraintLayout,
      @NonNull AppCompatImageView disclaimerIcon, @NonNull AppCompatImageView disclaimerIconBackground,
      @NonNull AppCompatTextView disclaimerTextView, @NonNull AppCompatImageView mapButton,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout searchBar,
      @NonNull AppCompatImageView searchIcon, @NonNull RecyclerView searchList,
      @NonNull AppCompatEditText searchStoreEditText, @NonNull ConstraintLayout searchStoreView,
      @NonNull AppCompatTextView selectStoreTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearIcon = clearIcon;
    this.disclaimerConstraintLayout = disclaimerConstraintLayout;
    this.disclaimerIcon = disclaimerIcon;
    this.disclaimerIconBackground = disclaimerIconBackground;
    this.disclaimerTextView = disclaimerTextView;
    this.mapButton = mapButton;
    this.progressBar = progressBar;
    this.searchBar = searchBar;
    this.searchIcon = searchIcon;
    this.searchList = searchList;
    this.searchStoreEditText = searchStoreEditText;
    this.searchStoreView = searchStoreView;
    this.selectStoreTitle = selectStoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere,
   * so the caller must place getRoot() in the hierarchy itself.
   */
  @NonNull
  public static FragmentEntitySelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentEntitySelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params, but attaching is always
    // false here. Adding happens below, only on request, so bind receives the same root either
    // way.
    View root = inflater.inflate(R.layout.fragment_entity_select_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. rootView must be a ConstraintLayout, or the cast
   * before construction throws ClassCastException.
   */
  @NonNull
  public static FragmentEntitySelectStoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just tried.
    // The message after the block then reports exactly that view.
    missingId: {
      id = R.id.backButton;
      // findChildViewById gives null when no view under rootView has this ID, and that null
      // triggers the break.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clearIcon;
      AppCompatImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.disclaimerConstraintLayout;
      ConstraintLayout disclaimerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.disclaimerIcon;
      AppCompatImageView disclaimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerIcon == null) {
        break missingId;
      }

      id = R.id.disclaimerIconBackground;
      AppCompatImageView disclaimerIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerIconBackground == null) {
        break missingId;
      }

      id = R.id.disclaimerTextView;
      AppCompatTextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextView == null) {
        break missingId;
      }

      id = R.id.mapButton;
      AppCompatImageView mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Lookup order decides which name is reported: if searchBar and searchList are both absent,
      // the exception names searchBar, because the break fires before searchList is tried.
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

      id = R.id.searchList;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.searchStoreEditText;
      AppCompatEditText searchStoreEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchStoreEditText == null) {
        break missingId;
      }

      id = R.id.searchStoreView;
      ConstraintLayout searchStoreView = ViewBindings.findChildViewById(rootView, id);
      if (searchStoreView == null) {
        break missingId;
      }

      id = R.id.selectStoreTitle;
      AppCompatTextView selectStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectStoreTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views.
      return new FragmentEntitySelectStoreBinding((ConstraintLayout) rootView, backButton,
          clearIcon, disclaimerConstraintLayout, disclaimerIcon, disclaimerIconBackground,
          disclaimerTextView, mapButton, progressBar, searchBar, searchIcon, searchList,
          searchStoreEditText, searchStoreView, selectStoreTitle);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
