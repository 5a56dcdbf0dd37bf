/*
 * Binds the card QR dialog, whose root is a CardView, to typed fields. inflate builds the tree
 * from R.layout.dialog_card_qr, and bind then finds five required children: the banner recycler
 * list, the barcode number text, the barcode and close images, and the card holder text. A missing
 * child stops binding with a NullPointerException naming its resource id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class DialogCardQrBinding implements ViewBinding {
  /**
   * Typed as CardView here and in getRoot, matching the cast that bind applies to the view it is
   * given.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView bannersRecycler;

  @NonNull
  public final AppCompatTextView barCodeNumber;

  @NonNull
  public final ImageView barCodeView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvCardHolder;

  private DialogCardQrBinding(@NonNull CardView rootView,
      @NonNull RecyclerView bannersRecycler, @NonNull AppCompatTextView barCodeNumber, @NonNull ImageView barCodeView,
      @NonNull ImageView btnClose, @NonNull TextView tvCardHolder) {
    this.rootView = rootView;
    this.bannersRecycler = bannersRecycler;
    this.barCodeNumber = barCodeNumber;
    this.barCodeView = barCodeView;
    this.btnClose = btnClose;
    this.tvCardHolder = tvCardHolder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root's layout attributes yield no layout parameters and
   * the view stays unattached.
   */
  @NonNull
  public static DialogCardQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_card_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * XML ids such as banners_recycler and btn_close map to the camel-case fields. Every one is
   * required, and the first null result ends the labeled block with id left on that view.
   */
  @NonNull
  public static DialogCardQrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banners_recycler;
      RecyclerView bannersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bannersRecycler == null) {
        break missingId;
      }

      id = R.id.barCodeNumber;
      AppCompatTextView barCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (barCodeNumber == null) {
        break missingId;
      }

      id = R.id.barCodeView;
      ImageView barCodeView = ViewBindings.findChildViewById(rootView, id);
      if (barCodeView == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_card_holder;
      TextView tvCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHolder == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException even though all
      // five children were found.
      return new DialogCardQrBinding((CardView) rootView, bannersRecycler, barCodeNumber, barCodeView, btnClose,
          tvCardHolder);
    }
    // Translates the id recorded before the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
