/*
 * Factory lambda that builds an IntervalSelectorViewModel from three scope lookups made in
 * argument order: the bottom-sheet dialog args, the IntervalSelectorStoreFactory and the
 * IntervalSelectorRepository. The last two are the types that IntervalsUseCaseFactory and
 * ContextBindingFactory construct.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.intervals.tea.IntervalSelectorStoreFactory;

import kotlin.jvm.functions.Function2;

public final class IntervalsScreenFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver1, Object receiver2) {
        Scope3 viewModel = (Scope3) receiver1;
        ParametersHolder it = (ParametersHolder) receiver2;
        viewModel.getClass();
        it.getClass();
        return new IntervalSelectorViewModel((IntervalSelectorBottomSheetDialogArgs) viewModel.a(Reflection.factory.b(IntervalSelectorBottomSheetDialogArgs.class), null, null), (IntervalSelectorStoreFactory) viewModel.a(Reflection.factory.b(IntervalSelectorStoreFactory.class), null, null), (IntervalSelectorRepository) viewModel.a(Reflection.factory.b(IntervalSelectorRepository.class), null, null));
    }
}
