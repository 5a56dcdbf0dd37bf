/*
 * Builds the bottom sheet's UI as a two-argument function over a Composer and an int flags value.
 * It reads the current value from the view model's stateFlow, keeps a two-argument reference to
 * the view model's onMessage (a message and a boolean) across calls, and passes both to the
 * fragment's renderContent.
 */
package app.metro.digital.leto.metro_android.general.bottom_sheet;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.FunctionDescriptor;

public final class BaseComposeBottomSheetContent implements Function2 {

    public final BaseComposeBottomSheetDialogFragment fragment;


    public BaseComposeBottomSheetContent(BaseComposeBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $dirty = (Integer) p2;
        // Example: $dirty = 2 gives ($dirty & 3) == 2, so false is passed with low bit 0; $dirty =
        // 3 passes true with low bit 1.
        if ($composer.n($dirty & 1, ($dirty & 3) != 2)) {
            BaseComposeBottomSheetDialogFragment baseComposeBottomSheetDialogFragment = this.fragment;

            Object stateValue = androidx.lifecycle.compose.a.c(baseComposeBottomSheetDialogFragment.getViewModel().stateFlow, $composer).getValue();
            BaseViewModel viewModel = this.fragment.getViewModel();
            boolean changed = $composer.x(viewModel);
            Object remembered = $composer.v();
            // The reference is rebuilt only when x returns true or v() holds the Composer.a.a
            // marker; otherwise the stored one is reused.
            if (changed || remembered == Composer.a.a) {
                BaseComposeBottomSheetDialogFragment$onCreateView$1$1$1$1$1 baseComposeBottomSheetDialogFragment$onCreateView$1$1$1$1$1 = new BaseComposeBottomSheetDialogFragment$onCreateView$1$1$1$1$1(2, viewModel, BaseViewModel.class, "onMessage", "onMessage(Ljava/lang/Object;Z)V", 0);
                $composer.o(baseComposeBottomSheetDialogFragment$onCreateView$1$1$1$1$1);
                remembered = baseComposeBottomSheetDialogFragment$onCreateView$1$1$1$1$1;
            }
            baseComposeBottomSheetDialogFragment.renderContent($composer, stateValue, (Function2) ((FunctionDescriptor) remembered));
        } else {
            $composer.D();
        }
        return Unit.INSTANCE;
    }
}
