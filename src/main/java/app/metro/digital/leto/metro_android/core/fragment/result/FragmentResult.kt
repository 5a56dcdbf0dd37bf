/*
 * Describes a typed fragment result, where each result pairs a default request key with a Packer
 * that converts its value to and from a Bundle. The nested abstract bases take their packer from
 * FragmentResultPackers for one value type, so a subclass only supplies the key.
 */
package app.metro.digital.leto.metro_android.core.fragment.result

import android.os.Bundle

interface FragmentResult<Value> {

    val defaultKey: String
    val packer: Packer<Value>

    /**
     * unboxing must read back what boxing wrote for the same Value, because
     * FragmentResultController calls boxing when it sets a result and unboxing when it delivers
     * that result to a listener.
     */
    interface Packer<Value> {

        fun boxing(result: Value): Bundle
        fun unboxing(box: Bundle): Value
    }

    abstract class ValueTyped<T>(override val defaultKey: String) : FragmentResult<T> {
        override val packer: Packer<T> = FragmentResultPackers.getTyped()
    }

    abstract class ValueUnit(override val defaultKey: String) : FragmentResult<Unit> {
        override val packer = FragmentResultPackers.unit
    }

    abstract class ValueString(override val defaultKey: String) : FragmentResult<String> {
        override val packer = FragmentResultPackers.string
    }

    abstract class ValueBoolean(override val defaultKey: String) : FragmentResult<Boolean> {
        override val packer = FragmentResultPackers.boolean
    }

    abstract class ValueFloat(override val defaultKey: String) : FragmentResult<Float> {
        override val packer = FragmentResultPackers.float
    }

    abstract class ValueInt(override val defaultKey: String) : FragmentResult<Int> {
        override val packer = FragmentResultPackers.integer
    }

    abstract class ValueLong(override val defaultKey: String) : FragmentResult<Long> {
        override val packer = FragmentResultPackers.long
    }
}
