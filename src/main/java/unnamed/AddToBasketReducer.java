package unnamed;

import com.metro.tea.core.reducer.Reducer;
import com.metro.tea.core.reducer.StateUpdate;

import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.model.AddToBasketResult;
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.model.AddToBasketType;
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.tea.AddToBasketCommand;
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.tea.AddToBasketTeaHolder;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Turns each action into a StateUpdate of new state, dialog events and commands; a null part means
 * nothing of that kind.
 */
public final class AddToBasketReducer implements Reducer {
    public final AddToBasketTeaHolder dependencies;

    public AddToBasketReducer(AddToBasketTeaHolder dependencies) {
        dependencies.getClass();
        this.dependencies = dependencies;
    }

    @Override
    public final StateUpdate reduce(Object state2, Object action2) {
        AddToBasketState state = (AddToBasketState) state2;
        AddToBasketAction action = (AddToBasketAction) action2;
        state.getClass();
        action.getClass();
        StateUpdate update = null;
        // Cancel only closes the dialog with CANCEL; state is left unchanged.
        if (action instanceof CancelAction) {
            List list = ListFactory.toList(new DialogEvent[]{new DialogEvent.CloseDialog(AddToBasketResult.CANCEL)});
            update = new StateUpdate(null, list, null);
        } else {
            if (action instanceof SelectionChangedAction) {
                // Only the selection is replaced, and the boolean flag is cleared.
                AddToBasketState newState = AddToBasketState.copy(state, null, ((SelectionChangedAction) action).selection, false, 11);
                update = new StateUpdate(newState, null, null);
            } else if (action instanceof SubmitAction) {
                this.dependencies.getClass();

                List commands;
                AddToBasketType type = state.type;
                // Both types first request a products-count update and then the basket command;
                // the list keeps that order.
                switch (type) {
                    case CLEAR:
                        AddToBasketCommand.ClearBasketAndAddProductsToBasket command = new AddToBasketCommand.ClearBasketAndAddProductsToBasket(state.products);
                        commands = ListUtils.listOf(new AddToBasketCommand[]{AddToBasketCommand.GetProductsCountUpdate.INSTANCE, command});
                        break;
                    case MERGE:
                        AddToBasketCommand.AddProductsToBasket command1 = new AddToBasketCommand.AddProductsToBasket(state.products);
                        commands = ListUtils.listOf(new AddToBasketCommand[]{AddToBasketCommand.GetProductsCountUpdate.INSTANCE, command1});
                        break;
                    default:
                        MultiAdapter2.throwNoWhenBranch();
                        return null;
                }

                // The flag stays true after submit until a Data or Error result clears it.
                AddToBasketState newState = AddToBasketState.copy(state, null, null, true, 7);
                update = new StateUpdate(newState, null, commands);
            } else if (action instanceof ProductsChangedAction) {
                AddToBasketState newState = AddToBasketState.copy(state, ((ProductsChangedAction) action).products, null, false, 13);
                update = new StateUpdate(newState, null, null);
            } else if (action instanceof ResultReceivedAction) {
                Resource resource = ((ResultReceivedAction) action).result;
                if (resource instanceof Resource.Data) {
                    BasketResponse basketResponse = (BasketResponse) ResultMappers.getNestedValue(resource);
                    List errors;
                    if (basketResponse != null) {
                        errors = basketResponse.errors;
                    } else {
                        errors = null;
                    }


                    // A null response or null errors list counts as no errors. Only the
                    // products-count error closes with FAILED; any other error still closes with
                    // SUCCESS.
                    if ((errors == null ? EmptyList.INSTANCE : errors).contains(ProductsCountErrors.productsCountError)) {
                        AddToBasketState newState = AddToBasketState.copy(state, null, null, false, 7);
                        List arguments = ListFactory2.listOf(new DialogEvent.CloseDialog(AddToBasketResult.FAILED));
                        update = new StateUpdate(newState, arguments, null);
                    } else {
                        AddToBasketState newState = AddToBasketState.copy(state, null, null, false, 7);
                        List arguments = ListFactory2.listOf(new DialogEvent.CloseDialog(AddToBasketResult.SUCCESS));
                        update = new StateUpdate(newState, arguments, null);
                    }
                } else if (resource instanceof Resource.Error) {
                    AddToBasketState newState = AddToBasketState.copy(state, null, null, false, 7);
                    List arguments = ListFactory2.listOf(new DialogEvent.CloseDialog(AddToBasketResult.FAILED));
                    update = new StateUpdate(newState, arguments, null);
                } else {
                    // Loading sets the flag true and sends no events; any other Resource type
                    // throws.
                    if (!(resource instanceof Resource.Loading)) {
                        MultiAdapter2.throwNoWhenBranch();
                        update = null;
                    } else {
                        AddToBasketState newState = AddToBasketState.copy(state, null, null, true, 7);
                        update = new StateUpdate(newState, null, null);
                    }
                }
            } else {
                // An action of an unhandled type throws instead of returning an update.
                MultiAdapter2.throwNoWhenBranch();
                return null;
            }
        }

        return update;
    }
}
