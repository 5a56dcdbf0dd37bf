/*
 * Copies shop data between the ShopModel tree and the ShopEntity tree, in both directions. Each
 * public method copies the flat fields itself and hands each nested block (director, contacts,
 * services, coordinates) to a private helper for that block. The two directions mirror each other
 * helper for helper. The object holds no state, so its methods can be called in any order. A field
 * added to a model or an entity needs a line in both directions, or it is lost on a round trip.
 */
package app.metro.digital.leto.metro_android.realm

import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.models.shop.ContactsShopModel
import app.metro.digital.leto.metro_android.models.shop.CoordinatesShopModel
import app.metro.digital.leto.metro_android.models.shop.DirectorShopModel
import app.metro.digital.leto.metro_android.models.shop.ServicesShopModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity.ShopEntity
import unnamed.ContactsShopEntity
import unnamed.CoordinatesShopEntity
import unnamed.DirectorShopEntity
import unnamed.Services

/**
 *  Temporary class for converting shop models to database entities and back.
 */
@Deprecated("This is only used in RealmManager as a temporary solution for mapping models.")
object ShopConverter {

    /**
     * Produces the entity to be stored. A null nested block on the model gives a null block on the
     * entity, because each helper is only called inside ?.let. Of the top-level fields, only id
     * goes through orZero; every other one is copied as it is.
     */
    fun convertShopToEntity(model: ShopModel): ShopEntity {
        return ShopEntity(
            id = model.id.orZero(),
            storeId = model.storeId,
            name = model.name,
            address = model.address,
            workMode = model.workMode,
            city = model.city,
            marketPickUp = model.marketPickUp,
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

    /**
     * Copies name, email and phone one to one; convertDirectorFromEntity is its exact inverse.
     */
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
            email = model.email
        )
    }

    /**
     * Copies all thirteen service flags by name. The one name that differs is wiFi on the model
     * against wifi on the entity. Renaming either side must keep this pair in step with
     * convertServicesFromEntity.
     */
    private fun convertServicesToEntity(model: ServicesShopModel): Services {
        return Services(
            atm = model.atm,
            cafe = model.cafe,
            carPark = model.carPark,
            credit = model.credit,
            delivery = model.delivery,
            electrocarCharge = model.electrocarCharge,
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
     * Latitude and longitude are the only nested fields passed through orZero. The same is done on
     * the way back in convertCoordinatesFromEntity.
     */
    private fun convertCoordinatesToEntity(model: CoordinatesShopModel): CoordinatesShopEntity {
        return CoordinatesShopEntity(
            latitude = model.latitude.orZero(),
            longitude = model.longitude.orZero()
        )
    }

    /**
     * Builds the ShopModel field by field. Nested blocks that are null stay null.
     */
    fun convertShopFromEntity(entity: ShopEntity): ShopModel {
        // Each lambda names its parameter entity, which shadows the method parameter. Inside a
        // lambda, entity is the nested block, not the ShopEntity. Here id is copied without
        // orZero, unlike in the opposite direction.
        return ShopModel(
            id = entity.id,
            storeId = entity.storeId,
            name = entity.name,
            address = entity.address,
            workMode = entity.workMode,
            city = entity.city,
            marketPickUp = entity.marketPickUp,
            director = entity.director?.let { entity -> convertDirectorFromEntity(entity) },
            contacts = entity.contacts?.let { entity -> convertContactFromEntity(entity) },
            services = entity.services?.let { entity -> convertServicesFromEntity(entity) },
            coordinates =
                entity.coordinates?.let { entity -> convertCoordinatesFromEntity(entity) }
        )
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
            email = model.email
        )
    }

    /**
     * Inverse of convertServicesToEntity: the entity's wifi feeds the model's wiFi.
     */
    private fun convertServicesFromEntity(model: Services): ServicesShopModel {
        return ServicesShopModel(
            atm = model.atm,
            cafe = model.cafe,
            carPark = model.carPark,
            credit = model.credit,
            delivery = model.delivery,
            electrocarCharge = model.electrocarCharge,
            nursery = model.nursery,
            paymentByCreditCard = model.paymentByCreditCard,
            pharmacy = model.pharmacy,
            restaurant = model.restaurant,
            storage = model.storage,
            terminal = model.terminal,
            wiFi = model.wifi
        )
    }

    private fun convertCoordinatesFromEntity(model: CoordinatesShopEntity): CoordinatesShopModel {
        return CoordinatesShopModel(
            latitude = model.latitude.orZero(),
            longitude = model.longitude.orZero()
        )
    }
}
