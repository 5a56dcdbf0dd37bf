/*
 * Supplies a shared, stateless one-argument function that wraps each emitted Address in the recipe
 * screen's AddressUpdated event. It lets a stream of current addresses be mapped directly into
 * view events.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Constructor reference that wraps the current address into an AddressUpdated event.
 */
internal class RecipeDetailsCommandHandlerObserveCurrentAddresses1 : FunctionReferenceImpl(
    1,
    RecipeViewEvent.LoadedEvent.AddressUpdated::class.java,
    "<init>",
    "<init>(Lapp/metro/digital/leto/metro_android/address/domain/model/Address;)V",
    0
), Function1<Address, RecipeViewEvent.LoadedEvent.AddressUpdated> {

    override fun invoke(address: Address): RecipeViewEvent.LoadedEvent.AddressUpdated {
        // Each call creates a new event around the given address, which is passed on without being
        // checked.
        return RecipeViewEvent.LoadedEvent.AddressUpdated(address)
    }

    companion object {
        @JvmField
        val INSTANCE = RecipeDetailsCommandHandlerObserveCurrentAddresses1()
    }
}
