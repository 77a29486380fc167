/*
 * Room's concrete database for AppDatabase: it creates and checks the single announcement_archive
 * table, tracks writes to it and hands out one shared AnnouncementArchiveDao. createOpenHelper
 * plugs a RoomOpenHelper delegate into the SQLite open helper, so the delegate's callbacks run as
 * the file is created, upgraded and opened. The invalidation tracker is started in onOpen.
 * clearAllTables empties the table and compacts the file.
 */
package com.ixdefen.onseen.model.local_storage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so a thread that sees a non-null value in the unlocked check also sees a fully built
  // DAO.
  private volatile AnnouncementArchiveDao _announcementArchiveDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 has no migrations. The identity hash is written to room_master_table on create and
    // compared on every open; the second hash is the legacy one Room also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs for a new file, and again after dropAllTables during a destructive upgrade. IF NOT
      // EXISTS keeps a rerun from failing.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column archive_id matches the SQL in AnnouncementArchiveDao_Impl. Both columns are
        // nullable, as the DAO binds NULL for null fields.
        db.execSQL("CREATE TABLE IF NOT EXISTS `announcement_archive` (`id` INTEGER, `archive_id` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id and OR REPLACE keep room_master_table to a single row, so recreating
        // the tables overwrites the stored hash instead of adding a second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '89be7cae74c4eeffe037f6d5808e31b0')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the entity table is dropped. room_master_table stays, and the createAllTables that
        // follows rewrites its row.
        db.execSQL("DROP TABLE IF EXISTS `announcement_archive`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored and tracking is started before user callbacks run, so queries
        // made in a callback's onOpen already have change tracking.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's full-text sync triggers before migrations; this schema defines no
        // full-text tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The expected shape is id as INTEGER at primary-key position 1 and archive_id as TEXT
        // outside the key, both nullable, with no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsAnnouncementArchive = new HashMap<String, TableInfo.Column>(2);
        _columnsAnnouncementArchive.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncementArchive.put("archive_id", new TableInfo.Column("archive_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnnouncementArchive = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnnouncementArchive = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnnouncementArchive = new TableInfo("announcement_archive", _columnsAnnouncementArchive, _foreignKeysAnnouncementArchive, _indicesAnnouncementArchive);
        final TableInfo _existingAnnouncementArchive = TableInfo.read(db, "announcement_archive");
        // Any difference from the live table fails, for example archive_id found as NOT NULL, and
        // Room then throws rather than open the database.
        if (!_infoAnnouncementArchive.equals(_existingAnnouncementArchive)) {
          return new RoomOpenHelper.ValidationResult(false, "announcement_archive(com.ixdefen.onseen.model.local_storage.AnnouncementArchive).\n"
                  + " Expected:\n" + _infoAnnouncementArchive + "\n"
                  + " Found:\n" + _existingAnnouncementArchive);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "89be7cae74c4eeffe037f6d5808e31b0", "ddf917039dfd4515b6e30702ac4782c1");
    // The file name is the builder's, which AppModule sets to AppDatabase.DATABASE_NAME.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so the tracker watches only announcement_archive
    // and notifies its observers after writes to it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "announcement_archive");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the DELETE fails, endTransaction rolls it back, because the transaction was never
      // marked successful.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `announcement_archive`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes logged pages into the main file so that VACUUM can shrink it.
      // VACUUM is skipped inside an outer transaction, where SQLite rejects it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room checks this list against the converters given to the builder and reports a missing one
    // when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AnnouncementArchiveDao.class, AnnouncementArchiveDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Created on first use and then reused; the double check under the lock keeps it to one
  // instance when two threads ask at once.
  @Override
  public AnnouncementArchiveDao getAnnouncementArchiveDao() {
    if (_announcementArchiveDao != null) {
      return _announcementArchiveDao;
    } else {
      synchronized(this) {
        if(_announcementArchiveDao == null) {
          _announcementArchiveDao = new AnnouncementArchiveDao_Impl(this);
        }
        return _announcementArchiveDao;
      }
    }
  }
}
