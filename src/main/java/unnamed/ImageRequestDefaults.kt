/*
 * Builds one fixed set of Coil image-request defaults and compares such sets by value. The
 * constructor fills every field with a constant choice: the main immediate dispatcher for
 * requests, one shared IO dispatcher for the transition, decoder and fetcher slots, the no-op
 * event factory, automatic precision, the hardware bitmap config, hardware allowed, and all three
 * cache policies enabled. The equals method compares all eleven fields. The hashCode method folds
 * them with the usual factor 31 so that equal sets hash equally.
 */
package unnamed

import android.graphics.Bitmap
import coil.request.CachePolicy
import coil.size.Precision

class ImageRequestDefaults {
    val dispatcher: RequestDispatcher
    val transitionFactory: WorkerDispatcher
    val decoderFactory: WorkerDispatcher
    val fetcherFactory: WorkerDispatcher
    val eventListenerFactory: RequestEvents.Factory
    val precision: Precision
    val bitmapConfig: Bitmap.Config
    val allowHardware: Boolean
    val memoryCachePolicy: CachePolicy
    val diskCachePolicy: CachePolicy
    val networkCachePolicy: CachePolicy

    constructor(flags: Int) {
        val fallbackSpec = FallbackSpecs.defaultSpec

        // The main dispatcher is taken in its immediate form, so work that is already on the main
        // thread can run without being re-posted.
        dispatcher = DispatcherProvider.main.immediate()
        transitionFactory = IoDispatcher.shared
        // The transition, decoder and fetcher slots all hold the same shared IO dispatcher
        // instance, so equals on those three fields depends on that one object.
        decoderFactory = transitionFactory
        fetcherFactory = decoderFactory
        eventListenerFactory = NoOpEventsFactory.instance
        precision = Precision.AUTOMATIC
        bitmapConfig = CoilUtils.hardwareConfig
        allowHardware = true
        memoryCachePolicy = CachePolicy.ENABLED
        // The chained assignments leave the memory, disk and network policies all set to ENABLED.
        diskCachePolicy = memoryCachePolicy
        networkCachePolicy = diskCachePolicy
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageRequestDefaults) return false

        return dispatcher == other.dispatcher &&
            transitionFactory == other.transitionFactory &&
            decoderFactory == other.decoderFactory &&
            fetcherFactory == other.fetcherFactory &&
            eventListenerFactory == other.eventListenerFactory &&
            precision == other.precision &&
            bitmapConfig == other.bitmapConfig &&
            allowHardware == other.allowHardware &&
            memoryCachePolicy == other.memoryCachePolicy &&
            diskCachePolicy == other.diskCachePolicy &&
            networkCachePolicy == other.networkCachePolicy
    }

    override fun hashCode(): Int {
        var result = dispatcher.hashCode()
        result = 31 * result + transitionFactory.hashCode()
        result = 31 * result + decoderFactory.hashCode()
        result = 31 * result + fetcherFactory.hashCode()
        // The event factory adds the hash of its interface's class, not of the instance, so this
        // term is the same for every object and can't make equal objects hash differently.
        result = 31 * result + RequestEvents.Factory::class.java.hashCode()
        result = 31 * result + precision.hashCode()
        result = 31 * result + bitmapConfig.hashCode()
        // 923521 is 31^4: a constant false flag followed by three always-null values
        result = HashSteps.mix(HashSteps.mix(31 * result, 31, allowHardware), 923521, false)
        result += memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        return result
    }
}
