/*
 * Binds the fragment_payment layout to typed, non-null references, so calling code reaches each
 * view through a field instead of doing its own lookups. Control enters through one of the inflate
 * overloads, which inflate the layout and hand its root to bind, or goes straight to bind when a
 * root view already exists. bind looks up every required child by id in a fixed order and wraps
 * three included layouts in their own binding objects. Only after all of that does it call the
 * private constructor, so an instance exists only with every field filled. The first id that
 * cannot be found stops the lookup and is reported by name in a NullPointerException.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.customview.AddressDetailView;
import app.metro.digital.leto.metro_android.customview.MastercardCashbackView;

/**
 * Instances are immutable holders: every field is final and set once in the private constructor.
 * Nothing here tracks a lifecycle, so any object that keeps this binding after its view hierarchy
 * is discarded also keeps all of those views referenced.
 */
public final class FragmentPaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract; it is the
   * same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView acceptTermsTv;

  /**
   * A nested binding, not a view: bind passes the included layout's root to
   * LayoutAssemblyAndDeliveryBinding.bind and keeps only the result, so views inside that included
   * layout are read through this object.
   */
  @NonNull
  public final LayoutAssemblyAndDeliveryBinding assemblyAndDeliveryLayout;

  @NonNull
  public final LinearLayout checkoutBtnContainer;

  @NonNull
  public final ConstraintLayout constraintViewPaymentTools;

  @NonNull
  public final ConstraintLayout containerActivatePromocode;

  @NonNull
  public final ConstraintLayout containerAddressInformation;

  @NonNull
  public final LinearLayoutCompat containerB2b;

  @NonNull
  public final LinearLayoutCompat containerCountInfo;

  /**
   * Typed as ItemLegalEntityBinding even though the name reads like a container: the view found
   * under R.id.containerCustomer is stored only in wrapped form, never as a plain view.
   */
  @NonNull
  public final ItemLegalEntityBinding containerCustomer;

  @NonNull
  public final LinearLayoutCompat containerOrderInformation;

  @NonNull
  public final LinearLayoutCompat containerPayInShopCenter;

  @NonNull
  public final LinearLayoutCompat containerPaymentTools;

  @NonNull
  public final LinearLayout containerProductsPromocode;

  @NonNull
  public final AppCompatImageView hideRecycleViewPaymentTools;

  @NonNull
  public final AppCompatImageView imageAddressArrow;

  @NonNull
  public final AppCompatImageView imageDateOrderDetails;

  @NonNull
  public final AppCompatImageView imageIcWarning;

  @NonNull
  public final AppCompatImageView imageOrderDetails;

  @NonNull
  public final AppCompatImageView imagePromoPercent;

  @NonNull
  public final ConstraintLayout layoutAddressInformation;

  @NonNull
  public final ConstraintLayout layoutCommentInformation;

  @NonNull
  public final ConstraintLayout layoutCustomerInformation;

  @NonNull
  public final ConstraintLayout layoutDetailsAddress;

  @NonNull
  public final AppCompatTextView productsCountTv;

  @NonNull
  public final AppCompatTextView productsToPayInShopCenterValue;

  @NonNull
  public final AppCompatTextView productsWeightTv;

  @NonNull
  public final RecyclerView recycleViewPaymentTools;

  @NonNull
  public final AppCompatTextView textAlcoWarning;

  @NonNull
  public final AppCompatTextView textCommentAddress;

  @NonNull
  public final AppCompatTextView textCommentTitle;

  @NonNull
  public final AppCompatTextView textCustomerTitle;

  @NonNull
  public final AppCompatTextView textDateOrderDetails;

  @NonNull
  public final AppCompatTextView textDeleteDiscount;

  @NonNull
  public final AppCompatTextView textDeliveryOrPickup;

  @NonNull
  public final AppCompatTextView textFinalCreateOrderButton;

  @NonNull
  public final AppCompatTextView textNameCustomer;

  @NonNull
  public final AppCompatTextView textNameCustomerTitle;

  @NonNull
  public final AppCompatTextView textOrderAddress;

  @NonNull
  public final AppCompatTextView textOrderCost;

  @NonNull
  public final AppCompatTextView textPhoneCustomer;

  @NonNull
  public final AppCompatTextView textPhoneCustomerTitle;

  @NonNull
  public final AppCompatTextView textProductsDiscount;

  @NonNull
  public final AppCompatTextView textStorageTime;

  @NonNull
  public final AppCompatTextView textTitlePaymentTools;

  @NonNull
  public final AppCompatTextView textTitleProducts;

  @NonNull
  public final AppCompatTextView textTitleProductsDiscount;

  @NonNull
  public final AppCompatTextView textTotalCostFinal;

  @NonNull
  public final AppCompatTextView titleProductsToPayInShopCenter;

  @NonNull
  public final AppCompatTextView titleTotalCost;

  /**
   * The third nested binding; the toolbar's inner views are read through ToolbarBinding rather
   * than through fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolbarOrderCheckout;

  /**
   * The four address detail fields share the AddressDetailView type and differ only by id. bind
   * casts each found view to that type, so a layout that put another class under one of these ids
   * would fail there with a ClassCastException.
   */
  @NonNull
  public final AddressDetailView viewAddressDetailApartment;

  @NonNull
  public final AddressDetailView viewAddressDetailBuilding;

  @NonNull
  public final AddressDetailView viewAddressDetailFloor;

  @NonNull
  public final AddressDetailView viewAddressDetailIntercom;

  @NonNull
  public final MastercardCashbackView viewMastercardCashback;

  /**
   * Last in bind's lookup order, so its id is checked only after every other required view has
   * been found.
   */
  @NonNull
  public final NestedScrollView viewProductDetails;

  /**
   * Private, so bind is the only way to build an instance. It copies each argument into its field
   * without checking it and relies on bind having rejected nulls first. Arguments are matched by
   * position, not name, so a new view must go in at the same position here and in bind's
   * constructor call.
   */
  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView acceptTermsTv,
      @NonNull LayoutAssemblyAndDeliveryBinding assemblyAndDeliveryLayout,
      @NonNull LinearLayout checkoutBtnContainer,
      @NonNull ConstraintLayout constraintViewPaymentTools,
      @NonNull ConstraintLayout containerActivatePromocode,
      @NonNull ConstraintLayout containerAddressInformation,
      @NonNull LinearLayoutCompat containerB2b, @NonNull LinearLayoutCompat containerCountInfo,
      @NonNull ItemLegalEntityBinding containerCustomer,
      @NonNull LinearLayoutCompat containerOrderInformation,
      @NonNull LinearLayoutCompat containerPayInShopCenter,
      @NonNull LinearLayoutCompat containerPaymentTools,
      @NonNull LinearLayout containerProductsPromocode,
      @NonNull AppCompatImageView hideRecycleViewPaymentTools,
      @NonNull AppCompatImageView imageAddressArrow,
      @NonNull AppCompatImageView imageDateOrderDetails,
      @NonNull AppCompatImageView imageIcWarning, @NonNull AppCompatImageView imageOrderDetails,
      @NonNull AppCompatImageView imagePromoPercent,
      @NonNull ConstraintLayout layoutAddressInformation,
      @NonNull ConstraintLayout layoutCommentInformation,
      @NonNull ConstraintLayout layoutCustomerInformation,
      @NonNull ConstraintLayout layoutDetailsAddress,
      @NonNull AppCompatTextView productsCountTv,
      @NonNull AppCompatTextView productsToPayInShopCenterValue,
      @NonNull AppCompatTextView productsWeightTv,
      @NonNull RecyclerView recycleViewPaymentTools,
      @NonNull AppCompatTextView textAlcoWarning,
      @NonNull AppCompatTextView textCommentAddress,
      @NonNull AppCompatTextView textCommentTitle, @NonNull AppCompatTextView textCustomerTitle,
      @NonNull AppCompatTextView textDateOrderDetails,
      @NonNull AppCompatTextView textDeleteDiscount,
      @NonNull AppCompatTextView textDeliveryOrPickup,
      @NonNull AppCompatTextView textFinalCreateOrderButton,
      @NonNull AppCompatTextView textNameCustomer,
      @NonNull AppCompatTextView textNameCustomerTitle,
      @NonNull AppCompatTextView textOrderAddress, @NonNull AppCompatTextView textOrderCost,
      @NonNull AppCompatTextView textPhoneCustomer,
      @NonNull AppCompatTextView textPhoneCustomerTitle,
      @NonNull AppCompatTextView textProductsDiscount,
      @NonNull AppCompatTextView textStorageTime,
      @NonNull AppCompatTextView textTitlePaymentTools,
      @NonNull AppCompatTextView textTitleProducts,
      @NonNull AppCompatTextView textTitleProductsDiscount,
      @NonNull AppCompatTextView textTotalCostFinal,
      @NonNull AppCompatTextView titleProductsToPayInShopCenter,
      @NonNull AppCompatTextView titleTotalCost, @NonNull ToolbarBinding toolbarOrderCheckout,
      @NonNull AddressDetailView viewAddressDetailApartment,
      @NonNull AddressDetailView viewAddressDetailBuilding,
      @NonNull AddressDetailView viewAddressDetailFloor,
      @NonNull AddressDetailView viewAddressDetailIntercom,
      @NonNull MastercardCashbackView viewMastercardCashback,
      @NonNull NestedScrollView viewProductDetails) {
    // Stored exactly as given; getRoot returns this same reference.
    this.rootView = rootView;
    this.acceptTermsTv = acceptTermsTv;
    this.assemblyAndDeliveryLayout = assemblyAndDeliveryLayout;
    this.checkoutBtnContainer = checkoutBtnContainer;
    this.constraintViewPaymentTools = constraintViewPaymentTools;
    this.containerActivatePromocode = containerActivatePromocode;
    this.containerAddressInformation = containerAddressInformation;
    this.containerB2b = containerB2b;
    this.containerCountInfo = containerCountInfo;
    this.containerCustomer = containerCustomer;
    this.containerOrderInformation = containerOrderInformation;
    this.containerPayInShopCenter = containerPayInShopCenter;
    this.containerPaymentTools = containerPaymentTools;
    this.containerProductsPromocode = containerProductsPromocode;
    this.hideRecycleViewPaymentTools = hideRecycleViewPaymentTools;
    this.imageAddressArrow = imageAddressArrow;
    this.imageDateOrderDetails = imageDateOrderDetails;
    this.imageIcWarning = imageIcWarning;
    this.imageOrderDetails = imageOrderDetails;
    this.imagePromoPercent = imagePromoPercent;
    this.layoutAddressInformation = layoutAddressInformation;
    this.layoutCommentInformation = layoutCommentInformation;
    this.layoutCustomerInformation = layoutCustomerInformation;
    this.layoutDetailsAddress = layoutDetailsAddress;
    this.productsCountTv = productsCountTv;
    this.productsToPayInShopCenterValue = productsToPayInShopCenterValue;
    this.productsWeightTv = productsWeightTv;
    this.recycleViewPaymentTools = recycleViewPaymentTools;
    this.textAlcoWarning = textAlcoWarning;
    this.textCommentAddress = textCommentAddress;
    this.textCommentTitle = textCommentTitle;
    this.textCustomerTitle = textCustomerTitle;
    this.textDateOrderDetails = textDateOrderDetails;
    this.textDeleteDiscount = textDeleteDiscount;
    this.textDeliveryOrPickup = textDeliveryOrPickup;
    this.textFinalCreateOrderButton = textFinalCreateOrderButton;
    this.textNameCustomer = textNameCustomer;
    this.textNameCustomerTitle = textNameCustomerTitle;
    this.textOrderAddress = textOrderAddress;
    this.textOrderCost = textOrderCost;
    this.textPhoneCustomer = textPhoneCustomer;
    this.textPhoneCustomerTitle = textPhoneCustomerTitle;
    this.textProductsDiscount = textProductsDiscount;
    this.textStorageTime = textStorageTime;
    this.textTitlePaymentTools = textTitlePaymentTools;
    this.textTitleProducts = textTitleProducts;
    this.textTitleProductsDiscount = textTitleProductsDiscount;
    this.textTotalCostFinal = textTotalCostFinal;
    this.titleProductsToPayInShopCenter = titleProductsToPayInShopCenter;
    this.titleTotalCost = titleTotalCost;
    this.toolbarOrderCheckout = toolbarOrderCheckout;
    this.viewAddressDetailApartment = viewAddressDetailApartment;
    this.viewAddressDetailBuilding = viewAddressDetailBuilding;
    this.viewAddressDetailFloor = viewAddressDetailFloor;
    this.viewAddressDetailIntercom = viewAddressDetailIntercom;
    this.viewMastercardCashback = viewMastercardCashback;
    this.viewProductDetails = viewProductDetails;
  }

  /**
   * Returns the stored root without any lookup. The ConstraintLayout return type narrows the View
   * declared by ViewBinding, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent: it passes null and false, so the root is built without a parent's
   * layout params and is not attached anywhere; the caller must add it itself.
   */
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_payment and then binds it. parent may be null only when attachToParent is
   * false, because the true branch calls parent.addView directly.
   */
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The inflater still uses a non-null
    // parent to create layout params for the root, but the attach happens below, so the view bound
    // next is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    // When attaching, the root is added before bind runs, so if an id is missing the exception is
    // thrown after the view is already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every lookup happens in bind, so both inflate overloads share its failure behaviour.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose descendants include every required id,
   * which normally means an inflated fragment_payment root. Lookups go through
   * ViewBindings.findChildViewById, which searches the children of rootView rather than matching
   * rootView itself.
   */
  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed, for use in the error message.
    int id;
    // The labeled block gives all failed lookups a single exit: each failed check breaks out to
    // the error code after the block. Only the path that passes every check reaches the return
    // inside it.
    missingId: {
      // Lookups run in a fixed order, sorted by field name, and stop at the first miss. If several
      // ids are absent, only the first one in this order is reported.
      id = R.id.accept_terms_tv;
      AppCompatTextView acceptTermsTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsTv == null) {
        break missingId;
      }

      // Included layouts are looked up as plain View, since only the nested binding's type
      // matters. The null check must come before the nested bind call, which receives this view as
      // its root.
      id = R.id.assemblyAndDeliveryLayout;
      View assemblyAndDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (assemblyAndDeliveryLayout == null) {
        break missingId;
      }
      // Wrapping happens at once, so whatever the nested bind does on failure happens here, before
      // the remaining ids of this layout are checked.
      LayoutAssemblyAndDeliveryBinding binding_assemblyAndDeliveryLayout = LayoutAssemblyAndDeliveryBinding.bind(assemblyAndDeliveryLayout);

      // The id is snake_case while the field is camelCase. A rename of either the layout id or
      // this reference must keep the two in step, or the lookup returns null and bind throws.
      id = R.id.checkout_btn_container;
      LinearLayout checkoutBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBtnContainer == null) {
        break missingId;
      }

      id = R.id.constraintViewPaymentTools;
      ConstraintLayout constraintViewPaymentTools = ViewBindings.findChildViewById(rootView, id);
      if (constraintViewPaymentTools == null) {
        break missingId;
      }

      id = R.id.containerActivatePromocode;
      ConstraintLayout containerActivatePromocode = ViewBindings.findChildViewById(rootView, id);
      if (containerActivatePromocode == null) {
        break missingId;
      }

      id = R.id.containerAddressInformation;
      ConstraintLayout containerAddressInformation = ViewBindings.findChildViewById(rootView, id);
      if (containerAddressInformation == null) {
        break missingId;
      }

      id = R.id.containerB2b;
      LinearLayoutCompat containerB2b = ViewBindings.findChildViewById(rootView, id);
      if (containerB2b == null) {
        break missingId;
      }

      id = R.id.container_count_info;
      LinearLayoutCompat containerCountInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerCountInfo == null) {
        break missingId;
      }

      id = R.id.containerCustomer;
      View containerCustomer = ViewBindings.findChildViewById(rootView, id);
      if (containerCustomer == null) {
        break missingId;
      }
      // The second nested binding, built the same way as the first; only the wrapped object
      // reaches the constructor.
      ItemLegalEntityBinding binding_containerCustomer = ItemLegalEntityBinding.bind(containerCustomer);

      id = R.id.containerOrderInformation;
      LinearLayoutCompat containerOrderInformation = ViewBindings.findChildViewById(rootView, id);
      if (containerOrderInformation == null) {
        break missingId;
      }

      id = R.id.containerPayInShopCenter;
      LinearLayoutCompat containerPayInShopCenter = ViewBindings.findChildViewById(rootView, id);
      if (containerPayInShopCenter == null) {
        break missingId;
      }

      id = R.id.containerPaymentTools;
      LinearLayoutCompat containerPaymentTools = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentTools == null) {
        break missingId;
      }

      id = R.id.containerProductsPromocode;
      LinearLayout containerProductsPromocode = ViewBindings.findChildViewById(rootView, id);
      if (containerProductsPromocode == null) {
        break missingId;
      }

      id = R.id.hideRecycleViewPaymentTools;
      AppCompatImageView hideRecycleViewPaymentTools = ViewBindings.findChildViewById(rootView, id);
      if (hideRecycleViewPaymentTools == null) {
        break missingId;
      }

      id = R.id.imageAddressArrow;
      AppCompatImageView imageAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageAddressArrow == null) {
        break missingId;
      }

      id = R.id.imageDateOrderDetails;
      AppCompatImageView imageDateOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (imageDateOrderDetails == null) {
        break missingId;
      }

      id = R.id.imageIcWarning;
      AppCompatImageView imageIcWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageIcWarning == null) {
        break missingId;
      }

      id = R.id.imageOrderDetails;
      AppCompatImageView imageOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (imageOrderDetails == null) {
        break missingId;
      }

      id = R.id.imagePromoPercent;
      AppCompatImageView imagePromoPercent = ViewBindings.findChildViewById(rootView, id);
      if (imagePromoPercent == null) {
        break missingId;
      }

      id = R.id.layoutAddressInformation;
      ConstraintLayout layoutAddressInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressInformation == null) {
        break missingId;
      }

      id = R.id.layoutCommentInformation;
      ConstraintLayout layoutCommentInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentInformation == null) {
        break missingId;
      }

      id = R.id.layoutCustomerInformation;
      ConstraintLayout layoutCustomerInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerInformation == null) {
        break missingId;
      }

      id = R.id.layoutDetailsAddress;
      ConstraintLayout layoutDetailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailsAddress == null) {
        break missingId;
      }

      id = R.id.products_count_tv;
      AppCompatTextView productsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (productsCountTv == null) {
        break missingId;
      }

      id = R.id.productsToPayInShopCenterValue;
      AppCompatTextView productsToPayInShopCenterValue = ViewBindings.findChildViewById(rootView, id);
      if (productsToPayInShopCenterValue == null) {
        break missingId;
      }

      id = R.id.products_weight_tv;
      AppCompatTextView productsWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (productsWeightTv == null) {
        break missingId;
      }

      // Found and stored like any other view; bind sets no adapter or layout manager on it, so the
      // code using this binding has to supply them.
      id = R.id.recycleViewPaymentTools;
      RecyclerView recycleViewPaymentTools = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewPaymentTools == null) {
        break missingId;
      }

      id = R.id.textAlcoWarning;
      AppCompatTextView textAlcoWarning = ViewBindings.findChildViewById(rootView, id);
      if (textAlcoWarning == null) {
        break missingId;
      }

      id = R.id.textCommentAddress;
      AppCompatTextView textCommentAddress = ViewBindings.findChildViewById(rootView, id);
      if (textCommentAddress == null) {
        break missingId;
      }

      id = R.id.textCommentTitle;
      AppCompatTextView textCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCommentTitle == null) {
        break missingId;
      }

      id = R.id.textCustomerTitle;
      AppCompatTextView textCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCustomerTitle == null) {
        break missingId;
      }

      id = R.id.textDateOrderDetails;
      AppCompatTextView textDateOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (textDateOrderDetails == null) {
        break missingId;
      }

      id = R.id.textDeleteDiscount;
      AppCompatTextView textDeleteDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textDeleteDiscount == null) {
        break missingId;
      }

      id = R.id.textDeliveryOrPickup;
      AppCompatTextView textDeliveryOrPickup = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryOrPickup == null) {
        break missingId;
      }

      id = R.id.textFinalCreateOrderButton;
      AppCompatTextView textFinalCreateOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (textFinalCreateOrderButton == null) {
        break missingId;
      }

      id = R.id.textNameCustomer;
      AppCompatTextView textNameCustomer = ViewBindings.findChildViewById(rootView, id);
      if (textNameCustomer == null) {
        break missingId;
      }

      id = R.id.textNameCustomerTitle;
      AppCompatTextView textNameCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNameCustomerTitle == null) {
        break missingId;
      }

      id = R.id.textOrderAddress;
      AppCompatTextView textOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (textOrderAddress == null) {
        break missingId;
      }

      id = R.id.textOrderCost;
      AppCompatTextView textOrderCost = ViewBindings.findChildViewById(rootView, id);
      if (textOrderCost == null) {
        break missingId;
      }

      id = R.id.textPhoneCustomer;
      AppCompatTextView textPhoneCustomer = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneCustomer == null) {
        break missingId;
      }

      id = R.id.textPhoneCustomerTitle;
      AppCompatTextView textPhoneCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneCustomerTitle == null) {
        break missingId;
      }

      id = R.id.textProductsDiscount;
      AppCompatTextView textProductsDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textProductsDiscount == null) {
        break missingId;
      }

      id = R.id.textStorageTime;
      AppCompatTextView textStorageTime = ViewBindings.findChildViewById(rootView, id);
      if (textStorageTime == null) {
        break missingId;
      }

      id = R.id.textTitlePaymentTools;
      AppCompatTextView textTitlePaymentTools = ViewBindings.findChildViewById(rootView, id);
      if (textTitlePaymentTools == null) {
        break missingId;
      }

      id = R.id.textTitleProducts;
      AppCompatTextView textTitleProducts = ViewBindings.findChildViewById(rootView, id);
      if (textTitleProducts == null) {
        break missingId;
      }

      id = R.id.textTitleProductsDiscount;
      AppCompatTextView textTitleProductsDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textTitleProductsDiscount == null) {
        break missingId;
      }

      id = R.id.textTotalCostFinal;
      AppCompatTextView textTotalCostFinal = ViewBindings.findChildViewById(rootView, id);
      if (textTotalCostFinal == null) {
        break missingId;
      }

      id = R.id.titleProductsToPayInShopCenter;
      AppCompatTextView titleProductsToPayInShopCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleProductsToPayInShopCenter == null) {
        break missingId;
      }

      id = R.id.titleTotalCost;
      AppCompatTextView titleTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (titleTotalCost == null) {
        break missingId;
      }

      // Looked up as a plain View, like the other included layouts; its null check guards the
      // ToolbarBinding.bind call just below.
      id = R.id.toolbarOrderCheckout;
      View toolbarOrderCheckout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOrderCheckout == null) {
        break missingId;
      }
      // The third and last nested binding; after this, every remaining lookup yields a plain or
      // custom view.
      ToolbarBinding binding_toolbarOrderCheckout = ToolbarBinding.bind(toolbarOrderCheckout);

      id = R.id.viewAddressDetailApartment;
      AddressDetailView viewAddressDetailApartment = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressDetailApartment == null) {
        break missingId;
      }

      id = R.id.viewAddressDetailBuilding;
      AddressDetailView viewAddressDetailBuilding = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressDetailBuilding == null) {
        break missingId;
      }

      id = R.id.viewAddressDetailFloor;
      AddressDetailView viewAddressDetailFloor = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressDetailFloor == null) {
        break missingId;
      }

      id = R.id.viewAddressDetailIntercom;
      AddressDetailView viewAddressDetailIntercom = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressDetailIntercom == null) {
        break missingId;
      }

      // Custom view types are cast the same way as platform views, so the class declared in the
      // layout under this id must be MastercardCashbackView or a subclass of it.
      id = R.id.viewMastercardCashback;
      MastercardCashbackView viewMastercardCashback = ViewBindings.findChildViewById(rootView, id);
      if (viewMastercardCashback == null) {
        break missingId;
      }

      // The final lookup; passing this check is the only way past the last break to the return
      // below.
      id = R.id.viewProductDetails;
      NestedScrollView viewProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDetails == null) {
        break missingId;
      }

      // The cast is checked only at runtime. A rootView that passed every lookup but is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-id message.
      // Arguments follow the constructor's order, with the three nested binding objects in place
      // of their included views.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, acceptTermsTv,
          binding_assemblyAndDeliveryLayout, checkoutBtnContainer, constraintViewPaymentTools,
          containerActivatePromocode, containerAddressInformation, containerB2b,
          containerCountInfo, binding_containerCustomer, containerOrderInformation,
          containerPayInShopCenter, containerPaymentTools, containerProductsPromocode,
          hideRecycleViewPaymentTools, imageAddressArrow, imageDateOrderDetails, imageIcWarning,
          imageOrderDetails, imagePromoPercent, layoutAddressInformation, layoutCommentInformation,
          layoutCustomerInformation, layoutDetailsAddress, productsCountTv,
          productsToPayInShopCenterValue, productsWeightTv, recycleViewPaymentTools,
          textAlcoWarning, textCommentAddress, textCommentTitle, textCustomerTitle,
          textDateOrderDetails, textDeleteDiscount, textDeliveryOrPickup,
          textFinalCreateOrderButton, textNameCustomer, textNameCustomerTitle, textOrderAddress,
          textOrderCost, textPhoneCustomer, textPhoneCustomerTitle, textProductsDiscount,
          textStorageTime, textTitlePaymentTools, textTitleProducts, textTitleProductsDiscount,
          textTotalCostFinal, titleProductsToPayInShopCenter, titleTotalCost,
          binding_toolbarOrderCheckout, viewAddressDetailApartment, viewAddressDetailBuilding,
          viewAddressDetailFloor, viewAddressDetailIntercom, viewMastercardCashback,
          viewProductDetails);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a layout lacking textOrderCost stops at that lookup and reports
    // a name ending in id/textOrderCost. This local shares the label's name without clashing,
    // because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, so a caller handling
    // missing views must catch that type; the message names only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
