/*
 * Emits the content of a Gravity offer surface when invoked as a composable lambda with a composer
 * and a flags value. On each call that is not skipped, it pads the surface from the bottom system
 * insets and makes it clickable when an OnClickModel is present. It takes the corner radius from
 * style and the background colour from styleState.style. The click callback is kept in the
 * composer's remembered slot and rebuilt only when needed. The session and all actions are passed
 * on to a SlotsRow that supplies the surface's inner content.
 */
package unnamed;

import android.view.View;

import ai.valdalix.gravity_sdk.SnackbarActionHandler;
import ai.valdalix.gravity_sdk.models.GravityAction;
import ai.valdalix.gravity_sdk.models.GravityStyle;
import ai.valdalix.gravity_sdk.models.OnClickModel;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.o;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SurfaceContentLambda2 implements Function2 {

    /**
     * A null value makes isClickable false for the surface.
     */
    public final OnClickModel gravityOffer;

    public final SnackbarActionHandler session;

    public final GravityStyle style;

    /**
     * Supplies only the background colour, through its style. The corner radius comes from the
     * separate style field.
     */
    public final Container styleState;

    public final ClickInteraction clickHandler;

    public final PaddingValues3 actionHandler;

    public final GravityAction primaryAction;

    public final List<GravityAction> actions;

    public final GravityAction secondaryAction;

    public SurfaceContentLambda2(OnClickModel onClickModel, SnackbarActionHandler snackbarActionHandler, GravityStyle gravityStyle, Container container, ClickInteraction clickInteraction, PaddingValues3 paddingValues3, GravityAction gravityAction, ArrayList arrayList, GravityAction gravityAction2) {
        this.gravityOffer = onClickModel;
        this.session = snackbarActionHandler;
        this.style = gravityStyle;
        this.styleState = container;
        this.clickHandler = clickInteraction;
        this.actionHandler = paddingValues3;
        this.primaryAction = gravityAction;
        this.actions = arrayList;
        this.secondaryAction = gravityAction2;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        // The second argument is an int of flags. The body is skipped only when its bits under
        // mask 11 equal 2 and the composer reports that it is skipping.
        if ((((Number) obj).intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            WeakHashMap<View, androidx.compose.foundation.layout.p> viewMap = androidx.compose.foundation.layout.p.v;
            WindowInsetsSnapshot windowInsets = androidx.compose.foundation.layout.p.a.c(composer2).g;
            // The bottom inset is converted with toDp using the local density before 10 is added;
            // for example, a 24dp inset gives a bottomPadding of 34dp.
            ScreenDensity density = (ScreenDensity) composer2.consume(CompositionLocalsKt.getLocalDensity());
            // keeps the surface 10dp above the bottom system insets
            float bottomPadding = density.toDp(windowInsets.getBottom(density)) + 10.0f;
            // The padding is 16 on the left and right, 0 at the top, and bottomPadding at the
            // bottom.
            androidx.compose.ui.c modifierPaddings = o.b(PaddingKt.j(androidx.compose.ui.c.a.a, 16.0f, 0.0f, 16.0f, bottomPadding, 2), 1.0f);
            OnClickModel onClickModel = this.gravityOffer;
            boolean isClickable = onClickModel != null;
            composer2.K(-2084969798);
            SnackbarActionHandler snackbarActionHandler = this.session;
            // The remembered click lambda is reused unless either J check, on the session or on
            // the click model, is true, or the slot is still empty. In those cases a new
            // GravityClickLambda is built and stored.
            boolean changed = composer2.J(snackbarActionHandler) | composer2.J(onClickModel);
            Object nextSlot = composer2.rememberedValue();
            if (changed || nextSlot == Composer.Companion.getEmpty()) {
                ClickInteraction clickInteraction = this.clickHandler;
                nextSlot = new GravityClickLambda(clickInteraction, snackbarActionHandler, onClickModel, 1);
                composer2.updateRememberedValue(nextSlot);
            }
            Function1 onClick = (Function1) nextSlot;
            composer2.E();
            androidx.compose.ui.c clickable = ClickModifiers.clickable(modifierPaddings, isClickable, onClick);
            GravityStyle gravityStyle = this.style;
            float cornerRadius = 0.0f;
            // A missing style or cornerRadius gives a radius of 0; for example, a cornerRadius of
            // 12.0 becomes 12f.
            Double radius = gravityStyle != null ? gravityStyle.cornerRadius : null;
            if (radius != null) {
                cornerRadius = (float) radius.doubleValue();
            }
            CornerShape shape = ShapeFactory.rounded(cornerRadius);
            GravityStyle containerStyle = this.styleState.style;
            ColorValue colorValue = containerStyle != null ? containerStyle.backgroundColor : null;
            // Falls back to ColorValue.UNSPECIFIED when styleState has no style or that style has
            // no backgroundColor.
            long backgroundColor = colorValue != null ? colorValue.value : ColorValue.UNSPECIFIED;
            List<GravityAction> list = this.actions;
            GravityAction gravityAction2 = this.secondaryAction;
            PaddingValues3 paddingValues32 = this.actionHandler;
            GravityAction gravityAction = this.primaryAction;
            // SlotsRow receives actionHandler, primaryAction, session, actions and secondaryAction
            // in that order, and is wrapped as the surface's content lambda.
            SurfaceKt.a(clickable, shape, backgroundColor, 0L, 0.0f, ComposableLambdas2.composableLambda(-1676105554, new SlotsRow(paddingValues32, gravityAction, snackbarActionHandler, list, gravityAction2), composer2), composer2, 12582912, 120);
        }
        return Unit.INSTANCE;
    }
}
