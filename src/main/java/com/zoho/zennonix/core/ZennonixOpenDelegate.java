/*
 * Defines, for the database object it is given, the ten tables of the core store, the bookkeeping
 * table that holds the schema hash, and the schema each table must have when read back from disk.
 * createAllTables and dropAllTables work on the same ten tables, so a drop followed by a create
 * rebuilds an empty store with the same shape. onValidateSchema builds an expected description of
 * each table and compares it with what the file holds, stopping at the first mismatch. The
 * lifecycle hooks hand creation, opening and destructive migration on to the database's registered
 * callbacks, in list order.
 */
package com.zoho.zennonix.core;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Creates, checks and opens the tables of zennonix-core.db (schema version 7) for ZennonixDB_Impl.
 */
final class ZennonixOpenDelegate extends RoomOpenHelper.Delegate {
  /**
   * The database whose callback list is read by dropAllTables, onCreate and onOpen, and to which
   * onOpen attaches each opened connection.
   */
  private final ZennonixDB_Impl database;

  /**
   * The number passed up is the version the open helper compares with the version stored in an
   * existing file; raising it together with the table definitions below is what makes the upgrade
   * path run for files created earlier.
   */
  ZennonixOpenDelegate(ZennonixDB_Impl database) {
    super(7);
    this.database = database;
  }

