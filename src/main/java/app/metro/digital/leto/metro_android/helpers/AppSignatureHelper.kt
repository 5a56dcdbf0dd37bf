/*
 * Computes short hashes from the package name combined with each signing certificate. The
 * appSignatures getter reads certificates through the signing-info API on Android P and later and
 * through the older signatures field before that. It produces one hash per certificate through the
 * private hash function. The list is rebuilt from PackageManager on every read. An unknown package
 * or absent signature data gives an empty list.
 */
package app.metro.digital.leto.metro_android.helpers

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Build
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Arrays

/**
 * Generates the app signature hashes (built from the package name and signing certificate)
 * for the given package.
 */
class AppSignatureHelper(var packageName: String, var packageManager: PackageManager) {

    /**
     * Get all the app signatures for the current package
     */
    val appSignatures: ArrayList<String>
        get() {
            val appCodes = ArrayList<String>()
            try {
                // Get all package signatures for the current package
                val signatures: Array<Signature>
                // The signing-certificate flag and signingInfo exist only from Android P, so older
                // versions fall back to the older signatures field.
                signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val signingInfo: SigningInfo = packageManager
                        .getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                        .signingInfo ?: return appCodes
                    // With several signers the current APK signers are used; with one signer the
                    // certificate history is used, which can include earlier rotated certificates,
                    // so more than one hash may result.
                    if (signingInfo.hasMultipleSigners()) {
                        signingInfo.apkContentsSigners
                    } else {
                        signingInfo.signingCertificateHistory
                    }
                } else {
                    // A null signatures array ends the getter with the empty list.
                    packageManager.getPackageInfo(
                        packageName,
                        PackageManager.GET_SIGNATURES
                    ).signatures ?: return appCodes
                }
                // For each signature create a compatible hash
                for (signature in signatures) {
                    // The signature is given as its hex character form; a null hash, which happens
                    // only when SHA-256 is unavailable, is skipped.
                    val hash: String? = hash(packageName, signature.toCharsString())
                    if (hash != null) {
                        appCodes.add(hash)
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
            // A NameNotFoundException also ends here, returning whatever was collected, which is
            // empty because hashing starts only after the lookup.
            return appCodes
        }

    companion object {
        private const val HASH_TYPE = "SHA-256"
        /**
         * Nine bytes are 72 bits, which Base64 without padding encodes as 12 characters before the
         * cut to NUM_BASE64_CHAR.
         */
        private const val NUM_HASHED_BYTES = 9
        private const val NUM_BASE64_CHAR = 11
    }

    private fun hash(packageName: String, signature: String): String? {
        // The hashed input is the package name, one space and the signature string, encoded as
        // UTF-8.
        val appInfo = "$packageName $signature"
        return try {
            val messageDigest =
                MessageDigest.getInstance(HASH_TYPE)
            messageDigest.update(appInfo.toByteArray(StandardCharsets.UTF_8))
            var hashSignature: ByteArray? = messageDigest.digest()

            // truncated into NUM_HASHED_BYTES
            hashSignature = Arrays.copyOfRange(hashSignature, 0, NUM_HASHED_BYTES)
            // encode into Base64
            var base64Hash: String =
                Base64.encodeToString(hashSignature, Base64.NO_PADDING or Base64.NO_WRAP)
            // Keeps the first 11 of the 12 Base64 characters, so every returned hash is exactly 11
            // characters long.
            base64Hash = base64Hash.substring(0, NUM_BASE64_CHAR)
            base64Hash
        } catch (e: NoSuchAlgorithmException) {
            null
        }
    }
}
