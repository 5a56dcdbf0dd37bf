/*
 * A Compose content lambda whose variant, fixed at construction, picks one of three bodies.
 * Variant 0 calls ReportAdapter.setPaddedContent with 24.0f. Variant 1 shows a fixed "Title" text
 * aligned horizontally within its scope. Any other value shows the notification settings title
 * from string resources. Each body emits content only when composer.n returns true for bits taken
 * from the changed mask; otherwise it calls composer.D(). Every body returns Unit.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ComposableTextContent implements ComposableContent2 {
    public final int variant;

    public ComposableTextContent(int i) {
        this.variant = i;
    }

    @Override // unnamed.ComposableContent2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                SpacerItemScope spacerItemScope = (SpacerItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                spacerItemScope.getClass();
                // The second argument is true unless bits 0x11 of changed equal exactly 16.
                if (composer.n(changed & 1, (changed & 0x11) != 16)) {
                    ReportAdapter.setPaddedContent(composer, androidx.compose.ui.c.a.a, 24.0f, composer);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            case 1:
                AlignmentScope scope = (AlignmentScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = (Integer) obj3;
                scope.getClass();
                // When bits 0x6 of changed are clear, they are filled from composer2.J(scope): 4
                // if it returns true, 2 otherwise. Example: changed 0 with J true becomes 4, and 4
                // & 0x13 is 0, not 18, so the text is emitted.
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.J(scope) ? 4 : 2;
                }
                if (composer2.n(changed2 & 1, (changed2 & 0x13) != 18)) {
                    TextKt.b("Title", scope.align(androidx.compose.ui.c.a.a, Alignments.Defaults.horizontal), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131068);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
            default:
                AlignmentScope scope2 = (AlignmentScope) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = (Integer) obj3;
                scope2.getClass();
                if (composer3.n(changed3 & 1, (changed3 & 0x11) != 16)) {
                    TextKt.b(StringResources.stringResource(composer3, www.metro.com.R.string.notification_settings_title), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.D();
                }
                return Unit.INSTANCE;
        }
    }
}
