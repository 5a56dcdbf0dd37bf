/*
 * Binds the inapp_content_block_carousel layout, which is inflated straight into a caller-supplied
 * parent. Because of that, the parent itself becomes the binding's root rather than a new view.
 * bind looks up the ViewPager2 with id content_block_carousel_pager under that root and wraps it.
 * If it is missing, the id's resource name is reported and null is returned.
 */
package com.dorsalin.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.dorsalin.sdk.R;

import unnamed.ToStringHelper;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class InappContentBlockCarouselBinding implements ViewBinding {
  /**
   * Typed as plain View because it is the parent passed to inflate, whose type this class does not
   * know.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager2 contentBlockCarouselPager;

  private InappContentBlockCarouselBinding(@NonNull View rootView,
      @NonNull ViewPager2 contentBlockCarouselPager) {
    this.rootView = rootView;
    this.contentBlockCarouselPager = contentBlockCarouselPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent. The layout must be inflated into an existing parent,
   * which is checked explicitly for null despite the annotation.
   */
  @NonNull
  public static InappContentBlockCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      ToStringHelper.reportNull("parent");
      return null;
    }
    // This inflate call attaches the layout's views to parent. bind then receives the parent, so
    // lookups and getRoot both work on the parent.
    inflater.inflate(R.layout.inapp_content_block_carousel, parent);
    return bind(parent);
  }

  @NonNull
  public static InappContentBlockCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_block_carousel_pager;
      ViewPager2 contentBlockCarouselPager =
          (ViewPager2) ViewFinder.findChildViewById(id, rootView);
      if (contentBlockCarouselPager == null) {
        break missingId;
      }

      // No cast is made here, so a root of any view type is accepted once the pager is found.
      return new InappContentBlockCarouselBinding(rootView, contentBlockCarouselPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ToStringHelper.reportNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
