/*
 * Declares access to user records keyed by ZUID: insert, update, delete, single and list lookups,
 * a profile-updated-time setter, and two getOneAuthUsers list queries, one of which takes a list
 * of ZUIDs.
 */
package com.zoho.accounts.zohoaccounts.database;

import com.zoho.accounts.zohoaccounts.UserTable;

import java.util.ArrayList;

public interface UserDao {

    void insertUser(UserTable u);

    void updateUser(UserTable u);

    void deleteUser(String zuid);

    ArrayList<UserTable> getAll();

    UserTable getUserByZuid(String zuid);

    void updateProfileUpdatedTime(String zuid, String profileUpdatedTime);

    UserTable getSignedInUser(String zuid);

    ArrayList<UserTable> getOneAuthUsers();

    ArrayList<UserTable> getOneAuthUsersExcept(ArrayList<String> excludeZuids);

}
