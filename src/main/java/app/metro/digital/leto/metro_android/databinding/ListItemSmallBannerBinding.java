/*
 * Binds the list_item_small_banner layout: a CardView root with two BlurView containers and an
 * image view, all held in final fields. The inflate overloads build the tree, attach it only on
 * request, and then call bind. bind looks the three children up in the order blur container,
 * image, title container and stops at the first gap.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import eightbitlab.com.blurview.BlurView;

public final class ListItemSmallBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BlurView blurContainer;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final BlurView titleContainer;

  private ListItemSmallBannerBinding(@NonNull CardView rootView,
      @NonNull BlurView blurContainer, @NonNull AppCompatImageView ivContent,
      @NonNull BlurView titleContainer) {
    this.rootView = rootView;
    this.blurContainer = blurContainer;
    this.ivContent = ivContent;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSmallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters here, so the inflater returns the layout's own
    // root. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.list_item_small_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSmallBannerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Both blur_container and title_container must be present. The block exits with id set to
    // whichever lookup came back null.
    missingId: {
      id = R.id.blur_container;
      BlurView blurContainer = ViewBindings.findChildViewById(rootView, id);
      if (blurContainer == null) {
        break missingId;
      }

      id = R.id.iv_content;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.title_container;
      BlurView titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Casting to CardView requires the layout root to be a CardView; any other root throws
      // ClassCastException.
      return new ListItemSmallBannerBinding((CardView) rootView, blurContainer, ivContent,
          titleContainer);
    }
    // The error names the missing id, for example package:id/iv_content when the image view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
