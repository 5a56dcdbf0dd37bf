/*
 * One click listener class serves many screens. The constructor stores a target and a kind number,
 * and onClick switches on the kind, casts the target to the screen type that kind expects and
 * triggers that screen's action. Actions either push a message into a presenter's event stream or
 * store, call a method on the fragment or dialog directly, or navigate. The kind must match the
 * target's real type, because each branch casts unchecked and a mismatch throws ClassCastException
 * on click.
 */
package unnamed;

import android.os.BaseBundle;
import android.view.View;

import androidx.navigation.NavController;

import app.metro.digital.leto.metro_android.address.presentation.edit.details.EditAddressDetailsDialogFragment;
import app.metro.digital.leto.metro_android.catalog.categories.presentation.CategoriesFragment;
import app.metro.digital.leto.metro_android.catalog.categories.presentation.CategoriesPresenter;
import app.metro.digital.leto.metro_android.error_screen.ErrorFragment;
import app.metro.digital.leto.metro_android.error_screen.ErrorPresenterTea;
import app.metro.digital.leto.metro_android.flow.common.CommonNavigation;
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.presentation.CashbackDetailFragment;
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment;
import app.metro.digital.leto.metro_android.flow.home.resenddocumentsuccess.view.ResendDocumentSuccessFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.view.RulesInfoDialogFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragment;
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackphone.view.FeedbackPhoneFragment;
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.view.UnauthorizedProfileFragment;
import app.metro.digital.leto.metro_android.info_banners.ui.InfoBannerBottomSheetPresenter;
import app.metro.digital.leto.metro_android.profile.domain.entity.ContactSupportType;
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.ShoppingListMessage;
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.ui.AddToShoppingListBottomSheetDialog;
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.DeleteShoppingListPresenter;
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.DeleteShoppingListMessage;
import app.metro.digital.leto.metro_android.shopping_list.delete_list.ui.DeleteShoppingListDialog;
import app.metro.digital.leto.metro_android.web_view.view.WebViewFragment;
import app.metro.ds.popup.MetroPopUpDialog;

import com.dorsalin.sdk.view.InAppMessageDialog;
import com.metro.tea.core.store.StoreImpl;

import kotlin.Pair;
import kotlin.Unit;

import www.metro.com.R;

public final class ViewClickHandler2 implements View.OnClickListener {
    
	/**
	 * Selects the branch in onClick. The values 0 to 12, 14 and 15 have their own cases, and any
	 * other value falls to the WebViewFragment branch.
	 */
	public final int kind;
	
	/**
	 * Stored as the common listener interface and cast to the concrete screen class in each
	 * branch.
	 */
	public final View.OnCreateContextMenuListener target;
	
