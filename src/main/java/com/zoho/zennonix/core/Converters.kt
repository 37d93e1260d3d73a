/*
 * Room type converters that store a list of strings as one comma-joined text, so [a, b] becomes
 * "a,b", and split that text back into a list.
 */
package com.zoho.zennonix.core

import androidx.room.TypeConverter

internal class Converters {

    @TypeConverter
    fun fromListToString(list: ArrayList<String?>): String {
        var commaString = ""
        list.forEachIndexed { index, item ->
            commaString += if (list.size - 1 == index) item else "$item,"
        }
        return commaString
    }

    @TypeConverter
    fun fromStringToList(commaString: String): ArrayList<String?> {
        val list: ArrayList<String?> = ArrayList<String?>()
        // An empty string gives an empty list, not a list holding one empty item.
        if (commaString.isNotEmpty()) {
            val stringArray = commaString.split(",")
            for (item in stringArray) {
                list.add(item)
            }
        }
        return list
    }
}
