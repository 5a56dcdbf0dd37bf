/*
 * Binds the views of the card-entry layout to typed fields, so callers reach each view without
 * their own lookups. Either inflate overload inflates the layout and hands the new root to bind.
 * bind looks up each child view in a fixed order. At the first view that is absent, it stops and
 * throws with that view's resource name. The toolbar is fetched as a View and wrapped by
 * ToolbarBinding.bind, so its inner views come from that class.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import br.com.sapereaude.maskedEditText.MaskedEditText;

/**
 * Holds one final reference per looked-up view plus the root; the private constructor means every
 * instance comes from bind after all of its lookups succeed.
 */
public final class FragmentNewAddCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaskedEditText cardNumberInput;

  @NonNull
  public final AppCompatTextView createOrderTextView;

  @NonNull
  public final MaskedEditText cvvEditText;

  @NonNull
  public final LinearLayout dateAndCVVLinearLayout;

  @NonNull
  public final MaskedEditText dateCardEditText;

  @NonNull
  public final ImageView imageInfoPayment;

  @NonNull
  public final AppCompatImageView miniCardIconImageView;

  @NonNull
  public final LinearLayoutCompat numberCardLinearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat saveCardButton;

  @NonNull
  public final AppCompatTextView textInfoPayment;

  @NonNull
  public final WebView threeDSWebView;

  /**
   * Holds the ToolbarBinding built from the toolbar view rather than the view itself, so the
   * toolbar's inner views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayoutCompat userNameLinearLayoutCompat;

  @NonNull
  public final AppCompatEditText usernameCardEditText;

  private FragmentNewAddCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaskedEditText cardNumberInput, @NonNull AppCompatTextView createOrderTextView,
      @NonNull MaskedEditText cvvEditText, @NonNull LinearLayout dateAndCVVLinearLayout,
      @NonNull MaskedEditText dateCardEditText, @NonNull ImageView imageInfoPayment,
      @NonNull AppCompatImageView miniCardIconImageView,
      @NonNull LinearLayoutCompat numberCardLinearLayoutCompat,
      @NonNull LinearLayoutCompat saveCardButton, @NonNull AppCompatTextView textInfoPayment,
      @NonNull WebView threeDSWebView, @NonNull ToolbarBinding toolbar,
      @NonNull LinearLayoutCompat userNameLinearLayoutCompat,
      @NonNull AppCompatEditText usernameCardEditText) {
    this.rootView = rootView;
    this.cardNumberInput = cardNumberInput;
    this.createOrderTextView = createOrderTextView;
    this.cvvEditText = cvvEditText;
    this.dateAndCVVLinearLayout = dateAndCVVLinearLayout;
    this.dateCardEditText = dateCardEditText;
    this.imageInfoPayment = imageInfoPayment;
    this.miniCardIconImageView = miniCardIconImageView;
    this.numberCardLinearLayoutCompat = numberCardLinearLayoutCompat;
    this.saveCardButton = saveCardButton;
    this.textInfoPayment = textInfoPayment;
    this.threeDSWebView = threeDSWebView;
    this.toolbar = toolbar;
    this.userNameLinearLayoutCompat = userNameLinearLayoutCompat;
    this.usernameCardEditText = usernameCardEditText;
  }

  /**
   * Returns the view that bind received, typed as ConstraintLayout; when inflate was asked to
   * attach, this is the view added to the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentNewAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always with
    // attachToRoot false; with true the inflater would return the parent instead, and bind needs
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_new_add_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if every id below resolves under rootView. The lookups run in field order, and
   * the first failure ends the search. So a layout missing both cvvEditText and
   * usernameCardEditText reports only cvvEditText.
   */
  @NonNull
  public static FragmentNewAddCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardNumberInput;
      MaskedEditText cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = R.id.createOrderTextView;
      AppCompatTextView createOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (createOrderTextView == null) {
        break missingId;
      }

      id = R.id.cvvEditText;
      MaskedEditText cvvEditText = ViewBindings.findChildViewById(rootView, id);
      if (cvvEditText == null) {
        break missingId;
      }

      id = R.id.dateAndCVVLinearLayout;
      LinearLayout dateAndCVVLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateAndCVVLinearLayout == null) {
        break missingId;
      }

      id = R.id.dateCardEditText;
      MaskedEditText dateCardEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateCardEditText == null) {
        break missingId;
      }

      id = R.id.imageInfoPayment;
      ImageView imageInfoPayment = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoPayment == null) {
        break missingId;
      }

      id = R.id.mini_card_icon_image_view;
      AppCompatImageView miniCardIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (miniCardIconImageView == null) {
        break missingId;
      }

      id = R.id.numberCardLinearLayoutCompat;
      LinearLayoutCompat numberCardLinearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (numberCardLinearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.saveCardButton;
      LinearLayoutCompat saveCardButton = ViewBindings.findChildViewById(rootView, id);
      if (saveCardButton == null) {
        break missingId;
      }

      id = R.id.textInfoPayment;
      AppCompatTextView textInfoPayment = ViewBindings.findChildViewById(rootView, id);
      if (textInfoPayment == null) {
        break missingId;
      }

      id = R.id.threeDSWebView;
      WebView threeDSWebView = ViewBindings.findChildViewById(rootView, id);
      if (threeDSWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is wrapped in the next step rather than stored
      // directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any check of the toolbar's inner views happens inside ToolbarBinding.bind, not in this
      // method's missing-id path.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.userNameLinearLayoutCompat;
      LinearLayoutCompat userNameLinearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (userNameLinearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.usernameCardEditText;
      AppCompatEditText usernameCardEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameCardEditText == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentNewAddCardBinding((ConstraintLayout) rootView, cardNumberInput,
          createOrderTextView, cvvEditText, dateAndCVVLinearLayout, dateCardEditText,
          imageInfoPayment, miniCardIconImageView, numberCardLinearLayoutCompat, saveCardButton,
          textInfoPayment, threeDSWebView, binding_toolbar, userNameLinearLayoutCompat,
          usernameCardEditText);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a mismatch between layout and binding fail at bind time, instead of
    // later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
