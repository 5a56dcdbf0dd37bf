package app.metro.digital.leto.metro_android.recipes_flow

import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipeFilterMapper
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import unnamed.RecipeFilterQueryBuilder
import unnamed.RecipesRepository

/**
 * The recipes that the list and filter screens load: a shop's page with its total, the shop's
 * filters, and the list narrowed by the query that the filter screen builds from a chosen value.
 * (The screens themselves wait on the filter screens' fragments and on the address state's
 * binding.)
 */
@RunWith(RobolectricTestRunner::class)
class RecipesRepositoryTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private val repository get() = GlobalContext.get().get<RecipesRepository>()

    @Test
    fun shopRecipesAreNarrowedByTheChosenFilters() {
        val page = repository.getRecipes(20, 1).blockingGet()
        assertEquals(listOf("pasta-carbonara", "iced-latte"), page.recipes.map { it.slug })
        assertEquals(2, page.total)
        assertEquals(1, page.lastPage)

        val filters = RecipeFilterMapper.toFilterModels(repository.getFilters(10).blockingGet())
        val cuisine = filters.first { it.name == "Cuisine" }
        assertEquals(listOf("Cafe", "Italian"), cuisine.values.map { it.value })
        val chefs = filters.first { it.id == -2L }
        assertEquals(listOf("Anna Rossi", "Ivan Petrov"), chefs.values.map { it.name })

        // Italian dishes of one chef: the query the filter screen sends for the list.
        val chosen = mapOf(
            cuisine.id to cuisine.values.map { it.copy(isSelected = it.value == "Italian") },
            chefs.id to chefs.values.map { it.copy(isSelected = it.name == "Anna Rossi") },
        )
        val url = GlobalContext.get().get<RecipeFilterQueryBuilder>().buildRecipesQuery(10, chosen) + " &page=1"
        val filtered = repository.getRecipes(url).blockingGet()
        assertEquals(listOf("pasta-carbonara", "penne-cheese"), filtered.recipes.map { it.slug })

        val lunch = filters.first { it.name == "Meal" }
        val lunchOnly = mapOf(lunch.id to lunch.values.map { it.copy(isSelected = it.value == "Lunch") })
        val lunchUrl = GlobalContext.get().get<RecipeFilterQueryBuilder>().buildRecipesQuery(20, lunchOnly)
        assertEquals(0, repository.getRecipes(lunchUrl).blockingGet().total)
    }
}
