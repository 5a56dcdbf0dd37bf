package app.metro.digital.leto.metro_android.realm

import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.models.shop.ContactsShopModel
import app.metro.digital.leto.metro_android.models.shop.CoordinatesShopModel
import app.metro.digital.leto.metro_android.models.shop.DirectorShopModel
import app.metro.digital.leto.metro_android.models.shop.ServicesShopModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity.ContactsShopEntity
import app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity.CoordinatesShopEntity
import app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity.DirectorShopEntity
import app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity.ServicesShopEntity
import app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity.ShopEntity

/**
 *  Temporary class for converting shop models to database entities and back.
 */
@Deprecated("This is only used in RealmManager as a temporary solution for mapping models.")
object ShopConverter {

    /**
     * Maps a shop model to its database entity. A null id is stored as 0, and each nested block is
     * converted only when present, so a missing director, contacts, services or coordinates block
     * stays null in the entity.
     */
    fun convertShopToEntity(model: ShopModel): ShopEntity {
        return ShopEntity(
            id = model.id.orZero(),
            storeId = model.storeId,
            name = model.name,
            address = model.address,
            workMode = model.workMode,
            city = model.city,
            region = model.region,
            siteKey = model.siteKey,
            marketPickUp = model.marketPickUp,
            instamartShopId = model.instamartShopId,
            director = model.director?.let {
                convertDirectorToEntity(
                    it
                )
            },
            contacts = model.contacts?.let { convertContactToEntity(it) },
            services = model.services?.let {
                convertServicesToEntity(
                    it
                )
            },
            coordinates = model.coordinates?.let {
                convertCoordinatesToEntity(
                    it
                )
            }
        )
    }

    private fun convertDirectorToEntity(model: DirectorShopModel): DirectorShopEntity {
        return DirectorShopEntity(
            name = model.name,
            email = model.email,
            phone = model.phone
        )
    }

    private fun convertContactToEntity(model: ContactsShopModel): ContactsShopEntity {
        return ContactsShopEntity(
            phone = model.phone,
            email = model.email,
            orders = model.orders,
            masterclasses = model.masterclasses
        )
    }

    /**
     * The model's wiFi maps to the entity's wifi. The names differ only in case, so renaming
     * either field must also be done here and in convertServicesFromEntity.
     */
    private fun convertServicesToEntity(model: ServicesShopModel): ServicesShopEntity {
        return ServicesShopEntity(
            atm = model.atm,
            cafe = model.cafe,
            carPark = model.carPark,
            credit = model.credit,
            delivery = model.delivery,
            nursery = model.nursery,
            paymentByCreditCard = model.paymentByCreditCard,
            pharmacy = model.pharmacy,
            restaurant = model.restaurant,
            storage = model.storage,
            terminal = model.terminal,
            wifi = model.wiFi
        )
    }

    /**
     * A missing latitude or longitude is stored as zero. After a round trip it reads back as zero,
     * not null, so a real zero and a missing value can no longer be told apart.
     */
    private fun convertCoordinatesToEntity(model: CoordinatesShopModel): CoordinatesShopEntity {
        return CoordinatesShopEntity(
            latitude = model.latitude.orZero(),
            longitude = model.longitude.orZero()
        )
    }

    /**
     * Builds an empty ShopModel and fills it field by field. A null entity id becomes 0, and
     * nested blocks that are null stay null.
     */
    fun convertShopFromEntity(entity: ShopEntity): ShopModel {
        return ShopModel().also {
            it.id = entity.id.orZero()
            it.storeId = entity.storeId
            it.name = entity.name
            it.address = entity.address
            it.workMode = entity.workMode
            it.city = entity.city
            it.region = entity.region
            it.siteKey = entity.siteKey
            it.marketPickUp = entity.marketPickUp
            it.instamartShopId = entity.instamartShopId
            // The lambda parameter named entity shadows the outer one. Inside each lambda it is
            // the nested entity, not the ShopEntity.
            it.director = entity.director?.let { entity -> convertDirectorFromEntity(entity) }
            it.contacts = entity.contacts?.let { entity -> convertContactFromEntity(entity) }
            it.services = entity.services?.let { entity -> convertServicesFromEntity(entity) }
            it.coordinates =
                entity.coordinates?.let { entity -> convertCoordinatesFromEntity(entity) }
        }
    }

    private fun convertDirectorFromEntity(model: DirectorShopEntity): DirectorShopModel {
        return DirectorShopModel(
            name = model.name,
            email = model.email,
            phone = model.phone
        )
    }

    private fun convertContactFromEntity(model: ContactsShopEntity): ContactsShopModel {
        return ContactsShopModel(
            phone = model.phone,
            email = model.email,
            orders = model.orders,
            masterclasses = model.masterclasses
        )
    }

    private fun convertServicesFromEntity(model: ServicesShopEntity): ServicesShopModel {
        return ServicesShopModel(
            atm = model.atm,
            cafe = model.cafe,
            carPark = model.carPark,
            credit = model.credit,
            delivery = model.delivery,
            nursery = model.nursery,
            paymentByCreditCard = model.paymentByCreditCard,
            pharmacy = model.pharmacy,
            restaurant = model.restaurant,
            storage = model.storage,
            terminal = model.terminal,
            wiFi = model.wifi
        )
    }

    /**
     * Uses the same zero default as the model-to-entity direction, so both directions agree for
     * missing coordinates.
     */
    private fun convertCoordinatesFromEntity(model: CoordinatesShopEntity): CoordinatesShopModel {
        return CoordinatesShopModel(
            latitude = model.latitude.orZero(),
            longitude = model.longitude.orZero()
        )
    }
}
