/*
 * Hosts the data-center switch sheet over a transparent, edge-to-edge window. The url_for extra
 * received here is copied into both the ChromeTabActivity intent and the sheet's arguments.
 * Picking a model in the sheet runs BottomSheetHostActivity$onCreate$2, which configures the data
 * center and starts that intent.
 */
package com.zoho.accounts.zohoaccounts;

import camera.InsetsListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.WeakHashMap;

import view.ViewHelper;
import view.ViewRegistry;

import window.WindowHelper;

import appcompat.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetHostActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With decor fitting turned off, window insets go to the listener set on the decor view
        // below.
        WindowHelper.setDecorFitsSystemWindows(getWindow(), false);
        final View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        InsetsListener insetsListener = new InsetsListener(16);
        WeakHashMap weakHashMap = ViewRegistry.viewMap;
        ViewHelper.setOnApplyWindowInsetsListener(decorView, insetsListener);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // -1 marks a missing extra and is passed on unchanged to both the intent and the sheet.
        int intExtra = getIntent().getIntExtra("com.zoho.accounts.url_for", -1);
        Intent intent = new Intent(this, ChromeTabActivity.class);
        intent.putExtra("com.zoho.accounts.url_for", intExtra);

        DCSwitchBottomSheet.Companion.getClass();
        DCSwitchBottomSheet dCSwitchBottomSheet = new DCSwitchBottomSheet();
        Bundle arguments = new Bundle();
        arguments.putInt("com.zoho.accounts.url_for", intExtra);
        dCSwitchBottomSheet.setArguments(arguments);
        // These three fields are set explicitly because this entry point comes from neither
        // settings nor login and has no preselected model.
        dCSwitchBottomSheet.fromSettings = false;
        dCSwitchBottomSheet.fromLogin = false;
        dCSwitchBottomSheet.selectedModel = null;
        dCSwitchBottomSheet.onSelected = new BottomSheetHostActivity$onCreate$2(intent, this);
        dCSwitchBottomSheet.show(getSupportFragmentManager(), "dc_switch_bottom_sheet");
    }
}
