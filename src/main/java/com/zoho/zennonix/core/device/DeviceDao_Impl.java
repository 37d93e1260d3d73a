package com.zoho.zennonix.core.device;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl implements DeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ZennonixDeviceInfo> __insertionAdapterOfZennonixDeviceInfo;

  private final EntityDeletionOrUpdateAdapter<ZennonixDeviceInfo> __updateAdapterOfZennonixDeviceInfo;

  public DeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfZennonixDeviceInfo = new EntityInsertionAdapter<ZennonixDeviceInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `ZennonixDeviceInfo` (`uuid`,`model`,`deviceType`,`appVersionName`,`appVersionCode`,`serviceProvider`,`timeZone`,`ram`,`rom`,`osVersion`,`screenWidth`,`screenHeight`,`zennonixAppVersionId`,`zennonixAppReleaseVersionId`,`zennonixPlatformId`,`zennonixFrameworkId`,`zennonixAaid`,`zennonixApid`,`zennonixMapId`,`zennonixRsaKey`,`rowId`,`deviceId`,`anonymousId`,`isDirty`,`isAnonDirty`,`deviceTypeId`,`osVersionId`,`os`,`timeZoneId`,`modelId`,`flagTime`,`isValid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ZennonixDeviceInfo entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getModel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getModel());
        }
        if (entity.getDeviceType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeviceType());
        }
        if (entity.getAppVersionName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAppVersionName());
        }
        if (entity.getAppVersionCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAppVersionCode());
        }
        if (entity.getServiceProvider() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getServiceProvider());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTimeZone());
        }
        if (entity.getRam() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRam());
        }
        if (entity.getRom() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getRom());
        }
        if (entity.getOsVersion() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getOsVersion());
        }
        if (entity.getScreenWidth() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getScreenWidth());
        }
        if (entity.getScreenHeight() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getScreenHeight());
        }
        if (entity.getZennonixAppVersionId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getZennonixAppVersionId());
        }
        if (entity.getZennonixAppReleaseVersionId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getZennonixAppReleaseVersionId());
        }
        if (entity.getZennonixPlatformId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getZennonixPlatformId());
        }
        if (entity.getZennonixFrameworkId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getZennonixFrameworkId());
        }
        if (entity.getZennonixAaid() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getZennonixAaid());
        }
        if (entity.getZennonixApid() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getZennonixApid());
        }
        if (entity.getZennonixMapId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getZennonixMapId());
        }
        if (entity.getZennonixRsaKey() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getZennonixRsaKey());
        }
        statement.bindLong(21, entity.getRowId());
        if (entity.getDeviceId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getDeviceId());
        }
        if (entity.getAnonymousId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getAnonymousId());
        }
        final int _tmp = entity.isDirty() ? 1 : 0;
        statement.bindLong(24, _tmp);
        final int _tmp_1 = entity.isAnonDirty() ? 1 : 0;
        statement.bindLong(25, _tmp_1);
        statement.bindLong(26, entity.getDeviceTypeId());
        statement.bindLong(27, entity.getOsVersionId());
        if (entity.getOs() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getOs());
        }
        statement.bindLong(29, entity.getTimeZoneId());
        statement.bindLong(30, entity.getModelId());
        statement.bindLong(31, entity.getFlagTime());
        final int _tmp_2 = entity.isValid() ? 1 : 0;
        statement.bindLong(32, _tmp_2);
      }
    };
    this.__updateAdapterOfZennonixDeviceInfo = new EntityDeletionOrUpdateAdapter<ZennonixDeviceInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `ZennonixDeviceInfo` SET `uuid` = ?,`model` = ?,`deviceType` = ?,`appVersionName` = ?,`appVersionCode` = ?,`serviceProvider` = ?,`timeZone` = ?,`ram` = ?,`rom` = ?,`osVersion` = ?,`screenWidth` = ?,`screenHeight` = ?,`zennonixAppVersionId` = ?,`zennonixAppReleaseVersionId` = ?,`zennonixPlatformId` = ?,`zennonixFrameworkId` = ?,`zennonixAaid` = ?,`zennonixApid` = ?,`zennonixMapId` = ?,`zennonixRsaKey` = ?,`rowId` = ?,`deviceId` = ?,`anonymousId` = ?,`isDirty` = ?,`isAnonDirty` = ?,`deviceTypeId` = ?,`osVersionId` = ?,`os` = ?,`timeZoneId` = ?,`modelId` = ?,`flagTime` = ?,`isValid` = ? WHERE `rowId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ZennonixDeviceInfo entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getModel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getModel());
        }
        if (entity.getDeviceType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeviceType());
        }
        if (entity.getAppVersionName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAppVersionName());
        }
        if (entity.getAppVersionCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAppVersionCode());
        }
        if (entity.getServiceProvider() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getServiceProvider());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTimeZone());
        }
        if (entity.getRam() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRam());
        }
        if (entity.getRom() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getRom());
        }
        if (entity.getOsVersion() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getOsVersion());
        }
        if (entity.getScreenWidth() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getScreenWidth());
        }
        if (entity.getScreenHeight() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getScreenHeight());
        }
        if (entity.getZennonixAppVersionId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getZennonixAppVersionId());
        }
        if (entity.getZennonixAppReleaseVersionId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getZennonixAppReleaseVersionId());
        }
        if (entity.getZennonixPlatformId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getZennonixPlatformId());
        }
        if (entity.getZennonixFrameworkId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getZennonixFrameworkId());
        }
        if (entity.getZennonixAaid() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getZennonixAaid());
        }
        if (entity.getZennonixApid() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getZennonixApid());
        }
        if (entity.getZennonixMapId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getZennonixMapId());
        }
        if (entity.getZennonixRsaKey() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getZennonixRsaKey());
        }
        statement.bindLong(21, entity.getRowId());
        if (entity.getDeviceId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getDeviceId());
        }
        if (entity.getAnonymousId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getAnonymousId());
        }
        final int _tmp = entity.isDirty() ? 1 : 0;
        statement.bindLong(24, _tmp);
        final int _tmp_1 = entity.isAnonDirty() ? 1 : 0;
        statement.bindLong(25, _tmp_1);
        statement.bindLong(26, entity.getDeviceTypeId());
        statement.bindLong(27, entity.getOsVersionId());
        if (entity.getOs() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getOs());
        }
        statement.bindLong(29, entity.getTimeZoneId());
        statement.bindLong(30, entity.getModelId());
        statement.bindLong(31, entity.getFlagTime());
        final int _tmp_2 = entity.isValid() ? 1 : 0;
        statement.bindLong(32, _tmp_2);
        statement.bindLong(33, entity.getRowId());
      }
    };
  }

  @Override
  public Object insert(final ZennonixDeviceInfo zennonixDeviceInfo,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfZennonixDeviceInfo.insertAndReturnId(zennonixDeviceInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ZennonixDeviceInfo zennonixDeviceInfo,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfZennonixDeviceInfo.handle(zennonixDeviceInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getDeviceInfoWithZennonixDeviceId(final String deviceId,
      final Continuation<? super ZennonixDeviceInfo> $completion) {
    final String _sql = "SELECT * FROM ZennonixDeviceInfo WHERE deviceId = ? ORDER BY rowId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ZennonixDeviceInfo>() {
      @Override
      @Nullable
      public ZennonixDeviceInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfAppVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionName");
          final int _cursorIndexOfAppVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionCode");
          final int _cursorIndexOfServiceProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProvider");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfRam = CursorUtil.getColumnIndexOrThrow(_cursor, "ram");
          final int _cursorIndexOfRom = CursorUtil.getColumnIndexOrThrow(_cursor, "rom");
          final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
          final int _cursorIndexOfScreenWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "screenWidth");
          final int _cursorIndexOfScreenHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "screenHeight");
          final int _cursorIndexOfZennonixAppVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixAppVersionId");
          final int _cursorIndexOfZennonixAppReleaseVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixAppReleaseVersionId");
          final int _cursorIndexOfZennonixPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixPlatformId");
          final int _cursorIndexOfZennonixFrameworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixFrameworkId");
          final int _cursorIndexOfZennonixAaid = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixAaid");
          final int _cursorIndexOfZennonixApid = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixApid");
          final int _cursorIndexOfZennonixMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixMapId");
          final int _cursorIndexOfZennonixRsaKey = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixRsaKey");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfAnonymousId = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymousId");
          final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
          final int _cursorIndexOfIsAnonDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonDirty");
          final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
          final int _cursorIndexOfOsVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersionId");
          final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
          final int _cursorIndexOfTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneId");
          final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
          final int _cursorIndexOfFlagTime = CursorUtil.getColumnIndexOrThrow(_cursor, "flagTime");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final ZennonixDeviceInfo _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmpDeviceType;
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpDeviceType = null;
            } else {
              _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            final String _tmpAppVersionName;
            if (_cursor.isNull(_cursorIndexOfAppVersionName)) {
              _tmpAppVersionName = null;
            } else {
              _tmpAppVersionName = _cursor.getString(_cursorIndexOfAppVersionName);
            }
            final String _tmpAppVersionCode;
            if (_cursor.isNull(_cursorIndexOfAppVersionCode)) {
              _tmpAppVersionCode = null;
            } else {
              _tmpAppVersionCode = _cursor.getString(_cursorIndexOfAppVersionCode);
            }
            final String _tmpServiceProvider;
            if (_cursor.isNull(_cursorIndexOfServiceProvider)) {
              _tmpServiceProvider = null;
            } else {
              _tmpServiceProvider = _cursor.getString(_cursorIndexOfServiceProvider);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpRam;
            if (_cursor.isNull(_cursorIndexOfRam)) {
              _tmpRam = null;
            } else {
              _tmpRam = _cursor.getString(_cursorIndexOfRam);
            }
            final String _tmpRom;
            if (_cursor.isNull(_cursorIndexOfRom)) {
              _tmpRom = null;
            } else {
              _tmpRom = _cursor.getString(_cursorIndexOfRom);
            }
            final String _tmpOsVersion;
            if (_cursor.isNull(_cursorIndexOfOsVersion)) {
              _tmpOsVersion = null;
            } else {
              _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
            }
            final String _tmpScreenWidth;
            if (_cursor.isNull(_cursorIndexOfScreenWidth)) {
              _tmpScreenWidth = null;
            } else {
              _tmpScreenWidth = _cursor.getString(_cursorIndexOfScreenWidth);
            }
            final String _tmpScreenHeight;
            if (_cursor.isNull(_cursorIndexOfScreenHeight)) {
              _tmpScreenHeight = null;
            } else {
              _tmpScreenHeight = _cursor.getString(_cursorIndexOfScreenHeight);
            }
            final String _tmpZennonixAppVersionId;
            if (_cursor.isNull(_cursorIndexOfZennonixAppVersionId)) {
              _tmpZennonixAppVersionId = null;
            } else {
              _tmpZennonixAppVersionId = _cursor.getString(_cursorIndexOfZennonixAppVersionId);
            }
            final String _tmpZennonixAppReleaseVersionId;
            if (_cursor.isNull(_cursorIndexOfZennonixAppReleaseVersionId)) {
              _tmpZennonixAppReleaseVersionId = null;
            } else {
              _tmpZennonixAppReleaseVersionId = _cursor.getString(_cursorIndexOfZennonixAppReleaseVersionId);
            }
            final String _tmpZennonixPlatformId;
            if (_cursor.isNull(_cursorIndexOfZennonixPlatformId)) {
              _tmpZennonixPlatformId = null;
            } else {
              _tmpZennonixPlatformId = _cursor.getString(_cursorIndexOfZennonixPlatformId);
            }
            final String _tmpZennonixFrameworkId;
            if (_cursor.isNull(_cursorIndexOfZennonixFrameworkId)) {
              _tmpZennonixFrameworkId = null;
            } else {
              _tmpZennonixFrameworkId = _cursor.getString(_cursorIndexOfZennonixFrameworkId);
            }
            final String _tmpZennonixAaid;
            if (_cursor.isNull(_cursorIndexOfZennonixAaid)) {
              _tmpZennonixAaid = null;
            } else {
              _tmpZennonixAaid = _cursor.getString(_cursorIndexOfZennonixAaid);
            }
            final String _tmpZennonixApid;
            if (_cursor.isNull(_cursorIndexOfZennonixApid)) {
              _tmpZennonixApid = null;
            } else {
              _tmpZennonixApid = _cursor.getString(_cursorIndexOfZennonixApid);
            }
            final String _tmpZennonixMapId;
            if (_cursor.isNull(_cursorIndexOfZennonixMapId)) {
              _tmpZennonixMapId = null;
            } else {
              _tmpZennonixMapId = _cursor.getString(_cursorIndexOfZennonixMapId);
            }
            final String _tmpZennonixRsaKey;
            if (_cursor.isNull(_cursorIndexOfZennonixRsaKey)) {
              _tmpZennonixRsaKey = null;
            } else {
              _tmpZennonixRsaKey = _cursor.getString(_cursorIndexOfZennonixRsaKey);
            }
            _result = new ZennonixDeviceInfo(_tmpUuid,_tmpModel,_tmpDeviceType,_tmpAppVersionName,_tmpAppVersionCode,_tmpServiceProvider,_tmpTimeZone,_tmpRam,_tmpRom,_tmpOsVersion,_tmpScreenWidth,_tmpScreenHeight,_tmpZennonixAppVersionId,_tmpZennonixAppReleaseVersionId,_tmpZennonixPlatformId,_tmpZennonixFrameworkId,_tmpZennonixAaid,_tmpZennonixApid,_tmpZennonixMapId,_tmpZennonixRsaKey);
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            _result.setRowId(_tmpRowId);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _result.setDeviceId(_tmpDeviceId);
            final String _tmpAnonymousId;
            if (_cursor.isNull(_cursorIndexOfAnonymousId)) {
              _tmpAnonymousId = null;
            } else {
              _tmpAnonymousId = _cursor.getString(_cursorIndexOfAnonymousId);
            }
            _result.setAnonymousId(_tmpAnonymousId);
            final boolean _tmpIsDirty;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDirty);
            _tmpIsDirty = _tmp != 0;
            _result.setDirty(_tmpIsDirty);
            final boolean _tmpIsAnonDirty;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAnonDirty);
            _tmpIsAnonDirty = _tmp_1 != 0;
            _result.setAnonDirty(_tmpIsAnonDirty);
            final long _tmpDeviceTypeId;
            _tmpDeviceTypeId = _cursor.getLong(_cursorIndexOfDeviceTypeId);
            _result.setDeviceTypeId(_tmpDeviceTypeId);
            final long _tmpOsVersionId;
            _tmpOsVersionId = _cursor.getLong(_cursorIndexOfOsVersionId);
            _result.setOsVersionId(_tmpOsVersionId);
            final String _tmpOs;
            if (_cursor.isNull(_cursorIndexOfOs)) {
              _tmpOs = null;
            } else {
              _tmpOs = _cursor.getString(_cursorIndexOfOs);
            }
            _result.setOs(_tmpOs);
            final long _tmpTimeZoneId;
            _tmpTimeZoneId = _cursor.getLong(_cursorIndexOfTimeZoneId);
            _result.setTimeZoneId(_tmpTimeZoneId);
            final long _tmpModelId;
            _tmpModelId = _cursor.getLong(_cursorIndexOfModelId);
            _result.setModelId(_tmpModelId);
            final long _tmpFlagTime;
            _tmpFlagTime = _cursor.getLong(_cursorIndexOfFlagTime);
            _result.setFlagTime(_tmpFlagTime);
            final boolean _tmpIsValid;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_2 != 0;
            _result.setValid(_tmpIsValid);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getDeviceInfoWithRowId(final int id,
      final Continuation<? super ZennonixDeviceInfo> $completion) {
    final String _sql = "SELECT * FROM ZennonixDeviceInfo WHERE rowId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ZennonixDeviceInfo>() {
      @Override
      @Nullable
      public ZennonixDeviceInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfAppVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionName");
          final int _cursorIndexOfAppVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionCode");
          final int _cursorIndexOfServiceProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProvider");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfRam = CursorUtil.getColumnIndexOrThrow(_cursor, "ram");
          final int _cursorIndexOfRom = CursorUtil.getColumnIndexOrThrow(_cursor, "rom");
          final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
          final int _cursorIndexOfScreenWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "screenWidth");
          final int _cursorIndexOfScreenHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "screenHeight");
          final int _cursorIndexOfZennonixAppVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixAppVersionId");
          final int _cursorIndexOfZennonixAppReleaseVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixAppReleaseVersionId");
          final int _cursorIndexOfZennonixPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixPlatformId");
          final int _cursorIndexOfZennonixFrameworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixFrameworkId");
          final int _cursorIndexOfZennonixAaid = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixAaid");
          final int _cursorIndexOfZennonixApid = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixApid");
          final int _cursorIndexOfZennonixMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixMapId");
          final int _cursorIndexOfZennonixRsaKey = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixRsaKey");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfAnonymousId = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymousId");
          final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
          final int _cursorIndexOfIsAnonDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonDirty");
          final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
          final int _cursorIndexOfOsVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersionId");
          final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
          final int _cursorIndexOfTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneId");
          final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
          final int _cursorIndexOfFlagTime = CursorUtil.getColumnIndexOrThrow(_cursor, "flagTime");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final ZennonixDeviceInfo _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmpDeviceType;
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpDeviceType = null;
            } else {
              _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            final String _tmpAppVersionName;
            if (_cursor.isNull(_cursorIndexOfAppVersionName)) {
              _tmpAppVersionName = null;
            } else {
              _tmpAppVersionName = _cursor.getString(_cursorIndexOfAppVersionName);
            }
            final String _tmpAppVersionCode;
            if (_cursor.isNull(_cursorIndexOfAppVersionCode)) {
              _tmpAppVersionCode = null;
            } else {
              _tmpAppVersionCode = _cursor.getString(_cursorIndexOfAppVersionCode);
            }
            final String _tmpServiceProvider;
            if (_cursor.isNull(_cursorIndexOfServiceProvider)) {
              _tmpServiceProvider = null;
            } else {
              _tmpServiceProvider = _cursor.getString(_cursorIndexOfServiceProvider);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpRam;
            if (_cursor.isNull(_cursorIndexOfRam)) {
              _tmpRam = null;
            } else {
              _tmpRam = _cursor.getString(_cursorIndexOfRam);
            }
            final String _tmpRom;
            if (_cursor.isNull(_cursorIndexOfRom)) {
              _tmpRom = null;
            } else {
              _tmpRom = _cursor.getString(_cursorIndexOfRom);
            }
            final String _tmpOsVersion;
            if (_cursor.isNull(_cursorIndexOfOsVersion)) {
              _tmpOsVersion = null;
            } else {
              _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
            }
            final String _tmpScreenWidth;
            if (_cursor.isNull(_cursorIndexOfScreenWidth)) {
              _tmpScreenWidth = null;
            } else {
              _tmpScreenWidth = _cursor.getString(_cursorIndexOfScreenWidth);
            }
            final String _tmpScreenHeight;
            if (_cursor.isNull(_cursorIndexOfScreenHeight)) {
              _tmpScreenHeight = null;
            } else {
              _tmpScreenHeight = _cursor.getString(_cursorIndexOfScreenHeight);
            }
            final String _tmpZennonixAppVersionId;
            if (_cursor.isNull(_cursorIndexOfZennonixAppVersionId)) {
              _tmpZennonixAppVersionId = null;
            } else {
              _tmpZennonixAppVersionId = _cursor.getString(_cursorIndexOfZennonixAppVersionId);
            }
            final String _tmpZennonixAppReleaseVersionId;
            if (_cursor.isNull(_cursorIndexOfZennonixAppReleaseVersionId)) {
              _tmpZennonixAppReleaseVersionId = null;
            } else {
              _tmpZennonixAppReleaseVersionId = _cursor.getString(_cursorIndexOfZennonixAppReleaseVersionId);
            }
            final String _tmpZennonixPlatformId;
            if (_cursor.isNull(_cursorIndexOfZennonixPlatformId)) {
              _tmpZennonixPlatformId = null;
            } else {
              _tmpZennonixPlatformId = _cursor.getString(_cursorIndexOfZennonixPlatformId);
            }
            final String _tmpZennonixFrameworkId;
            if (_cursor.isNull(_cursorIndexOfZennonixFrameworkId)) {
              _tmpZennonixFrameworkId = null;
            } else {
              _tmpZennonixFrameworkId = _cursor.getString(_cursorIndexOfZennonixFrameworkId);
            }
            final String _tmpZennonixAaid;
            if (_cursor.isNull(_cursorIndexOfZennonixAaid)) {
              _tmpZennonixAaid = null;
            } else {
              _tmpZennonixAaid = _cursor.getString(_cursorIndexOfZennonixAaid);
            }
            final String _tmpZennonixApid;
            if (_cursor.isNull(_cursorIndexOfZennonixApid)) {
              _tmpZennonixApid = null;
            } else {
              _tmpZennonixApid = _cursor.getString(_cursorIndexOfZennonixApid);
            }
            final String _tmpZennonixMapId;
            if (_cursor.isNull(_cursorIndexOfZennonixMapId)) {
              _tmpZennonixMapId = null;
            } else {
              _tmpZennonixMapId = _cursor.getString(_cursorIndexOfZennonixMapId);
            }
            final String _tmpZennonixRsaKey;
            if (_cursor.isNull(_cursorIndexOfZennonixRsaKey)) {
              _tmpZennonixRsaKey = null;
            } else {
              _tmpZennonixRsaKey = _cursor.getString(_cursorIndexOfZennonixRsaKey);
            }
            _result = new ZennonixDeviceInfo(_tmpUuid,_tmpModel,_tmpDeviceType,_tmpAppVersionName,_tmpAppVersionCode,_tmpServiceProvider,_tmpTimeZone,_tmpRam,_tmpRom,_tmpOsVersion,_tmpScreenWidth,_tmpScreenHeight,_tmpZennonixAppVersionId,_tmpZennonixAppReleaseVersionId,_tmpZennonixPlatformId,_tmpZennonixFrameworkId,_tmpZennonixAaid,_tmpZennonixApid,_tmpZennonixMapId,_tmpZennonixRsaKey);
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            _result.setRowId(_tmpRowId);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _result.setDeviceId(_tmpDeviceId);
            final String _tmpAnonymousId;
            if (_cursor.isNull(_cursorIndexOfAnonymousId)) {
              _tmpAnonymousId = null;
            } else {
              _tmpAnonymousId = _cursor.getString(_cursorIndexOfAnonymousId);
            }
            _result.setAnonymousId(_tmpAnonymousId);
            final boolean _tmpIsDirty;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDirty);
            _tmpIsDirty = _tmp != 0;
            _result.setDirty(_tmpIsDirty);
            final boolean _tmpIsAnonDirty;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAnonDirty);
            _tmpIsAnonDirty = _tmp_1 != 0;
            _result.setAnonDirty(_tmpIsAnonDirty);
            final long _tmpDeviceTypeId;
            _tmpDeviceTypeId = _cursor.getLong(_cursorIndexOfDeviceTypeId);
            _result.setDeviceTypeId(_tmpDeviceTypeId);
            final long _tmpOsVersionId;
            _tmpOsVersionId = _cursor.getLong(_cursorIndexOfOsVersionId);
            _result.setOsVersionId(_tmpOsVersionId);
            final String _tmpOs;
            if (_cursor.isNull(_cursorIndexOfOs)) {
              _tmpOs = null;
            } else {
              _tmpOs = _cursor.getString(_cursorIndexOfOs);
            }
            _result.setOs(_tmpOs);
            final long _tmpTimeZoneId;
            _tmpTimeZoneId = _cursor.getLong(_cursorIndexOfTimeZoneId);
            _result.setTimeZoneId(_tmpTimeZoneId);
            final long _tmpModelId;
            _tmpModelId = _cursor.getLong(_cursorIndexOfModelId);
            _result.setModelId(_tmpModelId);
            final long _tmpFlagTime;
            _tmpFlagTime = _cursor.getLong(_cursorIndexOfFlagTime);
            _result.setFlagTime(_tmpFlagTime);
            final boolean _tmpIsValid;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_2 != 0;
            _result.setValid(_tmpIsValid);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getUuidForLastSyncedDevice(final Continuation<? super String> $completion) {
    final String _sql = "SELECT uuid FROM ZennonixDeviceInfo WHERE deviceId != '' AND isValid = 1 ORDER BY rowId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCurrentDeviceInfo(final Continuation<? super ZennonixDeviceInfo> $completion) {
    final String _sql = "SELECT * FROM ZennonixDeviceInfo ORDER BY rowId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ZennonixDeviceInfo>() {
      @Override
      @Nullable
      public ZennonixDeviceInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfAppVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionName");
          final int _cursorIndexOfAppVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionCode");
          final int _cursorIndexOfServiceProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProvider");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfRam = CursorUtil.getColumnIndexOrThrow(_cursor, "ram");
          final int _cursorIndexOfRom = CursorUtil.getColumnIndexOrThrow(_cursor, "rom");
          final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
          final int _cursorIndexOfScreenWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "screenWidth");
          final int _cursorIndexOfScreenHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "screenHeight");
          final int _cursorIndexOfZennonixAppVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixAppVersionId");
          final int _cursorIndexOfZennonixAppReleaseVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixAppReleaseVersionId");
          final int _cursorIndexOfZennonixPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixPlatformId");
          final int _cursorIndexOfZennonixFrameworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixFrameworkId");
          final int _cursorIndexOfZennonixAaid = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixAaid");
          final int _cursorIndexOfZennonixApid = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixApid");
          final int _cursorIndexOfZennonixMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixMapId");
          final int _cursorIndexOfZennonixRsaKey = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixRsaKey");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfAnonymousId = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymousId");
          final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
          final int _cursorIndexOfIsAnonDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonDirty");
          final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
          final int _cursorIndexOfOsVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersionId");
          final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
          final int _cursorIndexOfTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneId");
          final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
          final int _cursorIndexOfFlagTime = CursorUtil.getColumnIndexOrThrow(_cursor, "flagTime");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final ZennonixDeviceInfo _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmpDeviceType;
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpDeviceType = null;
            } else {
              _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            final String _tmpAppVersionName;
            if (_cursor.isNull(_cursorIndexOfAppVersionName)) {
              _tmpAppVersionName = null;
            } else {
              _tmpAppVersionName = _cursor.getString(_cursorIndexOfAppVersionName);
            }
            final String _tmpAppVersionCode;
            if (_cursor.isNull(_cursorIndexOfAppVersionCode)) {
              _tmpAppVersionCode = null;
            } else {
              _tmpAppVersionCode = _cursor.getString(_cursorIndexOfAppVersionCode);
            }
            final String _tmpServiceProvider;
            if (_cursor.isNull(_cursorIndexOfServiceProvider)) {
              _tmpServiceProvider = null;
            } else {
              _tmpServiceProvider = _cursor.getString(_cursorIndexOfServiceProvider);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpRam;
            if (_cursor.isNull(_cursorIndexOfRam)) {
              _tmpRam = null;
            } else {
              _tmpRam = _cursor.getString(_cursorIndexOfRam);
            }
            final String _tmpRom;
            if (_cursor.isNull(_cursorIndexOfRom)) {
              _tmpRom = null;
            } else {
              _tmpRom = _cursor.getString(_cursorIndexOfRom);
            }
            final String _tmpOsVersion;
            if (_cursor.isNull(_cursorIndexOfOsVersion)) {
              _tmpOsVersion = null;
            } else {
              _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
            }
            final String _tmpScreenWidth;
            if (_cursor.isNull(_cursorIndexOfScreenWidth)) {
              _tmpScreenWidth = null;
            } else {
              _tmpScreenWidth = _cursor.getString(_cursorIndexOfScreenWidth);
            }
            final String _tmpScreenHeight;
            if (_cursor.isNull(_cursorIndexOfScreenHeight)) {
              _tmpScreenHeight = null;
            } else {
              _tmpScreenHeight = _cursor.getString(_cursorIndexOfScreenHeight);
            }
            final String _tmpZennonixAppVersionId;
            if (_cursor.isNull(_cursorIndexOfZennonixAppVersionId)) {
              _tmpZennonixAppVersionId = null;
            } else {
              _tmpZennonixAppVersionId = _cursor.getString(_cursorIndexOfZennonixAppVersionId);
            }
            final String _tmpZennonixAppReleaseVersionId;
            if (_cursor.isNull(_cursorIndexOfZennonixAppReleaseVersionId)) {
              _tmpZennonixAppReleaseVersionId = null;
            } else {
              _tmpZennonixAppReleaseVersionId = _cursor.getString(_cursorIndexOfZennonixAppReleaseVersionId);
            }
            final String _tmpZennonixPlatformId;
            if (_cursor.isNull(_cursorIndexOfZennonixPlatformId)) {
              _tmpZennonixPlatformId = null;
            } else {
              _tmpZennonixPlatformId = _cursor.getString(_cursorIndexOfZennonixPlatformId);
            }
            final String _tmpZennonixFrameworkId;
            if (_cursor.isNull(_cursorIndexOfZennonixFrameworkId)) {
              _tmpZennonixFrameworkId = null;
            } else {
              _tmpZennonixFrameworkId = _cursor.getString(_cursorIndexOfZennonixFrameworkId);
            }
            final String _tmpZennonixAaid;
            if (_cursor.isNull(_cursorIndexOfZennonixAaid)) {
              _tmpZennonixAaid = null;
            } else {
              _tmpZennonixAaid = _cursor.getString(_cursorIndexOfZennonixAaid);
            }
            final String _tmpZennonixApid;
            if (_cursor.isNull(_cursorIndexOfZennonixApid)) {
              _tmpZennonixApid = null;
            } else {
              _tmpZennonixApid = _cursor.getString(_cursorIndexOfZennonixApid);
            }
            final String _tmpZennonixMapId;
            if (_cursor.isNull(_cursorIndexOfZennonixMapId)) {
              _tmpZennonixMapId = null;
            } else {
              _tmpZennonixMapId = _cursor.getString(_cursorIndexOfZennonixMapId);
            }
            final String _tmpZennonixRsaKey;
            if (_cursor.isNull(_cursorIndexOfZennonixRsaKey)) {
              _tmpZennonixRsaKey = null;
            } else {
              _tmpZennonixRsaKey = _cursor.getString(_cursorIndexOfZennonixRsaKey);
            }
            _result = new ZennonixDeviceInfo(_tmpUuid,_tmpModel,_tmpDeviceType,_tmpAppVersionName,_tmpAppVersionCode,_tmpServiceProvider,_tmpTimeZone,_tmpRam,_tmpRom,_tmpOsVersion,_tmpScreenWidth,_tmpScreenHeight,_tmpZennonixAppVersionId,_tmpZennonixAppReleaseVersionId,_tmpZennonixPlatformId,_tmpZennonixFrameworkId,_tmpZennonixAaid,_tmpZennonixApid,_tmpZennonixMapId,_tmpZennonixRsaKey);
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            _result.setRowId(_tmpRowId);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _result.setDeviceId(_tmpDeviceId);
            final String _tmpAnonymousId;
            if (_cursor.isNull(_cursorIndexOfAnonymousId)) {
              _tmpAnonymousId = null;
            } else {
              _tmpAnonymousId = _cursor.getString(_cursorIndexOfAnonymousId);
            }
            _result.setAnonymousId(_tmpAnonymousId);
            final boolean _tmpIsDirty;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDirty);
            _tmpIsDirty = _tmp != 0;
            _result.setDirty(_tmpIsDirty);
            final boolean _tmpIsAnonDirty;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAnonDirty);
            _tmpIsAnonDirty = _tmp_1 != 0;
            _result.setAnonDirty(_tmpIsAnonDirty);
            final long _tmpDeviceTypeId;
            _tmpDeviceTypeId = _cursor.getLong(_cursorIndexOfDeviceTypeId);
            _result.setDeviceTypeId(_tmpDeviceTypeId);
            final long _tmpOsVersionId;
            _tmpOsVersionId = _cursor.getLong(_cursorIndexOfOsVersionId);
            _result.setOsVersionId(_tmpOsVersionId);
            final String _tmpOs;
            if (_cursor.isNull(_cursorIndexOfOs)) {
              _tmpOs = null;
            } else {
              _tmpOs = _cursor.getString(_cursorIndexOfOs);
            }
            _result.setOs(_tmpOs);
            final long _tmpTimeZoneId;
            _tmpTimeZoneId = _cursor.getLong(_cursorIndexOfTimeZoneId);
            _result.setTimeZoneId(_tmpTimeZoneId);
            final long _tmpModelId;
            _tmpModelId = _cursor.getLong(_cursorIndexOfModelId);
            _result.setModelId(_tmpModelId);
            final long _tmpFlagTime;
            _tmpFlagTime = _cursor.getLong(_cursorIndexOfFlagTime);
            _result.setFlagTime(_tmpFlagTime);
            final boolean _tmpIsValid;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_2 != 0;
            _result.setValid(_tmpIsValid);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
