/*
 * These tests build the filter-values store through its deps factory, with a plain reducer, a
 * fresh event bus subject and a lambda that supplies the starting state. Each test subscribes to
 * the state machine's states or side effects before calling bind, so that the starting values are
 * recorded too. Each test then dispatches a single message and compares the full recorded
 * sequence.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.tea

import app.metro.digital.leto.metro_android.flow.home.recipes.filters.view.RecipeFilterType
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.RecipesFilterValuesResult
import org.junit.Test
import unnamed.EventBusSubject
import unnamed.OnFilterItemClick
import unnamed.RecipeFilterReducer
import unnamed.RecipesFilterValuesState
import unnamed.ScreenResult
import unnamed.ShowResultsEvent

/** The filter-values store as RecipesFilterValuesStoreDeps builds it, driven by its messages. */
class RecipesFilterValuesStoreTest {
    private fun item(id: Long, name: String) = RecipeFilterItemModel(RecipeFilterType.CHEFS, id, 7, name, name)

    /**
     * Two chef values of filter 7, neither selected at the start.
     */
    private val state = RecipesFilterValuesState(7, "Chefs", listOf(item(1, "Anna"), item(2, "Boris")), "")

    private val store = RecipesFilterValuesStoreDeps.createStore(
        RecipesFilterValuesStoreDeps(RecipeFilterReducer(), EventBusSubject())
    ) { state }

    @Test
    fun clickingAnItemTogglesItsSelection() {
        // Subscribed before bind, so the first recorded value is the initial state.
        val states = store.stateMachine.states.test()
        store.bind()

        store.dispatch(OnFilterItemClick(item(1, "Anna")))

        // Exactly two states are recorded: the initial one, then one where only Anna's item is
        // selected and Boris is left as it was.
        states.assertValues(state, state.copy(filters = listOf(item(1, "Anna").copy(isSelected = true), item(2, "Boris"))))
    }

    @Test
    fun showingResultsClosesWithTheFilterAndItsItems() {
        val sideEffects = store.stateMachine.sideEffects.test()
        store.bind()

        store.dispatch(ShowResultsEvent)

        // The result carries filter id 7 and the filters as they stood, with nothing selected.
        sideEffects.assertValues(ScreenResult.CloseWithResult(RecipesFilterValuesResult(7, state.filters)))
    }
}
