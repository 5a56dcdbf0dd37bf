/*
 * Compose content lambda that draws an ItemCard for the stored product slot, but only while
 * GravitySDK has an instance. Any failure, including the checked exception raised when the SDK is
 * missing, leaves invoke through sneakyThrow.
 */
package unnamed;

import ai.valdalix.gravity_sdk.GravitySDK;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final ProductSlot productSlot;

    public ComposableWrapper(ProductSlot productSlot, CampaignContent campaignContent, Campaign campaign) {
        this.productSlot = productSlot;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        try {
            Composer composer = (Composer) composerArg;
            // Drawing is skipped only when the changed flags masked with 11 equal 2 and the
            // composer reports skipping. For example, a value of 2 may skip, while 3 always
            // reaches the drawing branch.
            if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                if (GravitySDK.getInstance() != null) {
                    composer.K(-972789243);
                    ItemCardKt.ItemCard(this.productSlot, composer, 8);
                    composer.E();
                } else {
                    // A missing SDK instance aborts composition rather than drawing nothing.
                    throw new Exception("GravitySDK has not been initialized");
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // invoke cannot declare checked exceptions, so the caught throwable, including the one
            // thrown above, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown. The RuntimeException return
        // type only lets the caller write throw; this method never returns.
        throw (T) thrown;
    }
}
