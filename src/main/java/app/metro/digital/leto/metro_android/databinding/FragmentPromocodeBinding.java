/*
 * Binds the fragment_promocode layout's views to typed fields, following the same path as other
 * bindings in this package. inflate builds the tree, bind finds each required id in a fixed order,
 * and the private constructor stores them. The first absent id aborts binding with an exception
 * naming that resource.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentPromocodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are bound like any other view, so the layout must keep both guideline ids or bind
   * throws.
   */
  @NonNull
  public final Guideline contentEnd;

  @NonNull
  public final Guideline contentStart;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etPromo;

  @NonNull
  public final AppCompatImageView ivClear;

  /**
   * Declared as AppCompatTextView, so the view with id iv_close must be a text view for the
   * assignment in bind to hold.
   */
  @NonNull
  public final AppCompatTextView ivClose;

  @NonNull
  public final AppCompatTextView promocodeHeader;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final View viewContainer;

  private FragmentPromocodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline contentEnd, @NonNull Guideline contentStart, @NonNull View divider,
      @NonNull AppCompatEditText etPromo, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatTextView ivClose, @NonNull AppCompatTextView promocodeHeader,
      @NonNull AppCompatTextView tvApply, @NonNull AppCompatTextView tvError,
      @NonNull View viewContainer) {
    this.rootView = rootView;
    this.contentEnd = contentEnd;
    this.contentStart = contentStart;
    this.divider = divider;
    this.etPromo = etPromo;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.promocodeHeader = promocodeHeader;
    this.tvApply = tvApply;
    this.tvError = tvError;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root; attaching happens only
    // below, and with attachToParent true it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromocodeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Stops at the first absent id in declaration order, so an absent et_promo is reported even if
    // later ids are also absent.
    missingId: {
      id = R.id.content_end;
      Guideline contentEnd = ViewBindings.findChildViewById(rootView, id);
      if (contentEnd == null) {
        break missingId;
      }

      id = R.id.content_start;
      Guideline contentStart = ViewBindings.findChildViewById(rootView, id);
      if (contentStart == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_promo;
      AppCompatEditText etPromo = ViewBindings.findChildViewById(rootView, id);
      if (etPromo == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatTextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.promocode_header;
      AppCompatTextView promocodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (promocodeHeader == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.view_container;
      View viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after every lookup has passed.
      return new FragmentPromocodeBinding((ConstraintLayout) rootView, contentEnd, contentStart,
          divider, etPromo, ivClear, ivClose, promocodeHeader, tvApply, tvError, viewContainer);
    }
    // Converts the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
