/*
 * Error details of a card response, wrapping one MobRo value.
 */
package app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru

class ErrorDetailsRo(val mob: MobRo)
