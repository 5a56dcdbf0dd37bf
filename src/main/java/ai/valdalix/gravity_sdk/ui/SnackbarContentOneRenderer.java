/*
 * Renders the first snackbar layout, but only when the content has both variables and a frame UI.
 * In that case it splits the element list into TEXT and IMAGE lists and keeps a single interaction
 * source. It launches a GravitySnackbarContent1Kt coroutine object through SideEffects, then draws
 * a SnackbarOneContentLambda inside VisibilityDetector. Without variables or a frame UI it draws
 * nothing and launches nothing. Both paths finish by storing a lambda built from the same
 * arguments on the scope from W, each lambda with its own tag.
 */
package ai.valdalix.gravity_sdk.ui;

import ai.valdalix.gravity_sdk.SnackbarActionHandler;
import ai.valdalix.gravity_sdk.models.ElementType;
import ai.valdalix.gravity_sdk.models.GravityAction;
import ai.valdalix.gravity_sdk.models.GravityStyle;
import ai.valdalix.gravity_sdk.models.OnClickModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import unnamed.Campaign;
import unnamed.CampaignContent;
import unnamed.ComposableLambdas2;
import unnamed.ComposeFunction2;
import unnamed.Container;
import unnamed.ContentSlotLambda;
import unnamed.FrameUi;
import unnamed.InteractionSourceImpl;
import unnamed.MutableInteractions;
import unnamed.PaddingValues3;
import unnamed.SideEffects;
import unnamed.SnackbarOneContentLambda;
import unnamed.SnackbarOneVisibilityCallback;
import unnamed.Variables;

public final class SnackbarContentOneRenderer {
    public static final void renderSnackbarContentOne(CampaignContent campaignContent, Campaign campaign, SnackbarActionHandler snackbarActionHandler, Composer composer, int i) {
        androidx.compose.runtime.b composerImpl = composer.g(-242357775);
        Variables variables = campaignContent.variables;
        if (variables != null) {
            FrameUi frameUi = variables.frameUI;
            if (frameUi != null) {
                Container container2 = frameUi.container;
                // The container is dereferenced without a null check, so any frame UI reaching
                // this point must carry one. Its style may be null, which leaves the padding null.
                GravityStyle gravityStyle = container2.style;
                PaddingValues3 paddingValues = gravityStyle != null ? gravityStyle.padding : null;
                OnClickModel onClickModel = container2.onClick;
                List<GravityAction> list = variables.elements;
                // Each filtered list is null only when elements is null. Otherwise it is a new
                // list in element order, and an empty elements list yields an empty list. For
                // example, [TEXT a, IMAGE b, TEXT c] gives texts [a, c].
                final ArrayList arrayList2 = list != null ? new ArrayList() : null;
                if (list != null) {
                    Iterator<GravityAction> it = list.iterator();
                    while (it.hasNext()) {
                        GravityAction next = it.next();
                        if (next.elementType == ElementType.TEXT && arrayList2 != null) {
                            arrayList2.add(next);
                        }
                    }
                }
                // This second pass keeps the IMAGE elements, so the same example gives images [b].
                // Elements of any other type appear in neither list.
                final ArrayList arrayList3 = list != null ? new ArrayList() : null;
                if (list != null) {
                    for (GravityAction gravityAction : list) {
                        if (gravityAction.elementType == ElementType.IMAGE && arrayList3 != null) {
                            arrayList3.add(gravityAction);
                        }
                    }
                }
                // Remember one interaction source across recompositions
                composerImpl.K(-1421030215);
                Object v = composerImpl.v();
                if (v == Composer.a.a) {
                    v = new InteractionSourceImpl();
                    composerImpl.o(v);
                }
                final MutableInteractions interactionSource = (MutableInteractions) v;
                composerImpl.U(false);
                SideEffects.launch(composerImpl, Unit.INSTANCE, new GravitySnackbarContent1Kt$GravitySnackbarContent1$1(campaignContent, campaign, null));
                // SnackbarOneContentLambda receives the images list before the texts list. It also
                // gets the container's onClick, the action handler, the style, the container, the
                // interaction source and the padding.
                VisibilityDetectorKt.VisibilityDetector(new SnackbarOneVisibilityCallback(1, campaignContent, campaign), ComposableLambdas2.create(911991979, new SnackbarOneContentLambda(onClickModel, snackbarActionHandler, gravityStyle, container2, interactionSource, paddingValues, arrayList3, arrayList2), composerImpl), composerImpl, 48);
                m scope = composerImpl.W();
                if (scope != null) {
                    // On the drawn path the stored lambda is a ComposeFunction2 tagged 1.
                    scope.d = new ComposeFunction2(campaignContent, campaign, snackbarActionHandler, i, 1);
                    return;
                }
                return;
            }
        }
        // This path is reached when variables or frameUI is null. It draws no content, launches no
        // effect and only stores a ContentSlotLambda tagged 3.
        m scope2 = composerImpl.W();
        if (scope2 != null) {
            scope2.d = new ContentSlotLambda(campaignContent, campaign, snackbarActionHandler, i, 3);
        }
    }
}
