/*
 * Groups every checkout-screen callback into one immutable value: plain clicks such as back and
 * refresh sit beside nested groups for promo codes, address, B2B, interval, payment methods and
 * footer. Each type compares, hashes and prints its fields one by one, so two holders are equal
 * only when every callback and group equals its counterpart. Nothing is null-checked on
 * construction, yet equals and hashCode dereference every field, so all arguments must be
 * non-null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CheckoutActions {
	public final Function0<Unit> onBackClick;
	public final PromoCodeActions promoCodeActions;
	public final Function0<Unit> onExtraForWeightDisclaimerClick;
	public final AddressActions addressActions;
	public final Function0<Unit> onCourierCommentClick;
	public final Function0<Unit> onRecipientClick;
	public final B2bActions b2bActions;
	public final IntervalActions intervalActions;
	public final Function0<Unit> onReplacementsClick;
	public final PaymentMethodsActions paymentMethodsActions;
	public final FooterActions footerActions;
	public final Function0<Unit> onRefreshClick;
	
	/**
	 * Arguments are stored as given, in field order, with no copying or validation.
	 */
	public CheckoutActions(Function0<Unit> onBackClick, PromoCodeActions promoCodeActions, Function0<Unit> onExtraForWeightDisclaimerClick, AddressActions addressActions, Function0<Unit> onCourierCommentClick, Function0<Unit> onRecipientClick, B2bActions b2bActions, IntervalActions intervalActions, Function0<Unit> onReplacementsClick, PaymentMethodsActions paymentMethodsActions, FooterActions footerActions, Function0<Unit> onRefreshClick) {
		this.onBackClick = onBackClick;
		this.promoCodeActions = promoCodeActions;
		this.onExtraForWeightDisclaimerClick = onExtraForWeightDisclaimerClick;
		this.addressActions = addressActions;
		this.onCourierCommentClick = onCourierCommentClick;
		this.onRecipientClick = onRecipientClick;
		this.b2bActions = b2bActions;
		this.intervalActions = intervalActions;
		this.onReplacementsClick = onReplacementsClick;
		this.paymentMethodsActions = paymentMethodsActions;
		this.footerActions = footerActions;
		this.onRefreshClick = onRefreshClick;
	}
	
	/**
	 * Identity returns true at once; anything that is not a CheckoutActions, null included, is
	 * unequal. Otherwise the twelve fields are compared in declaration order, stopping at the
	 * first mismatch. Callback equality is whatever each Function0 implementation defines.
	 */
	public final boolean equals(Object object) {
		if (this != object) {
		    if (!(object instanceof CheckoutActions)) return false;
		
		    CheckoutActions other = (CheckoutActions) object;
		
		    if (!onBackClick.equals(other.onBackClick)) return false;
		    if (!promoCodeActions.equals(other.promoCodeActions)) return false;
		    if (!onExtraForWeightDisclaimerClick.equals(other.onExtraForWeightDisclaimerClick)) return false;
		    if (!addressActions.equals(other.addressActions)) return false;
		    if (!onCourierCommentClick.equals(other.onCourierCommentClick)) return false;
		    if (!onRecipientClick.equals(other.onRecipientClick)) return false;
		    if (!b2bActions.equals(other.b2bActions)) return false;
		    if (!intervalActions.equals(other.intervalActions)) return false;
		    if (!onReplacementsClick.equals(other.onReplacementsClick)) return false;
		    if (!paymentMethodsActions.equals(other.paymentMethodsActions)) return false;
		    if (!footerActions.equals(other.footerActions)) return false;
		    if (!onRefreshClick.equals(other.onRefreshClick)) return false;
		}
		return true;
	}
	
	/**
	 * Builds an order-sensitive hash starting from onBackClick, multiplying the running value by
	 * 31 before each next field joins. CombineHash.mixHash takes in the four middle Function0
	 * fields. Any change to the field set must update this chain together with equals, so that
	 * equal holders still hash alike.
	 */
	public final int hashCode() {
	    int result = onBackClick.hashCode() * 31;
	    int hash1 = CombineHash.mixHash((promoCodeActions.hashCode() + result) * 31, 31, onExtraForWeightDisclaimerClick);
	    int hash2 = CombineHash.mixHash(CombineHash.mixHash((addressActions.hashCode() + hash1) * 31, 31, onCourierCommentClick), 31, onRecipientClick);
	    int hash3 = (b2bActions.hashCode() + hash2) * 31;
	    int hash4 = CombineHash.mixHash((intervalActions.hashCode() + hash3) * 31, 31, onReplacementsClick);
	    int hash5 = (paymentMethodsActions.hashCode() + hash4) * 31;
	    int hash6 = (footerActions.hashCode() + hash5) * 31;
	    // onRefreshClick is added without a final multiplication.
	    return onRefreshClick.hashCode() + hash6;
	}
	
	/**
	 * Prints every field as name=value inside CheckoutActions(...), in declaration order; nested
	 * groups print through their own toString.
	 */
	public final String toString() {
	    StringBuilder stringbuilder = new StringBuilder("CheckoutActions(onBackClick=");
	    stringbuilder.append(onBackClick);
	    stringbuilder.append(", promoCodeActions=");
	    stringbuilder.append(promoCodeActions);
	    stringbuilder.append(", onExtraForWeightDisclaimerClick=");
	    stringbuilder.append(onExtraForWeightDisclaimerClick);
	    stringbuilder.append(", addressActions=");
	    stringbuilder.append(addressActions);
	    stringbuilder.append(", onCourierCommentClick=");
	    stringbuilder.append(onCourierCommentClick);
	    stringbuilder.append(", onRecipientClick=");
	    stringbuilder.append(onRecipientClick);
	    stringbuilder.append(", b2bActions=");
	    stringbuilder.append(b2bActions);
	    stringbuilder.append(", intervalActions=");
	    stringbuilder.append(intervalActions);
	    stringbuilder.append(", onReplacementsClick=");
	    stringbuilder.append(onReplacementsClick);
	    stringbuilder.append(", paymentMethodsActions=");
	    stringbuilder.append(paymentMethodsActions);
	    stringbuilder.append(", footerActions=");
	    stringbuilder.append(footerActions);
	    stringbuilder.append(", onRefreshClick=");
	
	    // CombineHash.appendWithChar adds the last value and the closing parenthesis and returns
	    // the finished string.
	    return CombineHash.appendWithChar(stringbuilder, onRefreshClick, ')');
	}
	
	/**
	 * Address-section callbacks: one for the address and one for the shipping method.
	 */
	public static final class AddressActions {
		public final Function0<Unit> onAddressClicked;
		public final Function0<Unit> onShippingMethodClick;
		
		public AddressActions(Function0<Unit> onAddressClicked, Function0<Unit> onShippingMethodClick) {
			this.onAddressClicked = onAddressClicked;
			this.onShippingMethodClick = onShippingMethodClick;
		}
		
		public final boolean equals(Object object) {
			if (this != object) {
			    if (!(object instanceof AddressActions)) return false;
			
			    AddressActions other = (AddressActions) object;
			
			    if (!onAddressClicked.equals(other.onAddressClicked)) return false;
			    if (!onShippingMethodClick.equals(other.onShippingMethodClick)) return false;
			}
			return true;
		}
		
		public final int hashCode() {
			// 31 * hash(onAddressClicked) + hash(onShippingMethodClick). With hashes 2 and 5 this
			// gives 67; swapping the two gives 157.
			return onShippingMethodClick.hashCode() + (onAddressClicked.hashCode() * 31);
		}
		
		public final String toString() {
		    StringBuilder stringbuilder = new StringBuilder("AddressActions(onAddressClicked=");
		    stringbuilder.append(onAddressClicked);
		    stringbuilder.append(", onShippingMethodClick=");
		
		    return CombineHash.appendWithChar(stringbuilder, onShippingMethodClick, ')');
		}
	}
	
	/**
	 * B2B callbacks. The constructor takes onLegalEntityInfoClicked first and the toggle second,
	 * the reverse of the field order, so positional callers must follow the constructor.
	 */
	public static final class B2bActions {
		/**
		 * Takes a Boolean argument, unlike the no-argument click callbacks.
		 */
		public final Function1<Boolean, Unit> isB2bEnabledChanged;
		public final Function0<Unit> onLegalEntityInfoClicked;
		
		public B2bActions(Function0<Unit> onLegalEntityInfoClicked, Function1<Boolean, Unit> isB2bEnabledChanged) {
			this.isB2bEnabledChanged = isB2bEnabledChanged;
			this.onLegalEntityInfoClicked = onLegalEntityInfoClicked;
		}
		
		public final boolean equals(Object object) {
			if (this != object) {
			    if (!(object instanceof B2bActions)) return false;
			
			    B2bActions other = (B2bActions) object;
			
			    if (!isB2bEnabledChanged.equals(other.isB2bEnabledChanged)) return false;
			    if (!onLegalEntityInfoClicked.equals(other.onLegalEntityInfoClicked)) return false;
			}
			return true;
		}
		
		public final int hashCode() {
			// Hash and toString both lead with isB2bEnabledChanged, following the field order
			// rather than the constructor order.
			return onLegalEntityInfoClicked.hashCode() + (isB2bEnabledChanged.hashCode() * 31);
		}
		
		public final String toString() {
		    StringBuilder stringbuilder = new StringBuilder("B2bActions(isB2bEnabledChanged=");
		    stringbuilder.append(isB2bEnabledChanged);
		    stringbuilder.append(", onLegalEntityInfoClicked=");
		
		    return CombineHash.appendWithChar(stringbuilder, onLegalEntityInfoClicked, ')');
		}
	}
	
	/**
	 * Footer callbacks for starting the order and opening the purchase and personal-data terms.
	 */
	public static final class FooterActions {
		public final Function0<Unit> onStartOrderClick;
		public final Function0<Unit> onPurchaseTermsClick;
		public final Function0<Unit> onPersonalDataTermsClick;
		
		public FooterActions(Function0<Unit> onStartOrderClick, Function0<Unit> onPurchaseTermsClick, Function0<Unit> onPersonalDataTermsClick) {
			this.onStartOrderClick = onStartOrderClick;
			this.onPurchaseTermsClick = onPurchaseTermsClick;
			this.onPersonalDataTermsClick = onPersonalDataTermsClick;
		}
		
		public final boolean equals(Object object) {
			if (this != object) {
			    if (!(object instanceof FooterActions)) return false;
			
			    FooterActions other = (FooterActions) object;
			
			    if (!onStartOrderClick.equals(other.onStartOrderClick)) return false;
			    if (!onPurchaseTermsClick.equals(other.onPurchaseTermsClick)) return false;
			    if (!onPersonalDataTermsClick.equals(other.onPersonalDataTermsClick)) return false;
			}
			return true;
		}
		
		public final int hashCode() {
			// The middle field goes through CombineHash.mixHash, and onPersonalDataTermsClick is
			// added last without another multiplication.
			return onPersonalDataTermsClick.hashCode() + CombineHash.mixHash(onStartOrderClick.hashCode() * 31, 31, onPurchaseTermsClick);
		}
		
		public final String toString() {
		    StringBuilder stringbuilder = new StringBuilder("FooterActions(onStartOrderClick=");
		    stringbuilder.append(onStartOrderClick);
		    stringbuilder.append(", onPurchaseTermsClick=");
		    stringbuilder.append(onPurchaseTermsClick);
		    stringbuilder.append(", onPersonalDataTermsClick=");
		
		    return CombineHash.appendWithChar(stringbuilder, onPersonalDataTermsClick, ')');
		}
	}
	
	/**
	 * Interval callbacks. As in B2bActions, the constructor takes the no-argument callback first,
	 * opposite to the field order.
	 */
	public static final class IntervalActions {
		/**
		 * Receives a String argument on each click.
		 */
		public final Function1<String, Unit> onIntervalClick;
		public final Function0<Unit> onChangeIntervalClick;
		
		public IntervalActions(Function0<Unit> onChangeIntervalClick, Function1<String, Unit> onIntervalClick) {
			this.onIntervalClick = onIntervalClick;
			this.onChangeIntervalClick = onChangeIntervalClick;
		}
		
		public final boolean equals(Object object) {
			if (this != object) {
			    if (!(object instanceof IntervalActions)) return false;
			
			    IntervalActions other = (IntervalActions) object;
			
			    if (!onIntervalClick.equals(other.onIntervalClick)) return false;
			    if (!onChangeIntervalClick.equals(other.onChangeIntervalClick)) return false;
			}
			return true;
		}
		
		public final int hashCode() {
			return onChangeIntervalClick.hashCode() + (onIntervalClick.hashCode() * 31);
		}
		
		public final String toString() {
		    StringBuilder stringbuilder = new StringBuilder("IntervalActions(onIntervalClick=");
		    stringbuilder.append(onIntervalClick);
		    stringbuilder.append(", onChangeIntervalClick=");
		
		    return CombineHash.appendWithChar(stringbuilder, onChangeIntervalClick, ')');
		}
	}
	
	/**
	 * Promo-code callbacks. Constructor, equals, hash and toString all use the same field order.
	 */
	public static final class PromoCodeActions {
		public final Function0<Unit> onPromoCodeClick;
		public final Function0<Unit> onRemovePromoCodeClick;
		
		public PromoCodeActions(Function0<Unit> onPromoCodeClick, Function0<Unit> onRemovePromoCodeClick) {
			this.onPromoCodeClick = onPromoCodeClick;
			this.onRemovePromoCodeClick = onRemovePromoCodeClick;
		}
		
		public final boolean equals(Object object) {
			if (this != object) {
			    if (!(object instanceof PromoCodeActions)) return false;
			
			    PromoCodeActions other = (PromoCodeActions) object;
			
			    if (!onPromoCodeClick.equals(other.onPromoCodeClick)) return false;
			    if (!onRemovePromoCodeClick.equals(other.onRemovePromoCodeClick)) return false;
			}
			return true;
		}
		
		public final int hashCode() {
			return onRemovePromoCodeClick.hashCode() + (onPromoCodeClick.hashCode() * 31);
		}
		
		public final String toString() {
		    StringBuilder stringbuilder = new StringBuilder("PromoCodeActions(onPromoCodeClick=");
		    stringbuilder.append(onPromoCodeClick);
		    stringbuilder.append(", onRemovePromoCodeClick=");
		
		    return CombineHash.appendWithChar(stringbuilder, onRemovePromoCodeClick, ')');
		}
	}
}
