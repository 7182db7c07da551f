/*
 * Shows a yes/no dialog titled from a string resource and reports the choice to the host activity,
 * which onAttach requires to implement OnFragmentClickListener. No sends id 1 and yes sends id 2,
 * both with null data.
 */
package com.torbetec.psitest;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

public class BlankFragment extends DialogFragment {

    /**
     * Callback the host activity implements to receive the user's choice.
     */
    public interface OnFragmentClickListener {
        void onFragmentClick(int fragmentId, Object data);
    }

    public OnFragmentClickListener listener;

    public BlankFragment() {
    }

    @Override // android.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casting at attach time makes a host without the interface fail at once, not on the first
        // click.
        try {
            this.listener = (OnFragmentClickListener) activity;
        } catch (ClassCastException e) {
            // Rethrows with the activity's description so the failing host can be identified.
            throw new ClassCastException(activity.toString() + " must implement listeners!");
        }
    }

    @Override // android.app.DialogFragment
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        AlertDialog.Builder title = dialog.setTitle("" + getString(R.string.text22));
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(getString(R.string.no));
        // Both buttons call listener, which onAttach has set before the dialog can be shown.
        return title.setNegativeButton(sb.toString(), new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialog2, int which) {
                BlankFragment.this.listener.onFragmentClick(1, null);
            }
        }).setPositiveButton("" + getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialog2, int which) {
                BlankFragment.this.listener.onFragmentClick(2, null);
            }
        }).create();
    }
}
