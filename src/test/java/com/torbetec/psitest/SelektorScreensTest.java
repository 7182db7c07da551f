/*
 * Covers the first six rows of Selektor, with ROWS mapping each row index to the activity it must
 * start. Views are read from the window's decor view, or, for the two-tab Delitel screen, from the
 * resumed fragment that fragmentView finds. select idles the main looper on both sides of a
 * spinner change so that only the screen's own listener responds to it. The favourites test stores
 * a Delitel entry and opens it from the favourites tab of Main2Activity, and the last test checks
 * spinner, tab and field state across recreate.
 */
package com.torbetec.psitest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Selektor rows 0..5: Sopcon, Rezdljaled (+ Spravocos), Delitel (both tabs), MarkProvod, KondecatornajaUstanovka, RaschetKolichestvaKabeljaVtrube. */
@RunWith(RobolectricTestRunner.class)
public class SelektorScreensTest {
    /**
     * The index is the Selektor row; openRow and the favourites test both depend on this order.
     */
    private static final Class<?>[] ROWS = {Sopcon.class, Rezdljaled.class, Delitel.class, MarkProvod.class,
            KondecatornajaUstanovka.class, RaschetKolichestvaKabeljaVtrube.class};

    /** Opens row {@code row} of Selektor (started directly: it is behind the signing check). */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T openRow(int row) {
        Selektor list = Robolectric.buildActivity(Selektor.class).setup().get();
        ListView lv = list.findViewById(R.id.listview);
        // The selector must list exactly 15 rows.
        assertEquals(15, lv.getAdapter().getCount());
        // The shadow's click needs only a position, so no child view has to be laid out.
        shadowOf(lv).performItemClick(row);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(ROWS[row].getName(), started.getComponent().getClassName());
        // The unchecked cast holds because the class comes from ROWS[row], whose name was just
        // checked against the intent.
        return Robolectric.buildActivity((Class<T>) ROWS[row], started).setup().get();
    }

    private static void type(View v, int id, String text) {
        ((EditText) v.findViewById(id)).setText(text);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void select(View v, int id, int position) {
        // Idling first runs any callbacks still pending from earlier changes, so they cannot
        // arrive after the new selection.
        ShadowLooper.idleMainLooper();
        // two-argument form: Robolectric's setSelection(int) fires the listener once more by itself
        ((Spinner) v.findViewById(id)).setSelection(position, false);
        ShadowLooper.idleMainLooper();
    }

    private static View fragmentView(Delitel a, Class<? extends Fragment> type) {
        // Pager and tab changes attach fragments through posted work, so the looper is idled
        // before the search.
        ShadowLooper.idleMainLooper();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Only a resumed fragment of the type counts; if none is found, an AssertionError
            // names the type.
            if (type.isInstance(f) && f.isResumed()) return f.getView();
        }
        throw new AssertionError(type + " not resumed");
    }

    @Test
    public void sopcon_reactance() {
        Sopcon a = openRow(0);
        View v = a.getWindow().getDecorView();
        // Position 1 of both spinners supplies the 1e-6 and 1e3 factors in the calculation below.
        select(v, R.id.spinemk, 1);
        select(v, R.id.spinchast, 1);
        type(v, R.id.editText1, "1");
        type(v, R.id.editText2, "1");
        // 1 / (1e-6 * 1e3 * 2 pi) = 159.155 Ohm
        assertEquals("159.155  Ом", text(v, R.id.editText3));
        // Position 0 scales the frequency down by 1000, so the same digits come out in kΩ.
        select(v, R.id.spinchast, 0);
        assertEquals("159.155  кОм", text(v, R.id.editText3));
        // An empty frequency blanks the reactance.
        type(v, R.id.editText2, "");
        assertEquals("", text(v, R.id.editText3));
    }

