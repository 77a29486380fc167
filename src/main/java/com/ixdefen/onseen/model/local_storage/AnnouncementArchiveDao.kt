/*
 * Room DAO for announcement_archive. It inserts a row, lists every row, or finds one row by
 * archiveId.
 */
package com.ixdefen.onseen.model.local_storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AnnouncementArchiveDao
{
    // With ABORT, inserting an existing primary key throws instead of replacing the row. On
    // success the new row id is returned.
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(announcementArchive: AnnouncementArchive): Long

    @Query("SELECT * FROM announcement_archive")
    fun getArchivedAnnouncements(): List<AnnouncementArchive>?

    @Query("SELECT * FROM announcement_archive WHERE archiveId = :argArchiveId")
    fun searchByArchiveId(argArchiveId: String): AnnouncementArchive?
}
