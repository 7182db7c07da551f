/*
 * Holds constant integer resource ids as static fields only.
 */
package androidx.activity;

public final class R$id {
    public static final int report_drawn = 2131362375;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131362644;

    /**
     * Private, so no instance can be created.
     */
    private R$id() {
    }
}
