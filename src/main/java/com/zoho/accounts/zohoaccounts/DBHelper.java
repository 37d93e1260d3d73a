package com.zoho.accounts.zohoaccounts;

import android.content.Context;

import androidx.room.Room;

import com.zoho.accounts.zohoaccounts.database.AppDatabase;
import com.zoho.accounts.zohoaccounts.database.TokenTable;

import java.util.ArrayList;

/**
 * Reads and writes the SDK's users and tokens in its Room database.
 */
public final class DBHelper {
    private static DBHelper instance;
    public static AppDatabase db;

    private DBHelper(Context context) {
        db = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "iam_accounts.db")
                .allowMainThreadQueries()
                .build();
    }

    public static synchronized DBHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DBHelper(context);
        }
        return instance;
    }

    /**
     * Every active user, the OneAuth ones first.
     */
    public static ArrayList<UserData> getAllUsers() {
        ArrayList<UserData> users = new ArrayList<>();
        for (UserTable table : db.userDao().getAll()) {
            users.add(toUserData(table));
        }
        return users;
    }

    public UserData getUser(String zuid) {
        UserTable table = db.userDao().getUserByZuid(zuid);
        return table == null ? null : toUserData(table);
    }

    /**
     * Stores the user as active and signed in, replacing an older row of the same ZUID.
     */
    public void addUser(UserData user) {
        UserTable table = new UserTable();
        table.a = user.zuid;
        table.b = user.email;
        table.c = user.displayName;
        table.e = user.location;
        table.h = user.scopes;
        table.i = user.accountsBaseURL;
        table.j = user.isSignedIn ? 1 : 0;
        table.k = 1;
        table.o = user.locale;
        table.p = user.gender;
        table.q = user.firstName;
        table.r = user.lastName;
        table.s = user.timeZone;
        table.g = String.valueOf(System.currentTimeMillis());
        db.userDao().insertUser(table);
    }

    /**
     * Drops the user with its tokens, refresh records and cached data.
     */
    public void deleteUser(String zuid) {
        db.tokenDao().deleteByZuid(zuid);
        db.tokenRefreshDao().deleteByZuid(zuid);
        db.micsCacheDao().deleteByZuid(zuid);
        db.userDao().deleteUser(zuid);
    }

    /**
     * Inserts the token, or replaces the user's token of that type.
     */
    public void addToken(long expiry, String zuid, String scopes, String type, String token, String apiDomain) {
        TokenTable existing = db.tokenDao().getToken(zuid, type);
        if (existing == null) {
            db.tokenDao().insertToken(new TokenTable(zuid, token, scopes, expiry, type, apiDomain));
        } else {
            db.tokenDao().updateToken(expiry, zuid, scopes, type, token, apiDomain);
        }
    }

    /**
     * The user's token of that type; a token with expiry 0 and no value when there is none.
     */
    public InternalIAMToken getToken(String zuid, String type) {
        TokenTable table = db.tokenDao().getToken(zuid, type);
        if (table == null) {
            return new InternalIAMToken(0L, null, null, type);
        }
        return new InternalIAMToken(table.expiry, table.token, table.scopes, table.type, table.apiDomain);
    }

    public void deleteToken(String zuid, String type) {
        db.tokenDao().deleteToken(zuid, type);
    }

    public void updateVersionCode(int versionCode, String zuid) {
        UserTable table = db.userDao().getUserByZuid(zuid);
        if (table != null) {
            table.f = versionCode;
            db.userDao().updateUser(table);
        }
    }

    /**
     * Records when the user's token was last force-refreshed for the reason.
     */
    public void updateForceTokenTime(String zuid, String reason, long time) {
        db.tokenRefreshDao().insertRefreshInfo(new TokenRefreshInfo(zuid, reason, time));
    }

    public long getForceTokenTime(String zuid, String reason) {
        TokenRefreshInfo info = db.tokenRefreshDao().getRefreshInfo(zuid, reason);
        return info == null ? 0L : info.lastTokenRefreshTime;
    }

    /**
     * A check-and-logout that reached the server is recorded like a forced refresh.
     */
    public void saveLogoutEvent(String zuid, String reason, long time) {
        updateForceTokenTime(zuid, reason, time);
    }

    public static UserData toUserData(UserTable table) {
        UserData user = new UserData(table.a, table.b, table.c, table.e, table.i, table.h);
        user.isSignedIn = table.j == 1;
        user.locale = table.o;
        user.gender = table.p;
        user.firstName = table.q;
        user.lastName = table.r;
        user.timeZone = table.s;
        return user;
    }
}
