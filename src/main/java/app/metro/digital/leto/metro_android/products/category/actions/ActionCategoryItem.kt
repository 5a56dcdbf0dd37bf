/*
 * Moves a second-level catalog category, with its children and attachments, through an Android
 * Parcel. writeToParcel and the Parcel constructor walk the fields in the same order: id,
 * parentId, name, image, type, slug, children, attachments. Each nullable Int or list goes out as
 * a 1/0 presence flag, followed by the value only when it is present. Lists also write their size,
 * then each element's own parcel data. Changing one side without the other shifts every later
 * read.
 */
package app.metro.digital.leto.metro_android.products.category.actions

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.catalog.presentation.type.SecondLevelCategoryType

data class ActionCategoryItem(val id: Int?,
                              val parentId: Int?,
                              val name: String?,
                              val image: String?,
                              val type: SecondLevelCategoryType,
                              val slug: String?,
                              val children: List<ActionCategoryChild>?,
                              val attachments: List<AttachmentItem>?) : Parcelable {
    // Nullable values and lists are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            SecondLevelCategoryType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }
                    ?.let {
                        // MutableList calls the creator once per index, in order, so each child is
                        // read from where the previous one ended.
                        MutableList(parcel.readInt()) {
                            ActionCategoryChild.CREATOR.createFromParcel(parcel)
                        }
                    },
            parcel.readInt().takeIf { it != 0 }
                    ?.let {
                        MutableList(parcel.readInt()) {
                            AttachmentItem.CREATOR.createFromParcel(parcel)
                        }
                    }
    ) {
    }

    override fun describeContents() = 0
    override fun writeToParcel(
            parcel: Parcel,
            flags: Int
    ) {

        // A null id writes a single 0, while an id of 7 writes 1 then 7, matching the
        // flag-then-value read in the constructor.
        id?.also { then ->
            parcel.writeInt(1)
            parcel.writeInt(then)
        } ?: parcel.writeInt(0)
        parentId?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(name)
        parcel.writeString(image)
        // The enum is written as its constant name and rebuilt with valueOf, which throws if the
        // name matches no constant.
        parcel.writeString(type.name)
        parcel.writeString(slug)

        // Two children write 1, then 2, then the first child's fields and then the second's; a
        // null list writes only 0.
        children?.also {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (e in it) {
                e.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)

        attachments?.also {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (e in it) {
                e.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<ActionCategoryItem> {
        override fun createFromParcel(parcel: Parcel) = ActionCategoryItem(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ActionCategoryItem>(size)
    }
}
