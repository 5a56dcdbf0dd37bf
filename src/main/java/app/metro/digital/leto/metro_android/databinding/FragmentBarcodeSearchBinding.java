/*
 * Binds the barcode-search layout to typed fields, so a fragment can reach its camera preview,
 * mask, flashlight controls, banner list and progress indicator without looking each one up again.
 * Both inflate methods build the view tree and pass its root to bind. bind resolves every required
 * child by ID, stops at the first one it cannot find, and calls the private constructor only when
 * all are present. Each field is final and set once, so one binding object describes one inflated
 * tree for its whole life.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentBarcodeSearchBinding implements ViewBinding {
  /**
   * Root of the bound tree, exactly as passed to bind; getRoot returns it, and bind also stores
   * the same object in the public main field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView bannersRecycler;

  @NonNull
  public final TextView barcodeLabel;

  @NonNull
  public final ConstraintLayout flashlightButton;

  @NonNull
  public final ImageView flashlightImage;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatImageView mask;

  @NonNull
  public final SurfaceView preview;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private, so instances come only from bind, after every child lookup has returned non-null.
   */
  private FragmentBarcodeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull RecyclerView bannersRecycler,
      @NonNull TextView barcodeLabel, @NonNull ConstraintLayout flashlightButton,
      @NonNull ImageView flashlightImage, @NonNull Guideline guidelineTop,
      @NonNull ConstraintLayout main, @NonNull AppCompatImageView mask,
      @NonNull SurfaceView preview, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bannersRecycler = bannersRecycler;
    this.barcodeLabel = barcodeLabel;
    this.flashlightButton = flashlightButton;
    this.flashlightImage = flashlightImage;
    this.guidelineTop = guidelineTop;
    this.main = main;
    this.mask = mask;
    this.preview = preview;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout parameters suited to that
    // parent without attaching it; attaching happens separately below. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_barcode_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is
    // assigned before each lookup so that after a break it still holds the ID that was missing.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bannersRecycler;
      RecyclerView bannersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bannersRecycler == null) {
        break missingId;
      }

      id = R.id.barcodeLabel;
      TextView barcodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLabel == null) {
        break missingId;
      }

      id = R.id.flashlightButton;
      ConstraintLayout flashlightButton = ViewBindings.findChildViewById(rootView, id);
      if (flashlightButton == null) {
        break missingId;
      }

      id = R.id.flashlightImage;
      ImageView flashlightImage = ViewBindings.findChildViewById(rootView, id);
      if (flashlightImage == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, because findChildViewById looks only
      // among the root's children. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mask;
      AppCompatImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.preview;
      // The lookup is generic, so the result is cast to the declared type; a view with this ID but
      // another class fails with ClassCastException rather than null.
      SurfaceView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is passed twice, once as rootView
      // and once as main.
      return new FragmentBarcodeSearchBinding((ConstraintLayout) rootView, backButton,
          bannersRecycler, barcodeLabel, flashlightButton, flashlightImage, guidelineTop, main, mask,
          preview, progress);
    }
    // Converts the numeric ID into its resource name, in the form package:id/entry. If the preview
    // view is absent, for example, the exception message ends in ":id/preview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
