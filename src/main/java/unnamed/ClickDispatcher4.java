/*
 * Routes one view click to one of several handlers, chosen by the kind fixed at construction: each
 * case casts target and argument to the types it expects and forwards the click as a callback
 * call, a presenter event or a view-model intent. Kinds 0 to 4, 6 and 7 have their own cases,
 * while kind 5 and any other value fall to the default profile-banner case. A target or argument
 * of the wrong type for its kind fails with ClassCastException at click time, not at construction.
 */
package unnamed;

import android.location.Location;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment;
import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerPresenter;
import app.metro.digital.leto.metro_android.banners.domain.model.Banner;
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo;
import app.metro.digital.leto.metro_android.flow.home.hub.adapter.MiniProductCardAdapter;
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildElementEntity;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileIntent;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.ProfileFragment;
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.products_listing.presentation.ProductsListingFragment;
import app.metro.digital.leto.metro_android.products_listing.presentation.ProductsListingPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class ClickDispatcher4 implements View.OnClickListener{
	/**
	 * Selects the branch in onClick; the constructor checks none of the three fields, so a
	 * mismatched trio only shows up when the view is tapped.
	 */
	public final int kind;
	public final Object target;
	public final Object argument;

	public ClickDispatcher4(int kind, Object target, Object argument) {
		super();
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void onClick(View view) {
		// Scratch slot shared by cases 1 and 6; it stays null unless a non-empty action or a
		// non-null Editable supplies text.
		String text = null;
		switch(kind) {
			case 0:
				((Function1) target).invoke((RknInfo) argument);
				break;
			case 1: {
				FaqChildElementEntity entity = (FaqChildElementEntity) target;
				FaqElementsAdapter.ChildViewHolder holder = (FaqElementsAdapter.ChildViewHolder) argument;
				String action = entity.getAction();
				// A null or empty action sends nothing, and so does a holder whose onActionClick
				// is null; for action "help" the callback receives "help".
				if (action != null) {
					if (action.length() != 0) {
						text = action;
					}
					if (text != null) {
						Function1<String, Unit> onActionClick = holder.onActionClick;
						if (onActionClick != null) {
							onActionClick.invoke(text);
						}
					}
				}
				break;
			}
			case 2: {
				MapAddressPickerDialogFragment fragment = (MapAddressPickerDialogFragment)target;
				Location location = (Location)argument;

				// Clears initialLocationSet and marks the camera move as programmatic before
				// moveTo is called, so both flags are already set when the move starts.
				fragment.initialLocationSet = false;
				fragment.getCameraListener().programmaticMove = true;
				fragment.getCameraListener().moveTo(location);

				MapAddressPickerPresenter presenter = fragment.getPresenter3();
				double latitude = location.getLatitude();
				double longitude = location.getLongitude();
				// The new Location has an empty provider and copies only latitude and longitude
				// from the clicked one; for 55.75, 37.62 locationChanges receives exactly those
				// two values.
				Location pickedLocation = new Location("");
				pickedLocation.setLatitude(latitude);
				pickedLocation.setLongitude(longitude);
				presenter.locationChanges.onNext(pickedLocation);

				ScreenBinding binding = fragment.binding;
				((MapAddressPickerBinding)binding).address.setVisibility(View.GONE);
				fragment.getPresenter3().confirmRelay.accept(Signal.INSTANCE);
				break;
			}
			case 3: {
				SelectableListAdapter.ItemViewHolder holder = (SelectableListAdapter.ItemViewHolder) target;
				SelectableItem item = (SelectableItem) argument;
				holder.onItemClick.invoke(item);
				break;
			}
			case 4: {
				MiniProductCardAdapter.ProductViewHolder holder = (MiniProductCardAdapter.ProductViewHolder) target;
				ProductModel product = ((SliderContent.SectionProduct) argument).product;
				holder.this$0.onProductClick.invoke(product);
				break;
			}
			case 6: {
				ProductsListingFragment fragment = (ProductsListingFragment) target;
				AppCompatEditText editText = (AppCompatEditText) argument;
				ProductsListingPresenter presenter = fragment.getPresenter();
				Editable editable = editText.getText();
				if (editable != null) {
					text = editable.toString();
				}
				// A null Editable gives an empty query instead of null, so an empty field submits
				// "".
				String query = text != null ? text : "";
				presenter.searchSubmits.onNext(new SearchSubmitted(query));
				break;
			}
			case 7: {
				QueryCallback callback = (QueryCallback) target;
				String query = (String) argument;
				// Null is replaced by "" before the callback runs.
				callback.invoke(query != null ? query : "");
				break;
			}
			default: {

				// Reached for kind 5 and any unlisted kind; the banner goes out as a BannerClicked
				// intent with the extra flag set to true.
				ProfileFragment fragment = (ProfileFragment)this.target;
				Banner banner = (Banner) this.argument;
				BaseViewModel model = fragment.getViewModel();

				model.dispatch(new ProfileIntent.UiEvent.BannerClicked(banner), true);
				break;
			}
		}
	}
}
