/*
 * Packs many unrelated callbacks into one two-argument function object. The integer kind, fixed at
 * construction, picks the behaviour, and target holds the captured object that behaviour acts on.
 * The branches fall into three groups: fragment result handlers that take an effect sink and a
 * result value, composable bodies that take a Composer and a changed-flags int, and one combiner
 * that merges two Resource values. Every branch casts target, p1 and p2 to the types it expects,
 * so a caller must pair each kind with matching arguments or a ClassCastException is thrown. All
 * branches except kind 16 return Unit.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.basket_flow.ui.components.BasketProductQuantityInput
import app.metro.digital.leto.metro_android.basket_flow.ui.components.BasketProductQuantityManualInputState
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.fasol.view.FasolFragment
import app.metro.digital.leto.metro_android.flow.feedback.FeedbackNavigation
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.view.UnauthorizedProfileFragment
import app.metro.digital.leto.metro_android.general.BaseFragment
import app.metro.digital.leto.metro_android.general.fragment.BaseTwoStoreComposeFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.profile.domain.entity.ContactSupportType
import app.metro.digital.leto.metro_android.promotions.ui.main.PromotionsFragment
import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.ui.RecipeDetailsFragment
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.ui.RecipesFilterFragment
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.RecipesFilterValuesResult
import app.metro.digital.leto.metro_android.replace_product.ui.ReplaceProductFragment
import app.metro.digital.leto.metro_android.search_suggestions.ui.ProductsSearchSuggestionsFragment
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned.NewShippingMethodPickerFragment
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsFragment
import app.metro.digital.leto.metro_android.vision.BarcodeSearchFragment
import app.metro.ds.inlinenotification.compose.InlineNotification
import app.metro.ds.product.ProductComponents
import java.io.Serializable
import www.metro.com.R

/**
 * kind selects the branch in invoke and target is the object that branch works on. Both are fixed
 * for the life of the instance, so one instance always runs the same branch.
 */
class ComposeActionLambda2(val kind: Int, val target: Any?) : Function2<Any?, Any?, Any?> {

    // The first argument is not stored.
    constructor(ignored: Int, kind: Int, target: Any?) : this(kind, target)

