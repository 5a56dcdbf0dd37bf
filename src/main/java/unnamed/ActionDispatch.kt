/*
 * Packs many unrelated one-argument callbacks into a single Function1 whose integer selector picks
 * the branch that runs. Each branch casts the captured first and second values and the call
 * argument p1 to the types it expects, so a selector paired with the wrong captures fails with
 * ClassCastException only when invoked. Branches bind SQL parameters and run bulk inserts on a
 * SQLite connection, turn GraphQL results into Flowables, bind list item views, log Rx errors with
 * a caller location, and build Rx chains for shopping lists and splash assets. Branches that only
 * have side effects return Unit.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler.ShoppingListProductsInteractionHandler
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo
import app.metro.digital.leto.metro_android.splash.data.SplashRepositoryImpl
import io.reactivex.Flowable
import io.reactivex.Observable
import www.metro.com.R

/**
 * Any selector not matched by a numbered branch in invoke, including negative values, runs the
 * else branch.
 */
class ActionDispatch(
    @JvmField val selector: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * The type p1 must have depends on selector: a SqliteConnectivityAdapter for 0, 1 and 9, a
     * GraphQLResult for 2, a view holder wrapper for 7, a Throwable for 8.
     */
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            // Binds ids to the statement's placeholders in list order and executes it; with an
            // empty list the statement runs with nothing bound.
            0 -> {
                val selectSql = first as String
                val ids = second as List<String>
                val identifiers: SqliteConnectivityAdapter =
                    p1 as SqliteConnectivityAdapter
                val statement =
                    identifiers.prepareStatement(selectSql)
                // The finally block closes the statement even when binding or execution throws.
                try {
                    // SQLite parameter indexes start at 1, so for ids ["a", "b"] "a" binds to
                    // index 1 and "b" to index 2.
                    var i = 0
                    ids.forEach { id ->
                        statement.bindString(i + 1, id)
                        ++i
                    }

                    statement.execute()
                } finally {
                    statement.close()
                }
                Unit
            }

            // Bulk-writes the FAQ group entities through the DAO's insertion adapter on the
            // connection passed at call time.
            1 -> {
                val dao = first as FaqDaoImpl
                val faqGroupEntities = second as List<*>
                val sqliteConnection = p1 as SqliteConnectivityAdapter
                dao.insertionAdapter.encodeIterable(sqliteConnection, faqGroupEntities)
                Unit
            }

            // mapRight runs on the result data before any check, so it runs even for a failed
            // result.
            2 -> {
                val mapRight = first as (Any?) -> Any?
                val errorMapper = second as ErrorMapper
                val result = p1 as GraphQLResult<*>
                val rightValue = mapRight(result.data)
                val errors = result.errors
                val exception = result.exception
                // Order of precedence: an exception wins even when data mapped to a value;
                // otherwise a non-null mapped value is emitted; otherwise only the first GraphQL
                // error is parsed, and null is passed to mapGraphQlError when there are no errors.
                if (exception != null) {
                    Flowable.error<Any>(errorMapper.mapException(exception))
                } else if (rightValue != null) {
                    Flowable.just(rightValue)
                } else {
                    Flowable.error<Any>(
                        errorMapper.mapGraphQlError(
                            errors?.firstOrNull()
                                ?.let { parseGraphQlError(it) }
                        )
                    )
                }
            }

            3 -> {
                val mapper = first as BannerStateMapper
                val state = second as ProductState
                // The quantity with reservation arrives at call time and may be null; it goes to
                // the status resolver together with the captured product state.
                val quantityWithReservation = p1 as Int?
                ShoppingListStatusResolver.resolveStatus(state, quantityWithReservation)
            }


            // Binds a category chip: white text on a blue background when selected, dark text on a
            // gray background otherwise.
            5 -> {
                val viewType = first as ViewHolderWrapper<*>
                val onAddButtonListener = second as (Any?, Any?) -> Any?
                val currentList = p1 as List<*>
                val binding: AppCompatTextView =
                    (viewType.holder as TextBinding).textView
                val categoryName =
                    formatCategoryName(
                        (viewType.item() as CategoryListItem.Entry).category.data.name,
                        binding
                    )
                val isSelected = (viewType.item() as CategoryListItem.Entry).category.isSelected
                binding.text = categoryName
                binding.setTextColor(
                    binding.getContext().getColor(
                        if (isSelected) R.color.colorWhite else R.color.colorMineShaft
                    )
                )
                binding.setBackground(
                    binding.getContext().getDrawable(
                        if (isSelected) R.drawable.bg_corners_blue else R.drawable.bg_corners_gray_8dp
                    )
                )
                // A selected category stays clickable even with zero items; any other empty
                // category is disabled, drawn at half opacity and loses its click listener, so a
                // reused view keeps no handler from an earlier bind.
                if ((viewType.item() as CategoryListItem.Entry).category.data.totalItems > 0 || isSelected) {
                    binding.setEnabled(true)
                    binding.setAlpha(1.0f)
                    // The item is read again when clicked, while the name passed along is the one
                    // formatted at bind time.
                    binding.setOnClickListener(View.OnClickListener {
                        onAddButtonListener.invoke(
                            (viewType.item() as CategoryListItem.Entry).category,
                            categoryName
                        )
                    })
                } else {
                    binding.setEnabled(false)
                    binding.setAlpha(0.5f)
                    binding.setOnClickListener(null)
                }
                Unit
            }

            // Forwards the click to the replace-product callbacks with the product captured when
            // this callback was built.
            6 -> {
                val actions = first as ReplaceProductActions
                val product = second as ProductUi
                val clicked = p1 as ProductUi
                actions.callbacks.onItemClick.invoke(product)
                Unit
            }

            // Sizes a promocode card to 0.461538 of the screen width minus the size_40 dimension;
            // a 1080 px screen with 120 px padding gives (960 * 0.461538).toInt() = 443 px.
            7 -> {
                val onClickPromocode = first as (ItemPromocodeBinding) -> Unit
                val onItemClick = second as (Any?) -> Unit
                val viewHolder = p1 as ViewHolderWrapper<*>
                val binding = viewHolder.holder as ItemPromocodeBinding
                val currentContext = viewHolder.context
                val lp = binding.getRoot().getLayoutParams() as ViewGroup.LayoutParams
                val betweenPadding = currentContext.resources.getDimensionPixelSize(R.dimen.size_40)
                // Item takes about 46% of the screen width minus padding
                val itemWidth =
                    ((ViewUtils.getScreenWidth(currentContext) - betweenPadding) * 0.461538).toInt()
                lp.width = itemWidth
                // Changing lp alone does not relayout the view; setting the params back applies
                // the new width.
                binding.getRoot().setLayoutParams(lp)
                binding.ivCopyButton.setOnClickListener { view: View? ->
                    onClickPromocode.invoke(binding)
                }
                // A tap on the copy button passes the binding, and a tap on the whole item passes
                // the holder's current item.
                viewHolder.addListener {
                    onItemClick.invoke(viewHolder.item())
                }
                Unit
            }

            // The log location comes from writableReport's stack trace, while the message and the
            // logged error come from the throwable passed at call time.
            8 -> {
                val writableReport = first as Throwable
                val logger = second as ThrowableLogger
                val remainingThrowable = p1 as Throwable
                val utils = RxThrowable
                val stackTrace = writableReport.stackTrace
                // Traces of two frames or fewer are logged under the fixed tag "RxThrowable" with
                // no location.
                if (stackTrace.isEmpty() || stackTrace.size <= 2) {
                    logger.logError(
                        "RxThrowable",
                        utils.extractMessageFrom(remainingThrowable),
                        remainingThrowable
                    )
                } else {
                    val element = stackTrace[1]
                    val file = element.getFileName()
                    // A frame without a source file falls back to its class name; ".java" and
                    // ".kt" are removed, so "Cart.kt" gives the tag "Cart".
                    val fileName = if ((file == null || file.isEmpty())) element.className else file
                    val source = fileName
                        .replace(".java", "", false)
                        .replace(".kt", "", false)
                    val line = element.lineNumber
                    val lineInfo = if (line > 0) String.format(" at line %s", line) else ""
                    logger.logError(
                        source,
                        utils.extractMessageFrom(remainingThrowable) + " Stacktrace: " +
                            String.format(
                                "Exception in %1\$s.%2\$s()%3\$s",
                                element.className, element.methodName, lineInfo
                            ),
                        remainingThrowable
                    )
                }
                Unit
            }

            // Same bulk write as selector 1, but for shopping list entries through the DAO's
            // entryAbortAdapter.
            9 -> {
                val dao = first as ShoppingListDaoImpl
                val shoppingListEntries = second as List<*>
                val controllerId = p1 as SqliteConnectivityAdapter
                dao.entryAbortAdapter.encodeIterable(controllerId, shoppingListEntries)
                Unit
            }

            10 -> {
                val handler = first as ShoppingListProductsInteractionHandler
                val productInfo = second as ShoppingListProductInfo
                val isOfflineNext = p1 as Pair<Boolean, ShoppingListItem>
                val isOffline = isOfflineNext.first
                val shoppingListItem = isOfflineNext.second
                // Offline, the stream completes without emitting, so no interaction info reaches
                // subscribers.
                if (isOffline) {
                    Observable.empty<Any>()
                } else {
                    // andThen emits the info only after the status call finishes; an error from
                    // that call ends the stream without emitting it.
                    handler.source.getProductStatus(
                        productInfo.article,
                        shoppingListItem.id,
                        ProductShoppingListStatus.InSingleShoppingList.entriesCount
                    ).andThen(
                        Observable.just(
                            ShoppingListInteractionInfo(
                                shoppingListItem.name, productInfo,
                                true
                            )
                        )
                    )
                }
            }

            else -> {
                // Every unmatched selector lands here: the bag is stored under the animation id
                // plus "_landscape.json", so id "intro" gives "intro_landscape.json".
                val repository = first as SplashRepositoryImpl
                val animation = second as WelcomeScreenAnimation
                val bag = p1 as ShoppingBag
                val local = repository.local
                val filePath = animation.id + "_landscape"
                local.createCompletable(
                    filePath + ".json",
                    bag
                )
            }
        }
    }
}