	public ViewClickHandler2(View.OnCreateContextMenuListener target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0: {
				final AddToShoppingListBottomSheetDialog dialog = (AddToShoppingListBottomSheetDialog) this.target;
				final KProperty<Object>[] $$delegatedProperties = AddToShoppingListBottomSheetDialog.delegatedProperties;
				// Emits OnOpenShoppingListsClicked on the presenter's events subject rather than
				// navigating here.
				dialog.getPresenter().events.onNext(ShoppingListMessage.UiEvent.OnOpenShoppingListsClicked.INSTANCE);
				break;
			}
			case 1: {
				final CashbackDetailFragment fragment = (CashbackDetailFragment) this.target;
				final KProperty<Object>[] $$delegatedProperties = CashbackDetailFragment.delegatedProperties;
				// Back navigation is delegated to the fragment's own goBack.
				fragment.goBack();
				break;
			}
			case 2: {
				final CategoriesFragment fragment = (CategoriesFragment) this.target;
				final KProperty<Object>[] $$delegatedProperties = CategoriesFragment.propertyRefs;
				final CategoriesPresenter presenter = fragment.getPresenter();
				// Emits Unit on barcodeSearchClicks and then asks the presenter's view state to
				// show retry; both happen on every click.
				presenter.barcodeSearchClicks.onNext(Unit.INSTANCE);
				((CategoriesView) presenter.getViewState()).showRetry();
				break;
			}
			case 3: {
				final ContactSupportDialogFragment dialog = (ContactSupportDialogFragment) this.target;
				final ContactSupportType type = ContactSupportType.TYPE_CALL_SUPPORT;
				// Starts a call-support request from the dialog, then dismisses it.
				ContactSupportLauncher.openContactSupport(dialog, ContactSupportDialogFragment.Source.DIALOG, type, null, 6);
				dialog.dismiss();
				break;
			}
			case 4: {
				final DeleteShoppingListDialog dialog2 = (DeleteShoppingListDialog) this.target;
				final KProperty<Object>[] $$delegatedProperties2 = DeleteShoppingListDialog.propertyReferences;
				((DeleteShoppingListPresenter) dialog2.presenterDelegate.getValue(dialog2, DeleteShoppingListDialog.propertyReferences[0])).events.onNext(DeleteShoppingListMessage.ScreenMessage.ScreenClosed.INSTANCE);
				break;
			}
			case 5: {
				final EditAddressDetailsDialogFragment fragment2 = (EditAddressDetailsDialogFragment) this.target;
				final KProperty<Object>[] $$delegatedProperties3 = EditAddressDetailsDialogFragment.presenterProperties;
				// Restores the field subtitles before emitting Unit on submitClicks, so the reset
				// always precedes the submit event.
				fragment2.restoreFieldSubtitles();
				fragment2.getPresenter().submitClicks.onNext(Unit.INSTANCE);
				break;
			}
			case 6: {
				final ErrorFragment fragment3 = (ErrorFragment) this.target;
				final KProperty<Object>[] $$delegatedProperties4 = ErrorFragment.delegatedProperties;
				((ErrorPresenterTea) fragment3.presenterDelegate.getValue(fragment3, ErrorFragment.delegatedProperties[0])).store.dispatch(ErrorScreenAction.INSTANCE);
				break;
			}
			case 7: {
				final FeedbackPhoneFragment fragment4 = (FeedbackPhoneFragment) this.target;
				// Clears the view model's loading flag, then opens the rules dialog with a title
				// and text read from string resources.
				fragment4.viewModel.setLoading(false);
				final String string = fragment4.getString(R.string.rules_header_label);
				string.getClass();
				final String string2 = fragment4.getString(R.string.rules_text_label);
				string2.getClass();
				final RulesInfoDialogFragment rulesInfoDialogFragment = new RulesInfoDialogFragment();
				// extra_title and extra_description carry the two strings, and extra_links is set
				// to null. The dialog is shown in the child fragment manager under the tag
				// RulesSignUpFragment.
				rulesInfoDialogFragment.setArguments(BundleKt.bundleOf(new Pair("extra_title", string), new Pair("extra_description", string2), new Pair("extra_links", null)));
				rulesInfoDialogFragment.show(fragment4.getChildFragmentManager(), "RulesSignUpFragment");
				break;
			}
			case 8: {
				final HotLineFragment fragment5 = (HotLineFragment) this.target;
				final KProperty<Object>[] $$delegatedProperties5 = HotLineFragment.delegatedProperties;
				fragment5.goBack();
				break;
			}
			case 9: {
				final HubFragment fragment6 = (HubFragment) this.target;
				final KProperty<Object>[] $$delegatedProperties6 = HubFragment.presenterProperties;
				// The store is taken from the hub presenter and null-checked before use.
				final StoreImpl store = fragment6.getPresenter().store;
				store.getClass();
				// Pushes HubAction straight into the store core's messages stream.
				store.core.messages.onNext(HubAction.INSTANCE);
				break;
			}
			case 10: {
				// Delegates to InAppMessageDialog's static close handler, passing the clicked
				// view.
				InAppMessageDialog.onCloseClick((InAppMessageDialog) this.target, view);
				break;
			}
			case 11: {
				final InfoBannerBottomSheet infoBannerBottomSheet = (InfoBannerBottomSheet) this.target;
				final InfoBannerBottomSheet.Companion companion = InfoBannerBottomSheet.Companion;
				final BaseBundle arguments = infoBannerBottomSheet.getArguments();
				// Does nothing unless the arguments bundle exists and holds a non-null
				// extra_rkn_token string. That string is wrapped in RknTokenReceived and sent to
				// the presenter's store.
				if (arguments != null) {
					final String string3 = arguments.getString("extra_rkn_token");
					if (string3 != null) {
						final InfoBannerBottomSheetPresenter presenter = infoBannerBottomSheet.getPresenter();
						presenter.getClass();
						final StoreImpl store2 = presenter.store;
						final RknTokenReceived event = new RknTokenReceived(string3);
						store2.getClass();
						store2.core.messages.onNext(event);
						break;
					}
					break;
				}
				break;
			}
			case 12: {
				((MetroPopUpDialog) this.target).onPrimaryClick();
				break;
			}
			case 14: {
				((ResendDocumentSuccessFragment) this.target).dismiss();
				break;
			}
			case 15: {
				((UnauthorizedProfileFragment) this.target).loadingDelegate.setLoading(false);
				break;
			}
			default: {
				final WebViewFragment fragment7 = (WebViewFragment) this.target;
				final KProperty<Object>[] $$delegatedProperties7 = WebViewFragment.delegatedProperties;
				// Builds a Barcode navigation argument with 2, bundles it through
				// CommonRouterFragmentArgs and navigates to common_graph with no navigation
				// options.
				final CommonNavigation.Barcode barcode = new CommonNavigation.Barcode(2);
				final NavController navController = NavigationHelper.getNavController(fragment7);
				// getClass forces a NullPointerException if no controller is returned.
				navController.getClass();
				navController.navigate(R.id.common_graph, new CommonRouterFragmentArgs(barcode).toBundle(), null);
				break;
			}
		}
	}
}
