/*
 * Builds an AppMetaData snapshot from the app's own package info, the Build constants and the
 * secure Android ID. create reads every value on each call and maps the installer package to a
 * store label through storeNameFromPackage. Store and OS constants are pairs: the first element is
 * matched and the second is reported.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

internal class AppMetaDataFactory(private val context: Context) {

    /**
     * Reads every value fresh on each call, with no caching. galveNorId and token are left null.
     */
    fun create(): AppMetaData {
        val packageManager: PackageManager = context.packageManager
        val packageName = context.packageName
        // Flags 0 ask only for the basic package fields, which is all that versionName and
        // versionCode need.
        val packageInfo = packageManager.getPackageInfo(packageName, 0)

        // versionName may be null, so orEmpty stores an empty string in the non-null field.
        val versionNameApp = packageInfo.versionName.orEmpty()
        val versionCodeApp = packageInfo.versionCode.toString()
        val versionNameAndroid = Build.VERSION.RELEASE
        val versionSdkAndroid = Build.VERSION.SDK_INT.toString()
        val nameBrandDevice = Build.BRAND
        val nameModelDevice = Build.MODEL

        // On Android 8 and later, ANDROID_ID is scoped to the app signing key as well as the
        // device.
        @SuppressLint("HardwareIds")
        val idDevice = Settings.Secure
            .getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        // This build is the GMS flavour
        val gmsBuild = if ("gms" == GMS_BUILD.first) {
            GMS_BUILD
        } else {
            HMS_BUILD
        }
        val getTypeOs = gmsBuild.second
        // The installer name is null when no installer was recorded, for example for a sideloaded
        // APK, and that case falls through to UNKNOWN_STORE.
        val installerName = packageManager.getInstallerPackageName(packageName)
        val nameStore = storeNameFromPackage(installerName)

        return AppMetaData(
            versionNameApp = versionNameApp,
            versionCodeApp = versionCodeApp,
            installedFrom = nameStore,
            typeOs = getTypeOs,
            versionNameAndroid = versionNameAndroid,
            versionSdkAndroid = versionSdkAndroid,
            nameBrandDevice = nameBrandDevice,
            nameModelDevice = nameModelDevice,
            idDevice = idDevice
        )
    }

    /**
     * For example, "com.android.vending" gives "Google store", "com.huawei.appmarket" gives
     * "Appgalery", and null or any other package gives "Unknown".
     */
    private fun storeNameFromPackage(package_name: String?): String {
        return when (package_name) {
            GOOGLE_STORE.first -> {
                GOOGLE_STORE.second
            }
            APPGALERY.first -> {
                APPGALERY.second
            }
            else -> {
                UNKNOWN_STORE
            }
        }
    }

    companion object {
        private const val UNKNOWN_STORE = "Unknown"
        private val GOOGLE_STORE = "com.android.vending" to "Google store"
        private val APPGALERY =  "com.huawei.appmarket" to "Appgalery"
        private val GMS_BUILD = "gms" to "Android"
        private val HMS_BUILD = "hms" to "Huawei"
    }

}
