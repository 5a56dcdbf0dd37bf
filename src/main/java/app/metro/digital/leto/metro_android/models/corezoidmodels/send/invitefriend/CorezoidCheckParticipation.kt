/*
 * Holds a single phone string and, unlike the data models, extends nothing.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.invitefriend

data class CorezoidCheckParticipation(val phone: String)
