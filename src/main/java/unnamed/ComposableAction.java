/*
 * A Function2 that Compose calls with a Composer and an Integer to draw one of two composables.
 * The type field picks ContentCard or DetailsSection, and first, second and third are cast to that
 * composable's three arguments. Each branch passes fixed changed flags and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableAction implements Function2 {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposableAction(Object obj, Object obj2, Object obj3, int i, int i2) {
        // type comes from the last constructor argument, and the three objects are stored in the
        // order given.
        this.type = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (i) {
            case 0:
                Item item = (Item) obj5;
                ContinuationResumer continuationResumer = (ContinuationResumer) obj4;
                Function1 function1 = (Function1) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                item.getClass();
                // Item and resumer are null-checked before the call, while the function argument
                // may be null.
                continuationResumer.getClass();
                ContentCardKt.ContentCard(item, continuationResumer, function1, composer, NumberUtils.updateChangedFlags(73));
                return Unit.INSTANCE;
            // Any type other than 0 lands here and expects the three fields to hold DetailsSection
            // arguments.
            default:
                BasketUiState.ProgressBarInfo progressBarInfo = (BasketUiState.ProgressBarInfo) obj5;
                BasketSections.ItemContent itemContent = (BasketSections.ItemContent) obj4;
                androidx.compose.ui.c modifier = (androidx.compose.ui.c) obj3;
                ((Integer) obj2).getClass();
                DetailsSectionKt.DetailsSection(progressBarInfo, itemContent, modifier, (Composer) obj, NumberUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
