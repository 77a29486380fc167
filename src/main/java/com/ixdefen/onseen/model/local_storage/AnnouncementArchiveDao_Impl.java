/*
 * Reads and writes rows of the announcement_archive table through Room, mapping the id and
 * archive_id columns to AnnouncementArchive objects. The constructor prepares one insertion
 * adapter, and insert reuses it. The two queries borrow a pooled statement and run it on the
 * calling thread, then close the cursor and release the statement in finally blocks. Every method
 * first asserts that it is not inside a suspending transaction.
 */
package com.ixdefen.onseen.model.local_storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnnouncementArchiveDao_Impl implements AnnouncementArchiveDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AnnouncementArchive> __insertionAdapterOfAnnouncementArchive;

  public AnnouncementArchiveDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnnouncementArchive = new EntityInsertionAdapter<AnnouncementArchive>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row that breaks a uniqueness constraint, such as an id
        // that already exists, instead of failing.
        return "INSERT OR REPLACE INTO `announcement_archive` (`id`,`archive_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnnouncementArchive value) {
        // Placeholders are 1-based and follow the column order in createQuery: id goes to 1 and
        // archive_id to 2. A null field is bound as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getArchiveId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArchiveId());
        }
      }
    };
  }

  @Override
  public long insert(final AnnouncementArchive archive) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls the row back.
    __db.beginTransaction();
    try {
      // The returned value is the SQLite row id of the inserted or replacing row.
      long _result = __insertionAdapterOfAnnouncementArchive.insertAndReturnId(archive);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AnnouncementArchive searchByArchiveId(final String archiveId) {
    final String _sql = "SELECT * FROM announcement_archive WHERE archive_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null archiveId binds NULL. Because NULL = NULL is not true in SQL, the query then matches
    // nothing and the method returns null.
    if (archiveId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, archiveId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "archive_id");
      final AnnouncementArchive _result;
      // Only the first matching row is mapped, so any further rows with the same archive id are
      // ignored. An empty result gives null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpArchiveId;
        if (_cursor.isNull(_cursorIndexOfArchiveId)) {
          _tmpArchiveId = null;
        } else {
          _tmpArchiveId = _cursor.getString(_cursorIndexOfArchiveId);
        }
        _result = new AnnouncementArchive(_tmpId,_tmpArchiveId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AnnouncementArchive> getArchivedAnnouncements() {
    final String _sql = "SELECT * FROM announcement_archive";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "archive_id");
      // The list is presized to the cursor's row count. An empty table yields an empty list, not
      // null.
      final List<AnnouncementArchive> _result = new ArrayList<AnnouncementArchive>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnnouncementArchive _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpArchiveId;
        if (_cursor.isNull(_cursorIndexOfArchiveId)) {
          _tmpArchiveId = null;
        } else {
          _tmpArchiveId = _cursor.getString(_cursorIndexOfArchiveId);
        }
        _item = new AnnouncementArchive(_tmpId,_tmpArchiveId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
