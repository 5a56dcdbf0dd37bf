/*
 * Acts as a one-argument function whose behavior is picked by kind, with first and second as
 * values fixed at construction and p1 as the call argument. Kinds 0 and 3 build disposable
 * handles, kind 4 is a Boolean predicate over a search option, and the remaining kinds forward
 * work and return Unit. Each branch casts its inputs, so a mismatched kind and argument fails at
 * runtime.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket_flow.ui.BasketFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.presenter.IndividualCardPresenter
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListEntryEntity
import androidx.media3.exoplayer.ExoPlayer
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.close

class MultiBranchLambda(
    private val kind: Int,
    private val first: Any,
    private val second: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any =
        when (kind) {
            // The scope is assigned before wrapping, so the returned disposable sees the updated
            // fragment.
            0 -> {
                (first as BasketFragment).apply { scope = second as CoroutineContextProvider }.let { BasketFragment.BasketFragmentScopeDisposable(it) }
            }

            // A null p1 closes neither channel; a non-null cause closes both with the same
            // throwable.
            1 -> {
                with(second as ByteChannel) {
                    (p1 as Throwable?)?.let {
                        (first as OutputChannel).close(it)
                        this.close(it)
                    }
                }
                Unit
            }

            2 -> {
                (first as IndividualCardPresenter).run {
                    (viewState as IndividualCardView).updateState(p1 as ValueWrapper<*>, second as String)
                }
                Unit
            }

            3 -> {
                val player = first as ExoPlayer
                // The listener is added here and handed back with the player inside the returned
                // disposable.
                val et = PlayerEventListener2(second as SliderState, player)
                player.addListener(et)
                PlayerListenerDisposable(player, et)
            }

            4 -> {
                (p1 as SearchOption).let {
                    // True only for filter options with a non-null name equal to first and a value
                    // equal to second; any other option type gives false.
                    it is SearchOption.FilterOption && it.filterName != null && it.filterName == first && it.filterValue == second
                }
            }

            5 -> {
                (first as ViewHolderWrapper<ContainerBinding, ItemsState>).run {
                    // The container is reset before the adapter receives the current items.
                    containerView.root.reset()
                    (second as ItemsAdapter).submit(state().items)
                }
                Unit
            }

            6 -> {
                with(first as ShoppingListDaoImpl) {
                    // Kind 6 writes the whole list through p1's connection, while the else branch
                    // writes one entity.
                    entriesWriter.writeAll(p1 as DatabaseConnection, second as ArrayList<*>)
                }
                Unit
            }

            else -> {
                with(first as ShoppingListDaoImpl) {
                    entryWriter.write(p1 as DatabaseConnection, second as ShoppingListEntryEntity)
                }
                Unit
            }
        }
}
