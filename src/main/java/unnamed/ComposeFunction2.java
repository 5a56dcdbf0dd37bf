/*
 * Holds the arguments for one of two composable calls and replays that call when Compose invokes
 * it with a Composer. The variant chooses the call: 0 draws a clickable category menu item with a
 * click callback, and any other value draws a section with its callbacks. The second invoke
 * argument is ignored, and fixed changed flags derived from 1 are passed on each call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeFunction2 implements Function2 {
    public final int variant;
    public final Object modifier;
    public final Object data;
    public final Object callback;

    /**
     * The fourth argument is ignored. Note the field mapping: the first argument goes to data, the
     * second to callback and the third to modifier.
     */
    public ComposeFunction2(Object obj, Object obj2, Object obj3, int i, int variant) {
        this.variant = variant;
        this.data = obj;
        this.callback = obj2;
        this.modifier = obj3;
    }

    /**
     * This constructor always sets variant 2, so invoke takes the section branch.
     */
    public ComposeFunction2(androidx.compose.ui.c modifier, SectionUiModel.Content data, SectionActions.Callbacks callback, int i) {
        this.variant = 2;
        this.modifier = modifier;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (variant) {
            case 0:
                // The casts must match what the chosen variant stored, otherwise a
                // ClassCastException is thrown at composition time.
                ComposeUiHelpers.ClickableText((CategoryMenuItemUiModel) this.data, (Function0) this.callback, (androidx.compose.ui.c) this.modifier, (Composer) composer, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                SectionComposables.Section((androidx.compose.ui.c) this.modifier, (SectionUiModel.Content) this.data, (SectionActions.Callbacks) this.callback, (Composer) composer, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
