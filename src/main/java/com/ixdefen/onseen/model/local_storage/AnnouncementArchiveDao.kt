package com.ixdefen.onseen.model.local_storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AnnouncementArchiveDao
{
    // With REPLACE, inserting a row whose primary key already exists overwrites it instead of
    // throwing.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(announcementArchive: AnnouncementArchive): Long

    @Query("SELECT * FROM announcement_archive")
    fun getArchivedAnnouncements(): List<AnnouncementArchive>?

    @Query("SELECT * FROM announcement_archive WHERE archive_id = :argArchiveId")
    fun searchByArchiveId(argArchiveId: String): AnnouncementArchive?
}
