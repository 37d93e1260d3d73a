/*
 * Shows a bottom sheet that lists stored accounts and lets the user pick one, add another or
 * manage them. onViewCreated gets the SDK, adjusts the sheet, refills the accounts list it shares
 * with the adapter, and wires four click listeners. If the list comes back empty it goes straight
 * to launchAddAccount. When the sheet closes, callback receives user_cancelled unless
 * fireCallbackOnDismiss was cleared first.
 */
package com.zoho.accounts.zohoaccounts;

import bottomsheet.BottomSheetDialog;
import bottomsheet.BottomSheetDialogFragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AccountChooserBottomSheetDialog extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion(0);
    /**
     * Holds the same ArrayList instance as accounts, so the clear and addAll in onViewCreated are
     * what it shows once notified.
     */
    public AccountsDialogListAdapter adapter;
    public ArrayList<UserData> accounts;
    public IAMTokenCallback callback;
    public LinearLayout container;
    public RelativeLayout emptyView;
    /**
     * launchAddAccount clears this before it dismisses, so handing off to the add-account flow is
     * not reported as a cancel.
     */
    public boolean fireCallbackOnDismiss = true;
    public ProgressBar progressBar;
    public IAMOAuth2SDKImpl sdk;

    /**
     * Holds no state; the int constructor only forwards to the private one.
     */
    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Starts the SDK's add-account flow and then closes this sheet. It passes the SDK's static
     * tokenCallback wrapped in AccountsHandler$addNewAccount$1.
     */
    public final void launchAddAccount() {
        // Must run before the dismiss below, because dismissing triggers onDismiss, which reads
        // this flag.
        this.fireCallbackOnDismiss = false;
        // sdk is assigned in onViewCreated, so a call before that throws the
        // uninitialized-property exception.
        if (this.sdk == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sdk");
            throw null;
        }
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        IAMTokenCallback iAMTokenCallback = IAMOAuth2SDKImpl.tokenCallback;
        AccountsHandler.Companion.getClass();
        AccountsHandler handler = AccountsHandler.Companion.getInstance(requireActivity);
        IAMOAuth2SDKImpl.Companion.getInstance(handler.context).addAccount(requireActivity, new AccountsHandler$addNewAccount$1(iAMTokenCallback));
        // A failed dismiss is only logged, so the add-account flow that has already started is not
        // interrupted.
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            LogUtil.log(e);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, 2131951627);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(2131559688, viewGroup, false);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Reports user_cancelled only when a callback is set and the sheet was not closed by
        // launchAddAccount.
        if (this.fireCallbackOnDismiss) {
            IAMTokenCallback iAMTokenCallback = this.callback;
            if (iAMTokenCallback != null) {
                iAMTokenCallback.onError(IAMErrorCodes.user_cancelled);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Closing on every pause makes leaving the screen count as a dismissal, which reports
        // user_cancelled unless the flag was cleared. The state-loss variant does not fail when
        // state has already been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "dialogView");
        super.onViewCreated(view, bundle);

        IAMOAuth2SDKImpl.Companion companion = IAMOAuth2SDKImpl.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        this.sdk = companion.getInstance(requireContext);
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) getDialog();
        Intrinsics.checkNotNull(bottomSheetDialog);

        if (bottomSheetDialog.W == null) {
            bottomSheetDialog.g();
        }
        bottomSheetDialog.W.J(3);

        LinearLayout linearLayout = (LinearLayout) requireView().findViewById(R.id.bottom_sheet_chooser);
        this.container = view.findViewById(R.id.container_chooser);
        // Posting defers ChooserLayoutRunnable until after this method returns, running it later
        // on the UI thread.
        linearLayout.post(new ChooserLayoutRunnable(linearLayout, this));
        this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        this.emptyView = (RelativeLayout) view.findViewById(R.id.empty_view);
        this.accounts = new ArrayList<>();
        Context context = getContext();
        ArrayList<UserData> arrayList = this.accounts;
        AccountChooserBottomSheetDialog$onViewCreated$2 accountChooserBottomSheetDialog$onViewCreated$2 = new AccountChooserBottomSheetDialog$onViewCreated$2(this);
        AccountsDialogListAdapter accountsDialogListAdapter = new AccountsDialogListAdapter();
        accountsDialogListAdapter.users = arrayList;
        accountsDialogListAdapter.clickListener = accountChooserBottomSheetDialog$onViewCreated$2;
        accountsDialogListAdapter.context = context;
        adapter = accountsDialogListAdapter;
        View findViewById = requireView().findViewById(R.id.rvAccountsList);
        Intrinsics.checkNotNullExpressionValue(findViewById, "requireView().findViewById(R.id.rvAccountsList)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setAdapter(adapter);
        ProgressBar progressBar = this.progressBar;
        Intrinsics.checkNotNull(progressBar);
        progressBar.setVisibility(0);
        // After the cache is cleared, the list is emptied and refilled from DBHelper.getAllUsers,
        // so it holds exactly the stored users rather than adding to earlier rows.
        IAMOAuth2SDK.Companion.getInstance(getActivity()).clearCache();
        ArrayList<UserData> arrayList1 = this.accounts;
        Intrinsics.checkNotNull(arrayList1);
        arrayList1.clear();
        DBHelper instance = DBHelper.getInstance(getActivity());
        ArrayList<UserData> arrayList2 = this.accounts;
        Intrinsics.checkNotNull(arrayList2);
        instance.getClass();
        arrayList2.addAll(DBHelper.getAllUsers());
        ArrayList<UserData> arrayList4 = this.accounts;
        Intrinsics.checkNotNull(arrayList4);
        // With no stored users the sheet starts add-account at once. The rest of this method still
        // runs on the fragment being dismissed.
        if (arrayList4.isEmpty()) {
            launchAddAccount();
        }
        AccountsDialogListAdapter accountsDialogListAdapter2 = this.adapter;
        if (accountsDialogListAdapter2 != null) {
            // The list was changed directly rather than through adapter calls, so the observers
            // are told here after the refill.
            accountsDialogListAdapter2.observable.notifyChanged();
        }
        ProgressBar progressBar2 = this.progressBar;
        Intrinsics.checkNotNull(progressBar2);
        // The progress bar is shown and hidden around a synchronous load; visibility 8 is
        // View.GONE.
        progressBar2.setVisibility(8);
        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.addLayout);
        TextView textView = (TextView) view.findViewById(R.id.managetext);
        TextView textView2 = (TextView) view.findViewById(R.id.done);
        TextView textView3 = (TextView) view.findViewById(R.id.add);
        IAMConfig.instance.getClass();
        IAMOAuth2SDKImpl iAMOAuth2SDKImpl = this.sdk;
        if (iAMOAuth2SDKImpl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sdk");
            throw null;
        }
        // Only the manage text depends on login state; the add and done controls stay visible
        // either way.
        if (!iAMOAuth2SDKImpl.isLoggedIn()) {
            textView.setVisibility(8);
        }

        // The int given to each ChooserClickListener selects its action: 0 for done, 1 for the add
        // text, 2 for the add row, 3 for manage.
        textView2.setOnClickListener(new ChooserClickListener(this, 0));
        textView3.setOnClickListener(new ChooserClickListener(this, 1));
        linearLayout2.setOnClickListener(new ChooserClickListener(this, 2));
        textView.setOnClickListener(new ChooserClickListener(this, 3));
    }
}
