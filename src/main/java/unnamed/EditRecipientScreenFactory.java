/*
 * Assembles a RecipientStore by resolving a RecipientState, a CheckoutContact and the
 * EditRecipientStoreBuilder from the Scope3 argument. It calls create(contact) on the builder to
 * get a StoreImpl. That StoreImpl is then paired with a fresh RecipientReducer and an
 * EditRecipientUiState(0).
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutContact;
import app.metro.digital.leto.metro_android.checkout_flow.edit_recipient.tea.EditRecipientStoreBuilder;

import com.metro.tea.core.store.StoreImpl;

import kotlin.jvm.functions.Function2;

public final class EditRecipientScreenFactory implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope3 scope3 = (Scope3) p0;
        InjectionParameters parameters = (InjectionParameters) p1;
        scope3.getClass();
        parameters.getClass();

        TypeQualifierFactory factory = ClassLookup.factory;

        Object stateInstance = scope3.get(factory.getKotlinClass(RecipientState.class), null, null);
        Object contactInstance = scope3.get(factory.getKotlinClass(CheckoutContact.class), null, null);
        EditRecipientStoreBuilder storeBuilder = (EditRecipientStoreBuilder) scope3.get(factory.getKotlinClass(EditRecipientStoreBuilder.class),
                null, null);

        CheckoutContact contact = (CheckoutContact) contactInstance;
        ((RecipientState) stateInstance).getClass();
        contact.getClass();
        storeBuilder.getClass();

        // create runs after the null checks above, so a null contact or builder fails at those
        // checks rather than inside the builder.
        StoreImpl impl = storeBuilder.create(contact);
        RecipientReducer reducer = new RecipientReducer();
        EditRecipientUiState uiState = new EditRecipientUiState(0);

        return new RecipientStore(impl, reducer, uiState);
    }
}
