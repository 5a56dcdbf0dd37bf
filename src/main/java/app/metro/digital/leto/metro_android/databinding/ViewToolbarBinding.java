/*
 * Holds the views of the view_toolbar layout: a FrameLayout root with back and addition image
 * views, a title text view and a shadow view. inflate creates the layout, optionally attaches it,
 * and hands the new root to bind. bind finds all four children by id and returns a holder of final
 * fields, or throws a NullPointerException naming the first missing id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * This class can be used to access views in the layout.
 * <br>
 * To access look up particular views by their id, use the properties below.
 */
public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView toolbarAddition;

  @NonNull
  public final AppCompatImageView toolbarBack;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private; instances exist only once bind has found all four children.
   */
  private ViewToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView toolbarAddition, @NonNull AppCompatImageView toolbarBack,
      @NonNull View toolbarShadow, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarAddition = toolbarAddition;
    this.toolbarBack = toolbarBack;
    this.toolbarShadow = toolbarShadow;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the root as FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Detached view; with no parent, the root's layout params are not resolved against one.
   */
  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The FrameLayout cast is applied only when the holder is built, after every lookup has
   * succeeded.
   */
  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.toolbar_addition;
      AppCompatImageView toolbarAddition = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddition == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      AppCompatImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ViewToolbarBinding((FrameLayout) rootView, toolbarAddition, toolbarBack,
          toolbarShadow, toolbarTitle);
    }
    // Lookup order is addition, back, shadow, title; with toolbar_back and toolbar_title both
    // missing, the message names toolbar_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
