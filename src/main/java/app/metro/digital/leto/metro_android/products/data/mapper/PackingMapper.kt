/*
 * Copies size and type from a packing DTO; a null DTO still yields a Packing, with both fields
 * null.
 */
package app.metro.digital.leto.metro_android.products.data.mapper

import app.metro.digital.leto.metro_android.products.data.model.PackingDto
import app.metro.digital.leto.metro_android.products.domain.model.Packing

object PackingMapper {

    fun createPacking(packingDto: PackingDto?): Packing {
        val packing = Packing(
            size = packingDto?.size,
            type = packingDto?.type
        )
        return packing
    }
}
