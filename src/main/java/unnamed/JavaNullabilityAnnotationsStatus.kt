/*
 * Immutable holder of two ReportLevel values and an optional KotlinVersion, with equality and
 * hashing over all three. When only the first level is given, sinceVersion defaults to 1.0 and
 * reportLevelAfter copies reportLevelBefore.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel

internal class JavaNullabilityAnnotationsStatus(
    public val reportLevelBefore: ReportLevel,
    public val sinceVersion: KotlinVersion? = KotlinVersion(1, 0),
    public val reportLevelAfter: ReportLevel = reportLevelBefore
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JavaNullabilityAnnotationsStatus) return false

        if (reportLevelBefore != other.reportLevelBefore) return false
        if (sinceVersion != other.sinceVersion) return false
        if (reportLevelAfter != other.reportLevelAfter) return false

        return true
    }

    /**
     * A null sinceVersion adds 0 to the hash, which fits equals treating two null versions as
     * equal.
     */
    override fun hashCode(): Int {
        var result = reportLevelBefore.hashCode()
        result = 31 * result + (sinceVersion?.hashCode() ?: 0)
        result = 31 * result + reportLevelAfter.hashCode()
        return result
    }

    override fun toString(): String {
        return "JavaNullabilityAnnotationsStatus(reportLevelBefore=$reportLevelBefore, sinceVersion=$sinceVersion, reportLevelAfter=$reportLevelAfter)"
    }

    companion object {
        /**
         * Built from STRICT alone, so both levels are STRICT and the version is 1.0.
         */
        public val DEFAULT: JavaNullabilityAnnotationsStatus = JavaNullabilityAnnotationsStatus(ReportLevel.STRICT)
    }

}
