/*
 * Supplies views to a ViewFactory-based pool by forwarding createView to one static method picked
 * by the index given at construction. The same instance can be asked repeatedly, and each
 * createView calls the chosen method again with the same stored creator.
 */
package unnamed;

import android.view.View;

import com.yandex.div.core.view2.DivViewCreator;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.internal.viewpool.ViewFactory;

public final class DivViewFactory implements ViewFactory {
    public final int index;
    /**
     * Held as Object because its real type depends on index: indexes 0 to 16 need a DivViewCreator
     * and any other index a DivTabsBinder. A mismatch throws ClassCastException when createView
     * runs, not at construction.
     */
    public final Object creator;

    public DivViewFactory(Object divViewCreator, int method) {
        this.index = method;
        this.creator = divViewCreator;
    }

    @Override
    public final View createView() {
        switch (index) {
            case 0:
                return DivViewCreator.k((DivViewCreator) creator);
            case 1:
                return DivViewCreator.i((DivViewCreator) creator);
            case 2:
                return DivViewCreator.m((DivViewCreator) creator);
            case 3:
                return DivViewCreator.b((DivViewCreator) creator);
            case 4:
                return DivViewCreator.d((DivViewCreator) creator);
            case 5:
                return DivViewCreator.a((DivViewCreator) creator);
            case 6:
                return DivViewCreator.q((DivViewCreator) creator);
            case 7:
                return DivViewCreator.f((DivViewCreator) creator);
            case 8:
                return DivViewCreator.o((DivViewCreator) creator);
            case 9:
                return DivViewCreator.h((DivViewCreator) creator);
            case 10:
                return DivViewCreator.c((DivViewCreator) creator);
            case 11:
                return DivViewCreator.p((DivViewCreator) creator);
            case 12:
                return DivViewCreator.l((DivViewCreator) creator);
            case 13:
                return DivViewCreator.e((DivViewCreator) creator);
            case 14:
                return DivViewCreator.n((DivViewCreator) creator);
            case 15:
                return DivViewCreator.g((DivViewCreator) creator);
            case 16:
                return DivViewCreator.j((DivViewCreator) creator);
            // Reached for 17 and for any value outside 0 to 16, including negatives.
            default:
                return DivTabsBinder.d((DivTabsBinder) creator);
        }
    }
}
