/*
 * Covers rows 6 to 14 of Selektor in Robolectric. openRow clicks a row, checks the intent's target
 * class and returns that activity's controller, so tests can also recreate the screen. Each test
 * types inputs, switches radios and spinners, then reads results, hints and toasts, with the
 * expected numbers derived in the comments beside them. The favourites test carries the labels
 * stored by each screen into the favourites tab of Main2Activity. The ads test sets the static
 * Main2Activity.adsRemovedFlag and resets it in a finally block.
 */
package com.torbetec.psitest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Selektor rows 6..14: the transformer, leakage, LC, capacitor, colour code, star-delta, heater, breaker and resistor screens. */
@RunWith(RobolectricTestRunner.class)
public class SelektorRaschetiTest {

    /** Selektor is behind the signing check, so it is started directly and its row is clicked. */
    private static <T extends Activity> ActivityController<T> openRow(int row, Class<T> expected) {
        // The row index doubles as position, id and child index, so this assumes the list is
        // showing its first row at the top.
        Selektor list = Robolectric.buildActivity(Selektor.class).setup().get();
        ListView lv = list.findViewById(R.id.listview);
        lv.performItemClick(lv.getChildAt(row), row, row);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        // Returns the controller rather than the activity, so callers can use recreate().
        return Robolectric.buildActivity(expected, started).setup();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * getHint returns null when no hint is set, so this throws a NullPointerException on such a
     * view.
     */
    private static String hint(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getHint().toString();
    }

    private static void select(Activity a, int id, int position) {
        ((Spinner) a.findViewById(id)).setSelection(position);
        // Spinner selection callbacks are posted, so the looper is idled before results are read.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void transformator_windingsFromOneOutput() {
        // 12 V at 2 A, with the other inputs left at the screen's defaults.
        RaschetTransformatora a = openRow(6, RaschetTransformatora.class).get();
        type(a, R.id.et_vixodnoeNaprjajenie, "12");
        type(a, R.id.etvixodnoiToki, "2");
        // 24 W / 0.8 = 30 W; sqrt(30) = 5.48; 50 / 5.48 = 9.13 turns per volt
        assertEquals("2009", text(a, R.id.etChisloVitok));
        assertEquals("0.3 мм", text(a, R.id.etDiameter));
        // 12 V × 9.13 turns per volt ≈ 110 secondary turns.
        assertEquals("110", text(a, R.id.etChislovitkovVtorichnyyxObmotok));
        assertEquals("1.1 мм", text(a, R.id.etDiametrVtorichnyyxObmotok));
        assertEquals("631 мм²", text(a, R.id.etObwajaPlowadSechenijasUchetomnerovnouNamotki));
        // two voltages for one current: the results are cleared
        type(a, R.id.et_vixodnoeNaprjajenie, "12#24");
        // With two voltages and one current the values no longer pair up, and the results are
        // emptied.
        assertEquals("", text(a, R.id.etChisloVitok));
        // An efficiency above 100 is refused with the max_kpd toast, and the field is reset to
        // 100.
        type(a, R.id.etKpd, "150");
        assertEquals(a.getString(R.string.max_kpd), ShadowToast.getTextOfLatestToast());
        assertEquals("100", text(a, R.id.etKpd));
    }

    @Test
    public void tokiUtechki_networkAndLoadLeakage() {
        // A 10 A load and 100 m of cable.
        TokiUtechki a = openRow(7, TokiUtechki.class).get();
        type(a, R.id.ifon, "10");
        type(a, R.id.bsimm, "100");
        // 100 m * 0.01 mA + 10 A * 0.4 mA = 5 mA; the RCD needs 3 * 5 = 15 mA
        assertEquals("1 мА", text(a, R.id.ottokan));
        assertEquals("4 мА", text(a, R.id.otpadan));
        assertEquals("5 мА", text(a, R.id.popadanie));
        assertEquals("15 мА", text(a, R.id.EcoTok));
        // Clearing the length empties the RCD rating.
        type(a, R.id.bsimm, "");
        assertEquals("", text(a, R.id.EcoTok));
    }

    @Test
    public void lcResonans_frequencyAndInductance() {
        // 10 mH and 10 µF.
        LCresonans a = openRow(8, LCresonans.class).get();
        type(a, R.id.lc_induktivnost, "10");
        type(a, R.id.lc_emkost, "10");
        // 1 / (2 pi sqrt(0.01 H * 0.00001 F))
        assertEquals("f = 503.2921 Гц", text(a, R.id.lc_itog));
        ((RadioButton) a.findViewById(R.id.lc_naiti_l)).setChecked(true);
        // With lc_naiti_l checked, frequency and capacitance become the inputs: 50 Hz and 100 µF.
        type(a, R.id.lc_chastota, "50");
        type(a, R.id.lc_emkost, "100");
        // 1 / ((2 pi 50)^2 * 0.0001 F) = 0.1013212 H
        assertEquals("L = 101.3212 мГн", text(a, R.id.lc_itog));
        // An empty frequency gives no result, with the lc_hint prompt in its place.
        type(a, R.id.lc_chastota, "");
        assertEquals("", text(a, R.id.lc_itog));
        assertEquals(a.getString(R.string.lc_hint), hint(a, R.id.lc_itog));
    }

    @Test
    public void gasjawiyC_fromCurrentAndPower() {
        // Dropping capacitor for 230 V mains, a 12 V load and 20 mA.
        GasjawiyC a = openRow(9, GasjawiyC.class).get();
        type(a, R.id.gasc_naprjajenie_seti, "230");
        type(a, R.id.gasc_naprjajenie_nagruzki, "12");
        type(a, R.id.gasc_tok_nagruzki, "20");
        // 0.02 A / (2 pi 50 sqrt(230^2 - 12^2)) = 0.277 uF
        assertEquals("C=0.277 мкФ", text(a, R.id.gasc_itog));
        // Position 1 makes the load field a power in watts. So 2.4 W at 12 V gives 0.2 A, ten
        // times the first current, and therefore ten times the capacitance.
        select(a, R.id.gasc_spinner, 1);
        type(a, R.id.gasc_tok_nagruzki, "2.4");
        // 2.4 W / 12 V = 0.2 A
        assertEquals("C=2.772 мкФ", text(a, R.id.gasc_itog));
        // A 300 V load above 230 V mains makes the square root's argument negative, so the
        // gasc_oshibka hint shows instead.
        type(a, R.id.gasc_naprjajenie_nagruzki, "300");
        assertEquals(a.getString(R.string.gasc_oshibka), hint(a, R.id.gasc_itog));
        // An empty mains field brings back the gasc_vvedite prompt.
        type(a, R.id.gasc_naprjajenie_seti, "");
        assertEquals(a.getString(R.string.gasc_vvedite), hint(a, R.id.gasc_itog));
    }

    @Test
    public void rezistorToMark_fourAndFiveBands() {
        // Four bands: digits 4 and 7 with multiplier position 2 give 47 × 100 = 4.7 kΩ, and ±5%
        // appears without the tolerance spinner being touched.
        RezistorToMark a = openRow(10, RezistorToMark.class).get();
        select(a, R.id.rez_polosa1, 4);
        select(a, R.id.rez_polosa2, 7);
        select(a, R.id.rez_mnojitel, 2);
        assertEquals("4.7 кОм ±5%", text(a, R.id.rez_itog));
        ((RadioButton) a.findViewById(R.id.rez_pjat_polos)).setChecked(true);
        // Five bands: digits 1, 0 and 0 make 100.
        select(a, R.id.rez_polosa1, 1);
        select(a, R.id.rez_polosa2, 0);
        select(a, R.id.rez_polosa3, 0);
        // Multiplier position 10 is the ×0.1 band.
        select(a, R.id.rez_mnojitel, 10);
        // Tolerance position 0 is ±1%.
        select(a, R.id.rez_dopusk, 0);
        // 100 * 0.1
        assertEquals("10 Ом ±1%", text(a, R.id.rez_itog));
    }

    @Test
    public void zvezdaTreugolnik_bothWays() {
        // Star to delta first, then delta to star with the same three numbers.
        PreobrazovanieZvezdavTreugolnik a = openRow(11, PreobrazovanieZvezdavTreugolnik.class).get();
        type(a, R.id.zt_r1, "10");
        type(a, R.id.zt_r2, "20");
        type(a, R.id.zt_r3, "30");
        // R12 = 10 + 20 + 200 / 30; R23 = 20 + 30 + 600 / 10; R31 = 30 + 10 + 300 / 20
        assertEquals("R12 = 36.67 Ом\nR23 = 110 Ом\nR31 = 55 Ом", text(a, R.id.zt_itog));
        ((RadioButton) a.findViewById(R.id.zt_v_zvezdu)).setChecked(true);
        // In to-star mode the first input is relabelled as the delta side R12.
        assertEquals(a.getString(R.string.zt_r12), text(a, R.id.zt_nazvanie1));
        // delta 10, 20, 30: R1 = 10 * 30 / 60, R2 = 10 * 20 / 60, R3 = 20 * 30 / 60
        assertEquals("R1 = 5 Ом\nR2 = 3.33 Ом\nR3 = 10 Ом", text(a, R.id.zt_itog));
        // A zero resistance is refused: there is no result, and the zt_hint prompt shows instead.
        type(a, R.id.zt_r2, "0");
        assertEquals(a.getString(R.string.zt_hint), hint(a, R.id.zt_itog));
    }

    @Test
    public void powerTen_timeAndPower_boilingLimit() {
        // Heating time for 2 L from 20 to 100 °C with a 2 kW element.
        PowerTEN a = openRow(12, PowerTEN.class).get();
        type(a, R.id.OboemVody, "2");
        type(a, R.id.Tnach, "20");
        type(a, R.id.Tfinal, "100");
        type(a, R.id.VremjaNagreva, "2");
        // 80 * 2 * 0.0011 * 60 / 2 kW = 5.28 min
        assertEquals("5.28 мин", text(a, R.id.Itogo));
        // 25 times the water gives 25 × 5.28 = 132 min, shown in hours and minutes once it passes
        // an hour.
        type(a, R.id.OboemVody, "50");
        // 132 min
        assertEquals("2 час 12 мин", text(a, R.id.Itogo));
        // time known: the same numbers give power, 132 min -> 132 kW
        ((RadioButton) a.findViewById(R.id.vremja)).setChecked(true);
        // VremjaNagreva now holds 2 minutes: 80 × 50 × 0.0011 × 60 / 2 = 132 kW.
        assertEquals("132 кВт", text(a, R.id.Itogo));
        type(a, R.id.OboemVody, "2");
        type(a, R.id.VremjaNagreva, "10");
        // A final temperature above 100 is clamped to boiling, with the no_require toast.
        type(a, R.id.Tfinal, "120");
        // boiling limit: 120 becomes 100; 80 * 0.0022 * 60 / 10 min = 1.056 kW
        assertEquals(a.getString(R.string.no_require), ShadowToast.getTextOfLatestToast());
        assertEquals("1.06 кВт", text(a, R.id.Itogo));
    }

    @Test
    public void avtomat_singleAndThreePhase() {
        // Breaker sizing, single-phase unless trxfazniy is checked.
        Raschet_avtomata a = openRow(13, Raschet_avtomata.class).get();
        type(a, R.id.Mownoast, "2200");
        type(a, R.id.CosFi, "1");
        // 2200 / 220 = 10 A, type A trips from 1.3 * 10
        assertEquals("Автомат 10 А | характеристика A", text(a, R.id.Itogo));
        // Type A trips from 1.3 × 10 A = 13 A.
        assertEquals(" 13 A", text(a, R.id.tokiSrab));
        ((RadioButton) a.findViewById(R.id.trxfazniy)).setChecked(true);
        type(a, R.id.Mownoast, "10000");
        type(a, R.id.CosFi, "0.8");
        // These two spinner positions produce the type C characteristic that the figures below
        // rely on.
        select(a, R.id.spin2, 2);
        select(a, R.id.spin, 1);
        // 10000 / (380 * 1.732 * 0.8) = 18.99 A -> 20 A, type C: 5..10 In; wire 20 * 1.131
        assertEquals("18.99 А", text(a, R.id.Tok));
        // Type C trips at 5 to 10 times the 20 A rating: 100 to 200 A.
        assertEquals(" 100-200 A", text(a, R.id.tokiSrab));
        // The wire must carry 1.131 times the breaker rating: 20 × 1.131 = 22.62 A.
        assertEquals("≥22.62 А", text(a, R.id.MaxTokProvodika));
        // Three-phase mode fills the pole count with the trip string.
        assertEquals(a.getString(R.string.trip), text(a, R.id.kolichestvopolusov));
        // A power factor above 1 is refused with the error2 toast, and the field is reset to 1.
        type(a, R.id.CosFi, "2");
        assertEquals(a.getString(R.string.error2), ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(a, R.id.CosFi));
    }

    @Test
    public void gasjawiyRezistor_milliamps() {
        // Position 1 of Spinner makes the current field milliamps, so 20 means 0.02 A.
        GasjawiyRezistor a = openRow(14, GasjawiyRezistor.class).get();
        select(a, R.id.Spinner, 1);
        type(a, R.id.naprjajeiniset, "230");
        type(a, R.id.naprjazenienagruzki, "12");
        type(a, R.id.tokNagruzki, "20");
        // (230 - 12) / 0.02 A = 10900 Ohm; 0.02^2 * 10900 = 4.36 W
        assertEquals("R=10900 Ом | P≥ 4.36 Вт", text(a, R.id.emkostSek));
        // An empty load voltage blanks the result.
        type(a, R.id.naprjazenienagruzki, "");
        assertEquals("", text(a, R.id.emkostSek));
    }

    /**
     * Stars eleven screens, checks that the favourites tab lists and opens them in key order, then
     * unstars them one by one.
     */
    @Test
    public void favouritesStar_addsLabel_rowOpensScreen_removes() throws Exception {
        // with RaschetKolichestvaKabeljaVtrube and Prochee, whose keys "18" and "39" these screens once shared
        Class<?>[] screens = {RaschetKolichestvaKabeljaVtrube.class, TokiUtechki.class, LCresonans.class, GasjawiyC.class,
                RezistorToMark.class, PreobrazovanieZvezdavTreugolnik.class, Prochee.class, Raschet_avtomata.class,
                GasjawiyRezistor.class, RaschetTransformatora.class, PowerTEN.class};
        // keys[i] belongs to screens[i]. The arrays must stay aligned and, for the tab check, in
        // the order the tab lists them.
        String[] keys = {"18", "21", "27", "29", "30", "36", "39", "44", "46", "49", "50"};
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Activities and menus are kept so that the same instances can unstar later.
        Activity[] opened = new Activity[screens.length];
        RoboMenu[] menus = new RoboMenu[screens.length];
        for (int i = 0; i < screens.length; i++) {
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<Activity>) screens[i]).setup().get();
            opened[i] = a;
            menus[i] = new RoboMenu(a);
            a.onCreateOptionsMenu(menus[i]);
            // On a freshly built screen the star item starts unchecked.
            assertFalse(menus[i].findItem(0).isChecked());
            a.onOptionsItemSelected(menus[i].findItem(0));
            // The stored value is the activity title.
            assertEquals(a.getTitle().toString(), prefs.getString(keys[i], null));
        }
        // the favourites tab lists the labels in key order, and each row opens its screen
        Main2Activity main = StartTest.launch(true);
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        // Idling lets the pager attach that page's fragment before it is searched.
        ShadowLooper.idleMainLooper();
        // This stays null if no TabFragment3 is attached, and the loop below then fails with a
        // NullPointerException.
        ListView list = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof TabFragment3) list = f.getView().findViewById(R.id.listView);
        for (int i = 0; i < screens.length; i++) {
            assertEquals(opened[i].getTitle().toString(), list.getAdapter().getItem(i));
            // setSelection scrolls row i into view, so it has a child view to click.
            list.setSelection(i);
            ShadowLooper.idleMainLooper();
            // The child index is the adapter position minus the first visible position, because
            // the list may have scrolled.
            list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, i);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        for (int i = 0; i < screens.length; i++) {
            // Unstarring one screen must remove only its own key and leave the next screen's key
            // in place.
            opened[i].onOptionsItemSelected(menus[i].findItem(0));
            assertNull(prefs.getString(keys[i], null));
            if (i + 1 < screens.length) assertEquals(opened[i + 1].getTitle().toString(), prefs.getString(keys[i + 1], null));
        }
    }

    @Test
    public void adsRemoved_bannerHidden() {
        // Set before any screen is built, since each banner is checked straight after setup. The
        // finally block restores it because static state outlives the test.
        Main2Activity.adsRemovedFlag = "true";
        try {
            // banners[i] is the ad view id in the layout of screens[i].
            int[] banners = {R.id.adView, R.id.lc_adView, R.id.gasc_adView, R.id.rez_adView, R.id.zt_adView, R.id.adView2};
            Class<?>[] screens = {PowerTEN.class, LCresonans.class, GasjawiyC.class, RezistorToMark.class,
                    PreobrazovanieZvezdavTreugolnik.class, Raschet_avtomata.class};
            for (int i = 0; i < screens.length; i++) {
                @SuppressWarnings("unchecked")
                Activity a = Robolectric.buildActivity((Class<Activity>) screens[i]).setup().get();
                assertEquals(View.GONE, a.findViewById(banners[i]).getVisibility());
            }
        } finally {
            Main2Activity.adsRemovedFlag = "false";
        }
    }

    @Test
    public void stateRestoredAfterRecreate() {
        // LCresonans in find-C mode first, then GasjawiyRezistor with default units.
        ActivityController<LCresonans> c = openRow(8, LCresonans.class);
        ((RadioButton) c.get().findViewById(R.id.lc_naiti_c)).setChecked(true);
        type(c.get(), R.id.lc_chastota, "50");
        // 101.3212 mH is the L found at 50 Hz for 100 µF, so C comes back as 100 µF.
        type(c.get(), R.id.lc_induktivnost, "101.3212");
        assertEquals("C = 100 мкФ", text(c.get(), R.id.lc_itog));
        LCresonans a = c.recreate().get();
        // The typed input survives recreate along with the result.
        assertEquals("50", text(a, R.id.lc_chastota));
        assertEquals("C = 100 мкФ", text(a, R.id.lc_itog));
        // With the default unit the current field is in amps: (24 − 12) / 2 = 6 Ω and 2² × 6 = 24
        // W.
        ActivityController<GasjawiyRezistor> g = openRow(14, GasjawiyRezistor.class);
        type(g.get(), R.id.naprjajeiniset, "24");
        type(g.get(), R.id.naprjazenienagruzki, "12");
        type(g.get(), R.id.tokNagruzki, "2");
        GasjawiyRezistor r = g.recreate().get();
        assertEquals("R=6 Ом | P≥ 24 Вт", text(r, R.id.emkostSek));
    }
}
