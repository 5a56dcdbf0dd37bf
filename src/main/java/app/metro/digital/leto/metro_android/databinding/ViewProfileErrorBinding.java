/*
 * Gives typed access to the profile error screen: a refresh button, a top guideline, an error
 * image, a progress bar and two text views under a constraint-layout root. Both inflate overloads
 * finish in bind, which requires all six children and reports the first one it cannot find. The
 * guideline is treated like the other children, so a layout without it fails to bind as well. The
 * fields stay fixed after construction, so one binding always refers to one inflated tree.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * A view binding class for the view_profile_error.xml layout file.
 *
 */
public final class ViewProfileErrorBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the same type bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textContactSupport;

  @NonNull
  public final TextView titleSomethingWentWrong;

  /**
   * Private and only called from bind once all six lookups succeed, so none of the arguments is
   * null.
   */
  private ViewProfileErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRefresh,
      @NonNull Guideline guidelineTop, @NonNull ImageView imageError,
      @NonNull ProgressBar progressBar, @NonNull TextView textContactSupport,
      @NonNull TextView titleSomethingWentWrong) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.guidelineTop = guidelineTop;
    this.imageError = imageError;
    this.progressBar = progressBar;
    this.textContactSupport = textContactSupport;
    this.titleSomethingWentWrong = titleSomethingWentWrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params during inflation, but the root is only added to
    // it when attachToParent is true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.view_profile_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in the order the fields are declared: btn_refresh, guideline_top,
    // image_error, progress_bar, text_contact_support, title_something_went_wrong.
    missingId: {
      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.image_error;
      ImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_contact_support;
      TextView textContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (textContactSupport == null) {
        break missingId;
      }

      id = R.id.title_something_went_wrong;
      TextView titleSomethingWentWrong = ViewBindings.findChildViewById(rootView, id);
      if (titleSomethingWentWrong == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here even
      // when all children are present.
      return new ViewProfileErrorBinding((ConstraintLayout) rootView, btnRefresh, guidelineTop,
          imageError, progressBar, textContactSupport, titleSomethingWentWrong);
    }
    // For example, a layout missing progress_bar passes the first three lookups, then reports
    // R.id.progress_bar, and the two text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
