/*
 * Supplies the account chooser's RecyclerView with one row per UserData in a list shared with the
 * dialog. Each bind fills the name, email and info text, and tints the accent strip to mark the
 * current user. It also shows the check mark and separator for selected users, loads the avatar,
 * and attaches an AccountItemClickListener for that row's user. The dialog sets users,
 * clickListener and context directly after construction, and all three must be set before the
 * first bind.
 */
package com.zoho.accounts.zohoaccounts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import compat.ExecutorProvider;

import recyclerview.BaseAdapter;
import recyclerview.BaseViewHolder;

class AccountsDialogListAdapter extends BaseAdapter {
    public AccountChooserBottomSheetDialog$onViewCreated$2 clickListener;
    public Context context;
    /**
     * getItemCount reads this directly, so it must not be null once the adapter is attached.
     */
    public ArrayList<UserData> users;

    public class AccountsViewHolder extends BaseViewHolder {
        public final ImageView avatar;
        public final RelativeLayout container;
        public final TextView infoText;
        public final View separator;
        public final TextView subtitleText;
        public final TextView titleText;
        public final RelativeLayout accentView;
        public final ImageView checkIcon;
        public final ImageView badgeIcon;

        /**
         * Looks up every row view once per holder, so each bind only sets values.
         */
        public AccountsViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.user_name);
            subtitleText = itemView.findViewById(R.id.user_email);
            infoText = itemView.findViewById(R.id.premium_plan);
            accentView = itemView.findViewById(R.id.active_account_tab);
            container = itemView.findViewById(R.id.user_item_layout);
            avatar = itemView.findViewById(R.id.userpic);
            badgeIcon = itemView.findViewById(R.id.badge_img);
            checkIcon = itemView.findViewById(R.id.user_item_check);
            separator = itemView.findViewById(R.id.separator_user);
        }
    }

    public interface OnAccountClickedListener {
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int i10) {
        UserData userData = users.get(i10);
        AccountsViewHolder accountsViewHolder = (AccountsViewHolder) holder;
        accountsViewHolder.titleText.setText(userData.displayName);
        accountsViewHolder.subtitleText.setText(userData.email);
        accountsViewHolder.infoText.setText(userData.info);

        // The current-user comparison runs only while logged in. Otherwise every row gets the
        // second tint, the one used for non-current users.
        if (IAMOAuth2SDK.getInstance(this.context).isLoggedIn()) {
            IAMOAuth2SDK.getInstance(this.context);
            // Reads the static currentUser, so a logged-in state whose currentUser or userId is
            // null throws here.
            if (IAMOAuth2SDKImpl.currentUser.userId.equals(userData.userId)) {
                accountsViewHolder.accentView.setBackgroundTintList(ExecutorProvider.getColorStateList(this.context, 2131100523));
            } else {
                accountsViewHolder.accentView.setBackgroundTintList(ExecutorProvider.getColorStateList(this.context, 2131099716));
            }
        } else {
            accountsViewHolder.accentView.setBackgroundTintList(ExecutorProvider.getColorStateList(this.context, 2131099716));
        }

        // Both states are set explicitly because a recycled holder keeps the visibility left by
        // its previous row.
        if (userData.selected) {
            accountsViewHolder.checkIcon.setVisibility(0);
            accountsViewHolder.separator.setVisibility(0);
        } else {
            accountsViewHolder.checkIcon.setVisibility(8);
            accountsViewHolder.separator.setVisibility(8);
        }

        // The badge is always hidden and the accent always shown, resetting whatever a previous
        // bind left.
        accountsViewHolder.badgeIcon.setVisibility(8);
        accountsViewHolder.accentView.setVisibility(0);
        // A new listener is created on every bind to capture this row's UserData, so a click acts
        // on the user currently shown.
        accountsViewHolder.container.setOnClickListener(new AccountItemClickListener(this, 0, userData));
        userData.loadPhoto(accountsViewHolder.avatar);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new AccountsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131559690, viewGroup, false));
    }
}
