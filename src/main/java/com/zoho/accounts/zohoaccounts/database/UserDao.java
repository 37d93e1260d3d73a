package com.zoho.accounts.zohoaccounts.database;

import com.zoho.accounts.zohoaccounts.UserTable;

import java.util.ArrayList;

/**
 * Users are looked up by ZUID or by email.
 */
public interface UserDao {

    void insertUser(UserTable u);

    void updateUser(UserTable u);

    void deleteUser(String zuid);

    ArrayList<UserTable> getAll();

    /**
     * Expected to return null when no user has that ZUID.
     */
    UserTable getUserByZuid(String zuid);

    ArrayList<String> getAllZuids();

    /**
     * Fetches every user whose ZUID appears in the given list.
     */
    ArrayList<UserTable> getUsersByZuids(ArrayList<String> zuids);

    UserTable getUserByEmail(String email);

    void updateUserEmail(String zuid,String newEmail);

}
