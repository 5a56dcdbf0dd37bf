/*
 * Turns a category selection into navigation commands on CatalogFlowView. handleSelectedCategory
 * pushes the selection into a BehaviorSubject, which onFirstViewAttach subscribes to. Each
 * emission runs openCatalog: it shows the spinner, fetches the category levels on the io scheduler
 * and, back on the main thread, passes them to openCategoryOrShowNotFound. That method chooses one
 * of three strategies (match by action id, match by slug, or open every present level) or shows
 * the not-found dialog, then hides the spinner. A failed fetch also hides the spinner, and
 * onFetchCategoriesError shows the same not-found dialog.
 */
package app.metro.digital.leto.metro_android.flow.catalog

import app.metro.digital.leto.metro_android.catalog.domain.CatalogInteractor
import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.domain.model.ThirdLevelCategory
import app.metro.digital.leto.metro_android.catalog.presentation.model.SelectedCategories
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategoriesFunctions
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.isNone
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.helpers.orZero
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class CatalogFlowPresenter(
    private val catalogInteractor: CatalogInteractor,
    private val subCategoriesFunctions: SubCategoriesFunctions
) : BaseMvpPresenter<CatalogFlowView>() {

    /**
     * A BehaviorSubject replays its last value to a new subscriber. A selection passed to
     * handleSelectedCategory before onFirstViewAttach subscribes is therefore still delivered, but
     * only the most recent one.
     */
    private val openCategorySubject = BehaviorSubject.create<SelectedCategories>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // LATEST backpressure keeps only the newest pending selection if openCatalog on the main
        // thread falls behind, so quick repeated selections collapse to the last one. Errors from
        // this stream are only logged.
        openCategorySubject.toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(::openCatalog, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    private fun openCatalog(categoryInfo: SelectedCategories): Disposable {
        // The second level wins when it is set. For example, firstLevelId 3 with secondLevelId 12
        // fetches 12. When both are null, null is passed to the fetch and later to handleAction.
        val categoryId = categoryInfo.secondLevelId ?: categoryInfo.firstLevelId

        // Shown before the request. Each exit below hides it again: openCategoryOrShowNotFound on
        // success, doOnError on failure.
        viewState.enableSpinner()
        return catalogInteractor
            .fetchCategoryLevels(categoryId, null)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .doOnError { viewState.disableSpinner() }
            .subscribe(
                { categories ->
                    openCategoryOrShowNotFound(
                        id = categoryId,
                        requestSlug = null,
                        categoryLevels = categories,
                        isAction = true,
                        isVirtual = false
                    )
                },
                ::onFetchCategoriesError
            )
            .autoDisposable()
    }

    fun handleSelectedCategory(selectedCategories: SelectedCategories) {
        openCategorySubject.onNext(selectedCategories)
    }

    /**
     * Error consumer of the fetch. Any failure is logged and reported to the user as a category
     * that was not found.
     */
    private fun onFetchCategoriesError(throwable: Throwable) {
        RxThrowable.printStackTrace(logger).invoke(throwable)
        viewState.showDialogCategoryNotFound()
    }

    /**
     * An empty result shows the not-found dialog. Otherwise isAction takes priority over
     * isVirtual, and all levels are opened only when both are false. The spinner is hidden
     * afterwards in every case, the not-found case included.
     */
    private fun openCategoryOrShowNotFound(
        id: Int?,
        requestSlug: String?,
        categoryLevels: Triple<Optional<FirstLevelCategory>, Optional<SubCategory>, Optional<ThirdLevelCategory>>,
        isAction: Boolean,
        isVirtual: Boolean
    ) {
        if (categoryLevels.isNone()) {
            viewState.showDialogCategoryNotFound()
        } else if (isAction) {
            handleAction(id.orZero(), categoryLevels)
        } else if (isVirtual) {
            handleSingleVirtualCategory(requestSlug.orEmpty(), categoryLevels)
        } else {
            openCategory(categoryLevels)
        }

        viewState.disableSpinner()
    }

    /**
     * Opens exactly one level: the first one, from top to bottom, whose slug equals the requested
     * slug. An absent level compares as null and never matches. When nothing matches, neither a
     * screen nor a dialog is shown.
     */
    private fun handleSingleVirtualCategory(
        slug: String,
        categoryLevels: Triple<Optional<FirstLevelCategory>, Optional<SubCategory>, Optional<ThirdLevelCategory>>
    ) {
        val categoryType = CategoryType.CATEGORY
        val firstLevelCategory = categoryLevels.first.toNullable()
        val subCategory = categoryLevels.second.toNullable()
        val thirdLevelCategory = categoryLevels.third.toNullable()

        // Открываем первый уровень, слаг которого совпадает с запрошенным
        when {
            // For example, slug "milk" with first-level slug "dairy" and sub slug "milk" skips
            // this branch and opens the sub category.
            firstLevelCategory?.slug == slug -> viewState.openCategoryFragment(subCategoriesFunctions.createCategory(firstLevelCategory), categoryType)
            subCategory?.slug == slug -> viewState.openCategoryFragment(subCategoriesFunctions.createCategory(subCategory), categoryType)
            thirdLevelCategory?.slug == slug -> viewState.openCategoryFragment(subCategoriesFunctions.createCategory(thirdLevelCategory), categoryType)
        }
    }

    /**
     * Открывает первый уровень категории, id которого равен id или allId (id + 2 000 000 000).
     * Если такого уровня нет, показывает диалог «акция не найдена».
     */
    private fun handleAction(
        id: Int,
        categoryLevels: Triple<Optional<FirstLevelCategory>, Optional<SubCategory>, Optional<ThirdLevelCategory>>
    ) {
        // This is Int arithmetic: id 17 gives allId 2000000017. Ids above 147483647 wrap past
        // Int.MAX_VALUE to negative numbers.
        val allId = id + 2_000_000_000
        val categoryType = CategoryType.CATEGORY
        val firstLevelCategory = categoryLevels.first.toNullable()
        val subCategory = categoryLevels.second.toNullable()
        val thirdLevelCategory = categoryLevels.third.toNullable()

        when {
            // Ids are compared as strings. For example, id 17 matches a level id of "17" or
            // "2000000017" but not "017". The top-most matching level wins.
            firstLevelCategory?.id == id.toString() || firstLevelCategory?.id == allId.toString() -> {
                viewState.openCategoryFragment(subCategoriesFunctions.createCategory(firstLevelCategory), categoryType)
            }
            subCategory?.id == id.toString() || subCategory?.id == allId.toString() -> {
                viewState.openCategoryFragment(subCategoriesFunctions.createCategory(subCategory), categoryType)
            }
            thirdLevelCategory?.id == id.toString() || thirdLevelCategory?.id == allId.toString() -> {
                viewState.openCategoryFragment(subCategoriesFunctions.createCategory(thirdLevelCategory), categoryType)
            }
            else -> {
                // Reached when no present level carries either id. Unlike the slug handler, this
                // case shows a dialog.
                viewState.showDialogActionNotFound()
            }
        }
    }

    /**
     * Открыть категорию по полученным уровням категорий.
     * Для каждого уровня, который не null, открывается свой экран.
     */
    private fun openCategory(
        categories: Triple<Optional<FirstLevelCategory>, Optional<SubCategory>, Optional<ThirdLevelCategory>>
    ) {
        // Unlike the other two handlers, this may send up to three navigation commands in one
        // pass. The view receives them in the order first, second, then third level.
        val (firstLevelCategoryNullable, secondLevelCategoryNullable, thirdLevelCategoryNullable) = categories
        val categoryType = CategoryType.CATEGORY

        // Открываем экран с подкатегориями
        firstLevelCategoryNullable.toNullable()?.let { firstLevelCategory ->
            viewState.openSubCategory(firstLevelCategory, categoryType)
        }

        // Открываем экран второго уровня
        secondLevelCategoryNullable.toNullable()?.let { secondLevelCategory ->
            if (secondLevelCategory.isVirtual) {
                // A virtual second level is passed to the view as it is. A non-virtual one is
                // first converted into a Category by createCategory.
                viewState.openSubCategoryFragment(secondLevelCategory, categoryType)
            } else {
                viewState.openCategoryFragment(subCategoriesFunctions.createCategory(secondLevelCategory), categoryType)
            }
        }

        // Открываем экран третьего уровня
        thirdLevelCategoryNullable.toNullable()?.let { thirdLevelCategory ->
            if (thirdLevelCategory.isVirtual) {
                // The parent name comes from the second level and is null when that level is
                // absent.
                val category = subCategoriesFunctions.createSubCategory(thirdLevelCategory, secondLevelCategoryNullable.toNullable()?.name)
                viewState.openSubCategoryFragment(category, categoryType)
            } else {
                val category = subCategoriesFunctions.createCategory(thirdLevelCategory)
                viewState.openCategoryFragment(category, categoryType)
            }
        }
    }
}
