package app.metro.digital.leto.metro_android.servicelogger.data.util

/**
 * App and device details, all as strings. galveNorId and token default to null; AppMetaDataFactory
 * never sets them.
 */
data class AppMetaData(
    /**Версия приложения*/
    val versionNameApp: String,
    /**Версия билда*/
    val versionCodeApp: String,
    /**Имя стора*/
    val installedFrom: String,
    /**тип ОС. Huawei / Android*/
    val typeOs: String,
    /**версия системы*/
    val versionNameAndroid: String,
    /**Версия СДК*/
    val versionSdkAndroid: String,
    /**Имя бренда*/
    val nameBrandDevice: String,
    /**Имя модели*/
    val nameModelDevice: String,
    /**id устройства*/
    val idDevice: String,
    val galveNorId: String? = null,
    val token: String? = null
)
