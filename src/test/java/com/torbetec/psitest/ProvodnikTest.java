/*
 * Robolectric tests that open each conductor and cable drum calculator through the selector list,
 * type or select inputs, and check the computed outputs, warning toasts, input caps and cleared
 * results. Each screen is launched with the exact intent the list starts, so any extras the list
 * adds are present. Other tests cover state kept across recreation, the favourites star stored in
 * default shared preferences, and the banner hidden by the static Main2Activity.adsRemovedFlag.
 * Tests that change that flag put it back, so it does not leak into later tests.
 */
package com.torbetec.psitest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** ProvodnikSelektor (TabFragment1's kn6) and its ten conductor and cable drum screens. */
@RunWith(RobolectricTestRunner.class)
public class ProvodnikTest {
    /**
     * Screen classes in selector-list order: index i is both the row position that is clicked and
     * the activity that row is expected to start.
     */
    private static final Class<?>[] ROWS = {Chetvertiy.class, Pjatiy.class, SechenProvodnika.class,
            MaxDlinProvodnika.class, UdelnoeSoprotivIprovodimost.class, RaschrtVmestimostyKabeljaNaBarabane.class,
            RaschetDlinyKabeljaNaBarabane.class, KolichestvoKabeljaNaBarabaneTablica.class, RaschetVesaKabelja.class,
            VesKabeljaSizoljaciey.class};
    /**
     * Parallel to ROWS: the default-preference key under which each screen's star stores its
     * label.
     */
    private static final String[] KEYS = {"3", "4", "12", "13", "11", "24", "25", "26", "33", "34"};

    /**
     * Builds a new selector for every call and clicks the laid-out child at that position, passing
     * the row number as both position and id. It then returns the intent the selector tried to
     * start; nothing is launched.
     */
    private static Intent rowIntent(int row) {
        ProvodnikSelektor list = Robolectric.buildActivity(ProvodnikSelektor.class).setup().get();
        ListView lv = list.findViewById(R.id.listView);
        lv.performItemClick(lv.getChildAt(row), row, row);
        return shadowOf(list).getNextStartedActivity();
    }

    /**
     * Runs create, start and resume on the screen started with the list's intent, and returns the
     * controller so tests can recreate or destroy it.
     */
    private static <T extends Activity> ActivityController<T> row(int row, Class<T> type) {
        return Robolectric.buildActivity(type, rowIntent(row)).setup();
    }

    /**
     * The screens recompute while text is being set, so tests assert right after this call with no
     * looper step.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Returns the field as a plain string, so a cleared result compares equal to "".
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Selection listeners are delivered through the main looper; idling it runs the callback so
     * the screen has recomputed before the next assertion.
     */
    private static void select(Activity a, int id, int position) {
        ((Spinner) a.findViewById(id)).setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void selektorRowsOpenTheirScreens() {
        ProvodnikSelektor list = Robolectric.buildActivity(ProvodnikSelektor.class).setup().get();
        ListView lv = list.findViewById(R.id.listView);
        // The list must have exactly one row for each entry in ROWS.
        assertEquals(ROWS.length, lv.getAdapter().getCount());
        assertEquals(list.getString(R.string.raspredSechen), lv.getAdapter().getItem(1));
        for (int i = 0; i < ROWS.length; i++) {
            assertEquals(ROWS[i].getName(), rowIntent(i).getComponent().getClassName());
        }
    }

    /**
     * Resistance from diameter or cross-section, with the temperature input capped at 100 °C.
     */
    @Test
    public void chetvertiy_resistanceAndTemperatureCap() {
        Chetvertiy a = row(0, Chetvertiy.class).get();
        type(a, R.id.edit1C, "1");
        type(a, R.id.edit2C, "10");
        // copper, d = 1 mm, 10 m, 20 °C: 0.0175 * 1.27 * 10 / 1 = 0.22 Ohm
        assertEquals("0.22", text(a, R.id.results1C));
        ((RadioButton) a.findViewById(R.id.radio1C)).setChecked(true);
        // With the section radio checked, 0.785 mm² is the area of a 1 mm wire (0.785 × 1²), so
        // the result stays 0.22 Ohm.
        type(a, R.id.edit1C, "0.785");
        assertEquals("0.22", text(a, R.id.results1C));
        assertEquals(a.getString(R.string.plo_sechenie), text(a, R.id.tex1C));
        // 150 °C is over the cap: a toast is shown and the field is rewritten to 100.
        type(a, R.id.edit3C, "150");
        assertEquals(a.getString(R.string.temp), ShadowToast.getTextOfLatestToast());
        assertEquals("100", text(a, R.id.edit3C));
        // at the capped 100 °C: 0.0175 * (1 + 0.0043 * 80) * 1.27 * 10 / 1 = 0.3 Ohm, the section converted once
        assertEquals("0.3", text(a, R.id.results1C));
        // Clearing any input empties the result instead of showing a partial value.
        type(a, R.id.edit2C, "");
        assertEquals("", text(a, R.id.results1C));
    }

    @Test
    public void pjatiy_sectionFromResistance() {
        Pjatiy a = row(1, Pjatiy.class).get();
        type(a, R.id.pjatiy_soprotivlenie, "0.7");
        type(a, R.id.pjatiy_dlina, "100");
        // copper, 20 °C: S = 0.0175 * 100 / 0.7 = 2.5 mm², d = sqrt(2.5 / 0.785) = 1.785 mm
        assertEquals("2.5", text(a, R.id.pjatiy_sechenie));
        assertEquals("1.785", text(a, R.id.pjatiy_diametr));
        // Position 1 of the material spinner uses aluminium's 0.0281.
        select(a, R.id.pjatiy_material, 1);
        // aluminium: 0.0281 * 100 / 0.7 = 4.014
        assertEquals("4.014", text(a, R.id.pjatiy_sechenie));
        // An empty result shows the hint text in place of a number.
        type(a, R.id.pjatiy_soprotivlenie, "");
        assertEquals("", text(a, R.id.pjatiy_sechenie));
        assertEquals(a.getString(R.string.pjatiy_hint), ((TextView) a.findViewById(R.id.pjatiy_sechenie)).getHint().toString());
    }

    /**
     * editText11 is the length, editText2 the current and editText4 the allowed loss; editText3
     * (220 V) only matters once the loss is a percentage.
     */
    @Test
    public void sechenProvodnika_sectionFromLoss() {
        SechenProvodnika a = row(2, SechenProvodnika.class).get();
        type(a, R.id.editText11, "50");
        type(a, R.id.editText3, "220");
        type(a, R.id.editText2, "10");
        type(a, R.id.editText4, "5");
        // copper, 5 V: 0.0175 * 10 * 2 * 50 / 5 = 3.5 mm², nearest 3 (tie goes to the smaller), 10 / 3.5 A/mm², AWG 11
        assertEquals("3.5", text(a, R.id.editText7));
        assertEquals("3.0", text(a, R.id.editText6));
        // Current density 10 / 3.5 = 2.857, shown rounded to two places.
        assertEquals("2.86", text(a, R.id.editText9));
        assertEquals("11", text(a, R.id.editText8));
        // Position 1 of spinner3 reads the loss as a percentage of the entered voltage.
        select(a, R.id.spinner3, 1);
        // 5 % of 220 V = 11 V: 17.5 / 11 = 1.59 mm²
        assertEquals("1.59", text(a, R.id.editText7));
        type(a, R.id.editText2, "");
        assertEquals("", text(a, R.id.editText7));
    }

    @Test
    public void maxDlinProvodnika_lengthAndCaps() {
        MaxDlinProvodnika a = row(3, MaxDlinProvodnika.class).get();
        ((RadioButton) a.findViewById(R.id.Sechenie)).setChecked(true);
        type(a, R.id.Sech, "2.5");
        type(a, R.id.NapIzm, "230");
        type(a, R.id.Tok, "10");
        type(a, R.id.Poteri, "5");
        // copper 2.5 mm², 20 °C: 230 * 5 / 100 / (2 * 10 * 0.0175 / 2.5) = 82.14 m
        assertEquals("82.14", text(a, R.id.MaxDlinItog));
        // A loss above 99 % brings up the note99 toast and is rewritten to 99.
        type(a, R.id.Poteri, "120");
        assertEquals(a.getString(R.string.note99), ShadowToast.getTextOfLatestToast());
        assertEquals("99", text(a, R.id.Poteri));
        // by diameter the capped run converts d = 1.8 mm once: 2.5434 mm², 230 * 0.99 / (2 * 10 * 0.0175 / 2.5434) = 1654.66 m
        ((RadioButton) a.findViewById(R.id.Diam)).setChecked(true);
        type(a, R.id.Sech, "1.8");
        type(a, R.id.Poteri, "120");
        assertEquals("1654.66", text(a, R.id.MaxDlinItog));
        type(a, R.id.Tok, "");
        assertEquals("", text(a, R.id.MaxDlinItog));
    }

    @Test
    public void udelnoe_resistivityAndConductivity() {
        UdelnoeSoprotivIprovodimost a = row(4, UdelnoeSoprotivIprovodimost.class).get();
        // The material spinner's first selection callback fills in the copper defaults, so the
        // looper must run before the first reads.
        ShadowLooper.idleMainLooper();
        assertEquals("0.0175", text(a, R.id.udelnoe_soprotiv));
        // Conductivity is the reciprocal: 1 / 0.0175 = 57.1429.
        assertEquals("57.1429", text(a, R.id.udelnoe_provodimost));
        // The two fields drive each other: typing 35 in conductivity writes 1 / 35 = 0.0286 into
        // resistivity.
        type(a, R.id.udelnoe_provodimost, "35");
        assertEquals("0.0286", text(a, R.id.udelnoe_soprotiv));
        // Clearing one field clears the other, which then shows its hint.
        type(a, R.id.udelnoe_soprotiv, "");
        assertEquals("", text(a, R.id.udelnoe_provodimost));
        assertEquals(a.getString(R.string.udelnoe_hint), ((TextView) a.findViewById(R.id.udelnoe_provodimost)).getHint().toString());
    }

    @Test
    public void drums_capacityLengthAndTable() {
        RaschrtVmestimostyKabeljaNaBarabane v = row(5, RaschrtVmestimostyKabeljaNaBarabane.class).get();
        type(v, R.id.et_diametrbochki, "300");
        type(v, R.id.et_diametrvek, "600");
        type(v, R.id.et_rasstvekami, "500");
        type(v, R.id.et_diamkabelja, "20");
        // ((600 - 100)² - 300²) * π * 500 / (1000 * 4 * 20²) = 157.1 m
        assertEquals("157.1 м* ", text(v, R.id.et_emkbarabana));
        // A barrel diameter equal to the flange diameter is rejected with the errorsboranah toast.
        type(v, R.id.et_diametrbochki, "600");
        assertEquals(v.getString(R.string.errorsboranah), ShadowToast.getTextOfLatestToast());

        RaschetDlinyKabeljaNaBarabane d = row(6, RaschetDlinyKabeljaNaBarabane.class).get();
        type(d, R.id.djinaBarEditText, "1000");
        type(d, R.id.diametPoverxEditText, "1000");
        type(d, R.id.diamtShieki, "500");
        type(d, R.id.diamtKab, "20");
        // 1000 * π * (1000² - 500²) / (4 * 20² * 1000) = 1472.6 m
        assertEquals("1472.6 м*", text(d, R.id.DlinasKabeljaVbarabane));
        // A core diameter equal to the outer winding diameter is rejected with nedopustVvod.
        type(d, R.id.diamtShieki, "1000");
        assertEquals(d.getString(R.string.nedopustVvod), ShadowToast.getTextOfLatestToast());

        KolichestvoKabeljaNaBarabaneTablica t = row(7, KolichestvoKabeljaNaBarabaneTablica.class).get();
        // Table lookup: drum position 5 with cable position 4 reads the stored length.
        select(t, R.id.number, 5);
        select(t, R.id.diam, 4);
        // drum 10, cable 15 mm
        assertEquals("970" + t.getString(R.string.DlinaKg), text(t, R.id.kolvo));
        // The first diameter entry does not give a length: the result shows the error text and
        // info2 is toasted.
        select(t, R.id.diam, 0);
        assertEquals(t.getString(R.string.error), text(t, R.id.kolvo));
        assertEquals(t.getString(R.string.info2), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vesKabelja_conductorsPlusInsulation() {
        RaschetVesaKabelja a = row(8, RaschetVesaKabelja.class).get();
        // Position 1 of the units spinner takes the length in metres, which the worked weight
        // below uses.
        select(a, R.id.edinicy, 1);
        type(a, R.id.sechjil, "1.5");
        type(a, R.id.kolvojil, "3");
        type(a, R.id.dlinakabla, "10");
        // copper, 10 m: 10 * 0.001 * 1.5 * 1.012 * 3 * 1.007 * 8.93 = 0.41 kg
        assertEquals("0.41" + a.getString(R.string.kg), text(a, R.id.itogvesa));
        // The full-weight button starts the insulation screen for a result; that screen is then
        // built from the captured intent to play its part.
        a.findViewById(R.id.fullweidg).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(VesKabeljaSizoljaciey.class.getName(), asked.intent.getComponent().getClassName());
        VesKabeljaSizoljaciey iso = Robolectric.buildActivity(VesKabeljaSizoljaciey.class, asked.intent).setup().get();
        // The cable length is passed to the insulation screen in metres.
        assertEquals("10", text(iso, R.id.DlinaProvodnika));
        type(iso, R.id.NarujniyDiametr, "10");
        type(iso, R.id.TolwinaIso, "2");
        // PVC 1400 kg/m³: (0.01² - 0.006²) * π / 4 * 10 * 1400 = 0.7 kg
        assertEquals("0.7" + a.getString(R.string.kg), text(iso, R.id.VesIsoljacii));
        // OK finishes the insulation screen with a result intent, which is handed back to the
        // cable screen by hand.
        iso.findViewById(R.id.Okweidg).performClick();
        assertTrue(iso.isFinishing());
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(iso).getResultIntent());
        // Total is conductors plus insulation: 0.41 + 0.70 = 1.11 kg.
        assertEquals("1.11" + a.getString(R.string.kg), text(a, R.id.itogvesa));
        assertEquals(a.getString(R.string.violom), text(a, R.id.tipMetala));
        // the button shows again, and a second insulation result replaces the first
        a.findViewById(R.id.fullweidg).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(iso).getResultIntent());
        assertEquals("1.11" + a.getString(R.string.kg), text(a, R.id.itogvesa));
        // several sections: 1.012 * (2.5 + 2.5 + 1.5) * 0.01 * 1.007 * 8.93 = 0.59 kg, three cores
        ((RadioButton) a.findViewById(R.id.raznosech)).setChecked(true);
        type(a, R.id.sechjil, "2.5#2.5#1.5");
        type(a, R.id.dlinakabla, "10");
        assertEquals("0.59" + a.getString(R.string.kg), text(a, R.id.itogvesa));
        assertEquals("3", text(a, R.id.kolvojil));
        type(a, R.id.dlinakabla, "");
        assertEquals("", text(a, R.id.itogvesa));
    }

    @Test
    public void vesKabelja_lengthInMillimetresReachesInsulationInMetres() {
        RaschetVesaKabelja a = row(8, RaschetVesaKabelja.class).get();
        type(a, R.id.sechjil, "2.5");
        type(a, R.id.kolvojil, "3");
        type(a, R.id.dlinakabla, "50000");
        // 50 m × 0.001 × 2.5 × 1.012 × 3 × 1.007 × 8.93 = 3.41 kg.
        assertEquals("3.41" + a.getString(R.string.kg), text(a, R.id.itogvesa));
        a.findViewById(R.id.fullweidg).performClick();
        VesKabeljaSizoljaciey iso = Robolectric.buildActivity(VesKabeljaSizoljaciey.class,
                shadowOf(a).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("50", text(iso, R.id.DlinaProvodnika));
    }

    @Test
    public void pjatiy_bannerHiddenAfterPurchase() {
        // Static flag read when the screen is created; the finally block resets it so later tests
        // see the banner case.
        Main2Activity.adsRemovedFlag = "true";
        try {
            assertEquals(View.GONE, row(1, Pjatiy.class).get().findViewById(R.id.pjatiy_adView).getVisibility());
        } finally {
            Main2Activity.adsRemovedFlag = "false";
        }
    }

    /**
     * Only the first two screens are checked here; the full set of stars is covered by the
     * favourites test.
     */
    @Test
    public void starShownOnReopening() {
        for (int i = 0; i < 2; i++) {
            @SuppressWarnings("unchecked")
            ActivityController<Activity> c = row(i, (Class<Activity>) ROWS[i]);
            RoboMenu menu = new RoboMenu(c.get());
            c.get().onCreateOptionsMenu(menu);
            // Menu item 0 is the star; it is toggled and the screen destroyed, so the checked
            // state on reopening must come from stored data.
            c.get().onOptionsItemSelected(menu.findItem(0));
            c.pause().stop().destroy();
            @SuppressWarnings("unchecked")
            Activity again = row(i, (Class<Activity>) ROWS[i]).get();
            menu = new RoboMenu(again);
            again.onCreateOptionsMenu(menu);
            assertTrue(menu.findItem(0).isChecked());
        }
    }

    /**
     * The insulation screen is opened straight from the list here, so its length is typed, not
     * passed in.
     */
    @Test
    public void vesKabeljaSizoljaciey_fromListWithOwnDensity() {
        VesKabeljaSizoljaciey a = row(9, VesKabeljaSizoljaciey.class).get();
        type(a, R.id.DlinaProvodnika, "100");
        type(a, R.id.NarujniyDiametr, "10");
        type(a, R.id.TolwinaIso, "2");
        // PVC at 1400 kg/m³: (0.01² − 0.006²) × π / 4 × 100 × 1400 = 7.04 kg.
        assertEquals("7.04" + a.getString(R.string.kg), text(a, R.id.VesIsoljacii));
        // Position 3 takes the density from the PlotnostIsoljacii field, so the result stays empty
        // until a density is typed.
        select(a, R.id.edinicy, 3);
        assertEquals("", text(a, R.id.VesIsoljacii));
        type(a, R.id.PlotnostIsoljacii, "1000");
        // The same ring at 1000 kg/m³: 0.0000503 m² × 100 m × 1000 = 5.03 kg.
        assertEquals("5.03" + a.getString(R.string.kg), text(a, R.id.VesIsoljacii));
    }

    @Test
    public void stateComesBackAfterRecreate() {
        ActivityController<Chetvertiy> c = row(0, Chetvertiy.class);
        type(c.get(), R.id.edit1C, "1");
        type(c.get(), R.id.edit2C, "10");
        // Position 1 is aluminium: 0.0281 × 1.27 × 10 / 1 = 0.36 Ohm must survive recreation along
        // with the spinner position.
        select(c.get(), R.id.spinner1, 1);
        Chetvertiy a = c.recreate().get();
        assertEquals(1, ((Spinner) a.findViewById(R.id.spinner1)).getSelectedItemPosition());
        assertEquals("0.36", text(a, R.id.results1C));

        ActivityController<UdelnoeSoprotivIprovodimost> u = row(4, UdelnoeSoprotivIprovodimost.class);
        type(u.get(), R.id.udelnoe_soprotiv, "0.05");
        UdelnoeSoprotivIprovodimost b = u.recreate().get();
        // The restored spinner posts its selection callback, which must run before the restored
        // values can be read.
        ShadowLooper.idleMainLooper();
        assertEquals("0.05", text(b, R.id.udelnoe_soprotiv));
        // Recomputed from the restored resistivity: 1 / 0.05 = 20.
        assertEquals("20", text(b, R.id.udelnoe_provodimost));

        ActivityController<KolichestvoKabeljaNaBarabaneTablica> k = row(7, KolichestvoKabeljaNaBarabaneTablica.class);
        select(k.get(), R.id.number, 5);
        select(k.get(), R.id.diam, 4);
        KolichestvoKabeljaNaBarabaneTablica t = k.recreate().get();
        ShadowLooper.idleMainLooper();
        assertEquals(5, ((Spinner) t.findViewById(R.id.number)).getSelectedItemPosition());
        assertEquals("970" + t.getString(R.string.DlinaKg), text(t, R.id.kolvo));

        ActivityController<RaschetVesaKabelja> w = row(8, RaschetVesaKabelja.class);
        select(w.get(), R.id.edinicy, 1);
        type(w.get(), R.id.sechjil, "1.5");
        type(w.get(), R.id.kolvojil, "3");
        type(w.get(), R.id.dlinakabla, "10");
        RaschetVesaKabelja r = w.recreate().get();
        ShadowLooper.idleMainLooper();
        assertEquals("0.41" + r.getString(R.string.kg), text(r, R.id.itogvesa));
    }

    @Test
    public void starAddsFavouriteThatOpensScreenAndRemovesIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < ROWS.length; i++) {
            @SuppressWarnings("unchecked")
            Activity a = row(i, (Class<Activity>) ROWS[i]).get();
            RoboMenu menu = new RoboMenu(a);
            a.onCreateOptionsMenu(menu);
            // The star stores the activity's manifest label, read here the same way so the test
            // does not depend on its text.
            String label = a.getPackageManager().getActivityInfo(a.getComponentName(), 0).loadLabel(a.getPackageManager()).toString();
            a.onOptionsItemSelected(menu.findItem(0));
            assertEquals(label, PreferenceManager.getDefaultSharedPreferences(app).getString(KEYS[i], null));
            assertTrue(ShadowToast.getTextOfLatestToast().endsWith(label));
        }
        // Stores 2 under "Eula" before Main2Activity is built, the state in which this test
        // expects its tab fragments to exist.
        app.getSharedPreferences((String) null, Context.MODE_PRIVATE).edit().putInt("Eula", 2).commit();
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        TabFragment3 favourites = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabFragment3) favourites = (TabFragment3) f;
        }
        ListView list = favourites.getView().findViewById(R.id.listView);
        assertEquals(ROWS.length, list.getAdapter().getCount());
        // Maps list position to ROWS index. The favourites list runs by key as numbers (3, 4, 11,
        // 12, 13, 24, …), so the key "11" of ROWS[4] comes third.
        Integer[] byKey = {0, 1, 4, 2, 3, 5, 6, 7, 8, 9};  // the list is in key order
        for (int i = 0; i < ROWS.length; i++) {
            // getView builds a row view to pass as the clicked view, since the list in the test
            // may have no laid-out children.
            list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            assertEquals(ROWS[byKey[i]].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        for (int i = 0; i < ROWS.length; i++) {
            @SuppressWarnings("unchecked")
            Activity a = row(i, (Class<Activity>) ROWS[i]).get();
            RoboMenu menu = new RoboMenu(a);
            a.onCreateOptionsMenu(menu);
            // Marking the star as checked before selecting it makes the selection act as removal,
            // so the stored key must be gone afterwards.
            menu.findItem(0).setChecked(true);
            a.onOptionsItemSelected(menu.findItem(0));
            assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString(KEYS[i], null));
        }
    }
}
