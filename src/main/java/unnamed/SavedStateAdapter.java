/*
 * Saved state provider for the androidx SavedStateRegistry: when the registry collects state it
 * calls saveState, which builds the Bundle through a static method on the stored owner's class.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry$SavedStateProvider;

public final class SavedStateAdapter implements SavedStateRegistry$SavedStateProvider {
    public final int kind;
    public final Object owner;

    public SavedStateAdapter(Object owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Bundle saveState() {
        // The owner must match the kind: 0 a ComponentActivity, 1 a FragmentActivity, 2 a
        // FragmentManager, and others a SavedStateHandle. The Bundle is returned unchanged.
        switch (this.kind) {
            case 0:
                return ComponentActivity.c((ComponentActivity) this.owner);
            case 1:
                return FragmentActivity.j((FragmentActivity) this.owner);
            case 2:
                return FragmentManager.b((FragmentManager) this.owner);
            default:
                return SavedStateHandle.a((SavedStateHandle) this.owner);
        }
    }
}
