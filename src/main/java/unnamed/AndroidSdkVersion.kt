/*
 * Wraps a version value for the Android SDK level: both constructors pass zero to the superclass,
 * and a nested holder reads the platform level reflectively once, when first initialized.
 */
package unnamed

public open class AndroidSdkVersion : VersionInfo {
    public constructor() : super(0)

    /**
     * The argument is ignored; the superclass always receives zero.
     */
    @Suppress("UNUSED_PARAMETER")
    public constructor(value: Int) : super(0)

    // Android's SDK level read reflectively; null where it is unavailable or not positive.
    public object SdkVersionHolder {
        @JvmField
        public val SDK_INT: Int? = try {
                Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null) as? Int
            } catch (e: Throwable) {
                null
            }.let { value ->
                if (value != null && value <= 0) {
                    null
                } else {
                    value
                }
            }
    }
}
