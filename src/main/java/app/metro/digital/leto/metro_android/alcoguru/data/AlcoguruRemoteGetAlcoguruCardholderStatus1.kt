/*
 * Maps a cardholder status DTO onto the domain AlcoguruCardholderStatus, copying its auth id and
 * both program flags unchanged.
 */
package app.metro.digital.leto.metro_android.alcoguru.data

internal class AlcoguruRemoteGetAlcoguruCardholderStatus1(private val shopDataSource: ShopDataSource) :
   (AlcoguruCardholderStatusDto) -> AlcoguruCardholderStatus {

   override fun invoke(
      dto: AlcoguruCardholderStatusDto
   ): AlcoguruCardholderStatus {
      return AlcoguruCardholderStatus(dto.authId, dto.isProgramAvailable, dto.isProgramActive)
   }
}
