/*
 * Room database with one table, announcement_archive, at schema version 1. DATABASE_NAME gives the
 * file name used when it is built.
 */
package com.ixdefen.onseen.model.local_storage

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [AnnouncementArchive::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase()
{
    abstract fun getAnnouncementArchiveDao(): AnnouncementArchiveDao

    companion object
    {
        val DATABASE_NAME = "omj_db"
    }
}
