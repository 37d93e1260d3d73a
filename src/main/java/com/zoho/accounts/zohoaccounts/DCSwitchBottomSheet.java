/*
 * Shows a bottom sheet that lists the login models from the shared IAMConfig and reports which one
 * the user picks. onCreate reads urlFor from the arguments. onCreateView builds the list, keeping
 * only sign-up capable entries when urlFor is 1, and gives ItemAdapter a SelectionCallback. A tap
 * on a row goes through that callback, which records the choice, forwards it to onDcSelected and
 * dismisses the sheet. onDismiss then reports a cancelled choice to tokenCallback when one was
 * required, and finishes the host activity unless keepActivityOpen is set. The public flags and
 * callbacks are read during view creation and dismissal, so they must be set before the sheet is
 * shown.
 */
package com.zoho.accounts.zohoaccounts;

import K5.BottomSheetDialogFragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import s3.Adapter;
import s3.ViewHolder;

public final class DCSwitchBottomSheet extends BottomSheetDialogFragment {
    public static final Companion companion = new Companion(0);
    /**
     * Receives the chosen ZIAMLoginModel. When it is null, the choice is still recorded and the
     * sheet still closes.
     */
    public Lambda onDcSelected;
    /**
     * When false, every dismissal, with or without a pick, also finishes the activity hosting the
     * sheet.
     */
    public boolean keepActivityOpen;
    /**
     * Set only by SelectionCallback. onDismiss reads it to tell a pick from a cancel.
     */
    public boolean isDcSelected;
    /**
     * Read twice. When the view is built it is passed to ItemAdapter as selectionDisabled. On a
     * dismissal without a pick it causes user_cancelled_dc_selection to be sent to tokenCallback.
     */
    public boolean isDcSelectionRequired;
    public IAMTokenCallback tokenCallback;
    /**
     * Stays -1 until onCreate runs, or when no arguments were given. Only the value 1 changes what
     * the list shows.
     */
    public int urlFor = -1;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(int marker) {
            this();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        super.setStyle(0, 2131951627);
        Bundle arguments = getArguments();
        // A bundle without the key yields 0 from getInt. So a missing bundle (-1) and a missing
        // key (0) both leave the list unfiltered.
        this.urlFor = arguments != null ? arguments.getInt("com.zoho.accounts.url_for") : -1;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558731, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view);
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        // Without filtering, the adapter gets the shared list from IAMConfig itself, not a copy.
        ArrayList arrayList = IAMConfig.instance.loginModels;
        if (1 == this.urlFor) {
            Intrinsics.checkNotNullExpressionValue(arrayList, "allItems");
            // Only entries that have a sign-up URL are offered here
            ArrayList arrayList2 = new ArrayList();
            for (Object next : arrayList) {
                String signUpUrl = ((ZIAMLoginModel) next).signUpUrl;
                // Example: entries whose signUpUrl is null or "" are dropped, and an entry with a
                // non-empty URL is kept.
                if (signUpUrl != null && signUpUrl.length() != 0) {
                    arrayList2.add(next);
                }
            }
            arrayList = arrayList2;
        }
        Intrinsics.checkNotNullExpressionValue(arrayList, "allItems");
        boolean z = this.isDcSelectionRequired;
        SelectionCallback callback = new SelectionCallback(this);
        ItemAdapter itemAdapter = new ItemAdapter(arrayList, z, callback);
        recyclerView.setAdapter(itemAdapter);
        return inflate;
    }

    /**
     * Click callback bound to one sheet. invoke receives the tapped ZIAMLoginModel and returns
     * Unit, as Kotlin function types require.
     */
    static final class SelectionCallback extends Lambda implements Function1 {
        public final DCSwitchBottomSheet sheet;

        public SelectionCallback(DCSwitchBottomSheet sheet) {
            super(1);
            this.sheet = sheet;
        }

        @Override
        public final Object invoke(Object obj) {
            ZIAMLoginModel zIAMLoginModel = (ZIAMLoginModel) obj;
            Intrinsics.checkNotNullParameter(zIAMLoginModel, "selected");
            DCSwitchBottomSheet dCSwitchBottomSheet = this.sheet;
            // The flag is set before dismiss because dismiss leads to onDismiss, which would
            // otherwise report a cancelled selection.
            dCSwitchBottomSheet.isDcSelected = true;
            Lambda lambda = dCSwitchBottomSheet.onDcSelected;
            if (lambda != null) {
                ((Function1) lambda).invoke(zIAMLoginModel);
            }
            dCSwitchBottomSheet.dismiss();
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Example: with isDcSelectionRequired true, closing the sheet by swipe or back leaves
        // isDcSelected false, so tokenCallback, if set, gets onError(user_cancelled_dc_selection).
        if (this.isDcSelectionRequired && !this.isDcSelected) {
            IAMTokenCallback iAMTokenCallback = this.tokenCallback;
            if (iAMTokenCallback != null) {
                iAMTokenCallback.onError(IAMErrorCodes.user_cancelled_dc_selection);
            }
        }
        if (!this.keepActivityOpen) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the screen closes the sheet. The state-loss variant lets this run even after the
        // fragment state may already be saved. The resulting onDismiss may report a cancelled
        // selection and finish the activity, as above.
        dismissAllowingStateLoss();
    }

    @Override
    public final void onStart() {
        View view;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The sheet's container view is looked up by the Material design_bottom_sheet id. With
            // no dialog or no such view, the behaviour is left unchanged.
            view = dialog.findViewById(R.id.design_bottom_sheet);
        } else {
            view = null;
        }
        if (view != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
            Intrinsics.checkNotNullExpressionValue(behavior, "from(it)");
            behavior.J(3);
            behavior.J = true;
            behavior.G(true);
        }
    }

    /**
     * Binds one row per login model and marks the row for the data centre currently selected in
     * IAMConfig.
     */
    public static final class ItemAdapter extends Adapter {
        public final ArrayList items;
        public final boolean selectionDisabled;
        public final Function1 onItemClick;
        /**
         * Captured once when the adapter is built, so a later change to
         * IAMConfig.selectedLoginModel does not move the tick in this list.
         */
        public final ZIAMDC currentDc;

        public ItemAdapter(ArrayList items, boolean selectionDisabled, Function1 onItemClick) {
            this.items = items;
            this.selectionDisabled = selectionDisabled;
            this.onItemClick = onItemClick;
            this.currentDc = IAMConfig.instance.selectedLoginModel.dc;
        }

        @Override
        public final int getItemCount() {
            return this.items.size();
        }

        @Override
        public final void onBindViewHolder(ViewHolder viewHolder, int i) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            ZIAMLoginModel zIAMLoginModel = (ZIAMLoginModel) this.items.get(i);
            ZIAMDC zIAMDC = zIAMLoginModel.dc;
            Context context = itemViewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
            zIAMDC.getClass();
            String string;
            // The label comes from the string resource unless Util.useDcDisplayName allows a
            // display name and the DC has a non-null displayName. A null displayName therefore
            // always falls back to the resource.
            if (!Util.useDcDisplayName(context) || zIAMDC.displayName == null) {
                string = context.getString(zIAMDC.displayNameResId);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(displayNameResId)");
            } else {
                string = zIAMDC.displayName;
            }
            itemViewHolder.textItem.setText(string);
            // When selectionDisabled is true, even the current DC's row hides its tick and stays
            // clickable.
            boolean z = this.selectionDisabled;
            ImageView imageView = itemViewHolder.selectionIcon;
            // A row that matches the current DC shows the tick and gets no listener of its own.
            // Because views are reused, any listener from an earlier binding is cleared from that
            // row.
            if (z || !zIAMLoginModel.dc.equals(this.currentDc)) {
                imageView.setVisibility(8);
                itemViewHolder.itemRoot.setOnClickListener(new IndexedClickListener(this, 1, zIAMLoginModel));
                return;
            }
            imageView.setVisibility(0);
            itemViewHolder.itemRoot.setOnClickListener(null);
        }

        @Override
        public final ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558732, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            return new ItemViewHolder(inflate);
        }

        /**
         * Looks up the label, row container and tick icon once per inflated row. Each must exist
         * in the row layout, or the non-null checks throw.
         */
        public static final class ItemViewHolder extends ViewHolder {
            public final TextView textItem;
            public final LinearLayout itemRoot;
            public final ImageView selectionIcon;

            public ItemViewHolder(View view) {
                super(view);
                View findViewById = view.findViewById(R.id.textItem);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.textItem)");
                TextView textView = (TextView) findViewById;
                this.textItem = textView;
                View findViewById2 = view.findViewById(R.id.itemRoot);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.itemRoot)");
                this.itemRoot = (LinearLayout) findViewById2;
                View findViewById3 = view.findViewById(R.id.iv_selection);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.iv_selection)");
                this.selectionIcon = (ImageView) findViewById3;
            }
        }
    }
}