    @Test
    public void rezdljaled_ledResistor_errorAndHelp() {
        Rezdljaled a = openRow(1);
        View v = a.getWindow().getDecorView();
        // A 12 V supply and three 2 V LEDs at 20 mA.
        type(v, R.id.editText1, "12");
        type(v, R.id.editText2, "2");
        type(v, R.id.editText3, "20");
        type(v, R.id.editText7, "3");
        // (12 - 2 * 3) / 0.02 = 300 Ohm; 0.02 * 6 = 0.12 W -> 0.125 W rating
        assertEquals("300 Ом *", text(v, R.id.SopRez));
        assertEquals("0.12 Вт", text(v, R.id.MowRez));
        // 0.12 W is raised to the next rating, 0.125 W.
        assertEquals("0.125 Вт", text(v, R.id.editText6));
        ((CheckBox) v.findViewById(R.id.checkBox)).setChecked(true);
        assertEquals("400 Ом *", text(v, R.id.SopRez));
        // 5 V is below the 6 V the three LEDs drop, so the Error text replaces the resistance.
        type(v, R.id.editText1, "5");
        assertEquals(a.getString(R.string.Error), text(v, R.id.SopRez));
        // An empty LED count blanks the result.
        type(v, R.id.editText7, "");
        assertEquals("", text(v, R.id.SopRez));
        v.findViewById(R.id.button1).performClick();
        // Builds Spravocos from the intent the help button started and checks the text it shows.
        Spravocos help = Robolectric.buildActivity(Spravocos.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals(a.getString(R.string.spravocos3), text(help.getWindow().getDecorView(), R.id.textView1));
    }

    @Test
    public void delitel_resistiveAndCapacitiveTabs() {
        // The resistive tab first, then the capacitive one on the second tab.
        Delitel a = openRow(2);
        View r = fragmentView(a, DelitelResisitor_Fragment.class);
        // Position 1 splits a 1000 Ω total for a 12 V to 5 V divider.
        select(r, R.id.spinner9, 1);
        type(r, R.id.editText4, "12");
        type(r, R.id.editText4b, "5");
        type(r, R.id.editText4c, "1000");
        // R1 = 1000 * (1 - 5/12), R2 = 1000 * 5/12; P1 = 12/1000 * 7, P2 = 12 * 5 / 1000
        assertEquals("583.33  Ом*", text(r, R.id.editText9));
        assertEquals("416.67  Ом*", text(r, R.id.editText12));
        assertEquals("0.084  Вт**", text(r, R.id.editText8));
        assertEquals("0.06  Вт**", text(r, R.id.editText13));
        type(r, R.id.editText4b, "12"); // output not below input: the old results go
        assertEquals("", text(r, R.id.editText9));
        assertEquals("", text(r, R.id.editText8));
        // Position 4 computes the output voltage from two resistors, here 10 and 10.
        select(r, R.id.spinner9, 4);
        type(r, R.id.editText4, "12");
        type(r, R.id.editText4b, "10");
        type(r, R.id.editText4c, "10");
        // Uout = 12 * 10 / (10 + 10)
        assertEquals("6 В", text(r, R.id.editText10));

        TabLayout tabs = a.findViewById(R.id.tabLayout);
        // Selecting the tab must also move the pager to page 1.
        tabs.getTabAt(1).select();
        assertEquals(1, ((ViewPager) a.findViewById(R.id.pager)).getCurrentItem());
        View c = fragmentView(a, DelitelCondiFragment.class);
        type(c, R.id.delitelCondiNapr, "100");
        type(c, R.id.delitelCondiC1, "1");
        type(c, R.id.delitelCondiC2, "3");
        // U1 = 100 * 3 / 4, U2 = 100 * 1 / 4
        assertEquals("75 В", text(c, R.id.delitelCondiU1));
        assertEquals("25 В", text(c, R.id.delitelCondiU2));
        // An empty C2 blanks both voltages and brings back the prompt hint.
        type(c, R.id.delitelCondiC2, "");
        assertEquals("", text(c, R.id.delitelCondiU1));
        assertEquals(a.getString(R.string.delitelCondi_hint), ((TextView) c.findViewById(R.id.delitelCondiU1)).getHint().toString());
    }

    @Test
    public void markProvod_colourRows() {
        MarkProvod a = openRow(3);
        View v = a.getWindow().getDecorView();
        // Position 3 fills the list with six rows, the first being a blue heading.
        select(v, R.id.spinner, 3);
        LinearLayout rows = v.findViewById(R.id.scroll_main);
        assertEquals(6, rows.getChildCount());
        TextView head = (TextView) rows.getChildAt(0);
        assertEquals(a.getString(R.string.napravl) + a.getString(R.string.nenorma), head.getText().toString());
        assertEquals(Color.BLUE, head.getCurrentTextColor());
        // Row 4 holds the jilaGoluaJil text.
        assertEquals(a.getString(R.string.jilaGoluaJil), ((TextView) rows.getChildAt(4)).getText().toString());
    }

    @Test
    public void kondensatornaja_reactivePower_andCosChecks() {
        KondecatornajaUstanovka a = openRow(4);
        View v = a.getWindow().getDecorView();
        // 100 at cos 0.8, to be raised to 0.95.
        type(v, R.id.potrebReaktivMow, "100");
        type(v, R.id.tekuwiyCos, "0.8");
        type(v, R.id.trebuemiyCos, "0.95");
        // 100 * (0.6/0.8 - sqrt(1 - 0.95^2)/0.95) = 42.13
        assertEquals("42.13 квар", text(v, R.id.reaktivnajaMownost));
        // A target above 1 is refused with invalidCos, and the field is reset to 1.
        type(v, R.id.trebuemiyCos, "1.5");
        assertEquals(a.getString(R.string.invalidCos), ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(v, R.id.trebuemiyCos));
        // A target below the present 0.8 gets the invalidCo toast and no result.
        type(v, R.id.trebuemiyCos, "0.75");
        assertEquals(a.getString(R.string.invalidCo), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(v, R.id.reaktivnajaMownost));
    }

    @Test
    public void kabeljVtrube_count_andFillLimits() {
        RaschetKolichestvaKabeljaVtrube a = openRow(5);
        View v = a.getWindow().getDecorView();
        type(v, R.id.vnutrenidiamTruby, "20");
        type(v, R.id.narujdiamprovodnika, "5");
        // A 20 mm pipe, 5 mm conductors and 40 % fill.
        type(v, R.id.koeffZap, "40");
        // (20 / 5)^2 * 0.40 = 6.4
        assertEquals("6 *", text(v, R.id.maksimalnoeKolvoProvodnikov));
        // For these inputs, prim shows the M_tysc note.
        assertEquals(a.getString(R.string.M_tysc), text(v, R.id.prim));
        // A 70 % fill raises the N2 toast.
        type(v, R.id.koeffZap, "70");
        assertEquals(a.getString(R.string.N2), ShadowToast.getTextOfLatestToast());
        // 120 % raises the A99 toast, and the count is then worked with 99 %, rounding 15.84 to
        // 16.
        type(v, R.id.koeffZap, "120");
        assertEquals(a.getString(R.string.A99), ShadowToast.getTextOfLatestToast());
        // 16 * 0.99 = 15.84
        assertEquals("16 *", text(v, R.id.maksimalnoeKolvoProvodnikov));
        // An empty conductor diameter blanks the count.
        type(v, R.id.narujdiamprovodnika, "");
        assertEquals("", text(v, R.id.maksimalnoeKolvoProvodnikov));
    }

    @Test
    public void favouritesStar_addsAndRemovesLabel_andRowOpensScreen() throws Exception {
        // keys[i] belongs to ROWS[i].
        String[] keys = {"7", "8", "9", "10", "17", "18"};
        Context app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < ROWS.length; i++) {
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<Activity>) ROWS[i]).setup().get();
            RoboMenu menu = new RoboMenu(a);
            a.onCreateOptionsMenu(menu);
            String label = a.getPackageManager().getActivityInfo(a.getComponentName(), 0).loadLabel(a.getPackageManager()).toString();
            a.onOptionsItemSelected(menu.findItem(0));
            assertEquals(label, PreferenceManager.getDefaultSharedPreferences(app).getString(keys[i], null));
            // The second toggle removes the key, so after the loop none of these keys is set.
            a.onOptionsItemSelected(menu.findItem(0));
            assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString(keys[i], null));
        }
        // Only key 9, Delitel's, is stored here, so Delitel is row 0 of the favourites list.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("9", app.getString(R.string.Dranashestoy)).commit();
        // commit() writes synchronously, so the value is stored before Main2Activity is created.
        app.getSharedPreferences((String) null, Context.MODE_PRIVATE).edit().putInt("Eula", 2).commit();
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Clicks row 0 in every attached TabFragment3.
            if (f instanceof TabFragment3) shadowOf((ListView) f.getView().findViewById(R.id.listView)).performItemClick(0);
        }
        assertEquals(Delitel.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stateRestoredAfterRecreate() {
        // Sopcon's capacitance unit and result must survive recreate.
        ActivityController<Sopcon> s = Robolectric.buildActivity(Sopcon.class).setup();
        View v = s.get().getWindow().getDecorView();
        // Position 2 supplies the 100e-9 factor in the figure below.
        select(v, R.id.spinemk, 2);
        type(v, R.id.editText1, "100");
        type(v, R.id.editText2, "50");
        // 1 / (100e-9 * 50 * 2 pi) = 31.831 kOhm
        assertEquals("31.831  кОм", text(v, R.id.editText3));
        v = s.recreate().get().getWindow().getDecorView();
        // Restored spinners post their callbacks, so the looper is idled before reading.
        ShadowLooper.idleMainLooper();
        assertEquals(2, ((Spinner) v.findViewById(R.id.spinemk)).getSelectedItemPosition());
        assertEquals("31.831  кОм", text(v, R.id.editText3));

        // Delitel: the capacitive tab's fields must come back after recreate.
        ActivityController<Delitel> d = Robolectric.buildActivity(Delitel.class).setup();
        ((TabLayout) d.get().findViewById(R.id.tabLayout)).getTabAt(1).select();
        View c = fragmentView(d.get(), DelitelCondiFragment.class);
        type(c, R.id.delitelCondiNapr, "10");
        type(c, R.id.delitelCondiC1, "2");
        type(c, R.id.delitelCondiC2, "2");
        Delitel again = d.recreate().get();
        c = fragmentView(again, DelitelCondiFragment.class);
        assertEquals("10", text(c, R.id.delitelCondiNapr));
        // U2 = 10 × 2 / (2 + 2) = 5 V, so the result returns together with the inputs.
        assertEquals("5 В", text(c, R.id.delitelCondiU2));
    }
}
