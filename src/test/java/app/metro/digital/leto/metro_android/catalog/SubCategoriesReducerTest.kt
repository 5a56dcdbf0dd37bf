/*
 * Checks the sub-categories reducer's answers to row taps and address updates, driven with rows
 * that SubCategoriesStateMapper builds from one test state. A tap on the "see all" row or on a
 * plain row should give a single OpenCategory effect. A virtual row with children should give
 * OpenSubCategory, and a link row a HandleDeepLink command with no effect. A second update for the
 * same store should send no command.
 */
package app.metro.digital.leto.metro_android.catalog

import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.domain.model.Links
import app.metro.digital.leto.metro_android.catalog.domain.model.SecondLevelCategory
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategoriesFunctions
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.SubCategoriesStateMapper
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesCommand
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesContract.Effect
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesContract.UiAction
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesNavigation
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesReducer
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.AddressState
import unnamed.BannerRouterFactory
import unnamed.Resource
import unnamed.Resource2
import unnamed.SubCategoriesState

/**
 * The sub-categories screen's rules: which tap opens a listing, another level or a link, and what an
 * address change asks the server for.
 */
class SubCategoriesReducerTest {

    /**
     * A real SubCategoriesFunctions and BannerRouterFactory, so the tests run the reducer's own
     * routing and not a stub's.
     */
    private val reducer = SubCategoriesReducer(SubCategoriesFunctions(), BannerRouterFactory)

    /**
     * One first-level category, slug "dairy", with a single second-level child "Milk", slug
     * "milk". The slugs "dairy" and "milk" are what the assertions below expect.
     */
    private val dairy = FirstLevelCategory(
        "1", null, "category", "Dairy", null, "dairy",
        listOf(SecondLevelCategory("11", "category", "1", "Milk", "milk", null, false, null)),
        null, null
    )

    /**
     * Builds the reducer's input with [first] as its first-level category and an empty second
     * optional; the other fields are fixed loading or idle values.
     */
    private fun state(first: FirstLevelCategory? = dairy) = SubCategoriesState(
        first.toOptional(), null.toOptional(), 1, Resource2.Loading(0), Resource2.Loading(0), null,
        Resource2.Loading(0), Resource.Idle(), false
    )

    /**
     * Runs the state through the screen's mapper and keeps each row's SubCategory, so a test taps
     * exactly what the screen would show.
     */
    private fun rows(state: SubCategoriesState) = SubCategoriesStateMapper().apply(state).categories.map { it.subCategory }

    @Test
    fun seeAllOpensTheWholeCategoryAndARowItsOwnListing() {
        // For a "category"-type parent the mapper puts the "see all" row first and the children
        // after it, so the first two rows are see-all and Milk.
        val (seeAll, milk) = rows(state())
        // `single()` also checks that the tap yields exactly one effect; "see all" opens the
        // parent, slug "dairy".
        val all = reducer.reduce(state(), UiAction.SubCategoryItemClicked(seeAll)).effects!!.single()
        assertEquals("dairy", (all as SubCategoriesNavigation.OpenCategory).category.slug)
        // Milk's row opens its own listing, slug "milk", not the parent's.
        val one = reducer.reduce(state(), UiAction.SubCategoryItemClicked(milk)).effects!!.single()
        assertEquals("milk", (one as SubCategoriesNavigation.OpenCategory).category.slug)
    }

    @Test
    fun aVirtualRowWithSubLevelsOpensThemAndALinkRowItsLink() {
        // A child row; a second copy with id "22" gives the virtual row two children.
        val child = SubCategory("21", "category", "2", "Promo", "Cheese", "cheese", null, false)
        // The last argument marks the row virtual; with its list of children it should open
        // another level, not a listing.
        val virtual = SubCategory("2", "category", "1", "Dairy", "Promo", "promo", listOf(child, child.copy(id = "22")), true)
        // The effect carries the tapped row itself, compared by equality.
        val levels = reducer.reduce(state(), UiAction.SubCategoryItemClicked(virtual)).effects!!.single()
        assertEquals(virtual, (levels as SubCategoriesNavigation.OpenSubCategory).category)

        // A "link"-type row with no slug and no children, whose Links holds the deep link to
        // follow.
        val link = SubCategory("3", "link", "1", "Dairy", "Recipes", null, null, false, Links("metro://recipes", null))
        // A link row becomes the HandleDeepLink command with that link, and no navigation effect.
        val update = reducer.reduce(state(), UiAction.SubCategoryItemClicked(link))
        assertEquals(listOf(SubCategoriesCommand.HandleDeepLink("metro://recipes")), update.commands)
        assertTrue(update.effects.isNullOrEmpty())
    }

    @Test
    fun aNewStoreAsksForTheCategoryOnceAndALinkCategoryHasNoSeeAll() {
        val store = AddressState.LocalAddress(ShopModel(id = 10))
        // The first address update for store 10.
        val first = reducer.reduce(state(), Effect.AddressInfoUpdatesReached(store))
        // This update must request store 10's info for "dairy"; the command list is the failure
        // message.
        assertTrue(first.commands.toString(), SubCategoriesCommand.GetCategoryInfo(10, "dairy") in first.commands.orEmpty())
        // The returned state goes back in with the same store, so that state must record what
        // makes a repeat a no-op: no commands.
        val again = reducer.reduce(first.state!!, Effect.AddressInfoUpdatesReached(store))
        assertTrue(again.commands.isNullOrEmpty())

        // With the parent's type changed to "link", the mapper drops the "see all" row and only
        // Milk remains.
        assertEquals(listOf("Milk"), rows(state(dairy.copy(type = "link"))).map { it.name })
    }
}
