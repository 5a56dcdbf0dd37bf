/*
 * Groups JSR-305 report levels, per-annotation overrides and package configurations loaded lazily
 * from this object.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel

data class Jsr305Settings(
    val globalLevel: ReportLevel,
    val migrationLevel: ReportLevel?,
    val userDefinedLevelForSpecificAnnotation: Map<ev3, ReportLevel> = emptyMap()
) {
    val lazyLevels: Lazy<List<AnnotationsResourceReader.AnnotationPackageConfiguration>> = lazy { Jsr305ConfigurationLoader.loadSettingsFromResource(this) }

    /**
     * A null migrationLevel makes this false, as does any non-IGNORE level.
     */
    val allIgnored: Boolean
        get() = globalLevel == ReportLevel.IGNORE && migrationLevel == ReportLevel.IGNORE
}
