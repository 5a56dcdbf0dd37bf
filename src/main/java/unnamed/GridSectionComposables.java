/*
 * Renders ProductSlot items in a lazy grid with a fixed number of columns, styled from a
 * GravityAction's style. A height modifier, a margin modifier and an action-dependent modifier are
 * each chained on only when the style sets the matching value. The column count defaults to 3, and
 * the spacing is 8 in both directions. Each modifier function is remembered in the composition and
 * rebuilt only when its input changes. When the group closes, a restart lambda holding the same
 * arguments is registered.
 */
package unnamed;

import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a$a;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GridSectionComposables {

    public static final void GridSection(
            ai.valdalix.gravity_sdk.models.GravityAction gravityAction,
            List<ProductSlot> items,
            ContentReadiness campaign,
            Campaign campaignAction,
            Composer composer,
            int changed) {
        // campaign and campaignAction are only null-checked here; their one other use is in the
        // restart lambda at the end.
        campaign.getClass();
        campaignAction.getClass();
        // Starts the group that composerImpl.W() closes at the bottom of the method.
        androidx.compose.runtime.b composerImpl = composer.g(869489650);
        ai.valdalix.gravity_sdk.models.GravityStyle gravityStyle = gravityAction.f;
        GravitySize size = gravityStyle.g;
        Double maxHeight;
        if (size != null) {
            maxHeight = size.height;
        } else {
            maxHeight = null;
        }
        GravityMargin margin = gravityStyle.h;
        Integer columns = gravityStyle.u;
        // A null style.u gives 3 columns; a value of 2 gives 2.
        int columnCount = columns != null ? columns.intValue() : 3;
        boolean hasAction = true;
        boolean hasHeight = maxHeight != null;
        // Each modifier is remembered and applied only when its style value is set
        composerImpl.K(-1758618858);
        boolean heightChanged = composerImpl.J(maxHeight);
        Object heightModifier = composerImpl.v();
        Composer$a$a empty = Composer.a.a;
        // A new ActionInvoker2 is built and stored through o when J reports a change, or when the
        // slot read by v still holds the empty marker Composer.a.a; otherwise the stored function
        // is reused.
        if (heightChanged || heightModifier == empty) {
            heightModifier = new ActionInvoker2(15, maxHeight);
            composerImpl.o(heightModifier);
        }
        Function1 heightFunction = (Function1) heightModifier;
        composerImpl.U(false);
        androidx.compose.ui.c modifier3 = o.b(
                ClickableModifierKt.thenIf(androidx.compose.ui.c.a.a, hasHeight, heightFunction), 1.0F);
        boolean hasMargin = margin != null;
        composerImpl.K(-1758614803);
        boolean marginChanged = composerImpl.J(margin);
        Object marginModifier = composerImpl.v();
        if (marginChanged || marginModifier == empty) {
            marginModifier = new ClickBuilderDialog2(20, margin);
            composerImpl.o(marginModifier);
        }
        Function1 marginFunction = (Function1) marginModifier;
        composerImpl.U(false);
        androidx.compose.ui.c modifier5 = ClickableModifierKt.thenIf(modifier3, hasMargin, marginFunction);
        // The action modifier is added only when a_4 is set. Because it captures the whole style,
        // it is rebuilt whenever gravityStyle itself changes.
        if (gravityStyle.a_4 == null) {
            hasAction = false;
        }
        composerImpl.K(-1758605266);
        boolean styleChanged = composerImpl.J(gravityStyle);
        Object action = composerImpl.v();
        if (styleChanged || action == empty) {
            action = new CaseLambda2(18, gravityStyle);
            composerImpl.o(action);
        }
        Function1 actionFunction = (Function1) action;
        composerImpl.U(false);
        androidx.compose.ui.c gridModifier = ClickableModifierKt.thenIf(modifier5, hasAction, actionFunction);
        androidx.compose.foundation.lazy.grid.b.a(new GridColumns.Fixed(columnCount), gridModifier, null, null,
                androidx.compose.foundation.layout.b.c(8.0F), androidx.compose.foundation.layout.b.c(8.0F), null, false,
                new ActionLambda(16, items), composerImpl, 1769472);
        androidx.compose.runtime.m endRestartGroup = composerImpl.W();
        // When W() returns a scope, its d field gets an ItemGridRefresher with the original
        // arguments, so the grid can be recomposed on its own.
        if (endRestartGroup != null) {
            endRestartGroup.d = new ItemGridRefresher(gravityAction, items, campaign, campaignAction, changed);
        }
    }
}
