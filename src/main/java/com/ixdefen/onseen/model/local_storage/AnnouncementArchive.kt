/*
 * Room entity for the announcement_archive table: one row per archived announcement, holding its
 * archiveId string under a nullable Int key.
 */
package com.ixdefen.onseen.model.local_storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "announcement_archive")
data class AnnouncementArchive(
        @PrimaryKey
        var id: Int? = null,

        @ColumnInfo(name = "archiveId")
        var archiveId: String? = null)
