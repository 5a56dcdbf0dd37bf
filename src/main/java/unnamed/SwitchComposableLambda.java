/*
 * Composable callback shared by two screens. When $r8$classId is 0 it draws StubOrderHistory, and
 * for any other value it draws ContainerWithInsets, both with the stored modifier and onClick.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchComposableLambda implements Function2 {
    /**
     * Fixed at construction; selects the branch that runs in invoke.
     */
    public final int $r8$classId;
    public final androidx.compose.ui.c modifier;
    public final Function0 onClick;

    public SwitchComposableLambda(Function0 onClick, androidx.compose.ui.c modifier, int changed, int classId) {
        this.$r8$classId = classId;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int classId = this.$r8$classId;
        androidx.compose.ui.c modifier = this.modifier;
        Function0 onClick = this.onClick;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        switch (classId) {
            case 0:
                // The branches pass different values to NumberUtils.updateChangedFlags, 1 here and
                // 49 below, and neither uses the change value given to invoke.
                OrderHistoryStubKt.StubOrderHistory(NumberUtils.updateChangedFlags(1), composer, modifier, onClick);
                return Unit.INSTANCE;
            default:
                ContainerWithInsets.ContainerWithInsets(NumberUtils.updateChangedFlags(49), composer, modifier, onClick);
                return Unit.INSTANCE;
        }
    }
}
