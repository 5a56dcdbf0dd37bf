/*
 * Wraps an XML pull parser and keeps a running bitmask of the changing-configuration flags from
 * each typed array it reads. readFloat reads the float only when w8b.c accepts the parser and
 * theme name; otherwise it returns the default. Equality and hashing use the parser and the mask,
 * but not pathData.
 */
package unnamed

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import org.xmlpull.v1.XmlPullParser

public class AndroidVectorParser(
    xmlParser: XmlResourceParser,
) {
    public val xmlParser: XmlPullParser = xmlParser
    public var changingConfigurations: Int = 0
    public val pathData: pu9 = pu9(0).apply {
        a = FloatArray(64)
    }

    public fun readFloat(
        typedArray: TypedArray,
        theme: String,
        index: Int,
        defaultValue: Float,
    ): Float {
        val value = if (w8b.c(xmlParser, theme)) typedArray.getFloat(index, defaultValue) else defaultValue
        // The typed array's flags are merged even when the default was returned.
        addChangingConfigurations(typedArray.changingConfigurations)
        return value
    }

    public fun addChangingConfigurations(configChange: Int) {
        // OR only adds bits, so a flag is never cleared; for example, 0x1 then 0x4 gives 0x5.
        changingConfigurations = changingConfigurations or configChange
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false
        return xmlParser == other.xmlParser &&
            changingConfigurations == other.changingConfigurations
    }

    override fun hashCode(): Int {
        return xmlParser.hashCode() * 31 + changingConfigurations.hashCode()
    }

    override fun toString(): String =
        "AndroidVectorParser(xmlParser=$xmlParser, config=$changingConfigurations)"
}
