/*
 * Renders the certificates part of a product details screen as Compose content, choosing by the
 * subtype of CertificatesInfoUi: a clickable link-coloured title for Certificates,
 * secondary-coloured text for Disclaimer, and nothing for None. Both visible variants use body
 * typography and 16 units of horizontal padding. After the body it stores a
 * CertificatesInfoRecompose built from the same info, callback and flags in the current scope's d
 * field.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.product_details.domain.model.CertificatesInfoUi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import www.metro.com.R;

public final class CertificatesInfoKt {
    public static final void CertificatesInfo(CertificatesInfoUi info, Function1 function1, androidx.compose.ui.c modifier, Composer composer, int i) {
        androidx.compose.runtime.b restartGroup = composer.g(-679668823);
        // Per-parameter bits: info adds 4 or 2 and function1 adds 32 or 16 depending on the
        // checks, and 0xc00 is always set; the remembered click action reads the 4 and 32 bits
        // back, so if only info's check is true, dirty holds 4 and 16 and changed is still true.
        int dirty = i | (restartGroup.J(info) ? 4 : 2) | (restartGroup.x(function1) ? 32 : 16) | (restartGroup.b(16.0f) ? 256 : 128) | 0xc00;
        androidx.compose.ui.c usedModifier;
        if (restartGroup.n(dirty & 1, (dirty & 0x493) != 1170)) {
            androidx.compose.ui.c.a companion = androidx.compose.ui.c.a.a;
            if (info instanceof CertificatesInfoUi.Certificates) {
                restartGroup.K(-1537763267);
                String title = StringResources.stringResource(restartGroup, R.string.certificates_and_declarations);
                AppTextStyle textStyle = AppTypography.current(restartGroup).body;
                long textColor = AppColors.current(restartGroup).linkText;
                androidx.compose.ui.c padded = PaddingKt.h(companion, 16.0f, 0.0f, 2);
                ClickHandler clickHandler = new ClickHandler(0);
                // the remembered click action is rebuilt only when the callback or the info changed
                boolean changed = (dirty & 0x70) == 32 | (dirty & 0xe) == 4;
                // The cached value is reused unless a change bit is set or nothing has been stored
                // yet, so the click action always captures the current function1 and info.
                Object clickAction = restartGroup.v();
                if (changed || clickAction == Composer.a.a) {
                    clickAction = new CertificatesClickAction(2, function1, info);
                    restartGroup.o(clickAction);
                }
                androidx.compose.ui.c clickable = ClickableKt.c(padded, false, null, clickHandler, (Function0) clickAction, 3);
                // The passed modifier is not applied in this branch; the recompose entry receives
                // the default modifier instead.
                usedModifier = companion;
                TextKt.b(title, clickable, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartGroup, 0, 0, 65528);
                restartGroup.U(false);
            } else {
                usedModifier = companion;
                if (info instanceof CertificatesInfoUi.Disclaimer) {
                    restartGroup.K(-1537229230);
                    String text = ((CertificatesInfoUi.Disclaimer) info).getText();
                    AppTextStyle textStyle = AppTypography.current(restartGroup).body;
                    long textColor = AppColors.current(restartGroup).secondaryText;
                    TextKt.b(text, PaddingKt.h(usedModifier, 16.0f, 0.0f, 2), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartGroup, 0, 0, 65528);
                    restartGroup.U(false);
                } else {
                    // Any other subtype ends composition with an exception from MultiTypeHandler.
                    if (!(info instanceof CertificatesInfoUi.None)) {
                        throw MultiTypeHandler.createNoWhenBranchException(restartGroup, -326702236, false);
                    }
                    restartGroup.K(-326673939);
                    restartGroup.U(false);
                }
            }
        } else {
            restartGroup.D();
            // When the body is not run, the caller's modifier is handed on unchanged.
            usedModifier = modifier;
        }
        androidx.compose.runtime.m scope = restartGroup.W();
        // With no scope, nothing is stored.
        if (scope != null) {
            scope.d = new CertificatesInfoRecompose(info, function1, usedModifier, i, 3);
        }
    }
}
