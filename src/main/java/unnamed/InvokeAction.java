/*
 * Binds an int to an actions owner. Invoking it passes that int to onProductImageClick and returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0 {
    public final ProductImagesContract.ProductImagesActions owner;

    public final int value;

    public InvokeAction(final ProductImagesContract.ProductImagesActions owner, final int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        owner.onProductImageClick.invoke(value);
        return Unit.INSTANCE;
    }
}
