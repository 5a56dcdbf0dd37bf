/*
 * A one-argument Kotlin function whose behavior is set by the integer kind fixed at construction,
 * and which returns Unit on each branch. Kind 0 reduces typed phone text to its digits, puts "+7"
 * in front, and passes the result to the wrapped action. Kind 1 routes clicks on two views of a
 * product card footer holder to the action and registers a bind callback. Any other kind routes
 * clicks on a tag view's root to the action and registers its own bind callback. Any throwable
 * raised inside is rethrown unchanged through rethrow.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionFunction1 implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default branch.
     */
    public final int kind;
    /**
     * Receives the finished phone string for kind 0; for the other kinds it is captured by the
     * click handlers.
     */
    public final Function1 action;

    public ActionFunction1(int i, Function1 function1) {
        this.kind = i;
        this.action = function1;
    }

    /**
     * Always selects kind 0, and the PhoneNumberInput argument is not stored.
     */
    public ActionFunction1(PhoneNumberInput phoneNumberInput, Function1 function1) {
        this.kind = 0;
        this.action = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            int i = this.kind;
            Function1 function1 = this.action;
            Unit unit = Unit.INSTANCE;
            switch (i) {
                case 0:
                    // Keeps only the digits and prefixes them with the country code.
                    String string = (String) obj;
                    // getClass() acts only as a null check, so a null argument throws
                    // NullPointerException before any work is done.
                    string.getClass();
                    StringBuilder sb = new StringBuilder("+7");
                    StringBuilder sb2 = new StringBuilder();
                    // Example: "(912) 345-67-89" yields "9123456789", so the action receives
                    // "+79123456789"; empty input passes just "+7".
                    for (int i2 = 0; i2 < string.length(); i2++) {
                        char cCharAt = string.charAt(i2);
                        if (Character.isDigit(cCharAt)) {
                            sb2.append(cCharAt);
                        }
                    }
                    String string2 = sb2.toString();
                    function1.invoke(sb.append(string2).toString());
                    return unit;
                case 1:
                    AdapterDelegateViewBindingViewHolder bindingProvider = (AdapterDelegateViewBindingViewHolder) obj;
                    bindingProvider.getClass();
                    HolderMiniProductCardFooterVerticalViewBinding holderMiniProductCardFooterVerticalViewBinding = (HolderMiniProductCardFooterVerticalViewBinding) bindingProvider.binding;
                    DispatchingLambda dispatchingLambda = new DispatchingLambda(4, function1, bindingProvider);
                    View[] viewArr = {holderMiniProductCardFooterVerticalViewBinding.primaryView, holderMiniProductCardFooterVerticalViewBinding.secondaryView};
                    // Both footer views share one DispatchingLambda, so a click on either one
                    // follows the same route to the action.
                    for (int i3 = 0; i3 < 2; i3++) {
                        viewArr[i3].setOnClickListener(new ClickRouter(5, dispatchingLambda));
                    }
                    // bind registers a block that the holder runs each time it is bound;
                    // ShopQueryFunction(9) is that block.
                    bindingProvider.bind(new ShopQueryFunction(9));
                    return unit;
                default:
                    AdapterDelegateViewBindingViewHolder bindingProvider2 = (AdapterDelegateViewBindingViewHolder) obj;
                    bindingProvider2.getClass();
                    TagViewBinding tagViewBinding = (TagViewBinding) bindingProvider2.binding;
                    tagViewBinding.root.setOnClickListener(new BoundItemClickListener(0, bindingProvider2, function1));
                    bindingProvider2.bind(new DispatchFunction8(13, bindingProvider2));
                    return unit;
            }
        } catch (Throwable th) {
            // Passes checked exceptions from the branches through a method that declares none,
            // without wrapping them.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // return type only lets callers write "throw rethrow(th)".
        throw (T) thrown;
    }
}
