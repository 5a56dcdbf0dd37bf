/*
 * A three-argument composable lambda with two bodies chosen by mode. Mode 0 shows the captured
 * FeedbackTopic's title through ListItemComposables.PaddedText. Every other mode resolves the
 * product-details attributes title string and shows it through ClickableTitle.Content with a click
 * callback built from the captured AttributeListActions. Both bodies take the Composer from obj2
 * and an int flags value from obj3.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.domain.FeedbackTopic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSlot2 implements Function3 {
    public final int mode;
    public final Object captured;

    public ComposableSlot2(int mode, Object obj) {
        this.mode = mode;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                // The content runs only when composer.n returns true for the flags' low bit and
                // the test of the 0x11 bits against 16; otherwise the branch calls D instead.
                if (composer.n(intValue & 1, (intValue & 0x11) != 16)) {
                    // In mode 0 the captured object must be a FeedbackTopic, or this cast throws
                    // ClassCastException.
                    ListItemComposables.PaddedText(0, composer, null, ((FeedbackTopic) this.captured).getTitle());
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer2.n(intValue & 1, (intValue & 0x11) != 16)) {
                    ProductDetailsActions.AttributeListActions attributeListActions = (ProductDetailsActions.AttributeListActions) this.captured;
                    String title = StringResources.stringResource(composer2, www.metro.com.R.string.product_details_attributes_title);
                    // The slot value from v is reused unless either J check reports true or the
                    // slot holds Composer.a.a; only then is a new ThunkCallback built and stored
                    // with o.
                    boolean changed = composer2.J(attributeListActions) | composer2.J(title);
                    Object remembered = composer2.v();
                    if (changed || remembered == Composer.a.a) {
                        remembered = new ThunkCallback(3, attributeListActions, title);
                        composer2.o(remembered);
                    }
                    ClickableTitle.Content(title, (Function0) remembered, PaddingKt.h(androidx.compose.ui.c.a.a, 16.0f, 0.0f, 2), composer2, 0, 0);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
        }
    }
}
