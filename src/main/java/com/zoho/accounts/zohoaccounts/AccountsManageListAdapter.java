/*
 * Backs the account management list. Each row shows a user's name, email and photo, a check mark
 * when selected, and an active indicator when the user matches currentUserId. Taps and long
 * presses go to AccountsManageListAdapter$1 and $2, which forward to the listener. Holder views
 * are looked up in onCreateViewHolder and assigned after the holder is built.
 */
package com.zoho.accounts.zohoaccounts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import recyclerview.BaseAdapter;
import recyclerview.BaseViewHolder;

class AccountsManageListAdapter extends BaseAdapter {
    /**
     * Compared with each user's userId; when null, every indicator is left blank.
     */
    public String currentUserId;
    public ArrayList<UserData> users;
    public ManageActivity$2 listener;

    public interface OnUserInteractedListener {
    }

    public class AccountsViewHolder extends BaseViewHolder {
        public ImageView activeIndicator;
        public ImageView avatar;
        public ImageView checkMark;
        public RelativeLayout itemLayout;
        public TextView emailText;
        public TextView nameText;

        /**
         * Leaves every view field null; onCreateViewHolder fills them right after construction.
         */
        public AccountsViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        AccountsViewHolder h = (AccountsViewHolder) holder;
        final UserData data = users.get(position);
        h.nameText.setText(data.displayName);
        h.emailText.setText(data.email);
        data.loadPhoto(h.avatar);

        // INVISIBLE keeps the check mark's space, so rows stay aligned whether or not a user is
        // selected.
        if (data.selected) {
            h.checkMark.setVisibility(View.VISIBLE);
        } else {
            h.checkMark.setVisibility(View.INVISIBLE);
        }
        if (currentUserId != null) {
            if (data.userId.equals(currentUserId)) {
                h.activeIndicator.setImageResource(2131231130);
            } else {
                // Clearing the image matters for a recycled row that last showed the current user.
                h.activeIndicator.setImageBitmap(null);
            }
        } else {
            h.activeIndicator.setImageBitmap(null);
        }

        // The listener is rebuilt on each bind so it captures this row's own UserData.
        h.itemLayout.setOnClickListener(new AccountsManageListAdapter$1(this, data));

        // Long click offers removal of the account
        h.itemLayout.setOnLongClickListener(new AccountsManageListAdapter$2(this, data));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131559690, parent, false);
        AccountsViewHolder holder = new AccountsViewHolder(itemView);
        holder.emailText = itemView.findViewById(R.id.user_email);
        holder.nameText = itemView.findViewById(R.id.user_name);
        holder.avatar = itemView.findViewById(R.id.userpic);
        holder.activeIndicator = itemView.findViewById(2131362184);
        holder.checkMark = itemView.findViewById(R.id.user_item_check);
        holder.itemLayout = itemView.findViewById(R.id.user_item_layout);
        return holder;
    }
}
