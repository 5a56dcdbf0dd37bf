/*
 * Binds the popup layout, rooted at a ConstraintLayout, to typed fields. inflate builds
 * R.layout.fragment_popup and passes the tree to bind, which finds each required child by id and
 * constructs the instance. The container field and the private root are the same object, since the
 * root itself serves as the container. The first absent id ends the lookups, and its resource name
 * is thrown in a NullPointerException.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView ivBannerImage;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat llTextContainer;

  /**
   * Refers to the same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout popupDialogContainer;

  @NonNull
  public final RelativeLayout rlImgLayout;

  /**
   * A Space draws nothing and only occupies room in the layout.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImage, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatImageView ivBannerImage,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LinearLayoutCompat llTextContainer,
      @NonNull ConstraintLayout popupDialogContainer, @NonNull RelativeLayout rlImgLayout,
      @NonNull Space space, @NonNull AppCompatTextView tvText, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.btnClose = btnClose;
    this.ivBannerImage = ivBannerImage;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llTextContainer = llTextContainer;
    this.popupDialogContainer = popupDialogContainer;
    this.rlImgLayout = rlImgLayout;
    this.space = space;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches; attaching is done by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was absent.
      id = R.id.arrowImage;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_banner_image;
      AppCompatImageView ivBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerImage == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.ll_text_container;
      LinearLayoutCompat llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      // The container is the root itself, and findChildViewById only searches below the root and
      // could not return it, so it is taken by cast instead. This cast throws ClassCastException
      // before any later lookup runs if the root is not a ConstraintLayout.
      ConstraintLayout popupDialogContainer = (ConstraintLayout) rootView;

      id = R.id.rl_img_layout;
      RelativeLayout rlImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlImgLayout == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here, and since it is the same object as popupDialogContainer, both
      // fields point at one view.
      return new FragmentPopupBinding((ConstraintLayout) rootView, arrowImage, btnClose,
          ivBannerImage, linearLayoutCompat, llTextContainer, popupDialogContainer, rlImgLayout,
          space, tvText, tvTitle);
    }
    // For example, if only tv_title is absent, every earlier lookup succeeds and the message ends
    // in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
