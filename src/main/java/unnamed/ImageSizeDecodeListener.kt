package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder

import coil3.size.Precision

import kotlin.jvm.internal.Ref

internal class ImageSizeDecodeListener(
    private val options: coil3.decode.c,
    private val isScaled: Ref.BooleanRef,
) : ImageDecoder.OnHeaderDecodedListener {

    override fun onHeaderDecoded(
        decoder: ImageDecoder,
        info: ImageDecoder.ImageInfo,
        source: ImageDecoder.Source,
    ) {
        val srcSize = info.size
        val srcWidth = srcSize.width
        val srcHeight = srcSize.height
        val requestOptions = options.c_3

        // Calculate the output size of the image.
        val dstSize = SizeUtils.computeDstSize(
            srcWidth,
            srcHeight,
            requestOptions.size,
            requestOptions.scale,
            coil3.d.b(requestOptions, SizeExtras.maxSizeKey)
        )
        // Width and height are packed into the upper and lower 32 bits.
        val dstWidth = (dstSize shr 32).toInt()
        // The mask keeps only the low 32 bits, so the width bits never leak into the height.
        val dstHeight = (dstSize and 0xffffffffL).toInt()

        val scale = requestOptions.scale
        // Non-positive source dimensions or an unchanged size skip scaling, and isScaled keeps its
        // prior value.
        if (srcWidth > 0 && srcHeight > 0 &&
            (srcWidth != dstWidth || srcHeight != dstHeight)) {
            val multiplier = SizeUtils.scaleFactor(
                srcWidth = srcWidth,
                srcHeight = srcHeight,
                dstWidth = dstWidth,
                dstHeight = dstHeight,
                scale = scale
            )

            // Update whether the image is scaled.
            isScaled.element = multiplier < 1.0

            // Only set the target size when downscaling or when exact precision is required.
            if (multiplier < 1.0 || requestOptions.precision == Precision.EXACT) {
                // Example: a 4000x3000 source with multiplier 0.25 gives a 1000x750 target.
                val targetWidth = NumberUtils.roundToInt(srcWidth * multiplier)
                val targetHeight = NumberUtils.roundToInt(multiplier * srcHeight)
                decoder.setTargetSize(targetWidth, targetHeight)
            }
        }

        // Installed on every decode, whether or not a target size was set.
        decoder.setOnPartialImageListener(PartialImageErrorListener())

        // Set the allocator.
        decoder.allocator = if (DecodeExtras.bitmapConfig(requestOptions) == Bitmap.Config.HARDWARE) {
            ImageDecoder.ALLOCATOR_HARDWARE
        } else {
            ImageDecoder.ALLOCATOR_SOFTWARE
        }

        // Set the memory policy.
        decoder.memorySizePolicy = if (coil3.d.b(requestOptions, DecodeExtras.lowRamKey)) {
            ImageDecoder.MEMORY_POLICY_LOW_RAM
        } else {
            ImageDecoder.MEMORY_POLICY_DEFAULT
        }

        // Set the color space.
        if (coil3.d.b(requestOptions, DecodeExtras.colorSpaceKey) != null) {
            // Left unset when no color space is requested, so the decoder's default applies.
            decoder.setTargetColorSpace(coil3.d.b(requestOptions, DecodeExtras.colorSpaceKey))
        }

        // Set if we require unpremultiplied alpha.
        decoder.setUnpremultipliedRequired(!coil3.d.b(requestOptions, DecodeExtras.premultipliedKey))
    }
}
