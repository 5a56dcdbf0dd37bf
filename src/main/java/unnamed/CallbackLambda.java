/*
 * A Function0 whose invoke runs one of two actions picked by kind, casting its three untyped
 * fields to the types that branch needs. Kind 0 registers call-to-action and single-load callbacks
 * on a story host's manager. Any other kind passes a product and its UI data to a product action
 * handler. Both branches return Unit.
 */
package unnamed;

import com.inappstory.sdk.InAppStoryManager;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final  class CallbackLambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    public CallbackLambda(Object owner, Object first, Object second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                StoryHost host = (StoryHost) owner;
                List<?> csls = (List<?>) first;
                PublishSubject events = (PublishSubject) second;

                InAppStoryManager manager = host.storyManager;
                // With no manager on the host, nothing is registered, but Unit is still returned.
                if (manager != null) {
                    CallToActionListener callToActionListener = new CallToActionListener(csls);
                    manager.setCallToActionCallback(callToActionListener);

                    SingleLoadListener singleLoadListener = new SingleLoadListener(events);
                    manager.setSingleLoadCallback(singleLoadListener);
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0 lands here, so owner, first and second must then be a
            // ProductActions, a String and a ProductUi, or the casts throw ClassCastException.
            default: {
                ProductActions actions = (ProductActions) owner;
                String product = (String) first;
                ProductUi productData = (ProductUi) second;
                actions.onAction.invoke(product, productData);
                return Unit.INSTANCE;
            }
        }
    }
}
