/*
 * Implements several unrelated interfaces around one untyped baseView, and each member casts it to
 * the type that member needs, so a wrong type fails only when that member runs. R4 fits a header
 * view and a top guard view to incoming window insets and passes on the adjusted insets. The other
 * members delegate a snapping fling, zip Rx sources, serialize a value and resolve Java class
 * models. The companion parses two bytes into a codec string, held as a new instance's baseView.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.WindowManager
import android.widget.FrameLayout
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.io.IOException
import java.io.StringWriter
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import www.metro.com.R

class WindowInsetsHandler(var baseView: Any?) : Function<Any, Any>, g67, cv {

  constructor() : this(null)

  // Applies the window insets to the margins of the action mode view and to the status guard view.
  override fun R4(view: View, insets: mtb): mtb {
    // insetTop keeps the incoming top so the end of the method can tell whether new insets must be
    // built.
    val insetTop = insets.d()
    var newTopInset = insets.d()
    val baseView = this.baseView as ur
    val context: Context = baseView.k
    var isShowingTopGuard = false
    val header = baseView.v
    if (header != null && header.layoutParams is MarginLayoutParams) {
      val layoutParams = header.layoutParams as MarginLayoutParams
      val useNewLp: Boolean

      if (header.isShown) {
        // The rects are made once and reused on later calls; w0 takes the insets as left, top,
        // right, bottom.
        if (baseView.w0 == null) {
          // Lazy-init
          baseView.w0 = Rect()
          baseView.x0 = Rect()
        }
        baseView.w0!!.set(insets.b(), insets.d(), insets.c(), insets.a())

        val group = baseView.B
        // From API 29 mpb.a.a computes the insets; below that, a hidden View method is looked up
        // by reflection once, with the flag set first so a missing method is not searched for
        // again.
        if (Build.VERSION.SDK_INT >= 29) {
          mpb.a.a(group, baseView.w0!!, baseView.x0!!)
        } else {
          if (!mpb.a) {
            mpb.a = true
            try {
              val declared = View::class.java
                .getDeclaredMethod("computeFitSystemWindows", Rect::class.java, Rect::class.java)
              mpb.b = declared
              if (!declared.isAccessible) {
                declared.isAccessible = true
              }
            } catch (e: NoSuchMethodException) {
              Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
            }
          }
          val method = mpb.b
          if (method != null) {
            try {
              // A failure is only logged, and w0 then keeps the raw insets.
              method.invoke(group, baseView.w0, baseView.x0)
            } catch (e: Exception) {
              Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
            }
          }
        }

        val topInset: Int = baseView.w0!!.top
        val leftInset: Int = baseView.w0!!.left
        val rightInset: Int = baseView.w0!!.right

        // The root view's left and right insets, or 0 when it has no insets, become the guard's
        // side margins.
        val rootInsetsCompat: mtb? = dmb.e.a(baseView.B)

        val hasStableLeftInset =
          (rootInsetsCompat?.b() ?: 0)

        val hasStableRightInset =
          (rootInsetsCompat?.c() ?: 0)

        // Margins are written, and header.layoutParams is reassigned below, only when one of them
        // differs, so unchanged insets request no new layout.
        useNewLp =
          layoutParams.topMargin != topInset ||
            layoutParams.leftMargin != leftInset ||
            layoutParams.rightMargin != rightInset
        if (useNewLp) {
          layoutParams.topMargin = topInset
          layoutParams.leftMargin = leftInset
          layoutParams.rightMargin = rightInset
        }

        // The guard is created once, on the first call with a positive top inset, and appended
        // hidden at the end of the group with height equal to the header's top margin, so a top
        // inset of 63 gives a height of 63.
        if (topInset > 0 && baseView.D == null) {
          baseView.D = View(context)
          baseView.D?.visibility = View.GONE
          baseView.B.addView(
            baseView.D,
            -1,
            FrameLayout.LayoutParams(
              WindowManager.LayoutParams.MATCH_PARENT,
              layoutParams.topMargin,
              Gravity.TOP or Gravity.LEFT,
            )
              .apply {
                leftMargin = hasStableLeftInset
                rightMargin = hasStableRightInset
              },
          )
        } else if (baseView.D != null) {
          val lp = baseView.D!!.layoutParams as MarginLayoutParams
          if (
            lp.height != layoutParams.topMargin ||
            lp.leftMargin != hasStableLeftInset ||
            lp.rightMargin != hasStableRightInset
          ) {
            lp.height = layoutParams.topMargin
            lp.leftMargin = hasStableLeftInset
            lp.rightMargin = hasStableRightInset
            baseView.D!!.layoutParams = lp
          }
        }

        isShowingTopGuard = baseView.D != null

        // The colour is set only while the guard is not yet visible; a light status bar flag picks
        // the light colour.
        if (
          isShowingTopGuard && baseView.D!!.visibility != View.VISIBLE
        ) {

          baseView.D!!.setBackgroundColor(
            context.getColor(
              if (baseView.D!!.windowSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0) {
                R.color.abc_decor_view_status_guard_light
              } else {
                R.color.abc_decor_view_status_guard
              },
            ),
          )
        }

        // Unless baseView.I is set, the guard takes up the top inset that is passed on.
        if (!baseView.I && isShowingTopGuard) {
          newTopInset = 0 // top inset is taken by the status guard
        }
      } else {
        // We're hiding the header, so reset its top margin
        useNewLp = layoutParams.topMargin != 0
        if (useNewLp) {
          layoutParams.topMargin = 0
        }
      }

      if (useNewLp) {
        header.layoutParams = layoutParams
      }
    }

    baseView.D?.visibility =
      if (isShowingTopGuard)
        View.VISIBLE
      else View.GONE

    // A copy is built only when the top changed: a top of 63 becoming 0 keeps the other three
    // sides.
    val applyDefault =
      if (insetTop != newTopInset) {
        insets.f(
          insets.b(),
          newTopInset,
          insets.c(),
          insets.a(),
        )
      } else {
        insets
      }
    return dmb.g(view, applyDefault)
  }

  /**
   * baseView must be a dd2 here, and the velocity goes through ih7.a first.
   */
  override suspend fun a(scope: cm9, offset: Float, velocity: Float, onStep: Function1<Float, Unit>): xo {
    return androidx.compose.foundation.gestures.snapping.b.a(
      scope,
      offset,
      ih7.a(0.0f, velocity, 28),
      baseView as dd2,
      onStep,
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun apply(o: Any): Any {
    return Observable.zipIterable(
      o as List<ObservableSource<Any>>,
      baseView as Function<Array<Any>, Any>,
      false,
      Observable.bufferSize(),
    )
  }

  /**
   * An IOException is swallowed, so whatever text reached the writer, possibly none, is returned.
   */
  fun serialize(value: Any?): String {
    val writer = StringWriter()
    try {
      val config = baseView as ub5
      val output = od5(writer, config.a, config.b, config.c, config.d)
      output.g(value)
      output.i()
      output.b.flush()
    } catch (e: IOException) {
    }
    return writer.toString()
  }

  // Looks the class up in the scope of its outer class, or in its package when it has no outer class.
  fun resolveClass(classModel: b95): qh1? {
    val fqName = classModel.d()
    if (fqName == null || LightClassOriginKind.SOURCE != null) {
      val outerClass = classModel.n()
      if (outerClass != null) {
        // Nested classes resolve recursively, outer class first and then this name in its member
        // scope; a classifier that is not a qh1 gives null.
        val outerDescriptor = resolveClass(outerClass)
        val scope = outerDescriptor?.R()
        val classifier = scope?.e(classModel.name, NoLookupLocation.FROM_JAVA_LOADER)
        if (classifier is qh1) {
          return classifier
        }
      } else if (fqName != null) {
        // A top-level class uses the first package fragment that baseView, as a qo5, returns for
        // its package, or null when there is none.
        val fragment = pl1.c((baseView as qo5).d(fqName.b())).firstOrNull()
        if (fragment != null) {
          val packageScope = fragment.k.d
          return packageScope.v(classModel.name, classModel)
        }
      }
    }
    return null
  }

  companion object {
    // Builds a codec string from the profile and level bits; returns null for an unknown profile.
    @JvmStatic
    fun parseCodec(buffer: lm7): WindowInsetsHandler? {
      // After two skipped bytes, profile is the top seven bits of the next byte, and level puts
      // that byte's low bit at bit 5 above the top five bits of the following byte: bytes 17 and
      // 48 give profile 8 and level 38.
      buffer.G(2)
      val firstByte = buffer.t()
      val profile = firstByte shr 1
      val level = ((buffer.t() shr 3) and 0x1f) or ((firstByte and 1) shl 5)
      val prefix: String
      // Profiles 4, 5 and 7 share one prefix, 8 and 9 each have their own, and any other profile
      // yields null.
      if (profile != 4 && profile != 5 && profile != 7) {
        if (profile == 8) {
          prefix = "hev1"
        } else {
          if (profile != 9) {
            return null
          }
          prefix = "avc3"
        }
      } else {
        prefix = "dvhe"
      }
      // Both numbers are padded to two digits: profile 8 and level 38 give hev1.08.38.
      val codec = prefix + ".0" + profile + (if (level >= 10) "." else ".0") + level
      return WindowInsetsHandler(codec)
    }
  }
}
