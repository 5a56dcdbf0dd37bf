/*
 * Binds the order-details layout to typed references. Inflation turns
 * R.layout.fragment_order_details into a view tree, and bind then looks up each required child by
 * id and passes all of them to the private constructor, which stores them in final fields. Both
 * inflate overloads end in bind, so every instance holds non-null views from one tree whose root
 * is a FrameLayout. The lookups run in a fixed order and stop at the first absent id, whose
 * resource name is reported in a NullPointerException. Callers read the public fields directly and
 * take the root from getRoot.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.customview.AlcoholInformationView;
import app.metro.digital.leto.metro_android.customview.OrderInformationView;

/**
 * Holds one reference per required view and never changes after construction, with no lookup logic
 * of its own. A view that should be reachable from here needs a field, a constructor parameter, an
 * assignment and a lookup step in bind, all kept in step with each other.
 */
public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * The inflated tree's root, kept private and exposed only through getRoot; it is the same object
   * bind received, narrowed to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AlcoholInformationView alcoholInformation;

  @NonNull
  public final AppCompatTextView btnContactSupport;

  @NonNull
  public final AppCompatButton buttonCancelOrdersActiveActionCatalog;

  @NonNull
  public final AppCompatButton buttonOrdersActiveActionCatalog;

  /**
   * The scroll container is found by id among the root's descendants like the other views, so it
   * is a child of the root and not the root itself.
   */
  @NonNull
  public final NestedScrollView containerRootOrderDetails;

  @NonNull
  public final AppCompatTextView deliveryOrPickupTitle;

  @NonNull
  public final AppCompatImageView imageOrderDetailsActionClose;

  @NonNull
  public final ProgressBar progressBarOrderDetails;

  @NonNull
  public final RecyclerView recyclerUnavailableProducts;

  @NonNull
  public final RecyclerView recyclerViewOrderDetailsMarketplaceProducts;

  @NonNull
  public final AppCompatTextView textDescriptionUnavailableProducts;

  @NonNull
  public final AppCompatTextView textDetailsAddress;

  @NonNull
  public final AppCompatTextView textOrderDetailsDeliverWindow;

  @NonNull
  public final AppCompatTextView textOrderDetailsNumber;

  @NonNull
  public final AppCompatTextView textPaymentType;

  @NonNull
  public final AppCompatTextView textStorageTime;

  @NonNull
  public final AppCompatTextView textTitleUnavailableProducts;

  @NonNull
  public final OrderInformationView viewOrderInformationAlcohol;

  @NonNull
  public final OrderInformationView viewOrderInformationCoupon;

  @NonNull
  public final OrderInformationView viewOrderInformationDelivery;

  @NonNull
  public final OrderInformationView viewOrderInformationDiscount;

  @NonNull
  public final OrderInformationView viewOrderInformationPayInShoppingCenter;

  @NonNull
  public final OrderInformationView viewOrderInformationPrice;

  @NonNull
  public final OrderInformationView viewOrderInformationProducts;

  @NonNull
  public final OrderInformationView viewOrderInformationStatus;

  @NonNull
  public final OrderInformationView viewOrderNumberSbermarket;

  private FragmentOrderDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AlcoholInformationView alcoholInformation,
      @NonNull AppCompatTextView btnContactSupport,
      @NonNull AppCompatButton buttonCancelOrdersActiveActionCatalog,
      @NonNull AppCompatButton buttonOrdersActiveActionCatalog,
      @NonNull NestedScrollView containerRootOrderDetails,
      @NonNull AppCompatTextView deliveryOrPickupTitle,
      @NonNull AppCompatImageView imageOrderDetailsActionClose,
      @NonNull ProgressBar progressBarOrderDetails,
      @NonNull RecyclerView recyclerUnavailableProducts,
      @NonNull RecyclerView recyclerViewOrderDetailsMarketplaceProducts,
      @NonNull AppCompatTextView textDescriptionUnavailableProducts,
      @NonNull AppCompatTextView textDetailsAddress,
      @NonNull AppCompatTextView textOrderDetailsDeliverWindow,
      @NonNull AppCompatTextView textOrderDetailsNumber,
      @NonNull AppCompatTextView textPaymentType, @NonNull AppCompatTextView textStorageTime,
      @NonNull AppCompatTextView textTitleUnavailableProducts,
      @NonNull OrderInformationView viewOrderInformationAlcohol,
      @NonNull OrderInformationView viewOrderInformationCoupon,
      @NonNull OrderInformationView viewOrderInformationDelivery,
      @NonNull OrderInformationView viewOrderInformationDiscount,
      @NonNull OrderInformationView viewOrderInformationPayInShoppingCenter,
      @NonNull OrderInformationView viewOrderInformationPrice,
      @NonNull OrderInformationView viewOrderInformationProducts,
      @NonNull OrderInformationView viewOrderInformationStatus,
      @NonNull OrderInformationView viewOrderNumberSbermarket) {
    this.rootView = rootView;
    this.alcoholInformation = alcoholInformation;
    this.btnContactSupport = btnContactSupport;
    this.buttonCancelOrdersActiveActionCatalog = buttonCancelOrdersActiveActionCatalog;
    this.buttonOrdersActiveActionCatalog = buttonOrdersActiveActionCatalog;
    this.containerRootOrderDetails = containerRootOrderDetails;
    this.deliveryOrPickupTitle = deliveryOrPickupTitle;
    this.imageOrderDetailsActionClose = imageOrderDetailsActionClose;
    this.progressBarOrderDetails = progressBarOrderDetails;
    this.recyclerUnavailableProducts = recyclerUnavailableProducts;
    this.recyclerViewOrderDetailsMarketplaceProducts = recyclerViewOrderDetailsMarketplaceProducts;
    this.textDescriptionUnavailableProducts = textDescriptionUnavailableProducts;
    this.textDetailsAddress = textDetailsAddress;
    this.textOrderDetailsDeliverWindow = textOrderDetailsDeliverWindow;
    this.textOrderDetailsNumber = textOrderDetailsNumber;
    this.textPaymentType = textPaymentType;
    this.textStorageTime = textStorageTime;
    this.textTitleUnavailableProducts = textTitleUnavailableProducts;
    this.viewOrderInformationAlcohol = viewOrderInformationAlcohol;
    this.viewOrderInformationCoupon = viewOrderInformationCoupon;
    this.viewOrderInformationDelivery = viewOrderInformationDelivery;
    this.viewOrderInformationDiscount = viewOrderInformationDiscount;
    this.viewOrderInformationPayInShoppingCenter = viewOrderInformationPayInShoppingCenter;
    this.viewOrderInformationPrice = viewOrderInformationPrice;
    this.viewOrderInformationProducts = viewOrderInformationProducts;
    this.viewOrderInformationStatus = viewOrderInformationStatus;
    this.viewOrderNumberSbermarket = viewOrderNumberSbermarket;
  }

  /**
   * Returns the FrameLayout root, narrowing the ViewBinding return type so callers need no cast;
   * this is the view to hand to whatever hosts the layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent, so the root's layout parameters are not resolved
   * against any container and nothing is attached.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it
   * directly; with false the parent may be null and only serves the inflation call.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false for attaching, so the inflater can build layout
    // parameters from the parent while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    // The root is added as the last child of parent before bind runs, so a missing view throws
    // with the root already attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every listed id and whose root is a FrameLayout. If an
   * id is absent, this throws a NullPointerException that names it. If the root is another type,
   * the cast in the return statement throws a ClassCastException.
   */
  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it survives the break and still holds the id
    // whose lookup just failed.
    int id;
    // Each break jumps past the return to the error path below. The block ends in a return and so
    // never completes normally, which means the code after it runs only when a view is missing.
    missingId: {
      // Each step assigns id before searching, so id always names the view being looked for. For
      // example, if the first two views are found but the cancel button is not, id holds
      // R.id.buttonCancelOrdersActiveActionCatalog when the break fires.
      id = R.id.alcoholInformation;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches. Its generic return type lets the result be
      // assigned to the declared view type without a cast.
      AlcoholInformationView alcoholInformation = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null, so when several views are absent only the earliest one in
      // this order is reported.
      if (alcoholInformation == null) {
        break missingId;
      }

      id = R.id.btn_contact_support;
      AppCompatTextView btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.buttonCancelOrdersActiveActionCatalog;
      AppCompatButton buttonCancelOrdersActiveActionCatalog = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelOrdersActiveActionCatalog == null) {
        break missingId;
      }

      id = R.id.buttonOrdersActiveActionCatalog;
      AppCompatButton buttonOrdersActiveActionCatalog = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrdersActiveActionCatalog == null) {
        break missingId;
      }

      id = R.id.containerRootOrderDetails;
      NestedScrollView containerRootOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerRootOrderDetails == null) {
        break missingId;
      }

      id = R.id.deliveryOrPickupTitle;
      AppCompatTextView deliveryOrPickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOrPickupTitle == null) {
        break missingId;
      }

      id = R.id.imageOrderDetailsActionClose;
      AppCompatImageView imageOrderDetailsActionClose = ViewBindings.findChildViewById(rootView, id);
      if (imageOrderDetailsActionClose == null) {
        break missingId;
      }

      id = R.id.progressBarOrderDetails;
      ProgressBar progressBarOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOrderDetails == null) {
        break missingId;
      }

      id = R.id.recyclerUnavailableProducts;
      RecyclerView recyclerUnavailableProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUnavailableProducts == null) {
        break missingId;
      }

      id = R.id.recyclerViewOrderDetailsMarketplaceProducts;
      RecyclerView recyclerViewOrderDetailsMarketplaceProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOrderDetailsMarketplaceProducts == null) {
        break missingId;
      }

      id = R.id.textDescriptionUnavailableProducts;
      AppCompatTextView textDescriptionUnavailableProducts = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionUnavailableProducts == null) {
        break missingId;
      }

      id = R.id.textDetailsAddress;
      AppCompatTextView textDetailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsAddress == null) {
        break missingId;
      }

      id = R.id.textOrderDetailsDeliverWindow;
      AppCompatTextView textOrderDetailsDeliverWindow = ViewBindings.findChildViewById(rootView, id);
      if (textOrderDetailsDeliverWindow == null) {
        break missingId;
      }

      id = R.id.textOrderDetailsNumber;
      AppCompatTextView textOrderDetailsNumber = ViewBindings.findChildViewById(rootView, id);
      if (textOrderDetailsNumber == null) {
        break missingId;
      }

      id = R.id.textPaymentType;
      AppCompatTextView textPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentType == null) {
        break missingId;
      }

      id = R.id.textStorageTime;
      AppCompatTextView textStorageTime = ViewBindings.findChildViewById(rootView, id);
      if (textStorageTime == null) {
        break missingId;
      }

      id = R.id.textTitleUnavailableProducts;
      AppCompatTextView textTitleUnavailableProducts = ViewBindings.findChildViewById(rootView, id);
      if (textTitleUnavailableProducts == null) {
        break missingId;
      }

      id = R.id.viewOrderInformationAlcohol;
      OrderInformationView viewOrderInformationAlcohol = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderInformationAlcohol == null) {
        break missingId;
      }

      id = R.id.viewOrderInformationCoupon;
      OrderInformationView viewOrderInformationCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderInformationCoupon == null) {
        break missingId;
      }

      id = R.id.viewOrderInformationDelivery;
      OrderInformationView viewOrderInformationDelivery = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderInformationDelivery == null) {
        break missingId;
      }

      id = R.id.viewOrderInformationDiscount;
      OrderInformationView viewOrderInformationDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderInformationDiscount == null) {
        break missingId;
      }

      id = R.id.viewOrderInformationPayInShoppingCenter;
      OrderInformationView viewOrderInformationPayInShoppingCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderInformationPayInShoppingCenter == null) {
        break missingId;
      }

      id = R.id.viewOrderInformationPrice;
      OrderInformationView viewOrderInformationPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderInformationPrice == null) {
        break missingId;
      }

      id = R.id.viewOrderInformationProducts;
      OrderInformationView viewOrderInformationProducts = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderInformationProducts == null) {
        break missingId;
      }

      id = R.id.viewOrderInformationStatus;
      OrderInformationView viewOrderInformationStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderInformationStatus == null) {
        break missingId;
      }

      id = R.id.viewOrderNumberSbermarket;
      OrderInformationView viewOrderNumberSbermarket = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderNumberSbermarket == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast of rootView to FrameLayout happens
      // here, after all id checks.
      return new FragmentOrderDetailsBinding((FrameLayout) rootView, alcoholInformation,
          btnContactSupport, buttonCancelOrdersActiveActionCatalog, buttonOrdersActiveActionCatalog,
          containerRootOrderDetails, deliveryOrPickupTitle, imageOrderDetailsActionClose,
          progressBarOrderDetails, recyclerUnavailableProducts,
          recyclerViewOrderDetailsMarketplaceProducts, textDescriptionUnavailableProducts,
          textDetailsAddress, textOrderDetailsDeliverWindow, textOrderDetailsNumber,
          textPaymentType, textStorageTime, textTitleUnavailableProducts,
          viewOrderInformationAlcohol, viewOrderInformationCoupon, viewOrderInformationDelivery,
          viewOrderInformationDiscount, viewOrderInformationPayInShoppingCenter,
          viewOrderInformationPrice, viewOrderInformationProducts, viewOrderInformationStatus,
          viewOrderNumberSbermarket);
    }
    // Turns the numeric id into its full resource name of the form package:type/entry, so for the
    // case traced above the message ends in id/buttonCancelOrdersActiveActionCatalog.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException rather than an inflation error, so callers that handle layout
    // problems must expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
