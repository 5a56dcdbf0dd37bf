/*
 * Describes one interval of a lazy layout: a key function, a content-type function and the
 * composable content. The getters return the stored functions unchanged to the lazy layout
 * machinery.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;

public final class LazyIntervalItem implements LazyLayoutIntervalContent.Interval
{
    public final Function1<Integer, Object> key;
    
    @Override
    public final Function1<Integer, Object> getKey() {
        return this.key;
    }
    
    public final Function1<Integer, Object> type;
    /**
     * Unlike key and type, content has no interface getter and is read directly from the field.
     */
    public final ComposableLambdaImpl content;
    
    @Override
    public final Function1<Integer, Object> getType() {
        return this.type;
    }
    
    public LazyIntervalItem(final Function1 key, final Function1 type, final ComposableLambdaImpl content) {
        this.key = key;
        this.type = type;
        this.content = content;
    }
}
