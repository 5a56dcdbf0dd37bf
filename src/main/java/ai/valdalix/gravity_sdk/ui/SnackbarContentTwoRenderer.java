/*
 * Renders the second snackbar layout, but only when the content has both variables and a frame UI.
 * In that case it collects all TEXT elements and picks the first IMAGE and the first BUTTON
 * element. It keeps one interaction source, launches a GravitySnackbarContent2Kt coroutine object
 * through SideEffects, and draws a SurfaceContentLambda2 inside VisibilityDetector. Without
 * variables or a frame UI it draws nothing. Both paths store a lambda built from the same
 * arguments on the scope from W.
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
import unnamed.ComposeSectionLambda;
import unnamed.Container;
import unnamed.FrameUi;
import unnamed.InteractionSourceImpl;
import unnamed.MutableInteractions;
import unnamed.PaddingValues3;
import unnamed.SideEffects;
import unnamed.SnackbarTwoFallbackLambda;
import unnamed.SnackbarTwoVisibilityCallback;
import unnamed.SurfaceContentLambda2;
import unnamed.Variables;

public final class SnackbarContentTwoRenderer {
    public static final void renderSnackbarContentTwo(CampaignContent campaignContent, Campaign campaign, SnackbarActionHandler snackbarActionHandler, Composer composer, int i) {
        FrameUi frameUi;
        GravityAction gravityAction;
        Object obj;
        GravityAction gravityAction2;
        androidx.compose.runtime.b composerImpl = composer.g(-1228910673);
        Variables variables = campaignContent.variables;
        if (variables != null && (frameUi = variables.frameUI) != null) {
            Container container2 = frameUi.container;
            // The container is dereferenced without a null check, so any frame UI reaching this
            // point must carry one. Its style may be null, which leaves the padding null.
            GravityStyle gravityStyle = container2.style;
            PaddingValues3 paddingValues = gravityStyle != null ? gravityStyle.padding : null;
            OnClickModel onClickModel = container2.onClick;
            List<GravityAction> list = variables.elements;
            // The text list is null only when elements is null. Otherwise it holds every TEXT
            // element in order, for example [a, c] from [TEXT a, IMAGE b, TEXT c].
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
            // Only the first IMAGE element is kept. For example, [TEXT, IMAGE x, IMAGE y] gives x,
            // and later images are ignored. A list without images, or a null list, gives null.
            if (list != null) {
                Iterator<GravityAction> it2 = list.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it2.next();
                    if (((GravityAction) obj).elementType == ElementType.IMAGE) {
                        break;
                    }
                }
                gravityAction = (GravityAction) obj;
            } else {
                gravityAction = null;
            }
            // The first BUTTON element is found by a separate scan of the same list, so the list
            // is walked three times. It is null when there is no button.
            if (list != null) {
                Iterator<GravityAction> it3 = list.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        gravityAction2 = null;
                        break;
                    }
                    gravityAction2 = it3.next();
                    if (gravityAction2.elementType == ElementType.BUTTON) {
                        break;
                    }
                }
            } else {
                gravityAction2 = null;
            }
            // Remember one interaction source across recompositions
            composerImpl.K(-1421024582);
            Object v = composerImpl.v();
            if (v == Composer.a.a) {
                v = new InteractionSourceImpl();
                composerImpl.o(v);
            }
            final MutableInteractions interactionSource = (MutableInteractions) v;
            composerImpl.U(false);
            SideEffects.launch(composerImpl, Unit.INSTANCE, new GravitySnackbarContent2Kt$GravitySnackbarContent2$1(campaignContent, campaign, null));
            // SurfaceContentLambda2 takes the click model, handler, style, container, interaction
            // source and padding, then the single image, the text list and the single button, in
            // that order.
            VisibilityDetectorKt.VisibilityDetector(new SnackbarTwoVisibilityCallback(1, campaignContent, campaign), ComposableLambdas2.create(-74560919, new SurfaceContentLambda2(onClickModel, snackbarActionHandler, gravityStyle, container2, interactionSource, paddingValues, gravityAction, arrayList2, gravityAction2), composerImpl), composerImpl, 48);
            m scope = composerImpl.W();
            if (scope != null) {
                // On the drawn path the stored lambda is a ComposeSectionLambda tagged 0.
                scope.d = new ComposeSectionLambda(campaignContent, campaign, snackbarActionHandler, i, 0);
                return;
            }
            return;
        }
        // This path is reached when variables or frameUI is null. It draws no content, launches no
        // effect and only stores a SnackbarTwoFallbackLambda tagged 2.
        m scope2 = composerImpl.W();
        if (scope2 != null) {
            scope2.d = new SnackbarTwoFallbackLambda(campaignContent, campaign, snackbarActionHandler, i, 2);
        }
    }
}
