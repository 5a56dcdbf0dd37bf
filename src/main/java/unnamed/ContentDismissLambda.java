/*
 * Composable body that, unless the group can be skipped, remembers a font value and a callback
 * wrapping onDismiss. It passes false and that callback to androidx.activity.compose.a.a, then
 * renders content inside DialogContentLambda with DialogCompositionLocals.local set to the font
 * value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a$a;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentDismissLambda implements Function2 {
    public final ComposableLambdaImpl content;
    public final Function0<Unit> onDismiss;

    public ContentDismissLambda(Function0 function0, ComposableLambdaImpl composableLambdaImpl) {
        this.onDismiss = function0;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Mask 11 is binary 1011; a result of 2 means none of the checked change bits are set, so
        // when the composer also allows skipping, the whole group is reused as is.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.K(734757814);
            boolean changed = composer.changed(null);
            Object remembered = composer.rememberedValue();
            Composer$a$a empty = Composer.a.a;
            // Recomputed only when the key changed or nothing is stored yet (the composer's empty
            // marker); with a constant null key this runs on the first composition and reuses the
            // value afterwards.
            if (changed || remembered == empty) {
                remembered = androidx.compose.ui.text.font.d.a;
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.ui.text.font.d fontValue = (androidx.compose.ui.text.font.d) remembered;
            composer.E();
            composer.K(734762915);
            Function0<Unit> onDismiss = this.onDismiss;
            boolean dismissChanged = composer.changed(onDismiss);
            Object rememberedCallback = composer.rememberedValue();
            // Rebuilt only when a different onDismiss arrives, so the IndexedLambda kind 5 wrapper
            // stays the same object across recompositions with the same callback.
            if (dismissChanged || rememberedCallback == empty) {
                rememberedCallback = new IndexedLambda(5, onDismiss);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function0 backCallback = (Function0) rememberedCallback;
            composer.E();
            androidx.activity.compose.a.a(false, backCallback, composer, 0);
            // The content lambda is remembered under a fixed key, and only code inside it sees
            // fontValue through the local.
            CompositionLocalKt.CompositionLocalProvider(DialogCompositionLocals.local.provides(fontValue),
                    ComposableLambdas.rememberLambda(-963673090, new DialogContentLambda(content), composer), composer, 56);
        }
        return Unit.INSTANCE;
    }
}
