/*
 * Packs five Compose content bodies into one Function3. The index picks the body, and each body
 * casts the captured values first and second to its own types. Cases 0 to 3 render a checkout
 * time-interval section, a save button for editing a recipient, a list of option labels and a
 * video player. Any other index lays out a replacements grid. Every case reads the third argument
 * as an Integer bitmask and tests it with composer.n. It then either emits content or calls
 * composer.D, and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductVideo;
import app.metro.digital.leto.metro_android.product_details.ui.components.ProductDetailsVideoPlayerWithControlsKt;
import app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet.MultiCardBottomSheetContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The constructor's arguments must fit the case that index selects. Each case casts first, second
 * and the receiver without checking, so a mismatch throws ClassCastException when invoke runs.
 */
public final class ContentLambda8 implements Function3 {
    public final int index;
    public final Object first;
    public final Object second;

    public ContentLambda8(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.ui.c.a modifier = androidx.compose.ui.c.a.a;
        Object second = this.second;
        Object first = this.first;
        switch (this.index) {
            case 0: {
                CheckoutUiState uiState = (CheckoutUiState) first;
                CheckoutActions.IntervalActions intervalActions = (CheckoutActions.IntervalActions) second;
                OverscrollConfig scope = (OverscrollConfig) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example, changed = 16 gives false, while 17 or 0 give true. Cases 1 to 3 repeat
                // the same test.
                if (composer.n(changed & 1, (changed & 0x11) != 16)) {
                    TimeIntervalSection.Content(
                            o.b(modifier, 1.0F),
                            uiState.receiptTime,
                            intervalActions.onIntervalClick,
                            intervalActions.onChangeClick, composer, 6);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                EditRecipientUiState uiState = (EditRecipientUiState) first;
                Function0 onSaveClick = (Function0) second;
                ColumnContentScope scope = (ColumnContentScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.n(changed & 1, (changed & 0x11) != 16)) {
                    androidx.compose.ui.c buttonModifier = o.b(modifier, 1.0F);
                    String label = StringResources.stringResource(composer, www.metro.com.R.string.save);
                    // Passes uiState.isSaveAvailable, uiState.isLoading and the localized save
                    // label, and routes clicks to onSaveClick.
                    LabeledButtons.LabeledButton(buttonModifier, null, null, uiState.isSaveAvailable, uiState.isLoading, label, onSaveClick, composer, 6, 198);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                List categories = (List) first;
                Function1 onCharacteristicClick = (Function1) second;
                ValueSink scope = (ValueSink) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.n(changed & 1, (changed & 0x11) != 16)) {
                    // Emits one option label per item, in list order, and every label shares the
                    // same click handler. An empty list emits nothing. The raw List is cast
                    // unchecked, so an element of another type fails only when the loop reaches
                    // it.
                    for (MultiCardBottomSheetItem item : (List<MultiCardBottomSheetItem>) categories) {
                        MultiCardBottomSheetContentKt.optionLabel(item, onCharacteristicClick, composer, 0);
                    }
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ProductVideo video = (ProductVideo) first;
                ProductDetailsActions actions = (ProductDetailsActions) second;
                TextScope scope = (TextScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.n(changed & 1, (changed & 0x11) != 16)) {
                    // The player receives only the URL from video, plus the start and error
                    // callbacks from actions.
                    ProductDetailsVideoPlayerWithControlsKt.VideoPlayerWithControls(video.getUrl(),
                            PaddingKt.h(modifier, 16.0F, 0.0F, 2), actions.onVideoStarted, actions.onVideoError, composer, 0);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            // Reached for index 4 and for every other value outside 0 to 3, including negatives.
            default: {
                ReplacementsUiState uiState = (ReplacementsUiState) first;
                ReplacementsActions actions = (ReplacementsActions) second;
                ScaffoldPadding innerPadding = (ScaffoldPadding) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Bits 1 and 2 are filled in only when both are zero: composer.J(innerPadding)
                // returning true sets 4, false sets 2. The later test against mask 0x13 sees these
                // bits. For example, changed = 0 becomes 4 or 2, and either makes the test true,
                // while an incoming 18 keeps its bits and makes the test false.
                if ((changed & 6) == 0) {
                    changed |= composer.J(innerPadding) ? 4 : 2;
                }

                if (composer.n(changed & 1, (changed & 0x13) != 18)) {
                    FillElement fillModifier = o.c;
                    ComposeLocals.currentLocal(composer);
                    ComposeLocals.currentLocal(composer);
                    // Values 16, 24, 16 and 24 are combined with the scaffold's innerPadding into
                    // the grid configuration.
                    PaddingValues2 contentPadding = new PaddingValues2(16.0F, 24.0F, 16.0F, 24.0F);
                    ReplacementsGridConfig replacementsGridConfig = new ReplacementsGridConfig(innerPadding, contentPadding);
                    androidx.compose.foundation.layout.b.g gridItemSpacing = ArrangementUtils.rememberSpacing(8.0F, composer);
                    // Uses | rather than ||, so both composer.x and composer.J run on every call
                    // whatever the first returns.
                    boolean invalid = composer.x(uiState) | composer.J(actions);
                    Object content = composer.v();
                    // A new DispatchingLambda(9, ...) is built and passed to composer.o only when
                    // invalid is true or composer.v returned Composer.a.a. Otherwise the object
                    // from composer.v is reused as the grid content.
                    if (invalid || content == Composer.a.a) {
                        content = new DispatchingLambda(9, uiState, actions);
                        composer.o(content);
                    }

                    androidx.compose.foundation.lazy.a.a(fillModifier, null, replacementsGridConfig, gridItemSpacing, null, null, false, null, (Function1) content, composer,
                            6, 490);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
