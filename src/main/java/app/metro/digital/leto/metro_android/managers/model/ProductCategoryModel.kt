/*
 * Describes a product category read from JSON through Gson field names and passed between Android
 * components as a Parcelable, with nested icon data and a recursive list of child categories.
 * writeToParcel and ProductCategoryModelCreator must stay in lockstep: the nullable id, icon and
 * section list are each preceded by a 0/1 presence flag, and the creator reads fields in exactly
 * the written order, relying on Kotlin evaluating constructor arguments left to right.
 */
package app.metro.digital.leto.metro_android.managers.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

open class ProductCategoryModel(
    private var crumbsId: String? = null,
    @field:SerializedName("id")
    var id: Int? = null,
    @field:SerializedName("name")
    var name: String? = null,
    @field:SerializedName("icon")
    var iconModel: ProductIconModel? = null,
    @field:SerializedName("image")
    private var backgroundUrl: String? = null,

    @field:SerializedName("slug")
    private var slug: String? = null,

    @field:SerializedName("health_warning")
    private var healthWarning: Int = 0,

    var sectionModels: List<ProductCategoryModel>? = mutableListOf()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCategoryModel> = ProductCategoryModelCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(crumbsId)
            // For example, id = 5 writes 1 then 5, while a null id writes only 0, so the reader
            // checks the flag before reading a value.
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeInt(id!!)
            }
            writeString(name)
            if (iconModel == null) writeInt(0) else {
                writeInt(1)
                // The icon is written inline without a class name, so the reader must rebuild it
                // through ProductIconModel.CREATOR rather than readParcelable.
                iconModel?.writeToParcel(dest, flags)
            }
            writeString(backgroundUrl)
            writeString(slug)
            writeInt(healthWarning)
            if (sectionModels == null) writeInt(0) else {
                writeInt(1)
                // The count comes first so the reader knows how many entries to read; each child
                // goes through writeParcelable, which recurses into this same method.
                writeInt(sectionModels!!.size)
                for (section in sectionModels!!) {
                    writeParcelable(section, flags)
                }
            }
        }
    }

    class ProductCategoryModelCreator : Parcelable.Creator<ProductCategoryModel> {
        override fun createFromParcel(source: Parcel): ProductCategoryModel {
            with(source) {
                return ProductCategoryModel(
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else ProductIconModel.CREATOR.createFromParcel(source),
                    readString(),
                    readString(),
                    readInt(),
                    // null entries are kept as they were read
                    if (readInt() == 0) null else
                        MutableList(readInt()) {
                            readParcelable<ProductCategoryModel>(ProductCategoryModel::class.java.classLoader)
                        } as List<ProductCategoryModel>
                )
            }
        }

        override fun newArray(size: Int): Array<ProductCategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
