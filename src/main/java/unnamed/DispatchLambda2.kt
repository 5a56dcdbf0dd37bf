/*
 * A single Function1 whose behavior is fixed by caseIndex at construction. Each case casts the two
 * captured values and the invoke argument to the types it expects, so a wrong pairing fails with
 * ClassCastException at call time. The cases build an analytics tracking completable, confirm a
 * typed basket quantity, fill lazy lists for a category grid and feedback topics, forward card
 * form input, run a SQL statement, bind promocode and share-switch list items, and track whether a
 * node is at least half visible. Case 0 returns its completable, and every other case returns
 * Unit.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.metro.digital.leto.metro_android.analytics.domain.UserType
import app.metro.digital.leto.metro_android.basket_flow.ui.components.BasketProductQuantityManualInputState
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.domain.FeedbackSubTopic
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.domain.FeedbackTopic
import com.airbnb.lottie.LottieDrawable
import kotlin.math.max
import kotlin.math.min
import www.metro.com.R

internal class DispatchLambda2(
    private val caseIndex: Int,
    private val capturedFirst: Any?,
    private val capturedSecond: Any?,
) : Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val first = capturedFirst as CardHolderTracker
                val second = capturedSecond as AnalyticsEvents.NamedEvent
                val type = value as UserType
                // Builds the completable from both captured values and the incoming user type, and
                // hands it back to the caller.
                ActionCompletable(UserTypeTrackingAction(first, second, type))
            }
            1 -> {
                val state = capturedFirst as BasketProductQuantityManualInputState
                val showKeyboardState = capturedSecond as StateValue<Boolean?>
                val quantity = value as Double
                // The keyboard flag is cleared on every call, even when no quantity is pending.
                showKeyboardState.value = null

                // The pending entry is cleared before onQuantityConfirmed runs, so a repeated call
                // finds nothing and confirms only once. The typed quantity replaces the pending
                // one, while article and productInfo come from the pending entry.
                state.quantityState.value?.let { pendingQuantity ->
                    state.quantityState.value = null
                    state.onQuantityConfirmed(
                        pendingQuantity.article,
                        quantity,
                        pendingQuantity.productInfo
                    )
                }
                Unit
            }
            2 -> {
                val menu = capturedFirst as CategoryMenuUiModel
                val footer = capturedSecond as Function1<Int, Unit>
                val lazyListScope = value as LazyListScope
                // Keys are item refIds, and Compose lazy lists need unique keys, so duplicate
                // refIds in menu.items fail at runtime.
                lazyListScope.items(
                    items = menu.items,
                    key = { item -> item.refId },
                ) { item ->
                    SubcategoryGridItem(
                        item = item,
                        onItemClick = footer,
                    )
                }
                Unit
            }
            3 -> {
                val viewModel = capturedFirst as CardForm.CardFormState
                val cardNumber = capturedSecond as FlagStore
                val input = value as String
                viewModel.onValueChange(input)
                if (input.length >= 50) cardNumber.isFlagSet(1)
                Unit
            }
            4 -> {
                val visibleTopics = capturedFirst as List<*>
                val onQuestionClick = capturedSecond as Function2<FeedbackTopic, FeedbackSubTopic, Unit>
                val lazyListScope = value as LazyListScope
                (visibleTopics as List<FeedbackTopic>).forEach { topic ->
                    if (topic.isLeaf()) {
                        // A leaf topic becomes one card, and any other topic becomes a header
                        // followed by one row per subtopic. The topic_ and topic_header_ prefixes
                        // keep the two key kinds apart for the same id.
                        lazyListScope.item(key = "topic_${topic.id}") {
                            FeedbackTopicCard(
                                topic = topic,
                                onClick = onQuestionClick,
                            )
                        }
                    } else {
                        lazyListScope.item(
                            key = "topic_header_${topic.id}"
                        ) {
                            TopicHeader(title = topic.title)
                        }
                        // Subtopic titles, scoped by their topic id, become list keys and share one
                        // key space with the topic keys above.
                        lazyListScope.items(
                            items = topic.subTopics,
                            key = { "subtopic_${topic.id}_${it.title}" },
                        ) { subTopic ->
                            SubTopicItem(
                                subTopic = subTopic,
                                topic = topic,
                                onClick = onQuestionClick,
                            )
                        }
                    }
                }
                Unit
            }
            5 -> {
                val statement = capturedFirst as SqlStatement
                val parameters = capturedSecond as List<*>
                val connection = value as DatabaseConnection
                // The runner executes the statement with the captured parameters; any result is
                // discarded.
                statement.runner.execute(connection, parameters)
                Unit
            }
            6 -> {
                val onApplyClick = capturedFirst as (Promocode) -> Unit
                val onItemVisible = capturedSecond as (Promocode) -> Unit
                val adapterItem = value as BindingProvider
                val viewBinding = adapterItem.binding
                val context = adapterItem.context
                val binding = viewBinding as ItemPromocodeBinding
                val containerView = binding.root
                val containerLayoutParams = containerView.layoutParams as ViewGroup.LayoutParams

                val horizontalLayoutPadding: Int = context.resources.getDimensionPixelSize(R.dimen.size_40)
                val screenWidth: Int = context.getScreenWidth()

                // The item takes a fixed share of the screen width left after the horizontal padding
                containerLayoutParams.width = ((screenWidth - horizontalLayoutPadding) * 0.461538).toInt()

                // Assigning layoutParams back applies the new width. Example: a 1080 px screen
                // with 80 px padding gives (1080 − 80) × 0.461538 = 461.5, truncated to 461 px.
                containerView.layoutParams = containerLayoutParams

                // The copy button reads the bound item from adapterItem at click time and passes
                // it to onApplyClick.
                binding.ivCopyButton.setOnClickListener {
                    onApplyClick(adapterItem.item as Promocode)
                }

                // onItemVisible goes to the attach listener together with this adapter item.
                adapterItem.onViewAttached(ViewAttachListener(adapterItem, onItemVisible))
                Unit
            }
            7 -> {
                val shareSwitch = capturedFirst as BindingProvider
                val loaderAnimation = capturedSecond as LottieDrawable
                val binding = shareSwitch.binding as ItemShoppingListSettingsShareBinding
                // All state comes from the bound ShoppingListSettingsShareItem. While isLoading is
                // true, the switch is invisible but keeps its space, it is disabled, and the
                // loader shows in its place.
                with(binding) {
                    title.setText((shareSwitch.item as ShoppingListSettingsShareItem).titleRes)
                    description.setText((shareSwitch.item as ShoppingListSettingsShareItem).descriptionRes)
                    switchView.isInvisible = (shareSwitch.item as ShoppingListSettingsShareItem).isLoading
                    switchView.isChecked = (shareSwitch.item as ShoppingListSettingsShareItem).isSelected
                    switchView.isEnabled = !(shareSwitch.item as ShoppingListSettingsShareItem).isLoading
                    loader.isVisible = (shareSwitch.item as ShoppingListSettingsShareItem).isLoading

                    // The captured drawable is started and attached while loading, and stopped and
                    // detached otherwise, so the animation is not left running behind an empty
                    // loader.
                    if ((shareSwitch.item as ShoppingListSettingsShareItem).isLoading) {
                        loaderAnimation.start()
                        loader.setImageDrawable(loaderAnimation)
                    } else {
                        loaderAnimation.stop()
                        loader.setImageDrawable(null)
                    }
                }
                Unit
            }
            else -> {
                val view = capturedFirst as View
                val isVisibleState = capturedSecond as StateValue<Boolean>
                val coordinates = value as NodeCoordinates
                // The view's size is the clipping rectangle, and the node's window bounds are
                // clamped to it on each side.
                val viewWidth = view.width.toFloat()
                val viewHeight = view.height.toFloat()
                val bounds = ComposeUtils.windowBounds(coordinates)
                // size holds two 32-bit halves, and their product below is the node's full
                // unclipped area.
                val size = coordinates.size
                val left = max(bounds.left, 0.0f)
                val top = max(bounds.top, 0.0f)
                val right = min(bounds.right, viewWidth)
                // Counts as visible once at least half of the node's area lies inside the view
                val isVisible = (min(bounds.bottom, viewHeight) - top).coerceAtLeast(0.0f) *
                    (right - left).coerceAtLeast(0.0f) >=
                    (size shr 32).toInt() * (size and 0xffffffffL).toInt() * 0.5f
                // Example: a 100×100 node with bounds left −30, top 0, right 70, bottom 100 in a
                // 500×500 view clips to 70 × 100 = 7000 ≥ 5000, so it counts as visible.
                // coerceAtLeast turns a node lying fully outside into zero area. The state is
                // written only when the result changes.
                if (isVisibleState.value != isVisible) {
                    isVisibleState.value = isVisible
                }
                Unit
            }
        }
    }
}
