/*
 * Holds one set of regional display settings, read from JSON by Gson through the @SerializedName
 * keys: numbers with short and long text forms for length, weight, area and distance, plus
 * language, country, date and week-start fields. The object can also pass between Android
 * components as a Parcelable. writeToParcel writes every field in a fixed order, and the Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same order.
 * Adding, removing or reordering a field means changing both lists together, or later reads get
 * the wrong types and values.
 */
package com.zalnerix.common.entities.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every JSON key here is spelled exactly like its property, so a renamed property must keep its
 * old annotation value to keep reading the same JSON.
 */
data class RegionalConfigurationDataSettings(
    @SerializedName("id")
    val id: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("centimeters")
    val centimeters: Double,
    @SerializedName("centimetersText")
    val centimetersText: String,
    @SerializedName("centimetersLargeText")
    val centimetersLargeText: String,
    @SerializedName("meters")
    val meters: Double,
    @SerializedName("metersText")
    val metersText: String,
    @SerializedName("metersTextLarge")
    val metersTextLarge: String,
    @SerializedName("metersAlternative")
    val metersAlternative: Double,
    @SerializedName("metersTextAlternative")
    val metersTextAlternative: String,
    @SerializedName("metersTextLargeAlternative")
    val metersTextLargeAlternative: String,
    @SerializedName("kilometers")
    val kilometers: Double,
    @SerializedName("kilometersText")
    val kilometersText: String,
    @SerializedName("kilometersTextLarge")
    val kilometersTextLarge: String,
    @SerializedName("grams")
    val grams: Double,
    @SerializedName("gramsText")
    val gramsText: String,
    @SerializedName("kilograms")
    val kilograms: Double,
    @SerializedName("kilogramsText")
    val kilogramsText: String,
    @SerializedName("texto_Largo_kg")
    val texto_Largo_kg: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("idDate")
    val idDate: Int,
    @SerializedName("codeLanguage")
    val codeLanguage: String,
    @SerializedName("firstWeekDay")
    val firstWeekDay: Int,
    @SerializedName("codeCountry")
    val codeCountry: String,
    @SerializedName("metros2")
    val metros2: Double,
    @SerializedName("texto_Metros2")
    val texto_Metros2: String,
    @SerializedName("texto_Largo_Metros2")
    val texto_Largo_Metros2: String,
    @SerializedName("fecha2")
    val fecha2: String,
    @SerializedName("showMeridian")
    val showMeridian: Boolean,
    @SerializedName("distance")
    val distance: Double,
    @SerializedName("distanceText")
    val distanceText: String
) : Parcelable {
    // Reads all 31 values by position, mirroring writeToParcel. Each readString() is forced
    // non-null with !!, so a null string at any position throws NullPointerException and no object
    // is built. showMeridian comes back from an int, where any non-zero value gives true.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(description)
        parcel.writeDouble(centimeters)
        parcel.writeString(centimetersText)
        parcel.writeString(centimetersLargeText)
        parcel.writeDouble(meters)
        parcel.writeString(metersText)
        parcel.writeString(metersTextLarge)
        parcel.writeDouble(metersAlternative)
        parcel.writeString(metersTextAlternative)
        parcel.writeString(metersTextLargeAlternative)
        parcel.writeDouble(kilometers)
        parcel.writeString(kilometersText)
        parcel.writeString(kilometersTextLarge)
        parcel.writeDouble(grams)
        parcel.writeString(gramsText)
        parcel.writeDouble(kilograms)
        parcel.writeString(kilogramsText)
        parcel.writeString(texto_Largo_kg)
        parcel.writeString(date)
        parcel.writeInt(idDate)
        parcel.writeString(codeLanguage)
        parcel.writeInt(firstWeekDay)
        parcel.writeString(codeCountry)
        parcel.writeDouble(metros2)
        parcel.writeString(texto_Metros2)
        parcel.writeString(texto_Largo_Metros2)
        parcel.writeString(fecha2)
        // Written as 1 or 0, which the Parcel constructor turns back into a boolean with != 0; for
        // example, true is written as 1 and read back as true.
        parcel.writeInt(if (showMeridian) 1 else 0)
        parcel.writeDouble(distance)
        parcel.writeString(distanceText)
    }

    // Returns 0 because no field is a file descriptor, so the parcel needs no special content
    // flag.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android's
    // Parcelable mechanism looks up to rebuild instances.
    companion object CREATOR : Parcelable.Creator<RegionalConfigurationDataSettings> {
        override fun createFromParcel(parcel: Parcel): RegionalConfigurationDataSettings {
            return RegionalConfigurationDataSettings(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls for the framework to fill in; a
         * size of 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<RegionalConfigurationDataSettings?> {
            return arrayOfNulls(size)
        }
    }
}
