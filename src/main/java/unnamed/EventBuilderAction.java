/*
 * Given an editor scope, registers a source key and a target key with their key kinds, then binds
 * the source key to LAST after both adds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventBuilderAction implements Function1 {
    public final String sourceKey;
    public final String targetKey;

    public EventBuilderAction(String str, String str2) {
        this.sourceKey = str;
        this.targetKey = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        ClassBuilderCallback.Editor.EditorScope editorScope = (ClassBuilderCallback.Editor.EditorScope) obj;
        editorScope.add(this.sourceKey, new KeyKind[]{KeyKinds.BASE});
        // The target key gets four kinds, two of them BASE, while the source key gets BASE alone.
        editorScope.add(this.targetKey, new KeyKind[]{KeyKinds.BASE, KeyKinds.BASE, KeyKinds.EXTRA, KeyKinds.LAST});
        editorScope.bind(this.sourceKey, KeyKinds.LAST);
        return Unit.INSTANCE;
    }
}
