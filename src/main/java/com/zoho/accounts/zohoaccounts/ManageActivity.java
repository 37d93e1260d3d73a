/*
 * Screen that lists stored accounts, lets the user add one through the floating button or remove
 * one through a row menu, and reports back through its activity result. onCreate wires the views
 * and the shared accounts list into the adapter, then loads the list with refreshAccounts, which
 * removal callbacks call again later. After an add, or a removal of the current account, the
 * result carries USER and SWITCHED. Once no account is left, it carries ALL_REMOVED.
 */
package com.zoho.accounts.zohoaccounts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public class ManageActivity extends AppCompatActivity {
    public static final int RESULT_CODE = 0;
    public AccountsManageListAdapter adapter = null;
    /**
     * The adapter gets this same list instance, so the list must be refilled in place, not
     * replaced, for notifyDataSetChanged to show new contents.
     */
    public ArrayList accounts;
    public ProgressBar progressBar;

    @Override
    public final boolean w() {
        finish();
        return super.w();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_chooser);
        String title = getIntent().getStringExtra("TITLE");
        if (title == null) {
            title = getString(R.string.manage_account);
        }
        if (u() != null) {
            u().q(title);
            u().n(true);
        }
        progressBar = (ProgressBar) findViewById(R.id.chooserProgress);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.addAccountFAB);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ManageActivity activity = ManageActivity.this;
                AccountsHandler aHandler = AccountsHandler.Companion.getHandler(activity);
                // Overrides the outcome methods directly, so the onTokenFetch hooks of
                // IAMTokenCallback never run for this listener; a cancel leaves the screen as it
                // is.
                IAMTokenCallback listener = new IAMTokenCallback() {
                    @Override
                    public void onSuccess(IAMToken token) {
                        Intent intent = new Intent();
                        IAMOAuth2SDK.getInstance(activity.getApplicationContext());
                        intent.putExtra("USER", IAMOAuth2SDKImpl.currentUser);
                        intent.putExtra("SWITCHED", true);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }

                    @Override
                    public void onError(IAMErrorCodes errorCode) {
                        Toast.makeText(activity, "Could not add new Account " + errorCode.name(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel() {
                    }
                };
                Intrinsics.checkNotNullParameter(activity, "activity");
                IAMOAuth2SDKImpl.Companion.getImpl(aHandler.context).addNewAccount(activity, new AccountsHandler$addNewAccount$1(listener));
            }
        });

        IAMOAuth2SDK oauthSDK = IAMOAuth2SDK.getInstance(this);
        IAMOAuth2SDK.getInstance(this);
        String currentUserId = null;
        UserData mUser = IAMOAuth2SDKImpl.currentUser;
        if (mUser != null) {
            // Stays null when no user is signed in, so a removal never takes the current-user path
            // in the menu listener.
            currentUserId = mUser.zuid;
        }

        accounts = new ArrayList();
        ManageActivity$2 listener = new ManageActivity$2(this, currentUserId, oauthSDK);
        RecyclerView chooser = (RecyclerView) findViewById(R.id.manageRecyclerView);
        getApplicationContext();
        adapter = new AccountsManageListAdapter();
        adapter.accounts = accounts;
        adapter.currentUserId = currentUserId;
        adapter.listener = listener;
        chooser.setLayoutManager(new LinearLayoutManager(1));
        chooser.setAdapter(adapter);
        // Runs last because it needs progressBar and adapter, both set above.
        refreshAccounts();
    }

    public final void refreshAccounts() {
        IAMOAuth2SDK.getInstance(this).clearCache();
        progressBar.setVisibility(View.VISIBLE);
        accounts.clear();
        DBHelper.getInstance(this).getClass();
        accounts.addAll(DBHelper.getAllUsers());
        adapter.notifyDataSetChanged();
        progressBar.setVisibility(View.GONE);
        // With no accounts left, the screen closes with ALL_REMOVED. Removing the only account,
        // when it is the current one, therefore replaces the SWITCHED result the menu listener
        // set, since the later setResult wins.
        if (accounts.isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra("ALL_REMOVED", true);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
