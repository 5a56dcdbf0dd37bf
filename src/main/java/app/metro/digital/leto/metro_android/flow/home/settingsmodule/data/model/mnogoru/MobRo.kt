package app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru

/**
 * The error text of a Mnogoru response in Russian and English.
 */
class MobRo(val ru: String?, val en: String?)
