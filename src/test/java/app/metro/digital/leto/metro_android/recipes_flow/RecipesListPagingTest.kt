/*
 * These tests drive the recipes list's reducer and updater directly with messages, with no screen
 * or network. Both are built over one command factory, and that factory wraps a filter-query
 * builder. Each returned state is passed into the next call, so the steps must run in order: the
 * address, then the loaded pages, then the next-page requests, then the failure. The `loaded`
 * helper turns slugs into a data message and unwraps the state that comes back.
 */
package app.metro.digital.leto.metro_android.recipes_flow

import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea.RecipesCommandFactory
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea.RecipesListCommand
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea.RecipesListEffect
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea.RecipesListMessage
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea.RecipesListReducer
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea.RecipesListUpdater
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.AddressState
import unnamed.RecipeFilterQueryBuilder
import unnamed.RecipesData
import unnamed.RecipesListState
import unnamed.RecipesModel
import unnamed.Resource2

/** The recipes list's paging: a new address starts over at its shop's first page, pages append, the last page ends it. */
class RecipesListPagingTest {

    /**
     * Shared by the reducer, which handles events, and the updater, which handles commands, so
     * both emit the same LoadRecipes commands.
     */
    private val factory = RecipesCommandFactory(RecipeFilterQueryBuilder())
    private val reducer = RecipesListReducer(factory)
    private val updater = RecipesListUpdater(factory)

    /**
     * Only the slug is asserted; it fills the first two fields and the rest are null.
     */
    private fun recipe(slug: String) = RecipesModel(slug, slug, null, null, null, null)

    /**
     * RecipesData takes the last page before the current page; the trailing 3 is never asserted.
     * The `!!` makes the test fail if the reducer returns no state.
     */
    private fun loaded(state: RecipesListState, page: Int, lastPage: Int, vararg slugs: String) =
        reducer.reduce(state, RecipesListMessage.RecipesListEvent.OnRecipesLoaded(
            Resource2.Data(RecipesData(slugs.map(::recipe), lastPage, page, 3)))).state!!

    @Test
    fun pagesAppendUntilTheLastAndAnErrorKeepsThem() {
        val address = AddressState.LocalAddress(ShopModel(id = 20))
        val start = reducer.reduce(RecipesListState(), RecipesListMessage.RecipesListEvent.AddressUpdated(address))
        // A new address starts at page 1 of its shop's id, 20.
        assertEquals(listOf(RecipesListCommand.LoadRecipes(20, 1)), start.commands)

        val first = loaded(start.state!!, 1, 2, "a", "b")
        // Page 1 of 2 is loaded, so the next page asked for is 2 of the same shop.
        assertEquals(listOf(RecipesListCommand.LoadRecipes(20, 2)), updater.reduce(first, RecipesListMessage.RecipesListCommand.LoadNextPage).commands)

        val second = loaded(first, 2, 2, "c")
        // The second page is appended after the first rather than replacing it.
        assertEquals(listOf("a", "b", "c"), (second.recipes as Resource2.Data).data.recipes.map { it.slug })
        // Page equals last page (2 of 2), so no further command is issued.
        assertTrue(updater.reduce(second, RecipesListMessage.RecipesListCommand.LoadNextPage).commands.isNullOrEmpty())

        // A failed load must keep the recipes already shown and report the failure once, as a
        // message.
        val failed = reducer.reduce(second, RecipesListMessage.RecipesListEvent.OnRecipesLoaded(Resource2.Error(0, RuntimeException())))
        assertEquals(second, failed.state)
        assertTrue(failed.effects!!.single() is RecipesListEffect.ShowMessage)
    }
}
