/*
 * Routes a dialog button click to one of two static BillFrag handlers, chosen by the mode fixed at
 * construction, and passes the fragment, dialog and button index through unchanged.
 */
package unnamed;

import android.content.DialogInterface;

import com.torbetec.psitest.BillFrag;

public final class BillClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final BillFrag frag;

    public BillClickListener(BillFrag billFrag, int i) {
        this.mode = i;
        this.frag = billFrag;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only mode 0 reaches the remove-ads handler; every other value, such as 1 or -1, goes to
        // the cancel handler.
        switch (mode) {
            case 0:
                BillFrag.onRemoveAdsClicked(frag, dialog, which);
                return;
            default:
                BillFrag.onCancelClicked(frag, dialog, which);
                return;
        }
    }
}
