/*
 * Drives the sub-categories screen from three fixed inputs given at construction: the type, the
 * first level category and the sub category. When the first view attaches, each input is wrapped
 * in a one-value Flowable. These are combined to compute the title and the item list on the
 * computation scheduler, and the results reach the view on the main thread. Clicks enter through
 * onSubCategoryItemClicked, which feeds two subjects for analytics and the see-all action and
 * otherwise routes the view directly. Builder collects the inputs with defaults and creates the
 * presenter.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation

import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategoriesFunctions
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.ifPresent
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.owox.OwoxBundleFactory
import app.metro.digital.leto.metro_android.owox.OwoxService
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class SubCategoriesPresenter(
  @SubCategoryType private val subCategoryType: Int = 1,
  private val firstLevelCategory: FirstLevelCategory?,
  private val subCategory: SubCategory?,
  private val owoxService: OwoxService,
  private val owoxBundleFactory: OwoxBundleFactory,
  private val functions: SubCategoriesFunctions
) : BaseMvpPresenter<SubCategoriesView>() {

  private companion object {

    @Deprecated(message = "must be deleted after one sub category on the last level")
    private const val SUB_CATEGORIES_COUNT_FOR_LIST = 1
  }

  /**
   * Each Flowable.just emits its single value and completes, so each combineLatest below fires
   * exactly once per subscription.
   */
  private val firstLevelCategoryFlowable: Flowable<Optional<FirstLevelCategory>> =
      Flowable.just(firstLevelCategory.toOptional())

  private val subCategoryFlowable: Flowable<Optional<SubCategory>> =
      Flowable.just(subCategory.toOptional())

  private val subCategoryTypeFlowable: Flowable<Int> = Flowable.just(subCategoryType)

  /**
   * PublishSubject keeps no history, so clicks sent before onFirstViewAttach subscribes are lost.
   */
  private val actionSendEventSubCategoryClicked = PublishSubject.create<SubCategory>()

  private val seeAllItemsSubject = PublishSubject.create<Unit>()

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()

    // Title and items are computed in separate chains from the same inputs, and neither waits for
    // the other.
    Flowable.combineLatest(
        subCategoryTypeFlowable,
        firstLevelCategoryFlowable,
        subCategoryFlowable,
        Function3 { subCategoryType: Int, firstLevelCategory: Optional<FirstLevelCategory>,
            subCategory: Optional<SubCategory> ->
          functions.createSubCategoryName(subCategoryType, firstLevelCategory, subCategory)
        }
    )
        .subscribeOn(schedulers.computation)
        .observeOn(schedulers.mainThread)
        .subscribe(
            Consumer {
              viewState.showTitle(
                  title = it
              )
            },
            RxThrowable.printStackTrace(logger)
        )
        .autoDisposable()

    Flowable.combineLatest(
        subCategoryTypeFlowable,
        firstLevelCategoryFlowable,
        subCategoryFlowable,
        Function3 { subCategoryType: Int, firstLevelCategory: Optional<FirstLevelCategory>,
            subCategory: Optional<SubCategory> ->
          functions.createSubCategories(subCategoryType, firstLevelCategory, subCategory)
        }
    )
        .subscribeOn(schedulers.computation)
        .observeOn(schedulers.mainThread)
        .subscribe(
            Consumer {
              viewState.showItems(items = it)
            },
            RxThrowable.printStackTrace(logger)
        )
        .autoDisposable()

    // Analytics run on the computation scheduler; map returns Unit, so the empty Consumer only
    // keeps the chain alive. This subscription is added to globalCompositeDisposable rather than
    // autoDisposable like the others.
    actionSendEventSubCategoryClicked
        .toFlowable(BackpressureStrategy.LATEST)
        .map(this::sendEventSubCategoryClicked)
        .subscribeOn(schedulers.computation)
        .observeOn(schedulers.mainThread)
        .subscribe(
            Consumer { },
            RxThrowable.printStackTrace(logger)
        ).addTo(globalCompositeDisposable)

    // Each see-all click is paired with the latest values of the three inputs, here their only
    // values, and handed to openCategory.
    seeAllItemsSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .withLatestFrom(
            subCategoryTypeFlowable,
            firstLevelCategoryFlowable,
            subCategoryFlowable
        ) { _, type, firstLevelCategoryOptional, subCategoryOptional ->
          Triple(type, firstLevelCategoryOptional, subCategoryOptional)
        }
        .subscribeOn(schedulers.computation)
        .observeOn(schedulers.mainThread)
        .subscribe(
            Consumer(this::openCategory),
            RxThrowable.printStackTrace(logger)
        )
        .autoDisposable()
  }

  private fun openCategory(
    categoryInfo: Triple<Int, Optional<FirstLevelCategory>, Optional<SubCategory>>
  ) {
    val (subCategoryType, firstLevelCategory, subCategory) = categoryInfo
    // Type 1 opens the first level category, type 2 the sub category
    when (subCategoryType) {
      1 -> firstLevelCategory.ifPresent {
        viewState.openCategoryFragment(category = functions.createCategory(it), type = CategoryType.CATEGORY)
      }

      2 -> subCategory.ifPresent {
        viewState.openCategoryFragment(category = functions.createCategory(it), type = CategoryType.CATEGORY)
      }
    }
  }

  private fun sendEventSubCategoryClicked(subCategory: SubCategory) {
    when {
      // The promo event needs both a type 2 screen and a virtual item; every other click,
      // including virtual items on a type 1 screen, logs the regular subcategory event.
      subCategoryType == 2 && subCategory.isVirtual -> {
        sendEventPromoSubcategory(subCategory)
      }

      else -> sendEventSubCategory(subCategory)
    }
  }

  private fun sendEventPromoSubcategory(subCategory: SubCategory) {
    val id = subCategory.id
    val name = subCategory.name
    // Items missing an id or a name send no event at all.
    if (id != null && name != null) {
      owoxService.sendEvent(
          name = "promo_sub3",
          parameters = owoxBundleFactory.createParamsForCategory(
              id = id.toInt(),
              categoryName = functions.createCategoryNameForEvent(subCategory),
              categoryParamName = "promo_name"
          )
      )
    }
  }

  /**
   * Same shape as the promo event, differing only in the event name and the parameter key for the
   * category name.
   */
  private fun sendEventSubCategory(subCategory: SubCategory) {
    val id = subCategory.id
    val name = subCategory.name
    if (id != null && name != null) {
      owoxService.sendEvent(
          name = "catalog_subcategory",
          parameters = owoxBundleFactory.createParamsForCategory(
              id = id.toInt(),
              categoryName = functions.createCategoryNameForEvent(subCategory),
              categoryParamName = "subcategory_name"
          )
      )
    }
  }

  fun onSubCategoryItemClicked(subCategory: SubCategory) {
    // The analytics event is queued for every click before routing, including see-all clicks.
    actionSendEventSubCategoryClicked.onNext(subCategory)
    when {
      // The see-all item is matched by its exact display name, so it is routed before the virtual
      // check whatever its other fields hold.
      subCategory.name == "Смотреть все" -> {
        seeAllItemsSubject.onNext(Unit)
      }

      // A virtual item opens another sub-category list only when it has more than
      // SUB_CATEGORIES_COUNT_FOR_LIST children. With 3 items, 3 > 1 gives a list; with 1 item or a
      // null list (orZero gives 0), the click falls through to the category screen.
      subCategory.isVirtual && subCategory.items?.size.orZero() > SUB_CATEGORIES_COUNT_FOR_LIST -> {
        viewState.openSubCategoryFragment(
            category = subCategory,
            type = CategoryType.CATEGORY
        )
      }

      else -> viewState.openCategoryFragment(
          category = functions.createCategory(subCategory),
          type = CategoryType.CATEGORY
      )
    }
  }

  /**
   * Collects the three screen inputs, starting from type 1 and no categories, and passes them with
   * its injected services to the presenter. build can be called more than once, each time using
   * the current values.
   */
  class Builder(
    private val owoxService: OwoxService,
    private val owoxBundleFactory: OwoxBundleFactory,
    private val functions: SubCategoriesFunctions
  ) {

    @SubCategoryType
    private var subCategoryType: Int = 1

    private var firstLevelCategory: FirstLevelCategory? = null

    private var subCategory: SubCategory? = null

    fun append(@SubCategoryType subCategoryType: Int): Builder {
      this.subCategoryType = subCategoryType
      return this
    }

    /**
     * The two category overloads differ only by parameter type, so a bare null argument matches
     * both and must be typed to compile.
     */
    fun append(firstLevelCategory: FirstLevelCategory?): Builder {
      this.firstLevelCategory = firstLevelCategory
      return this
    }

    fun append(subCategory: SubCategory?): Builder {
      this.subCategory = subCategory
      return this
    }

    fun build(): SubCategoriesPresenter = SubCategoriesPresenter(
        subCategoryType = subCategoryType,
        firstLevelCategory = firstLevelCategory,
        subCategory = subCategory,
        owoxService = owoxService,
        owoxBundleFactory = owoxBundleFactory,
        functions = functions
    )
  }
}
