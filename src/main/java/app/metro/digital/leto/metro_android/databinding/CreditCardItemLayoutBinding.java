/*
 * Holds typed references to the views of the credit_card_item_layout layout: action images, card
 * holder texts, a Group, a shimmer container and two skeleton cards. inflate builds the tree and
 * passes its root to bind. bind resolves eleven children by id, uses the root itself as the
 * container field and hands everything to the private constructor. A missing child stops bind with
 * a NullPointerException naming it.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class CreditCardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnAddToWallet;

  @NonNull
  public final AppCompatImageView btnBarcode;

  /**
   * A ConstraintLayout Group draws nothing of its own; visibility set on it applies to every view
   * it references in the layout.
   */
  @NonNull
  public final Group cardHolderInfo;

  @NonNull
  public final AppCompatTextView cardNumberTv;

  /**
   * The same object as rootView, since bind assigns the root to it instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout creditCardContainer;

  @NonNull
  public final AppCompatTextView emailTv;

  @NonNull
  public final AppCompatImageView imageMetro;

  @NonNull
  public final AppCompatTextView nameSurnameTv;

  @NonNull
  public final AppCompatTextView phoneNumberTv;

  /**
   * A ShimmerFrameLayout, which draws a shimmer effect over the views it wraps while its animation
   * runs.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerCardHolderInfo;

  @NonNull
  public final CardView skeletonMail;

  @NonNull
  public final CardView skeletonPhone;

  private CreditCardItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnAddToWallet, @NonNull AppCompatImageView btnBarcode,
      @NonNull Group cardHolderInfo, @NonNull AppCompatTextView cardNumberTv,
      @NonNull ConstraintLayout creditCardContainer, @NonNull AppCompatTextView emailTv,
      @NonNull AppCompatImageView imageMetro, @NonNull AppCompatTextView nameSurnameTv,
      @NonNull AppCompatTextView phoneNumberTv,
      @NonNull ShimmerFrameLayout shimmerCardHolderInfo, @NonNull CardView skeletonMail,
      @NonNull CardView skeletonPhone) {
    this.rootView = rootView;
    this.btnAddToWallet = btnAddToWallet;
    this.btnBarcode = btnBarcode;
    this.cardHolderInfo = cardHolderInfo;
    this.cardNumberTv = cardNumberTv;
    this.creditCardContainer = creditCardContainer;
    this.emailTv = emailTv;
    this.imageMetro = imageMetro;
    this.nameSurnameTv = nameSurnameTv;
    this.phoneNumberTv = phoneNumberTv;
    this.shimmerCardHolderInfo = shimmerCardHolderInfo;
    this.skeletonMail = skeletonMail;
    this.skeletonPhone = skeletonPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. Attaching happens below and only on
    // request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.credit_card_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Each lookup sets id first and a null result breaks out, so the message after the block names
    // the first missing view in this order.
    missingId: {
      id = R.id.btn_add_to_wallet;
      AppCompatImageView btnAddToWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToWallet == null) {
        break missingId;
      }

      id = R.id.btn_barcode;
      AppCompatImageView btnBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnBarcode == null) {
        break missingId;
      }

      id = R.id.card_holder_info;
      Group cardHolderInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderInfo == null) {
        break missingId;
      }

      id = R.id.card_number_tv;
      AppCompatTextView cardNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTv == null) {
        break missingId;
      }

      // The root itself serves as the container, with no lookup, and the cast throws
      // ClassCastException for a root that is not a ConstraintLayout. id keeps its previous value
      // here, which is harmless because every later lookup sets id again before it can break.
      ConstraintLayout creditCardContainer = (ConstraintLayout) rootView;

      id = R.id.email_tv;
      AppCompatTextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.image_metro;
      AppCompatImageView imageMetro = ViewBindings.findChildViewById(rootView, id);
      if (imageMetro == null) {
        break missingId;
      }

      id = R.id.name_surname_tv;
      AppCompatTextView nameSurnameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameSurnameTv == null) {
        break missingId;
      }

      id = R.id.phone_number_tv;
      AppCompatTextView phoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.shimmer_card_holder_info;
      ShimmerFrameLayout shimmerCardHolderInfo = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCardHolderInfo == null) {
        break missingId;
      }

      id = R.id.skeleton_mail;
      CardView skeletonMail = ViewBindings.findChildViewById(rootView, id);
      if (skeletonMail == null) {
        break missingId;
      }

      id = R.id.skeleton_phone;
      CardView skeletonPhone = ViewBindings.findChildViewById(rootView, id);
      if (skeletonPhone == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, such as the four AppCompatTextView
      // texts, so a swapped order would still compile; the order must match the constructor's.
      return new CreditCardItemLayoutBinding((ConstraintLayout) rootView, btnAddToWallet, btnBarcode,
          cardHolderInfo, cardNumberTv, creditCardContainer, emailTv, imageMetro, nameSurnameTv,
          phoneNumberTv, shimmerCardHolderInfo, skeletonMail, skeletonPhone);
    }
    // For example, if skeleton_mail is absent the message ends in id/skeleton_mail, and
    // skeleton_phone is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
