/*
 * Holds one recipe ingredient parsed by Gson from JSON, and parcels it by hand. writeToParcel
 * writes the three strings first, then puts an Int flag before each nullable field: 0 for null, 1
 * for present. CREATOR.createFromParcel reads the same order, and Kotlin's left-to-right
 * evaluation of its constructor arguments keeps the reads in sequence.
 */
package app.metro.digital.leto.metro_android.models.recipes.recipe

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel


data class IngredientModel(

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("img_src")
	val imgSrc: String? = null,

	@SerializedName("value")
	val value: String? = null,

	@SerializedName("first_product")
	val firstProduct: ProductModel? = null,

	@SerializedName("product_articles")
	val productArticles: ArrayList<Int>? = null,

	@SerializedName("amount")
	val amount: Float? = null,
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeString(imgSrc)
		parcel.writeString(value)
		// Nesting firstProduct relies on ProductModel.CREATOR reading exactly what this call
		// writes, because the later fields follow in the same Parcel.
		if (firstProduct == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			firstProduct.writeToParcel(parcel, flags)
		}
		if (productArticles == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			// For example, articles [5, 9] are written as 1, 2, 5, 9.
			parcel.writeInt(productArticles.size)
			productArticles.forEach { article -> parcel.writeInt(article) }
		}
		if (amount == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeFloat(amount)
		}
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<IngredientModel> {
		override fun createFromParcel(parcel: Parcel): IngredientModel {
			return IngredientModel(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else ProductModel.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else {
					val size = parcel.readInt()
					val articles = ArrayList<Int>(size)
					repeat(size) { articles.add(parcel.readInt()) }
					articles
				},
				if (parcel.readInt() == 0) null else parcel.readFloat()
			)
		}

		override fun newArray(size: Int): Array<IngredientModel?> = arrayOfNulls(size)
	}
}
