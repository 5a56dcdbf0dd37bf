package app.metro.digital.leto.metro_android.shipping.domain

import app.metro.digital.leto.metro_android.models.AddressDto
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import io.reactivex.Flowable
import io.reactivex.internal.operators.flowable.b
import unnamed.AddressSaveResult
import unnamed.DeliveryRepository2
import unnamed.MapperFunctionAdapter
import unnamed.OrderRepository
import unnamed.SchedulerProvider
import unnamed.ServiceAdventMapper

class DeliveryAddressInteractor(
    private val addressRepository: DeliveryRepository2,
    private val schedulerProvider: OrderRepository,
    private val userRepository: UserRepository,
    private val addressCache: SchedulerProvider
) {

    /**
     * Converts dto with AddressDto.toAddressRequest, then saves that request through
     * addressRepository; token is forwarded unchanged as tokenKey.
     */
    fun addAndSaveAddress(dto: AddressDto, token: String): Flowable<AddressSaveResult> =
        b(Flowable.s(dto), MapperFunctionAdapter(3, AddressDto::toAddressRequest))
            .B(ServiceAdventMapper(10) {
                addressRepository.addAndSaveAddress(
                    request = it,
                    tokenKey = token
                )
            })
}
