/*
 * Wraps a single MetropolisModel so callers reach it through one field.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model

data class MetropolisMainModel(
    val metropolia: MetropolisModel
)
