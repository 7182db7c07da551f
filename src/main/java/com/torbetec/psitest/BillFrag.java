/*
 * Asks the user to confirm buying ad removal. The dialog shows the price held in
 * Main2Activity.skuPrice; the positive button shows a thanks toast and starts a purchase through
 * Pribavlatel for the remove-ads SKU, and the negative button only shows a cancelled toast.
 */
package com.torbetec.psitest;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.DialogFragment;

public class BillFrag extends DialogFragment {
    /**
     * Passes n and item to Pribavlatel with the fixed remove-ads SKU; handleRemoveAds calls it
     * with 4 and 7.
     */
    private void donar(int n, int item) {
        new Pribavlatel(getContext(), n, item).comprar( "item_sku_remove_ads");
    }

    private void handleRemoveAds(DialogInterface dialog, int id) {
        // The thanks toast is shown before the purchase starts, so it appears whatever the
        // purchase outcome.
        Toast toast = Toast.makeText(getActivity(), getString(R.string.thanks), Toast.LENGTH_SHORT);
        toast.setGravity(17, 0, 0);
        toast.show();
        donar(4, 7);
    }

    private void handleCancel(DialogInterface dialog, int id) {
        Toast.makeText(getActivity(), R.string.cancelled, Toast.LENGTH_SHORT).show();
    }

    @Override // androidx.fragment.app.DialogFragment
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Dialog theme style resource
        ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(), 2132017163);
        String title = getString(R.string.dialog_title);
        // The description is followed by "- " and the price; skuPrice is read only when the dialog
        // is built, so a later change appears only when the dialog is built again.
        String message = getString(R.string.pay_description) + "- " + Main2Activity.skuPrice;
        String positiveText = getString(R.string.ok);
        String negativeText = getString(R.string.cancel);
        AlertDialog.Builder builder = new AlertDialog.Builder(ctw);
        builder.setTitle(title);
        builder.setMessage(message);
        // The listeners pass the dialog and button id to private handlers, which ignore both.
        builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public final void onClick(DialogInterface dialogInterface, int i) {
                BillFrag.this.handleRemoveAds(dialogInterface, i);
            }
        });
        builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public final void onClick(DialogInterface dialogInterface, int i) {
                BillFrag.this.handleCancel(dialogInterface, i);
            }
        });
        builder.setCancelable(true);
        return builder.create();
    }
}
