/*
 * Collects references to seven views of a scale layout: a constraint Barrier, a vertical progress
 * bar, an inner ConstraintLayout card, and four BbqImageWithAssigning image views. inflate puts
 * the layout's content into a required parent and then binds against that parent, so the parent is
 * the root and getRoot returns it unchanged. bind searches for the children in a fixed order
 * (barrier, progress bar, card, then the four images) and stops at the first one it cannot find.
 * The holder is built only when all seven are present, and its fields are then final and non-null.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.kt.presentation.views.BbqImageWithAssigning;
import app.metro.digital.leto.metro_android.kt.presentation.views.BbqVerticalProgressBar;

import java.util.Objects;

public final class ViewBbqScaleBinding implements ViewBinding {
  /**
   * This is the parent supplied to inflate, or whatever view was passed to bind; no type is
   * required of it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final BbqVerticalProgressBar bbqProgressBar;

  @NonNull
  public final ConstraintLayout cardView2;

  @NonNull
  public final BbqImageWithAssigning cmsImg;

  @NonNull
  public final BbqImageWithAssigning firstGradeImg;

  @NonNull
  public final BbqImageWithAssigning gtoImg;

  @NonNull
  public final BbqImageWithAssigning masterImg;

  private ViewBbqScaleBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull BbqVerticalProgressBar bbqProgressBar, @NonNull ConstraintLayout cardView2,
      @NonNull BbqImageWithAssigning cmsImg, @NonNull BbqImageWithAssigning firstGradeImg,
      @NonNull BbqImageWithAssigning gtoImg, @NonNull BbqImageWithAssigning masterImg) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bbqProgressBar = bbqProgressBar;
    this.cardView2 = cardView2;
    this.cmsImg = cmsImg;
    this.firstGradeImg = firstGradeImg;
    this.gtoImg = gtoImg;
    this.masterImg = masterImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBbqScaleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException here with the message "parent", before any
    // inflation is attempted.
    Objects.requireNonNull(parent, "parent");
    // Attaching the content at inflation time is what lets the next line bind against parent
    // instead of against a separately returned view.
    inflater.inflate(R.layout.view_bbq_scale, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBbqScaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Control leaves this block early on the first null lookup, carrying that lookup's id to the
    // error path below.
    missingId: {
      // Even a Barrier, which has no drawing of its own, must be present under the root, or
      // binding fails.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The lookup result is assigned straight to the custom progress bar type, so a view with
      // this id must be of that type for the assignment to succeed.
      id = R.id.bbqProgressBar;
      BbqVerticalProgressBar bbqProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bbqProgressBar == null) {
        break missingId;
      }

      id = R.id.cardView2;
      ConstraintLayout cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      // The four image lookups are checked in this order, so, for example, a layout missing both
      // cmsImg and masterImg reports only cmsImg.
      id = R.id.cmsImg;
      BbqImageWithAssigning cmsImg = ViewBindings.findChildViewById(rootView, id);
      if (cmsImg == null) {
        break missingId;
      }

      id = R.id.firstGradeImg;
      BbqImageWithAssigning firstGradeImg = ViewBindings.findChildViewById(rootView, id);
      if (firstGradeImg == null) {
        break missingId;
      }

      id = R.id.gtoImg;
      BbqImageWithAssigning gtoImg = ViewBindings.findChildViewById(rootView, id);
      if (gtoImg == null) {
        break missingId;
      }

      id = R.id.masterImg;
      BbqImageWithAssigning masterImg = ViewBindings.findChildViewById(rootView, id);
      if (masterImg == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so every field of the new holder is
      // non-null.
      return new ViewBbqScaleBinding(rootView, barrier, bbqProgressBar, cardView2, cmsImg,
          firstGradeImg, gtoImg, masterImg);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