    /**
     * Kinds 0 to 17 each have their own branch. Any other value, not just 18, falls into the final
     * else, which treats target as an UnauthorizedProfileFragment.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Only RESULT_OK leads to goBack. Any other result code does nothing, so the
                // scanner screen stays open.
                val fragment: BaseFragment = target as BarcodeSearchFragment
                val sink = p1 as FragmentResults.EffectSink
                val code = p2 as Int
                if (code == android.app.Activity.RESULT_OK) {
                    fragment.goBack()
                }
            }

            1 -> {
                val fragment = target as BaseTwoStoreComposeFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low bit of changed, and whether its low two bits differ from 2, are passed
                // to composer.n. When it returns false the body is skipped with skipToGroupEnd.
                // The same gate recurs in every composable branch below.
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    // A ThemedContentLambda of kind 1, bound to the fragment, goes through
                    // ComposableLambdas.remember with a constant key, so the key is the same on
                    // every recomposition. The result is the content that AppTheme.provide
                    // receives.
                    AppTheme.provide(
                        ComposableLambdas.remember(1552132419, ThemedContentLambda(1, fragment), composer),
                        composer,
                        6,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val state = target as ProductComponentState
                val composer = p1 as Composer
                p2 as Int
                // The incoming changed flags are cast but not forwarded; ChangedFlags.update(1)
                // supplies the flags passed to render instead.
                ProductComponents.render(state, composer, ChangedFlags.update(1))
            }

            3 -> {
                val impl = target as ComposableLambdaImpl
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    val modifier = androidx.compose.foundation.layout.o.b(Modifier, 1.0f)
                    // impl is handed through unchanged as the content argument of ContentSurface,
                    // together with a modifier that o.b builds from Modifier and 1.0f.
                    ContentSurface.INSTANCE.content(modifier, impl, composer, 390, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                val function = target as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    AppDimensions.current(composer)
                    val modifier = androidx.compose.foundation.layout.o.i(Modifier, 16.0f)
                    // function is forwarded as the last argument of
                    // InlineNotification.Companion.show, alongside a modifier that o.i builds from
                    // Modifier and 16.0f.
                    InlineNotification.Companion.show(384, composer, modifier, function)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                val fragment = target as FasolFragment
                val sink = p1 as FragmentResults.EffectSink
                val position = p2 as Int
                // The position is stored before any label change, so it is recorded even when the
                // label stays. Position 0 shows open_store, 1 shows improve_store, and any other
                // position keeps the current button text.
                fragment.selectedIWantPosition = position
                if (position == 0) {
                    (fragment.binding as FragmentFasolBinding).improveButton.text = fragment.getString(R.string.open_store)
                } else if (position == 1) {
                    (fragment.binding as FragmentFasolBinding).improveButton.text = fragment.getString(R.string.improve_store)
                }
            }

            6 -> {
                val fragment = target as NewShippingMethodPickerFragment
                val sink = p1 as FragmentResults.EffectSink
                val address = p2 as DeliveryAddress?
                val editing = fragment.isEditingAddress
                val action = NewShippingMethodPickerFragment.ListItemSelectAction.instance
                // While editing, a null address does nothing. A non-null address in mode 3 fires
                // ListItemSelectAction and opens the basket; in other modes it sends
                // AddressSelectedEvent to the presenter's state store and navigates nowhere.
                // Outside editing, the action always fires first. Then mode 2 goes back through
                // NavigationHelper, mode 3 opens the basket, and any other mode pops the back
                // stack. For example, not editing and mode 1 gives dispatchEffect followed by
                // popBackStack.
                if (editing) {
                    if (address != null) {
                        if (fragment.getNavArgs().mode == 3) {
                            FragmentEffects.dispatchEffect(fragment, action)
                            fragment.navigateToBasket()
                        } else {
                            fragment.getPresenter().stateStore.dispatch(AddressSelectedEvent.INSTANCE)
                        }
                    }
                } else {
                    FragmentEffects.dispatchEffect(fragment, action)
                    val mode = fragment.getNavArgs().mode
                    if (mode != 2) {
                        if (mode == 3) {
                            fragment.navigateToBasket()
                        } else {
                            val navController = FragmentNavigation.controller(fragment)
                            // With inclusive set to true, popBackStack removes shipping_graph
                            // itself as well, leaving the whole shipping flow.
                            navController.popBackStack(R.id.shipping_graph, true)
                        }
                    } else {
                        NavigationHelper.back(fragment)
                    }
                }
            }

            7 -> {
                val state = target as CollapsibleSection.CollapsibleState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    val title = state.item.title
                    val style = AppTypography.current(composer).titleStyle
                    // TextKt.b receives the item title as its first argument, AppColors
                    // secondaryText as the colour and AppTypography titleStyle as the style, both
                    // read from the current composition.
                    TextKt.b(
                        title, null, AppColors.current(composer).secondaryText, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, style, composer, 0, 0, 65530,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            8 -> {
                val actions = target as OrderListActions
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    val onBackClick = actions.onBackClick
                    // Only onBackClick is taken from actions. The header receives it together with
                    // a modifier from o.b and the value 48.
                    OrderListHeader.render(48, composer, androidx.compose.foundation.layout.o.b(Modifier, 1.0f), onBackClick)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                val modifier = target as Modifier
                val composer = p1 as Composer
                p2 as Int
                // As in kind 2, p2 is only checked to be an Int, and the flags from
                // ChangedFlags.update(1) are what reach notifyArrivalSection.
                ProductSections.notifyArrivalSection(modifier, composer, ChangedFlags.update(1))
            }

            10 -> {
                val fragment = target as ProductsSearchSuggestionsFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    // Same structure as kind 1, but with a ScreenContentLambda of kind 10 bound to
                    // this fragment and its own constant key.
                    AppTheme.provide(
                        ComposableLambdas.remember(668229165, ScreenContentLambda(10, fragment), composer),
                        composer,
                        6,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            11 -> {
                val text = target as AnnotatedString
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    // The modifier is built inner to outer: first o.b on Modifier, then j.b with
                    // the value from j.a, then PaddingKt.g with 16.0f twice. The padded result is
                    // what the node receives.
                    val scrollModifier = androidx.compose.foundation.j.b(
                        androidx.compose.foundation.layout.o.b(Modifier, 1.0f),
                        androidx.compose.foundation.j.a(composer),
                    )
                    AppDimensions.current(composer)
                    AppDimensions.current(composer)
                    val paddedModifier = PaddingKt.g(scrollModifier, 16.0f, 16.0f)
                    val policy = androidx.compose.foundation.layout.g.a(
                        androidx.compose.foundation.layout.b.b_3,
                        LayoutAlignments.Defaults.start,
                        composer,
                        0,
                    )
                    // Column layout node emitted inline.
                    val keyHash = composer.compoundKeyHash
                    // The key hash, the local map and the materialized modifier are all read
                    // before startReusableNode. They are then written into the node in this order:
                    // measure policy, locals, key hash, modifier.
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(paddedModifier)
                    val factory = ComposeUiNode.Constructor
                    // Without an applier the node cannot be emitted. invalidApplier is called and
                    // a NullPointerException is thrown, so nothing below runs.
                    if (composer.applier == null) {
                        ComposerChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // A new node is created only while inserting. On recomposition useNode reuses
                    // the existing node, so it keeps its state.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    NodeUpdates.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when the node is new or when the remembered
                    // value differs from the current hash, which skips a redundant update when it
                    // is unchanged.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeNodeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, materialized, ComposeUiNode.SetModifier)
                    val style = AppTypography.current(composer).bodyStyle
                    // The text is emitted between startReusableNode and endNode, so it becomes a
                    // child of this node; moving it after endNode would place it beside the column
                    // instead of inside it.
                    TextKt.c(
                        text, null, AppColors.current(composer).primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        null, style, composer, 0, 0, 131066,
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            12 -> {
                val fragment = target as PromotionsFragment
                val model = p1 as ProductModel
                val item = p2 as ProductItemModel
                // One click updates two stores in order. The state store gets ShoppingListClicked
                // carrying the product model, the item name and its slider type. Then the product
                // store gets UpdateStatus, built from the same model and its current
                // productShoppingListStatus.
                val presenter = fragment.getPresenter()
                val name = item.name
                val sliderType = item.sliderType
                val stateStore = presenter.stateStore
                val action = app.metro.digital.leto.metro_android.promotions.presentation.main.tea.PromotionsFeature.Msg.ShoppingListClicked(
                    model,
                    name,
                    sliderType,
                )
                stateStore.dispatch(action)
                val productStore = presenter.productStore
                val statusMessage = ShoppingListStatusIntent.Msg.UpdateStatus(
                    ShoppingListInfoMapper.fromProductModel(model),
                    model.productShoppingListStatus,
                )
                productStore.dispatch(statusMessage)
            }

            13 -> {
                val fragment = target as RecipeDetailsFragment
                val sink = p1 as FragmentResults.EffectSink
                val code = p2 as ResultCode
                // Only ResultCode.OK sends ResultAccepted to the view model, with false as the
                // second argument. Every other code goes to navController.t instead.
                when (code) {
                    ResultCode.OK -> {
                        val model = fragment.getViewModel()
                        model.dispatch(RecipeViewEvent.Ui.ResultAccepted.INSTANCE, false)
                    }

                    else -> {
                        val navController = FragmentNavigation.controller(fragment)
                        navController.t()
                    }
                }
            }

            14 -> {
                val fragment = target as RecipesFilterFragment
                val sink = p1 as FragmentResults.EffectSink
                val result = p2 as RecipesFilterValuesResult
                val model = fragment.getViewModel()
                // The selected filter values are passed on unchanged inside ValuesSelected; the
                // result is not checked here.
                model.dispatch(
                    app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterFeature.Msg.ValuesSelected(result),
                    false,
                )
            }

            15 -> {
                val fragment = target as ReplaceProductFragment
                val sink = p1 as FragmentResults.EffectSink
                val code = p2 as Int
                if (code == android.app.Activity.RESULT_OK) {
                    val info = fragment.pendingShoppingListInfo
                    // The query pairs exist only when pendingShoppingListInfo is set; with null
                    // info both pairs are null. For example, an article whose toString is 123
                    // gives the pair article_to_add_to_sl and 123, next to product_unit_price and
                    // the unit price text.
                    val url = CabinetWebviewUrls.appendQuery(
                        "/cabinet/active_shoppinglist",
                        info?.let { Pair("article_to_add_to_sl", it.article.toString()) },
                        info?.let { Pair("product_unit_price", it.unitPrice.toString()) },
                    )
                    val uri = Uri.parse(url)
                    val activity = fragment.activity
                    // Only a MainActivity host receives the URI string. With any other activity,
                    // or none, the action is dropped.
                    val owner = if (activity is MainActivity) activity else null
                    owner?.dispatchStoreAction(uri.toString())
                }
                // Cleared after every result, OK or not, so stale info is never attached to a
                // later result.
                fragment.pendingShoppingListInfo = null
            }

            16 -> {
                val function = target as (Any?, Any?) -> Any?
                val first = p1 as Resource<*>
                val second = p2 as Resource<*>
                // The masks of both resources are ORed together. Bit 4 is checked before bit 1,
                // and only a combined mask of exactly 2 reaches function. For example, masks 2 and
                // 1 give 3, so the Loading one is returned. Masks 4 and 1 give 5, so an Error is
                // returned. Masks 2 and 2 give 2, so both values are combined.
                val kinds = first.stateMask() or second.stateMask()
                // When both arguments match the chosen branch, the comparator decides which one
                // first returns. A mask that matches no branch, such as 0, makes error throw an
                // IllegalStateException.
                return when {
                    (kinds and 4) == 4 ->
                        listOf(first, second).asSequence()
                            .filterIsInstance(Resource.Error::class.java)
                            .sortedWith(ErrorOrderComparator(3))
                            .first()

                    (kinds and 1) == 1 ->
                        listOf(first, second).asSequence()
                            .filterIsInstance(Resource.Loading::class.java)
                            .sortedWith(LoadingOrderComparator(2))
                            .first()

                    kinds == 2 -> {
                        // The casts and the call to function all run inside the try. A throwing
                        // function, or an argument that is not Resource.Data, therefore yields
                        // Resource.Error instead of propagating.
                        try {
                            val dataA = first as Resource.Data<*>
                            val dataB = second as Resource.Data<*>
                            Resource.Data(function(dataA.value, dataB.value))
                        } catch (e: Throwable) {
                            Resource.Error(e)
                        }
                    }

                    else -> error("Unexpected resource state = $kinds")
                }
            }

            17 -> {
                val fragment = target as ShoppingListProductsFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    // While this renders, manualInputState must hold a non-null
                    // BasketProductQuantityManualInputState; any other value makes the cast throw
                    // a ClassCastException.
                    val manual = fragment.manualInputState.value as BasketProductQuantityManualInputState
                    BasketProductQuantityInput.render(null, manual, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val fragment = target as UnauthorizedProfileFragment
                val sink = p1 as FragmentResults.EffectSink
                val type = p2 as ContactSupportType
                // Only two support types are handled; any other enum value throws
                // NoWhenBranchMatchedException.
                when (type) {
                    ContactSupportType.TYPE_MESSAGE_TO_SUPPORT -> {
                        val presenter = fragment.getPresenter()
                        // The MESSAGE_TO_SUPPORT event is sent to the presenter's event store
                        // before the navigation to feedback_graph starts.
                        presenter.eventStore.dispatch(UnauthorizedProfileEvent.MESSAGE_TO_SUPPORT)
                        val navController = FragmentNavigation.controller(fragment)
                        val args = Bundle()
                        val parcelable = FeedbackNavigation.Name(null)
                        // FeedbackNavigation.Name(null) is stored under the key navigation. It
                        // goes in as a Parcelable when FeedbackNavigation is Parcelable, otherwise
                        // as a Serializable when it is Serializable. If it is neither, the bundle
                        // stays empty and feedback_graph opens without that argument.
                        if (Parcelable::class.java.isAssignableFrom(FeedbackNavigation::class.java)) {
                            args.putParcelable("navigation", parcelable)
                        } else if (Serializable::class.java.isAssignableFrom(FeedbackNavigation::class.java)) {
                            args.putSerializable("navigation", parcelable as Any as Serializable)
                        }
                        navController.navigate(R.id.feedback_graph, args, null)
                    }

                    ContactSupportType.TYPE_CALL_SUPPORT -> {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call, so no call permission is required.
                        val intent = Intent("android.intent.action.DIAL")
                        intent.data = Uri.parse(fragment.getString(R.string.help_phone_number))
                        fragment.startActivity(intent)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        // Every branch ends here with Unit, except kind 16, which returns from inside its own
        // when.
        return Unit
    }
}
