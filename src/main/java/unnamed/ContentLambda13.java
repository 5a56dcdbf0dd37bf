/*
 * A single Function2 whose behaviour is fixed by the constructor used. The two-argument
 * constructor selects kind 0, which composes BodyText with the stored name and the Composer from
 * the first argument. The one-argument constructor selects kind 1, which ignores the first
 * argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda13 implements Function2 {
    // 0: renders the body text, 1: builds the recommendation identifier
    public final int kind;
    public final String name;

    public ContentLambda13(String name, int ignored) {
        this.kind = 0;
        this.name = name;
    }

    public ContentLambda13(String name) {
        this.kind = 1;
        this.name = name;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        String name = this.name;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                BodyTexts.BodyText(name, composer, NumberUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                // For example, name "home" and article 42 produce "home_recommendation_42".
                ProductUi product = (ProductUi) second;
                return name + "_recommendation_" + product.article;
            }
        }
    }
}
