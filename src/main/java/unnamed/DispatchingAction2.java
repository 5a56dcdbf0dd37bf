/*
 * Zero-argument callback that does one of eight jobs, chosen by the int given at construction,
 * using the two stored objects. Each case casts those objects to the types it expects. Callers
 * must therefore pair the tag with matching objects, or invoke throws ClassCastException. Most
 * cases pass a value to a Function1 and return Unit. Cases 1, 3 and 4 instead build and return an
 * object: a database connection, an edit-recipient state or an empty search-result state.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.room.BaseRoomConnectionManager;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutContact;
import app.metro.digital.leto.metro_android.checkout_flow.edit_recipient.tea.EditRecipientStoreFactory;
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName;
import app.metro.digital.leto.metro_android.product_details.ui.components.footer.FooterUiState;

import com.inappstory.sdk.InAppStoryManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchingAction2 implements Function0 {

    /**
     * Tag that selects the branch invoke runs. 0 through 6 have their own cases, and any other
     * value falls to the default.
     */
    public final int createDatabaseCommand;

    /**
     * First payload. Cases 0, 2, 6 and the default read it as the Function1 to call. Other cases
     * read it as a driver wrapper, store factory, query string or story controller.
     */
    public final Object decorationInsets;

    /**
     * Second payload, whose type likewise depends on the tag, for example the database name in
     * case 1 or the user id in case 5.
     */
    public final Object cachedWindowInsets;

    public DispatchingAction2(int i, Object obj, Object obj2) {
        this.createDatabaseCommand = i;
        this.decorationInsets = obj;
        this.cachedWindowInsets = obj2;
    }


    @Override
    public final Object invoke() {

        switch (this.createDatabaseCommand) {
            case 0:
                ((Function1) this.decorationInsets).invoke(((CounterState.Counter) ((CounterState) this.cachedWindowInsets)).counter);
                return Unit.INSTANCE;
            case 1:
                // Opens the connection through the driver wrapper, using the second payload as the
                // name.
                Database createRoomOpenHelper = ((BaseRoomConnectionManager.DriverWrapper) this.decorationInsets).open((String) this.cachedWindowInsets);
                // Connections opened here are read-only
                SqlExecutor.execute(createRoomOpenHelper, "PRAGMA query_only = 1");
                return createRoomOpenHelper;
            case 2:
                ((Function1) this.decorationInsets).invoke(((TextFieldState) this.cachedWindowInsets).getText().toString());
                return Unit.INSTANCE;
            case 3:
                // Builds a fresh edit-recipient state from a checkout contact.
                EditRecipientStoreFactory variablesHelper = (EditRecipientStoreFactory) this.decorationInsets;
                CheckoutContact checkoutContact = (CheckoutContact) this.cachedWindowInsets;

                // Null check only: it throws NullPointerException if the factory has no effect
                // handler, and the value itself is not used.
                variablesHelper.effectHandler.getClass();

                String phone = checkoutContact.getPhone();
                // Null phone and names become empty strings, so the validation below and the state
                // never see null.
                final String mobile = phone != null ? phone : "";

                String firstName = checkoutContact.getFirstName();

                final String firstNameNN = firstName != null ? firstName : "";

                String lastName = checkoutContact.getLastName();

                final String lastNameNN = lastName != null ? lastName : "";

                // Phone validity is computed from the normalised phone. For a null phone, that
                // means validating "".
                final boolean validPhone = RecipientEvents.isValidPhone(mobile);


                // The name flag is true only for a non-empty first name. A contact with only a
                // last name yields false.
                boolean valid = firstNameNN.length() > 0;

                final Resource.Loading editRecipientState = new Resource.Loading(0);

                return new EditRecipientState(checkoutContact, editRecipientState, firstNameNN, lastNameNN, mobile, validPhone, valid, true);

            case 4:

                String query = (String) this.decorationInsets;
                TabName tabName = (TabName) this.cachedWindowInsets;
                // Each of the three results starts as a separate Loading instance.
                final Resource2.Loading searchResult = new Resource2.Loading(0);

                final Resource2.Loading carouselList = new Resource2.Loading(0);

                final Resource2.Loading basketProducts = new Resource2.Loading(0);

                return new EmptySearchResultState(query, tabName, null, searchResult, carouselList, false, basketProducts, false, true);

            case 5:
                InAppStoryController controller = (InAppStoryController) this.decorationInsets;
                String userId = (String) this.cachedWindowInsets;
                InAppStoryManager inAppStoryManager = controller.inAppStoryManager;
                // Before the story manager exists the user id is simply not applied, and no retry
                // is queued here.
                if (inAppStoryManager != null) {
                    inAppStoryManager.setUserId(userId);
                }
                return Unit.INSTANCE;
            case 6:
                ((Function1) this.decorationInsets).invoke(((FooterUiState.Data) this.cachedWindowInsets).value);
                return Unit.INSTANCE;
            default:
                ((Function1) this.decorationInsets).invoke((String) this.cachedWindowInsets);
                return Unit.INSTANCE;

        }

    }
}
