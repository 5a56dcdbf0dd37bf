/*
 * Sets the shared flag to true once b receives a class id equal to td5.b; a does nothing, and b
 * always returns null.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.load.kotlin.g

class FlagSettingVisitor(@JvmField val flag: Ref.BooleanRef) : g.c {
    override fun a() {}

    override fun b(classId: wh1, source: e39): g.a? {
        if (classId == td5.b) {
            flag.element = true
        }
        return null
    }
}
