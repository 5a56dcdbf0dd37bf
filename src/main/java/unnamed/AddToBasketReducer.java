/*
 * Reduces the add-to-basket dialog's messages into new state, dialog events and basket commands.
 * Close and radio messages touch only the dialog or the chosen mode. Ready sends the basket
 * commands and turns loading on. The products-count result turns loading off and closes the dialog
 * with SUCCESS or FAILED. Image results are stored separately and leave loading alone.
 */
package unnamed;

import com.metro.tea.core.reducer.Reducer;
import com.metro.tea.core.reducer.StateUpdate;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.core.rx.Resource;
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.model.AddToBasketResult;
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.model.AddToBasketType;
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.tea.AddToBasketCommand;
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.tea.AddToBasketTeaHolder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Turns each message into a StateUpdate of new state, dialog events and commands; a null part means
 * nothing of that kind.
 */
public final class AddToBasketReducer implements Reducer<AddToBasketState, AddToBasketMessage, DialogEvent, AddToBasketCommand> {
    public final AddToBasketTeaHolder dependencies;

    public AddToBasketReducer(AddToBasketTeaHolder dependencies) {
        dependencies.getClass();
        this.dependencies = dependencies;
    }

    @Override
    public final StateUpdate<AddToBasketState, DialogEvent, AddToBasketCommand> reduce(AddToBasketState state, AddToBasketMessage action) {
        // Both arguments must be non-null; getClass() throws NullPointerException otherwise, as it
        // does for dependencies in the constructor.
        state.getClass();
        action.getClass();
        if (action instanceof AddToBasketEvent.CloseClicked) {
            // A user close reports CANCEL and keeps the current state.
            List<DialogEvent> list = Collections.singletonList(new DialogEvent.CloseDialog(AddToBasketResult.CANCEL));
            return new StateUpdate<>(null, list, null);
        }
        if (action instanceof AddToBasketEvent.RadioButtonChanged) {
            // Only the selection is replaced.
            AddToBasketEvent.RadioButtonChanged changed = (AddToBasketEvent.RadioButtonChanged) action;
            // Any checked id other than the clear button's selects MERGE: checkedId 5 with
            // rbClearId 7 gives MERGE, while 7 with 7 gives CLEAR.
            AddToBasketType selection = changed.getCheckedId() == changed.getRbClearId() ? AddToBasketType.CLEAR : AddToBasketType.MERGE;
            return new StateUpdate<>(state.copy(state.getProducts(), state.getProductImages(), selection, state.isLoading()), null, null);
        }
        if (action instanceof AddToBasketEvent.ReadyClicked) {
            AddToBasketCommand command;
            // CLEAR empties the basket before adding; MERGE, like any other type, adds to what is
            // already there.
            switch (state.getAddToBasketType()) {
                case CLEAR:
                    command = new AddToBasketCommand.ClearBasketAndAddProductsToBasket(state.getProducts());
                    break;
                default:
                    command = new AddToBasketCommand.AddProductsToBasket(state.getProducts());
                    break;
            }
            // The count update comes before the add command, and both use the products in the
            // current state.
            List<AddToBasketCommand> commands = Arrays.asList(AddToBasketCommand.GetProductsCountUpdate.INSTANCE, command);
            // Loading stays on until a ProductsCountUpdateReached with a non-Loading resource
            // arrives.
            AddToBasketState newState = state.copy(state.getProducts(), state.getProductImages(), state.getAddToBasketType(), true);
            return new StateUpdate<>(newState, null, commands);
        }
        if (action instanceof OrderDraftProductImagesResultReached) {
            AddToBasketState newState = state.copy(state.getProducts(), ((OrderDraftProductImagesResultReached) action).getResult(), state.getAddToBasketType(), state.isLoading());
            return new StateUpdate<>(newState, null, null);
        }
        // All remaining messages are taken as ProductsCountUpdateReached; a message of another
        // type here would throw ClassCastException.
        Resource<Optional<BasketResponse>> resource = ((ProductsCountUpdateReached) action).getResult();
        // Loading keeps the flag true and sends no events.
        if (resource instanceof Resource.Loading) {
            return new StateUpdate<>(state.copy(state.getProducts(), state.getProductImages(), state.getAddToBasketType(), true), null, null);
        }
        // FAILED is the default, so a resource that is neither Loading nor Data closes the dialog
        // as failed.
        AddToBasketResult result = AddToBasketResult.FAILED;
        if (resource instanceof Resource.Data) {
            BasketResponse basketResponse = ((Resource.Data<Optional<BasketResponse>>) resource).getValue().toNullable();
            List<?> errors = basketResponse != null ? basketResponse.getErrors() : null;
            // An empty Optional gives a null response and null errors, which count as SUCCESS;
            // only errors containing productsCountError give FAILED.
            if (errors == null || !errors.contains(ProductsCountErrors.productsCountError)) {
                result = AddToBasketResult.SUCCESS;
            }
        }
        AddToBasketState newState = state.copy(state.getProducts(), state.getProductImages(), state.getAddToBasketType(), false);
        return new StateUpdate<>(newState, Collections.singletonList(new DialogEvent.CloseDialog(result)), null);
    }
}
