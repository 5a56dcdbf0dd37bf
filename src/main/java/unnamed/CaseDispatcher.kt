/*
 * Runs one of many unrelated actions against target, chosen by caseIndex, and returns the result
 * as Any? so that one function type can serve them all. Each invoke casts target to the type its
 * case expects, so a mismatched pair throws ClassCastException. Nothing is cached, and calling
 * invoke again repeats the work. Most cases fetch presenters or DI parameters for screens, build
 * UI state or read a flag. Case 4 decodes an image into a bitmap sized by the options and turned
 * by its EXIF data, and any index not listed falls into the branch that slices a query out of a
 * Url.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable

import androidx.compose.foundation.pager.DefaultPagerState
import androidx.room.RoomDatabase

import app.metro.digital.leto.metro_android.basket_flow.ui.BasketFragment
import app.metro.digital.leto.metro_android.basket_flow.ui.components.BasketProductQuantityManualInputState
import app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.ui.AddCreditCardFragment
import app.metro.digital.leto.metro_android.checkout_flow.cards_edit.ui.CheckoutEditCardsBottomSheetDialogFragment
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.presentation.CashbackDetailFragment
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.presentation.CashbackDetailPresenter
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.presenter.MetropolisPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.presenter.IndividualCardPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view.IndividualCardFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupvariant.presenter.SignUpVariantPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupvariant.view.SignUpVariantFragment
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.metropolia_new.ui.registration.MetropoliaRegistrationDialogFragment
import app.metro.digital.leto.metro_android.notifications.domain.model.PrePermissionType
import app.metro.digital.leto.metro_android.product_details.ui.ProductDetailsFragment
import app.metro.digital.leto.metro_android.products_filter.ui.filter.ProductsFilterFragment
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.AddToShoppingListPresenter
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.ui.AddToShoppingListBottomSheetDialog
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsFragment

import coil3.size.Precision
import coil3.size.Scale

import io.ktor.http.Url

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

import okio.buffer


class CaseDispatcher(
    val caseIndex: Int,
    val target: Any,
) : () -> Any? {
    override fun invoke() = when (caseIndex) {
        0 -> parametersOf((target as AddCreditCardFragment).navArgs.paymentInfo)
        1 -> with(target as AddToShoppingListBottomSheetDialog) {
            // Looks up the factory in the dialog's own scope and builds the presenter for the list
            // id passed in the navigation arguments.
            scopeOf(this).get<AddToShoppingListPresenter.Factory>().create(navArgs.listId)
        }
        3 -> with(target as BasketFragment) {
            // Every value the user types is forwarded to the view model as a quantity-changed
            // event.
            BasketProductQuantityManualInputState { value ->
                viewModel.handleEvent(
                    BasketFeature.Event.OnProductQuantityChanged(
                        value
                    )
                )
            }
        }
        4 -> {
            val decoder = target as coil3.decode.a
            val options = BitmapFactory.Options()
            val imageOptions = decoder.b
            val safeSource = coil3.decode.a.a_2(decoder.a.source())
            val safeBufferedSource = safeSource.buffer()

            // Read only the image bounds first.
            options.inJustDecodeBounds = true
            // The bounds pass reads from a peeked stream, so the buffered source is not consumed
            // and the full decode below still starts from the first byte.
            BitmapFactory.decodeStream(safeBufferedSource.peek().inputStream(), null, options)
            // If safeSource.a is non-null after a read, it is thrown here, and the same check
            // follows each later read.
            safeSource.a?.let { throw it }
            options.inJustDecodeBounds = false

            val outMimeType = options.outMimeType
            // EXIF orientation is read only when decoder.d.a(outMimeType) is true. Otherwise the
            // image is treated as neither rotated nor flipped.
            val exifData = if (decoder.d.a(outMimeType)) {
                val exif = ExifMetadata(ExifInputStream(safeBufferedSource.peek().inputStream()))
                val flipped = exif.isFlipped
                val rotation = exif.rotationDegrees
                ExifData(rotation, flipped)
            } else {
                ExifData.NONE
            }
            val rotationDegrees = exifData.rotationDegrees
            val isFlipped = exifData.isFlipped
            safeSource.a?.let { throw it }

            options.inMutable = false
            val colorSpace = coil3.d.b(imageOptions, colorSpaceKey)
            val context = imageOptions.context
            if (colorSpace != null) {
                options.inPreferredColorSpace = coil3.d.b(imageOptions, colorSpaceKey)
            }
            options.inPremultiplied = coil3.d.b(imageOptions, premultipliedKey)

            var config = coil3.d.b(imageOptions, bitmapConfigKey)
            // A flipped or rotated image is redrawn through a Canvas below, so an unset or
            // HARDWARE config is replaced by ARGB_8888.
            if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                config = Bitmap.Config.ARGB_8888
            }
            // JPEG carries no alpha, so when RGB_565 is allowed an ARGB_8888 request drops to half
            // the bytes per pixel.
            if (coil3.d.b(imageOptions, allowRgb565Key) && config == Bitmap.Config.ARGB_8888 &&
                options.outMimeType == "image/jpeg"
            ) {
                config = Bitmap.Config.RGB_565
            }
            // A source that reports RGBA_F16 keeps that wide format unless a HARDWARE config was
            // chosen.
            options.inPreferredConfig =
                if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

            val outWidth = options.outWidth
            val outHeight = options.outHeight
            // BitmapFactory leaves the size non-positive when it could not read it, and the else
            // branch then decodes at full size with no scaling.
            if (outWidth > 0 && outHeight > 0) {
                // Width and height are swapped for 90 and 270 degree turns, so the target size is
                // matched in the orientation the image will be shown in.
                val isRotated = rotationDegrees == 90 || rotationDegrees == 270
                val srcWidth = if (isRotated) outHeight else outWidth
                val srcHeight = if (isRotated) outWidth else outHeight
                val scale = imageOptions.scale
                val dstSize = computeDstSize(
                    srcWidth,
                    srcHeight,
                    imageOptions.size,
                    scale,
                    coil3.d.b(imageOptions, maxBitmapSizeKey),
                )
                // Width is packed into the high 32 bits, height into the low 32 bits.
                val dstWidth = (dstSize shr 32).toInt()
                val dstHeight = (dstSize and 0xffffffffL).toInt()
                // Sample sizes are powers of two at or below the source-to-target ratio. With a
                // 4000x3000 source and a 1200x900 target, 4000/1200 = 3 and 3000/900 = 3, and both
                // give 2. FILL takes the smaller value so the result still covers the target, and
                // FIT takes the larger so the result fits inside it.
                val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                var sampleSize = when (scale) {
                    Scale.FILL -> min(widthSampleSize, heightSampleSize)
                    Scale.FIT -> max(widthSampleSize, heightSampleSize)
                }
                // A source smaller than the target gives a ratio of 0, and highestOneBit(0) = 0,
                // so the sample size is raised to 1.
                if (sampleSize < 1) {
                    sampleSize = 1
                }
                options.inSampleSize = sampleSize

                // This is the scale still needed after sampling. In the example above, 1200 /
                // (4000 / 2) = 0.6 and 900 / (3000 / 2) = 0.6, so scaleFactor is 0.6.
                val widthPercent = dstWidth / (srcWidth / sampleSize.toDouble())
                val heightPercent = dstHeight / (srcHeight / sampleSize.toDouble())
                var scaleFactor = when (scale) {
                    Scale.FILL -> max(widthPercent, heightPercent)
                    Scale.FIT -> min(widthPercent, heightPercent)
                }
                // With INEXACT precision the decode never upscales, so a factor above 1 is capped
                // at 1.
                if (imageOptions.precision == Precision.INEXACT && scaleFactor > 1.0) {
                    scaleFactor = 1.0
                }
                val isUnscaled = scaleFactor == 1.0
                options.inScaled = !isUnscaled
                // BitmapFactory scales by inTargetDensity / inDensity, so one of the two is pinned
                // at Int.MAX_VALUE for the finest ratio. A factor of 0.6 gives inDensity MAX_VALUE
                // and inTargetDensity about 0.6 times that, while 2.0 gives inDensity MAX_VALUE /
                // 2 and inTargetDensity MAX_VALUE.
                if (!isUnscaled) {
                    if (scaleFactor > 1.0) {
                        options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                    }
                }
            } else {
                options.inSampleSize = 1
                options.inScaled = false
            }

            // use closes the buffered source once decoding ends, even if the decode throws.
            val decodedBitmap = safeBufferedSource.use {
                BitmapFactory.decodeStream(it.inputStream(), null, options)
            }
            safeSource.a?.let { throw it }
            // A null result is turned into an IllegalStateException that carries this message.
            var bitmap = checkNotNull(decodedBitmap) {
                "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
            }
            // The density matches the display, so the BitmapDrawable built below from the same
            // resources draws the bitmap without density scaling.
            bitmap.density = context.resources.displayMetrics.densityDpi

            // Apply the EXIF flip and rotation.
            if (isFlipped || rotationDegrees > 0) {
                // Flip and rotation both pivot on the centre, which pushes the bounds off the
                // origin, and mapping the original rect finds the shift. For a 100x50 bitmap
                // turned 90 degrees, the mapped rect spans left 25, top -25 to right 75, bottom
                // 75, so translating by (-25, 25) lands it inside the 50x100 output.
                val matrix = Matrix()
                val centerX = bitmap.width / 2.0f
                val centerY = bitmap.height / 2.0f
                if (isFlipped) {
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (rotationDegrees > 0) {
                    matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                }
                val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                matrix.mapRect(rect)
                if (rect.left != 0.0f || rect.top != 0.0f) {
                    matrix.postTranslate(-rect.left, -rect.top)
                }
                // Turns of 90 and 270 degrees swap the output's width and height. The source
                // config is reused, with ARGB_8888 when it is null.
                val outBitmap = if (rotationDegrees != 90 && rotationDegrees != 270) {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(outBitmap).drawBitmap(bitmap, matrix, bitmapPaint)
                // The original is recycled once it has been drawn, since only outBitmap is
                // returned.
                bitmap.recycle()
                bitmap = outBitmap
            }

            val image = imageOf(BitmapDrawable(context.resources, bitmap))
            // The flag is true whenever sampling or density scaling made the decoded size differ
            // from the source size.
            DecodedImage(image, options.inSampleSize > 1 || options.inScaled)
        }
        5 -> with(target as CashbackDetailFragment) {
            scopeOf(this).get<CashbackDetailPresenter>()
        }
        // getTypeConverter returns null when the database has no GsonAdapter converter, and
        // checkNotNull turns that into an IllegalStateException.
        6 -> checkNotNull(
            (target as RoomDatabase).getTypeConverter<GsonAdapter>(
                klass = GsonAdapter::class,
            )
        )
        // also hands back the file itself after its parent directories are created, so callers can
        // write to it directly.
        7 -> with(target as Context) { obtainFile(name = "firebaseSessions/sessionDataStore.data") }.also { file ->
            ensureParentDirectoriesExist(file)
        }
        8 -> target as CheckoutEditCardsBottomSheetDialogFragment
        9 -> with(target as io.ktor.client.engine.b) {
            SupervisingJob(null) + ExceptionHandler(ExceptionHandlerElement.Key) + a_4.value +
                ContextName("ktor-android-context")
        }
        10 -> with(target as IndividualCardFragment) {
            scopeOf(this).get<IndividualCardPresenter>()
        }
        11 -> with(target as MetropoliaRegistrationDialogFragment) {
            viewModel.actions.onNext(CloseAction)
            // Unit is returned explicitly so the branch yields Unit rather than the result of
            // onNext.
            Unit
        }
        12 -> {
            (target as MetropolisPresenter).getViewState().showRegistration()
            Unit
        }
        14 -> PrePermissionUiState(target as PrePermissionType)
        15 -> with(target as ProductDetailsFragment) {
            parametersOf(
                navArgs.productId,
                originOf(this),
            )
        }
        16 -> (target as DefaultPagerState).j()
        17 -> with(target as ProductsFilterFragment) {
            // True only when the fragment can apply and already has a filter state.
            canApply() && filterState != null
        }
        18 -> IndexedCallback(251, target as TabName)
        19 -> (target as ShoppingListProductsFragment).editModeEnabled.value
        20 -> with(target as SignUpVariantFragment) {
            scopeOf(this).get<SignUpVariantPresenter>()
        }
        else -> with(target as Url) {
            // Returns the part of f between the first '?' and the next '#', or up to the end of f.
            // For example, "a?b=1#c" gives "b=1". indexOf gives -1 when there is no '?', so the
            // start becomes 0 and the result is an empty string.
            val queryStartsFrom = f.indexOf('?') + 1
            if (queryStartsFrom == 0) {
                ""
            } else {
                val fragmentStartsFrom = f.indexOf('#', queryStartsFrom)
                if (fragmentStartsFrom == -1) {
                    f.substring(startIndex = queryStartsFrom)
                } else {
                    f.substring(startIndex = queryStartsFrom, endIndex = fragmentStartsFrom)
                }
            }
        }
    }
}
