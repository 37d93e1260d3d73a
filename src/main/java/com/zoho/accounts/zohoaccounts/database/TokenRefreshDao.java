/*
 * Declares storing, looking up by ZUID and refresh reason, and deleting by ZUID of
 * TokenRefreshInfo records.
 */
package com.zoho.accounts.zohoaccounts.database;

import com.zoho.accounts.zohoaccounts.TokenRefreshInfo;

public interface TokenRefreshDao {

  void insertRefreshInfo(TokenRefreshInfo tokenRefreshInfo);

  TokenRefreshInfo getRefreshInfo(String zuid, String tokenRefreshReason);

  void deleteByZuid(String zuid);


}
