/*
 * Holds one Room database for the whole process and hands out its four DAOs; callers obtain it
 * through getInstance.
 */
package com.zenlera.mobile.domru.room

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import com.zenlera.mobile.domru.room.dao.AgreementDao
import com.zenlera.mobile.domru.room.dao.AuthDao
import com.zenlera.mobile.domru.room.dao.CityDao
import com.zenlera.mobile.domru.room.dao.PayInfoDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun cityDao(): CityDao
    abstract fun agreementDao(): AgreementDao
    abstract fun authDao(): AuthDao
    abstract fun payInfoDao(): PayInfoDao

    companion object {

        /**
         * Volatile makes a write from one thread visible to the unsynchronized first check in
         * other threads.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            if (INSTANCE == null) {
                // The second null check stops two threads that both passed the first check from
                // building two databases.
                synchronized(AppDatabase::class) {
                    if (INSTANCE == null) {
                        // Queries may run on the main thread, and a schema version change without
                        // a migration wipes and recreates the tables.
                        INSTANCE = Room.databaseBuilder(context.applicationContext,
                                AppDatabase::class.java, "appdatabase.db")
                                .allowMainThreadQueries().fallbackToDestructiveMigration()
                                .build()
                    }
                }
            }
            return INSTANCE!!
        }
    }

}
