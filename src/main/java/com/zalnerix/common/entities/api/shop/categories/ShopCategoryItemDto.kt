package com.zalnerix.common.entities.api.shop.categories

import android.os.Parcel
import android.os.Parcelable

data class ShopCategoryItemDto(
    val id: Int,
    val name: String? = null,
    val description: String? = null,
    val children: List<ShopCategoryItemDto>? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel exactly. Any mismatch shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(description)
        // A 1/0 flag keeps a null list apart from an empty one, which the size alone can't show.
        if (children != null) {
            dest.writeInt(1) // Indicar que children no es nulo
            dest.writeInt(children.size) // Número de elementos en children
            for (child in children) {
                // Children are written recursively, so a whole subtree follows its parent.
                child.writeToParcel(dest, flags) // Escribir cada elemento
            }
        } else {
            dest.writeInt(0) // Indicar que children es nulo
        }
    }

    companion object CREATOR : Parcelable.Creator<ShopCategoryItemDto> {
        override fun createFromParcel(parcel: Parcel): ShopCategoryItemDto {
            val id = parcel.readInt()
            val name = parcel.readString()  // Puede ser null si el campo es opcional
            val description = parcel.readString()  // Puede ser null si el campo es opcional
            // Any nonzero flag means a count and items follow. Zero gives back null, not an empty
            // list.
            val childCategories = if (parcel.readInt() != 0) { // Verificar si no es nulo
                val childCount = parcel.readInt() // Leer el tamaño de la lista
                MutableList(childCount) {
                    ShopCategoryItemDto.CREATOR.createFromParcel(parcel)
                }
            } else {
                null // No hay hijos
            }
            return ShopCategoryItemDto(id, name, description, childCategories)
        }

        override fun newArray(size: Int): Array<ShopCategoryItemDto?> {
            return arrayOfNulls(size)
        }
    }
}
