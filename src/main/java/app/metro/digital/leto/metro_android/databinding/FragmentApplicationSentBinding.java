/*
 * Binds the application-sent layout: two action buttons, a confirmation image and texts, a
 * price-guarantee block and an included toolbar. inflate creates the view tree and defers to bind,
 * which finds all eight children by id in declaration order and builds the binding only when each
 * one is present. A missing child stops the search at once and produces a NullPointerException
 * naming that id, so no partially filled binding is ever returned.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentApplicationSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonDownloadMore;

  @NonNull
  public final AppCompatButton buttonToShopping;

  @NonNull
  public final AppCompatImageView imageMessageSent;

  @NonNull
  public final ConstraintLayout layoutPriceGuarantee;

  /**
   * Despite its title-like name, this is an image view, and the lookup in bind must find that type
   * under this id.
   */
  @NonNull
  public final AppCompatImageView priceGuaranteeTitle;

  @NonNull
  public final AppCompatTextView textApplicationWillBeProcessed;

  @NonNull
  public final AppCompatTextView textMessageSent;

  /**
   * A nested ToolbarBinding for the included toolbar layout, not a plain View.
   */
  @NonNull
  public final ToolbarBinding toolbarSettings;

  private FragmentApplicationSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonDownloadMore, @NonNull AppCompatButton buttonToShopping,
      @NonNull AppCompatImageView imageMessageSent,
      @NonNull ConstraintLayout layoutPriceGuarantee,
      @NonNull AppCompatImageView priceGuaranteeTitle,
      @NonNull AppCompatTextView textApplicationWillBeProcessed,
      @NonNull AppCompatTextView textMessageSent, @NonNull ToolbarBinding toolbarSettings) {
    this.rootView = rootView;
    this.buttonDownloadMore = buttonDownloadMore;
    this.buttonToShopping = buttonToShopping;
    this.imageMessageSent = imageMessageSent;
    this.layoutPriceGuarantee = layoutPriceGuarantee;
    this.priceGuaranteeTitle = priceGuaranteeTitle;
    this.textApplicationWillBeProcessed = textApplicationWillBeProcessed;
    this.textMessageSent = textMessageSent;
    this.toolbarSettings = toolbarSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicationSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicationSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation and the root is added afterwards only when requested; a
    // null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.fragment_application_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicationSentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id first, so the code after this block knows which view was absent; for
    // example, if only textMessageSent is missing, the first six lookups succeed and the message
    // names R.id.textMessageSent.
    missingId: {
      id = R.id.buttonDownloadMore;
      AppCompatButton buttonDownloadMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownloadMore == null) {
        break missingId;
      }

      id = R.id.buttonToShopping;
      AppCompatButton buttonToShopping = ViewBindings.findChildViewById(rootView, id);
      if (buttonToShopping == null) {
        break missingId;
      }

      id = R.id.imageMessageSent;
      AppCompatImageView imageMessageSent = ViewBindings.findChildViewById(rootView, id);
      if (imageMessageSent == null) {
        break missingId;
      }

      id = R.id.layoutPriceGuarantee;
      ConstraintLayout layoutPriceGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceGuarantee == null) {
        break missingId;
      }

      id = R.id.priceGuaranteeTitle;
      AppCompatImageView priceGuaranteeTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceGuaranteeTitle == null) {
        break missingId;
      }

      id = R.id.textApplicationWillBeProcessed;
      AppCompatTextView textApplicationWillBeProcessed = ViewBindings.findChildViewById(rootView, id);
      if (textApplicationWillBeProcessed == null) {
        break missingId;
      }

      id = R.id.textMessageSent;
      AppCompatTextView textMessageSent = ViewBindings.findChildViewById(rootView, id);
      if (textMessageSent == null) {
        break missingId;
      }

      // The toolbar is looked up last, so a layout missing both it and an earlier view reports the
      // earlier one.
      id = R.id.toolbarSettings;
      View toolbarSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSettings == null) {
        break missingId;
      }
      // The raw toolbar view is wrapped by ToolbarBinding.bind before construction; only the
      // wrapper is kept.
      ToolbarBinding binding_toolbarSettings = ToolbarBinding.bind(toolbarSettings);

      // The root cast requires a ConstraintLayout as the top element.
      return new FragmentApplicationSentBinding((ConstraintLayout) rootView, buttonDownloadMore,
          buttonToShopping, imageMessageSent, layoutPriceGuarantee, priceGuaranteeTitle,
          textApplicationWillBeProcessed, textMessageSent, binding_toolbarSettings);
    }
    // Reached only by a break; the resource name gives a readable id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
