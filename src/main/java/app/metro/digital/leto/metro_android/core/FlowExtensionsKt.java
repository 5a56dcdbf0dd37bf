/*
 * Wraps a non-null source flow in a BlockFlow whose throttleFirst block captures that source; a
 * null source throws at once.
 */
package app.metro.digital.leto.metro_android.core;

import unnamed.BlockFlow;
import unnamed.SourceFlow;

public final class FlowExtensionsKt {
    public static final BlockFlow throttleFirst(SourceFlow sourceFlow) {
        sourceFlow.getClass();
        FlowExtensionsKt$throttleFirst$1 block = new FlowExtensionsKt$throttleFirst$1(sourceFlow, null);
        return new BlockFlow(block);
    }
}
