/*
 * Lists the three tabs, DEFAULT, CATALOG and PRIZES, that can be marked active.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view

enum class MetropolisActiveTab { DEFAULT, CATALOG, PRIZES }
