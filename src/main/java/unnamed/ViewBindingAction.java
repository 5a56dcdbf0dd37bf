/*
 * One Function1 class serving three jobs by mode, each closing over block. Mode 0 sets up a
 * category menu list item and mode 1 wires a card click. Any other mode calls block on the
 * argument and passes the result to Single.f.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewBindingAction implements Function1 {
    public final int mode;
    public final Function1 block;

    public ViewBindingAction(int n, Function1 function1) {
        this.mode = n;
        this.block = function1;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.mode;
        Function1 function1 = this.block;
        switch (n) {
            case 0: {
                AdapterDelegateViewBindingViewHolder object2 = (AdapterDelegateViewBindingViewHolder)object;
                ListItemCategoryMenuBinding binding = (ListItemCategoryMenuBinding)object2.binding;
                // The composition is disposed when the view detaches from its window or is
                // released from the recycled pool.
                binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool.INSTANCE);
                MutableBooleanState mutableBooleanState = androidx.compose.runtime.t.f(new CategoryMenuUiModel(0));
                ComposeView composeView = binding.composeView;
                // The state holder starts from CategoryMenuUiModel(0) and is given to both the
                // content lambda and the unbind hook.
                LambdaDispatcher4 content = new LambdaDispatcher4(1, mutableBooleanState, function1);
                composeView.setContent(new ComposableLambdaImpl(979693936, content, true));
                object2.addOnUnbind(new BasketContentLambda(1, mutableBooleanState, object2));
                return Unit.INSTANCE;
            }
            case 1: {
                AdapterDelegateViewBindingViewHolder provider = (AdapterDelegateViewBindingViewHolder)object;
                ((CardBinding)provider.binding).cardView.setOnClickListener(new BoundItemClickHandler(0, provider, function1));
                // Each bind registers an unbind callback built from the holder.
                provider.addOnUnbind(new ListItemBinder2(provider, 0));
                return Unit.INSTANCE;
            }
        }
        return Single.f(function1.invoke(object));
    }
}
