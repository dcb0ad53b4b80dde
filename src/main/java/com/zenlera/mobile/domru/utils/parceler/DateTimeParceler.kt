/*
 * Parcels a nullable Joda DateTime as boxed epoch millis; writeValue keeps a null as null.
 */
package com.zenlera.mobile.domru.utils.parceler

import android.os.Parcel
import com.zenlera.mobile.domru.utils.formatter.getDate
import kotlinx.parcelize.Parceler
import org.joda.time.DateTime

object DateTimeParceler : Parceler<DateTime?> {

    override fun create(parcel: Parcel): DateTime? {
        // The safe cast hands getDate null if the stored value isn't a Long.
        return getDate(parcel.readValue(Long::class.java.classLoader) as? Long)
    }

    override fun DateTime?.write(parcel: Parcel, flags: Int) {
        parcel.writeValue(this?.millis)
    }
}
