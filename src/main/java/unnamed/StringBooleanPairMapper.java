/*
 * Maps a delivery-method string to an UpdateCheckoutIntervalMutation whose boolean input is always
 * the Present value fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StringBooleanPairMapper implements Function1 {
    public final boolean value;

    public StringBooleanPairMapper(boolean value) {
        this.value = value;
    }

    @Override 
    public final Object invoke(Object obj) {
        String deliveryMethod = (String) obj;
        return new UpdateCheckoutIntervalMutation(deliveryMethod, new OptionalInput.Present(Boolean.valueOf(this.value)));
    }
}
