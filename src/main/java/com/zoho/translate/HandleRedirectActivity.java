/*
 * Passes the redirect that opened this activity to IAMOAuth2SDK's handleRedirection, after
 * enabling edge-to-edge display and running the base onCreate.
 */
package com.zoho.translate;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;

import androidx.activity.ComponentActivity;

public final class HandleRedirectActivity extends ComponentActivity {
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      EdgeToEdge.enable(this);
      super.onCreate(savedInstanceState);
      IAMOAuth2SDK.Companion.getInstance(this).handleRedirection(this);
   }
}
