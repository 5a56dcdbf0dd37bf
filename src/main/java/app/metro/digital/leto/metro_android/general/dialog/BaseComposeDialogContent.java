/*
 * Does the same work as the bottom sheet content for a dialog, but takes the view model from the
 * fragment's Lazy and passes its state and an onMessage reference to renderContent.
 */
package app.metro.digital.leto.metro_android.general.dialog;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.FunctionDescriptor;

public final class BaseComposeDialogContent implements Function2 {

    public final BaseComposeDialogFragment fragment;

    public BaseComposeDialogContent(BaseComposeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both lazy.getValue() calls return the same instance once it is created, so the state and
        // the onMessage reference come from one view model.
        Lazy lazy = this.fragment.viewModel;

        Composer $composer = (Composer) p1;
        int $dirty = (Integer) p2;
        if ($composer.n($dirty & 1, ($dirty & 3) != 2)) {
            Object stateValue = androidx.lifecycle.compose.a.c(((BaseViewModel) lazy.getValue()).stateFlow, $composer).getValue();

            BaseViewModel baseViewModel = (BaseViewModel) lazy.getValue();
            boolean changed = $composer.x(baseViewModel);
            Object remembered = $composer.v();
            // As in the bottom sheet, a fresh reference is stored with o only when x returns true
            // or v() holds the Composer.a.a marker.
            if (changed || remembered == Composer.a.a) {
                remembered = new BaseComposeDialogFragment$onCreateView$1$1$1$1$1(2, baseViewModel, BaseViewModel.class, "onMessage", "onMessage(Ljava/lang/Object;Z)V", 0);
                $composer.o(remembered);
            }
            this.fragment.renderContent($composer, stateValue, (Function2) ((FunctionDescriptor) remembered));
        } else {
            $composer.D();
        }
        return Unit.INSTANCE;
    }
}
