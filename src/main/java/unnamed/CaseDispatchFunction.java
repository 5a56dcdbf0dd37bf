/*
 * Packs twelve unrelated one-argument callbacks (cases 0 to 10 plus default) into one Function1,
 * chosen by caseIndex, with up to two captured objects whose types depend on the case. invoke
 * casts captured, capturedOther and its argument to the types that branch expects, so an instance
 * must be built with an index and objects that match, or the call fails with ClassCastException.
 * Some branches wire listeners into view holders and bind them; others build Flowables, packed
 * layout values, lifecycle registrations or resolved statuses. The getClass() calls on arguments
 * act as null checks, throwing NullPointerException before any work when the value is null.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.animation.core.Animatable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.metro.digital.leto.metro_android.basket.domain.interactor.BasketInteractor;
import app.metro.digital.leto.metro_android.main_activity.tea.MainCommand;
import app.metro.digital.leto.metro_android.main_activity.tea.MainCommandHandler2;
import app.metro.digital.leto.metro_android.new_basket.data.repository.BasketRepositoryImpl;
import app.metro.digital.leto.metro_android.new_basket.domain.model.Contact;
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.PromotionsUiStateConverter;
import app.metro.digital.leto.metro_android.user.data.db.UserEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import www.metro.com.R;

public final class CaseDispatchFunction implements Function1 {
    /**
     * Second captured object; its type is fixed by the branch that caseIndex selects.
     */
    public final Object capturedOther;
    /**
     * Selects the branch in invoke; any value other than 0 to 10 runs the default lifecycle
     * branch.
     */
    public final int caseIndex;
    /**
     * First captured object, cast per branch just like capturedOther.
     */
    public final Object captured;

    @Override
    public final Object invoke(Object obj) {
        // Holds the case 6 result and stays null when the Optional is neither SomeValue nor
        // NoneOption.
        ArticlesFlowable j = null;
        switch (this.caseIndex) {
            case 0:
                Function1 recyclerViewItemClickAction = (Function1) this.captured;
                Function2 recyclerViewCheckboxChangedAction = (Function2) this.capturedOther;
                AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) obj;
                holder.getClass();
                CheckableItemBinding view = (CheckableItemBinding) holder.binding;
                // The holder itself, not a bound item, is handed to both listeners. In the
                // adapterdelegates DSL this block runs when the holder is created, so listeners
                // are set once and the binder below handles each bound item.
                view.root.setOnClickListener(new FunctionClickListener(0, holder, recyclerViewItemClickAction));
                view.checkBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(recyclerViewCheckboxChangedAction, holder));
                holder.bind(new ListItemBinder(holder, 0));
                return Unit.INSTANCE;
            case 1:
                BasketRepositoryImpl this$0 = (BasketRepositoryImpl) this.captured;
                Function0 callback = (Function0) this.capturedOther;
                Boolean userRecentlyRegistered = (Boolean) obj;
                userRecentlyRegistered.getClass();
                // The callback is skipped only when the user is not recently registered and
                // schedulers has no cached value. Example: false with a null cache returns
                // Flowable.s(NONE), while true, or a non-null cache, returns the callback's
                // Flowable.
                if (!userRecentlyRegistered.booleanValue() && this$0.schedulers.getCached() == null) {
                    return Flowable.s(NoneOption.NONE);
                }
                return (Flowable) callback.invoke();
            case 2:
                LongPressHandler longPressHandler = (LongPressHandler) this.captured;
                String adUrl = (String) this.capturedOther;
                // The Integer argument goes first and the captured adUrl second; the argument is
                // only cast, so it may be null.
                longPressHandler.onLongPress((Integer) obj, adUrl);
                return Unit.INSTANCE;
            case 3:
                Function1 handleLoadButtonClick = (Function1) this.captured;
                Function1 handleDismissButtonClick = (Function1) this.capturedOther;
                AdapterDelegateViewBindingViewHolder it = (AdapterDelegateViewBindingViewHolder) obj;
                it.getClass();
                LoadableItemBinding viewBinding = (LoadableItemBinding) it.binding;
                viewBinding.loadButton.setOnClickListener(new FunctionClickListener(1, it, handleLoadButtonClick));
                viewBinding.dismissButton.setOnClickListener(new DismissOfferClickListener(it, handleDismissButtonClick));
                it.bind(new LoadItemBinder(it, handleLoadButtonClick));
                return Unit.INSTANCE;
            case 4:
                Animatable cornerRadiusAnim = (Animatable) this.captured;
                FloatValueState shadowAlphaAnim = (FloatValueState) this.capturedOther;
                ((DensityScope) obj).getClass();
                // The value returned by e() is rounded to an int corner radius.
                int cornerRadius = MathUtils.roundToInt(((Number) cornerRadiusAnim.e()).floatValue());
                // x in the high 32 bits, y in the low 32 bits
                return new PackedIntPair(MathUtils.roundToInt(shadowAlphaAnim.getFloatValue()) & 4294967295L | (long) cornerRadius << 32);
            case 5:
                ViewPoller view2 = (ViewPoller) this.captured;
                TaskRunnable pollRunnable = (TaskRunnable) this.capturedOther;
                Throwable cause = (Throwable) obj;
                // Whatever Throwable arrives, including null, the same pollRunnable is removed.
                // Removal matches by instance, so it must be the object that was posted.
                view2.view.removeCallbacks(pollRunnable);
                return Unit.INSTANCE;
            case 6:
                MainCommandHandler2 mainCommandHandler2 = (MainCommandHandler2) this.captured;
                MainCommand.AddToBasket command = (MainCommand.AddToBasket) this.capturedOther;
                Optional optional = (Optional) obj;
                optional.getClass();
                BasketInteractor basketInteractor = mainCommandHandler2.basketInteractor;
                OrderDraftCreate orderDraftCreate = command.draft;
                Optional contactOption;
                // A present user becomes a basket contact and an absent one gives NONE, so
                // withContact receives null. Any other Optional subtype reaches
                // throwNoWhenBranch, and the case then returns null.
                if (optional instanceof SomeValue) {
                    contactOption = Optionals.toOptional(((UserEntity) ((SomeValue) optional).value).createBasketContact());
                } else {
                    if (!(optional instanceof NoneOption)) {
                        MultiAdapter2.throwNoWhenBranch();
                        return j;
                    }
                    contactOption = NoneOption.NONE;
                }

                // The draft is copied with the resolved contact, or null, and the interactor's
                // addToBasket result becomes the case result.
                j = basketInteractor.addToBasket(OrderDraftCreate.withContact(orderDraftCreate, (Contact) contactOption.toNullable()));
                return j;
            case 7:
                androidx.compose.foundation.text.input.b inputState = (androidx.compose.foundation.text.input.b) this.captured;
                MutableBooleanState mutableBooleanState = (MutableBooleanState) this.capturedOther;
                Pollable d4 = (Pollable) obj;
                d4.getClass();
                // The boolean state makes this one-shot: it is set to true before the selection
                // runs, so later ready polls skip the block even if the selection throws.
                if (d4.isReady() && !((Boolean) mutableBooleanState.getValue()).booleanValue()) {
                    mutableBooleanState.setValue(true);
                    androidx.compose.foundation.text.input.a state = inputState.f();
                    try {
                        // The range passed to h spans 0 to the text length; for a 5-character text
                        // that is 0 to 5.
                        state.h(NetworkUtils.textRange(0, state.c.length()));
                        inputState.b(state);
                    } finally {
                        // e(false) runs in finally, so it follows f() even when h or b throws.
                        inputState.e(false);
                    }
                }
                return Unit.INSTANCE;
            case 8:
                // args holds the single format argument for the selected_count string.
                Object[] args = new Object[1];
                AdapterDelegateViewBindingViewHolder selectionHolder = (AdapterDelegateViewBindingViewHolder) this.captured;
                Function0 cancelAction = (Function0) this.capturedOther;
                ((List) obj).getClass();
                // The item is read from the holder when the callback runs; the List argument is
                // only null-checked.
                SelectionState state2 = (SelectionState) selectionHolder.getItem();
                Context context = selectionHolder.context;
                int selectedCount = state2.selectedCount;
                SelectionHeaderBinding viewBinding2 = (SelectionHeaderBinding) selectionHolder.binding;
                ConstraintLayout root = viewBinding2.root;
                root.getClass();
                args[0] = selectedCount;
                viewBinding2.countText.setText(NetworkUtils.getString(root, R.string.selected_count, args));
                AppCompatTextView appCompatTextView = viewBinding2.actionButton;
                // With a positive count the button turns red and gets a listener built from
                // cancelAction. At zero it turns gray and its listener is cleared, so a tap does
                // nothing. Example: 3 selected gives red and clickable, 0 gives gray.
                if (selectedCount > 0) {
                    appCompatTextView.setTextColor(context.getColor(R.color.colorRed));
                    appCompatTextView.setOnClickListener(new GoodClickListener(9, cancelAction));
                } else {
                    appCompatTextView.setTextColor(context.getColor(R.color.colorGrayCircle));
                    appCompatTextView.setOnClickListener(null);
                }
                return Unit.INSTANCE;
            case 9:
                PromotionsUiStateConverter promotionsUiStateConverter = (PromotionsUiStateConverter) this.captured;
                ProductState cartItem = (ProductState) this.capturedOther;
                Integer cartItemQuantity = (Integer) obj;
                promotionsUiStateConverter.itemConverter.getClass();
                // itemConverter is only null-checked. The status comes from the static resolver,
                // given the captured cart item and the incoming quantity, which may be null.
                return ShoppingListStatusResolver.resolve(cartItem, cartItemQuantity);
            case 10:
                AdapterDelegateViewBindingViewHolder viewBindingHolder = (AdapterDelegateViewBindingViewHolder) this.captured;
                BannersAdapter quickFiltersAdapter = (BannersAdapter) this.capturedOther;
                ((List) obj).getClass();
                ((QuickFiltersBinding) viewBindingHolder.binding).filtersList.setVisibility(((QuickFilterList) viewBindingHolder.getItem()).quickFilters.isEmpty() ? 8 : 0);
                ArrayList arrayList = ((QuickFilterList) viewBindingHolder.getItem()).quickFilters;
                DispatchRunnable2 action = new DispatchRunnable2(4, viewBindingHolder);
                quickFiltersAdapter.differ.submitList(arrayList, action);
                return Unit.INSTANCE;
            default:
                ActionRunner2 owner = (ActionRunner2) this.captured;
                MutableBooleanState isHidden = (MutableBooleanState) this.capturedOther;
                RegistrationScope registerWith = (RegistrationScope) obj;
                registerWith.getClass();
                // The observer is given the isHidden state and is attached through the owner's
                // lifecycle. ObserverRegistration keeps both owner and observer, the pair needed
                // to detach it later.
                LifecycleObserverDispatcher observer = new LifecycleObserverDispatcher(1, isHidden);
                owner.getLifecycle().a(observer);
                return new ObserverRegistration(owner, observer);
        }
    }

    /**
     * Argument order is index, captured, capturedOther; the objects must match the types the
     * chosen case casts to.
     */
    public CaseDispatchFunction(int caseIndex, Object captured, Object capturedOther) {
        this.caseIndex = caseIndex;
        this.captured = captured;
        this.capturedOther = capturedOther;
    }
}