  /**
   * Every statement uses IF NOT EXISTS, so running this on a file that already has some of the
   * tables leaves those tables and their rows untouched and only adds the missing ones.
   */
  @Override
  public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
    // All 32 columns are NOT NULL without defaults, so an insert must give each of the 31 non-key
    // columns a value; only rowId, an INTEGER PRIMARY KEY AUTOINCREMENT, is filled in by SQLite,
    // and AUTOINCREMENT keeps it from reusing ids of deleted rows.
    db.execSQL("CREATE TABLE IF NOT EXISTS `ZennonixDeviceInfo` (`uuid` TEXT NOT NULL, `model` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `appVersionName` TEXT NOT NULL, `appVersionCode` TEXT NOT NULL, `serviceProvider` TEXT NOT NULL, `timeZone` TEXT NOT NULL, `ram` TEXT NOT NULL, `rom` TEXT NOT NULL, `osVersion` TEXT NOT NULL, `screenWidth` TEXT NOT NULL, `screenHeight` TEXT NOT NULL, `zennonixAppVersionId` TEXT NOT NULL, `zennonixAppReleaseVersionId` TEXT NOT NULL, `zennonixPlatformId` TEXT NOT NULL, `zennonixFrameworkId` TEXT NOT NULL, `zennonixAaid` TEXT NOT NULL, `zennonixApid` TEXT NOT NULL, `zennonixMapId` TEXT NOT NULL, `zennonixRsaKey` TEXT NOT NULL, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` TEXT NOT NULL, `anonymousId` TEXT NOT NULL, `isDirty` INTEGER NOT NULL, `isAnonDirty` INTEGER NOT NULL, `deviceTypeId` INTEGER NOT NULL, `osVersionId` INTEGER NOT NULL, `os` TEXT NOT NULL, `timeZoneId` INTEGER NOT NULL, `modelId` INTEGER NOT NULL, `flagTime` INTEGER NOT NULL, `isValid` INTEGER NOT NULL)");
    // The key here is the text column mappedDeviceId rather than a numeric row id, so the table
    // holds at most one row per mapped device id.
    db.execSQL("CREATE TABLE IF NOT EXISTS `ZennonixJwtInfo` (`mappedDeviceId` TEXT NOT NULL, `authToken` TEXT NOT NULL, `fetchedTimeInMillis` INTEGER NOT NULL, `isAnonymous` INTEGER NOT NULL, `anonymousIdTime` INTEGER NOT NULL, `mappedIdForRefresh` TEXT NOT NULL, `mappedUserIds` TEXT NOT NULL, PRIMARY KEY(`mappedDeviceId`))");
    // Unlike the device table, user rows are told apart both by rowId and by the unique index
    // created next.
    db.execSQL("CREATE TABLE IF NOT EXISTS `ZennonixUserInfo` (`userId` TEXT NOT NULL, `appVersionId` TEXT NOT NULL, `isCurrent` INTEGER NOT NULL, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zennonixUserId` TEXT NOT NULL, `orgId` TEXT NOT NULL, `zennonixOrgId` TEXT NOT NULL, `isCustomerTracked` INTEGER NOT NULL, `fromOldSDK` INTEGER NOT NULL)");
    // The index is over the pair, not each column: rows ("a", "x") and ("a", "y") can coexist, but
    // a second row with userId "a" and orgId "x" violates it.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ZennonixUserInfo_userId_orgId` ON `ZennonixUserInfo` (`userId`, `orgId`)");
    // deviceRowId and userRowId here and in the stats tables below are plain INTEGER columns with
    // no FOREIGN KEY clause, so SQLite does not check them against any other table, and the empty
    // foreign-key sets expected in onValidateSchema match that.
    db.execSQL("CREATE TABLE IF NOT EXISTS `EngagementStats` (`deviceRowId` INTEGER NOT NULL, `userRowId` INTEGER NOT NULL, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionStartTime` INTEGER NOT NULL, `syncFailedCounter` INTEGER NOT NULL, `statsJson` TEXT NOT NULL)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `NonFatalStats` (`deviceRowId` INTEGER NOT NULL, `userRowId` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionStartTime` INTEGER NOT NULL, `syncFailedCounter` INTEGER NOT NULL, `nonFatalJson` TEXT NOT NULL)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `CrashStats` (`deviceRowId` INTEGER NOT NULL, `userRowId` INTEGER NOT NULL, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionStartTime` INTEGER NOT NULL, `syncFailedCounter` INTEGER NOT NULL, `crashJson` TEXT NOT NULL)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `FeedbackEntity` (`deviceRowId` INTEGER NOT NULL, `userRowId` INTEGER NOT NULL, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syncFailedCounter` INTEGER NOT NULL, `feedbackId` INTEGER NOT NULL, `feedInfoJson` TEXT NOT NULL, `guestMam` TEXT NOT NULL)");
    // Attachments carry a feedbackRowId instead of device and user row ids, and the three
    // is...File columns sit side by side as separate INTEGER columns.
    db.execSQL("CREATE TABLE IF NOT EXISTS `AttachmentEntity` (`feedbackRowId` INTEGER NOT NULL, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileUri` TEXT NOT NULL, `syncFailedCounter` INTEGER NOT NULL, `isImageFile` INTEGER NOT NULL, `isLogFile` INTEGER NOT NULL, `isDiagnosticsFile` INTEGER NOT NULL)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `ANRStats` (`deviceRowId` INTEGER NOT NULL, `userRowId` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionStartTime` INTEGER NOT NULL, `syncFailedCounter` INTEGER NOT NULL, `anrJson` TEXT NOT NULL)");
    // PNStats declares rowId first and has no userRowId column, unlike the other stats tables.
    db.execSQL("CREATE TABLE IF NOT EXISTS `PNStats` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceRowId` INTEGER NOT NULL, `isAnon` INTEGER NOT NULL, `status` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `notificationId` INTEGER NOT NULL, `syncFailedCounter` INTEGER NOT NULL)");
    // This bookkeeping table is the only one dropAllTables leaves in place.
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running this again overwrites
    // the stored hash instead of adding a second one; the open helper reads this row to tell
    // whether the file matches the schema described here.
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '604ca822edc81379206ca257df7be2f3')");
  }

  /**
   * Drops the same ten tables that createAllTables creates; room_master_table is kept, and
   * createAllTables rewrites its row afterwards.
   */
  @Override
  public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS `ZennonixDeviceInfo`");
    db.execSQL("DROP TABLE IF EXISTS `ZennonixJwtInfo`");
    db.execSQL("DROP TABLE IF EXISTS `ZennonixUserInfo`");
    db.execSQL("DROP TABLE IF EXISTS `EngagementStats`");
    db.execSQL("DROP TABLE IF EXISTS `NonFatalStats`");
    db.execSQL("DROP TABLE IF EXISTS `CrashStats`");
    db.execSQL("DROP TABLE IF EXISTS `FeedbackEntity`");
    db.execSQL("DROP TABLE IF EXISTS `AttachmentEntity`");
    db.execSQL("DROP TABLE IF EXISTS `ANRStats`");
    db.execSQL("DROP TABLE IF EXISTS `PNStats`");
    // The callbacks are told only after every table is gone, so an onDestructiveMigration handler
    // sees an empty schema; a null list means no callbacks were registered and the loop is
    // skipped.
    final List<? extends RoomDatabase.Callback> _callbacks = database.getCallbacks();
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onDestructiveMigration(db);
      }
    }
  }

  /**
   * Passes creation of a new file on to each registered callback, in list order; with a null
   * callback list nothing is called.
   */
  @Override
  public void onCreate(@NonNull final SupportSQLiteDatabase db) {
    final List<? extends RoomDatabase.Callback> _callbacks = database.getCallbacks();
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onCreate(db);
      }
    }
  }

  /**
   * Binds the open connection to the database object before any callback's onOpen runs, so a
   * callback that goes through the database already finds the connection in place.
   */
  @Override
  public void onOpen(@NonNull final SupportSQLiteDatabase db) {
    database.attach(db);
    final List<? extends RoomDatabase.Callback> _callbacks = database.getCallbacks();
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onOpen(db);
      }
    }
  }

  /**
   * Drops the triggers the library keeps for full-text-search tables, so a migration can alter
   * tables without those triggers getting in the way.
   */
  @Override
  public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
    DBUtil.dropFtsSyncTriggers(db);
  }

  /**
   * Nothing has to run after a migration for this schema.
   */
  @Override
  public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
  }

  /**
   * Checks the ten tables in the same order as createAllTables and returns a failed result for the
   * first table whose on-disk form differs, so later tables go unchecked; only when all ten match
   * is the result valid.
   */
  @Override
  @NonNull
  public RoomOpenHelper.ValidationResult onValidateSchema(
      @NonNull final SupportSQLiteDatabase db) {
    // The capacity is only a sizing hint for the map; it matches this table's 32 columns, but a
    // wrong number would not change the outcome of the check.
    final HashMap<String, TableInfo.Column> _columnsZennonixDeviceInfo = new HashMap<String, TableInfo.Column>(32);
    // Each Column gives the name, the declared SQL type, whether it is NOT NULL, its position in
    // the primary key (0 for none) and its default value, which is null because the CREATE
    // statement declares none.
    _columnsZennonixDeviceInfo.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("deviceType", new TableInfo.Column("deviceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("appVersionName", new TableInfo.Column("appVersionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("appVersionCode", new TableInfo.Column("appVersionCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("serviceProvider", new TableInfo.Column("serviceProvider", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("timeZone", new TableInfo.Column("timeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("ram", new TableInfo.Column("ram", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("rom", new TableInfo.Column("rom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("osVersion", new TableInfo.Column("osVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("screenWidth", new TableInfo.Column("screenWidth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("screenHeight", new TableInfo.Column("screenHeight", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("zennonixAppVersionId", new TableInfo.Column("zennonixAppVersionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("zennonixAppReleaseVersionId", new TableInfo.Column("zennonixAppReleaseVersionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("zennonixPlatformId", new TableInfo.Column("zennonixPlatformId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("zennonixFrameworkId", new TableInfo.Column("zennonixFrameworkId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("zennonixAaid", new TableInfo.Column("zennonixAaid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("zennonixApid", new TableInfo.Column("zennonixApid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("zennonixMapId", new TableInfo.Column("zennonixMapId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("zennonixRsaKey", new TableInfo.Column("zennonixRsaKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // Position 1 marks rowId as the one primary-key column, matching INTEGER PRIMARY KEY in
    // createAllTables; any other value would make this table fail the check.
    _columnsZennonixDeviceInfo.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("anonymousId", new TableInfo.Column("anonymousId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("isDirty", new TableInfo.Column("isDirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("isAnonDirty", new TableInfo.Column("isAnonDirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("deviceTypeId", new TableInfo.Column("deviceTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("osVersionId", new TableInfo.Column("osVersionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("os", new TableInfo.Column("os", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("timeZoneId", new TableInfo.Column("timeZoneId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("modelId", new TableInfo.Column("modelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("flagTime", new TableInfo.Column("flagTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixDeviceInfo.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // Both sets are empty because the CREATE statement declares no foreign keys and no index for
    // this table; a table on disk that had gained an index would no longer equal this description.
    final HashSet<TableInfo.ForeignKey> _foreignKeysZennonixDeviceInfo = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesZennonixDeviceInfo = new HashSet<TableInfo.Index>(0);
    // Columns are kept in a map keyed by name, so the comparison below does not depend on column
    // order; rowId sitting between zennonixRsaKey and deviceId in the CREATE statement has no
    // effect on it.
    final TableInfo _infoZennonixDeviceInfo = new TableInfo("ZennonixDeviceInfo", _columnsZennonixDeviceInfo, _foreignKeysZennonixDeviceInfo, _indicesZennonixDeviceInfo);
    // Reads the columns, foreign keys and indices the table really has in the file; a missing
    // table cannot match the 32 expected columns.
    final TableInfo _existingZennonixDeviceInfo = TableInfo.read(db, "ZennonixDeviceInfo");
    // A single difference fails the check, for example a file whose device table lacks isValid
    // reads back with 31 columns, or one where timeZoneId was declared TEXT instead of INTEGER.
    if (!_infoZennonixDeviceInfo.equals(_existingZennonixDeviceInfo)) {
      // The message names the table and the class it is tied to and prints both descriptions, so
      // the differing column can be found by comparing the Expected and Found parts.
      return new RoomOpenHelper.ValidationResult(false, "ZennonixDeviceInfo(com.zoho.zennonix.core.device.ZennonixDeviceInfo).\n"
              + " Expected:\n" + _infoZennonixDeviceInfo + "\n"
              + " Found:\n" + _existingZennonixDeviceInfo);
    }
    // Here the primary key is the text column mappedDeviceId at position 1; the table has no rowId
    // column.
    final HashMap<String, TableInfo.Column> _columnsZennonixJwtInfo = new HashMap<String, TableInfo.Column>(7);
    _columnsZennonixJwtInfo.put("mappedDeviceId", new TableInfo.Column("mappedDeviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixJwtInfo.put("authToken", new TableInfo.Column("authToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixJwtInfo.put("fetchedTimeInMillis", new TableInfo.Column("fetchedTimeInMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixJwtInfo.put("isAnonymous", new TableInfo.Column("isAnonymous", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixJwtInfo.put("anonymousIdTime", new TableInfo.Column("anonymousIdTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixJwtInfo.put("mappedIdForRefresh", new TableInfo.Column("mappedIdForRefresh", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixJwtInfo.put("mappedUserIds", new TableInfo.Column("mappedUserIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysZennonixJwtInfo = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesZennonixJwtInfo = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoZennonixJwtInfo = new TableInfo("ZennonixJwtInfo", _columnsZennonixJwtInfo, _foreignKeysZennonixJwtInfo, _indicesZennonixJwtInfo);
    final TableInfo _existingZennonixJwtInfo = TableInfo.read(db, "ZennonixJwtInfo");
    if (!_infoZennonixJwtInfo.equals(_existingZennonixJwtInfo)) {
      return new RoomOpenHelper.ValidationResult(false, "ZennonixJwtInfo(com.zoho.zennonix.core.jwt.ZennonixJwtInfo).\n"
              + " Expected:\n" + _infoZennonixJwtInfo + "\n"
              + " Found:\n" + _existingZennonixJwtInfo);
    }
    // Nine columns, with rowId at primary-key position 1 and the pair userId and orgId covered by
    // the index expected below.
    final HashMap<String, TableInfo.Column> _columnsZennonixUserInfo = new HashMap<String, TableInfo.Column>(9);
    _columnsZennonixUserInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixUserInfo.put("appVersionId", new TableInfo.Column("appVersionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixUserInfo.put("isCurrent", new TableInfo.Column("isCurrent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixUserInfo.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixUserInfo.put("zennonixUserId", new TableInfo.Column("zennonixUserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixUserInfo.put("orgId", new TableInfo.Column("orgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixUserInfo.put("zennonixOrgId", new TableInfo.Column("zennonixOrgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixUserInfo.put("isCustomerTracked", new TableInfo.Column("isCustomerTracked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsZennonixUserInfo.put("fromOldSDK", new TableInfo.Column("fromOldSDK", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysZennonixUserInfo = new HashSet<TableInfo.ForeignKey>(0);
    // This is the only table that expects an index, so its set holds exactly one entry instead of
    // being empty.
    final HashSet<TableInfo.Index> _indicesZennonixUserInfo = new HashSet<TableInfo.Index>(1);
    // The expected index must be unique and list userId before orgId, both ascending, just as the
    // CREATE UNIQUE INDEX statement declares it; an index on the same columns in the other order
    // would not match.
    _indicesZennonixUserInfo.add(new TableInfo.Index("index_ZennonixUserInfo_userId_orgId", true, Arrays.asList("userId", "orgId"), Arrays.asList("ASC", "ASC")));
    final TableInfo _infoZennonixUserInfo = new TableInfo("ZennonixUserInfo", _columnsZennonixUserInfo, _foreignKeysZennonixUserInfo, _indicesZennonixUserInfo);
    final TableInfo _existingZennonixUserInfo = TableInfo.read(db, "ZennonixUserInfo");
    if (!_infoZennonixUserInfo.equals(_existingZennonixUserInfo)) {
      return new RoomOpenHelper.ValidationResult(false, "ZennonixUserInfo(com.zoho.zennonix.core.user.ZennonixUserInfo).\n"
              + " Expected:\n" + _infoZennonixUserInfo + "\n"
              + " Found:\n" + _existingZennonixUserInfo);
    }
    // EngagementStats expects six columns; statsJson is NOT NULL TEXT, so an empty string fits but
    // a null does not.
    final HashMap<String, TableInfo.Column> _columnsEngagementStats = new HashMap<String, TableInfo.Column>(6);
    _columnsEngagementStats.put("deviceRowId", new TableInfo.Column("deviceRowId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEngagementStats.put("userRowId", new TableInfo.Column("userRowId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEngagementStats.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEngagementStats.put("sessionStartTime", new TableInfo.Column("sessionStartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEngagementStats.put("syncFailedCounter", new TableInfo.Column("syncFailedCounter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEngagementStats.put("statsJson", new TableInfo.Column("statsJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysEngagementStats = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesEngagementStats = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoEngagementStats = new TableInfo("EngagementStats", _columnsEngagementStats, _foreignKeysEngagementStats, _indicesEngagementStats);
    final TableInfo _existingEngagementStats = TableInfo.read(db, "EngagementStats");
    if (!_infoEngagementStats.equals(_existingEngagementStats)) {
      return new RoomOpenHelper.ValidationResult(false, "EngagementStats(com.zoho.zennonix.core.engage.EngagementStats).\n"
              + " Expected:\n" + _infoEngagementStats + "\n"
              + " Found:\n" + _existingEngagementStats);
    }
    // NonFatalStats adds sessionId to the columns shared with EngagementStats, making seven.
    final HashMap<String, TableInfo.Column> _columnsNonFatalStats = new HashMap<String, TableInfo.Column>(7);
    _columnsNonFatalStats.put("deviceRowId", new TableInfo.Column("deviceRowId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNonFatalStats.put("userRowId", new TableInfo.Column("userRowId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNonFatalStats.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNonFatalStats.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNonFatalStats.put("sessionStartTime", new TableInfo.Column("sessionStartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNonFatalStats.put("syncFailedCounter", new TableInfo.Column("syncFailedCounter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNonFatalStats.put("nonFatalJson", new TableInfo.Column("nonFatalJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysNonFatalStats = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesNonFatalStats = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoNonFatalStats = new TableInfo("NonFatalStats", _columnsNonFatalStats, _foreignKeysNonFatalStats, _indicesNonFatalStats);
    final TableInfo _existingNonFatalStats = TableInfo.read(db, "NonFatalStats");
    if (!_infoNonFatalStats.equals(_existingNonFatalStats)) {
      return new RoomOpenHelper.ValidationResult(false, "NonFatalStats(com.zoho.zennonix.core.exceptions.NonFatalStats).\n"
              + " Expected:\n" + _infoNonFatalStats + "\n"
              + " Found:\n" + _existingNonFatalStats);
    }
    // CrashStats has the same six-column layout as EngagementStats, with crashJson in place of
    // statsJson.
    final HashMap<String, TableInfo.Column> _columnsCrashStats = new HashMap<String, TableInfo.Column>(6);
    _columnsCrashStats.put("deviceRowId", new TableInfo.Column("deviceRowId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCrashStats.put("userRowId", new TableInfo.Column("userRowId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCrashStats.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCrashStats.put("sessionStartTime", new TableInfo.Column("sessionStartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCrashStats.put("syncFailedCounter", new TableInfo.Column("syncFailedCounter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCrashStats.put("crashJson", new TableInfo.Column("crashJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysCrashStats = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesCrashStats = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoCrashStats = new TableInfo("CrashStats", _columnsCrashStats, _foreignKeysCrashStats, _indicesCrashStats);
    final TableInfo _existingCrashStats = TableInfo.read(db, "CrashStats");
    if (!_infoCrashStats.equals(_existingCrashStats)) {
      return new RoomOpenHelper.ValidationResult(false, "CrashStats(com.zoho.zennonix.core.exceptions.CrashStats).\n"
              + " Expected:\n" + _infoCrashStats + "\n"
              + " Found:\n" + _existingCrashStats);
    }
    // FeedbackEntity has no sessionStartTime column, unlike the stats tables checked before it.
    final HashMap<String, TableInfo.Column> _columnsFeedbackEntity = new HashMap<String, TableInfo.Column>(7);
    _columnsFeedbackEntity.put("deviceRowId", new TableInfo.Column("deviceRowId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFeedbackEntity.put("userRowId", new TableInfo.Column("userRowId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFeedbackEntity.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFeedbackEntity.put("syncFailedCounter", new TableInfo.Column("syncFailedCounter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFeedbackEntity.put("feedbackId", new TableInfo.Column("feedbackId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFeedbackEntity.put("feedInfoJson", new TableInfo.Column("feedInfoJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFeedbackEntity.put("guestMam", new TableInfo.Column("guestMam", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbackEntity = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesFeedbackEntity = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoFeedbackEntity = new TableInfo("FeedbackEntity", _columnsFeedbackEntity, _foreignKeysFeedbackEntity, _indicesFeedbackEntity);
    final TableInfo _existingFeedbackEntity = TableInfo.read(db, "FeedbackEntity");
    if (!_infoFeedbackEntity.equals(_existingFeedbackEntity)) {
      return new RoomOpenHelper.ValidationResult(false, "FeedbackEntity(com.zoho.zennonix.core.feedback.FeedbackEntity).\n"
              + " Expected:\n" + _infoFeedbackEntity + "\n"
              + " Found:\n" + _existingFeedbackEntity);
    }
    // AttachmentEntity is checked on its own, with nothing here tying feedbackRowId to rows of
    // FeedbackEntity.
    final HashMap<String, TableInfo.Column> _columnsAttachmentEntity = new HashMap<String, TableInfo.Column>(7);
    _columnsAttachmentEntity.put("feedbackRowId", new TableInfo.Column("feedbackRowId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAttachmentEntity.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAttachmentEntity.put("fileUri", new TableInfo.Column("fileUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAttachmentEntity.put("syncFailedCounter", new TableInfo.Column("syncFailedCounter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAttachmentEntity.put("isImageFile", new TableInfo.Column("isImageFile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAttachmentEntity.put("isLogFile", new TableInfo.Column("isLogFile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAttachmentEntity.put("isDiagnosticsFile", new TableInfo.Column("isDiagnosticsFile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysAttachmentEntity = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesAttachmentEntity = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoAttachmentEntity = new TableInfo("AttachmentEntity", _columnsAttachmentEntity, _foreignKeysAttachmentEntity, _indicesAttachmentEntity);
    final TableInfo _existingAttachmentEntity = TableInfo.read(db, "AttachmentEntity");
    if (!_infoAttachmentEntity.equals(_existingAttachmentEntity)) {
      return new RoomOpenHelper.ValidationResult(false, "AttachmentEntity(com.zoho.zennonix.core.feedback.AttachmentEntity).\n"
              + " Expected:\n" + _infoAttachmentEntity + "\n"
              + " Found:\n" + _existingAttachmentEntity);
    }
    // ANRStats adds a timeStamp column to the shared stats layout, for seven columns in all.
    final HashMap<String, TableInfo.Column> _columnsANRStats = new HashMap<String, TableInfo.Column>(7);
    _columnsANRStats.put("deviceRowId", new TableInfo.Column("deviceRowId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsANRStats.put("userRowId", new TableInfo.Column("userRowId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsANRStats.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsANRStats.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsANRStats.put("sessionStartTime", new TableInfo.Column("sessionStartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsANRStats.put("syncFailedCounter", new TableInfo.Column("syncFailedCounter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsANRStats.put("anrJson", new TableInfo.Column("anrJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysANRStats = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesANRStats = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoANRStats = new TableInfo("ANRStats", _columnsANRStats, _foreignKeysANRStats, _indicesANRStats);
    final TableInfo _existingANRStats = TableInfo.read(db, "ANRStats");
    if (!_infoANRStats.equals(_existingANRStats)) {
      return new RoomOpenHelper.ValidationResult(false, "ANRStats(com.zoho.zennonix.core.exceptions.ANRStats).\n"
              + " Expected:\n" + _infoANRStats + "\n"
              + " Found:\n" + _existingANRStats);
    }
    // PNStats is the last table checked; its class sits in a different package from the other
    // nine, as the failure message shows.
    final HashMap<String, TableInfo.Column> _columnsPNStats = new HashMap<String, TableInfo.Column>(7);
    _columnsPNStats.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPNStats.put("deviceRowId", new TableInfo.Column("deviceRowId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPNStats.put("isAnon", new TableInfo.Column("isAnon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPNStats.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPNStats.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPNStats.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPNStats.put("syncFailedCounter", new TableInfo.Column("syncFailedCounter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysPNStats = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesPNStats = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPNStats = new TableInfo("PNStats", _columnsPNStats, _foreignKeysPNStats, _indicesPNStats);
    final TableInfo _existingPNStats = TableInfo.read(db, "PNStats");
    if (!_infoPNStats.equals(_existingPNStats)) {
      return new RoomOpenHelper.ValidationResult(false, "PNStats(com.zoho.zennonix.pns.PNStats).\n"
              + " Expected:\n" + _infoPNStats + "\n"
              + " Found:\n" + _existingPNStats);
    }
    // Reached only when all ten tables equal their expected descriptions; no message is needed for
    // a valid result.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
