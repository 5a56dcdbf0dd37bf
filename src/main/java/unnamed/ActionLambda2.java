/*
 * Turns one of two three-value closures into a single-argument Function1, with kind choosing the
 * branch. For kind 0, the input is a modifier, and the method returns ClickableKt.b built from the
 * stored interaction source and a ClickActionLambda over the snackbar handler and click model. For
 * any other kind, the input is a lazy scope: the method registers list.size() items with
 * androidx.compose.foundation.lazy.f.g, all drawn by one GravityItemContent, and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import ai.valdalix.gravity_sdk.SnackbarActionHandler;
import ai.valdalix.gravity_sdk.models.OnClickModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionLambda2 implements Function1 {
    /**
     * Picks the branch in invoke: 0 is the click case, and every other value, negative ones
     * included, takes the list case.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionLambda2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object input) {
        int kindValue = kind;
        Object thirdValue = this.third;
        Object secondValue = second;
        Object firstValue = this.first;
        switch (kindValue) {
            case 0:
                {
                    // These casts set what callers must store for kind 0: first is a
                    // ClickInteractionSource, second a SnackbarActionHandler, third an
                    // OnClickModel. A mismatch fails here with ClassCastException.
                    ClickInteractionSource interactionSource = (ClickInteractionSource) firstValue;
                    SnackbarActionHandler snackbarHandler = (SnackbarActionHandler) secondValue;
                    OnClickModel onClickModel = (OnClickModel) thirdValue;
                    androidx.compose.ui.c modifier = (androidx.compose.ui.c) input;
                    interactionSource.getClass();
                    modifier.getClass();
                    // Each call creates a fresh ClickActionLambda with 3, the handler and the
                    // model, so nothing is shared between invocations.
                    return ClickableKt.b(modifier, interactionSource, null, false, null, new ClickActionLambda(3, snackbarHandler, onClickModel), 28);
                }
            default:
                {
                    // The list itself is not null-checked, but list.size() below throws on null
                    // all the same.
                    List list = (List) firstValue;
                    CampaignContent campaignContent = (CampaignContent) secondValue;
                    Campaign campaign = (Campaign) thirdValue;
                    androidx.compose.foundation.lazy.f lazyScope = (androidx.compose.foundation.lazy.f) input;
                    campaignContent.getClass();
                    campaign.getClass();
                    lazyScope.getClass();
                    // The count is taken from the list at this call. An empty list registers zero
                    // items.
                    int size = list.size();
                    GravityItemContent gravityItemContent = new GravityItemContent(list, campaignContent, campaign);
                    // All size items share the same GravityItemContent, which holds the list,
                    // content and campaign, wrapped in one ComposableLambdaImpl.
                    androidx.compose.foundation.lazy.f.g(lazyScope, size, new ComposableLambdaImpl(778295335, gravityItemContent, true));
                    return Unit.INSTANCE;
                }
        }
    }
}
