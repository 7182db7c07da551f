/*
 * Drives the conductor calculator screens in Robolectric. openRow builds the selector list, clicks
 * a row, checks which activity the click's intent names, and builds that activity from the same
 * intent. Each test then sets EditText text, moves Spinners and checks RadioButtons, and reads the
 * computed TextViews, toasts and hints straight back, so each asserted value follows from the
 * inputs typed just before it. The favourites test checks the default shared preferences that each
 * screen's star item writes and then removes.
 */
package com.torbetec.psitest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** selectorViborProvodnika rows 1..5 (PaschetPoterNaprugi, slabotok, the two current tables, PlotnostToka) and Pervij. */
@RunWith(RobolectricTestRunner.class)
public class ProvodnikViborTest {

    /** Opens row {@code row} of selectorViborProvodnika (started directly: it is behind the signing check). */
    private static <T extends Activity> T openRow(int row, Class<T> expected) {
        // setup() takes the list activity through create, start and resume, so its ListView is
        // populated before a row is clicked.
        selectorViborProvodnika list = Robolectric.buildActivity(selectorViborProvodnika.class).setup().get();
        ListView lv = list.findViewById(R.id.listView);
        // The row index serves as position, id and child index. That holds only while the list is
        // at its top, so that child i is adapter row i.
        lv.performItemClick(lv.getChildAt(row), row, row);
        // Pops the intent the click queued. If the row started nothing, this is null and the next
        // line fails with a NullPointerException rather than an assertion.
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        // Building from the captured intent passes on any extras the selector put in it, as a real
        // launch would.
        return Robolectric.buildActivity(expected, started).setup().get();
    }

    /**
     * setText runs any attached text watchers at once, so the caller can read a recomputed result
     * on the next line.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        // getText may return a Spannable, so it is turned into a String before it is compared with
        // plain strings.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void select(Activity a, int id, int position) {
        ((Spinner) a.findViewById(id)).setSelection(position);
        // Spinner posts its selection callback to the main looper, so the looper is idled to let
        // the screen recompute before anything is asserted.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Voltage drop in current mode, then power mode on the second spinner entry, then the
     * empty-field and power-factor range checks.
     */
    @Test
    public void poteriNaprugi_currentAndPower_emptyField() {
        PaschetPoterNaprugi a = openRow(1, PaschetPoterNaprugi.class);
        type(a, R.id.znachPoteri, "10");
        type(a, R.id.dlinaPoteri, "50");
        type(a, R.id.sechPoteri, "2.5");
        // 220 V, copper: 10 * 2 * 50 * 0.0175 * 1 / 2.5 = 7 V; 7 / 220 = 3.18 %
        assertEquals("7 В", text(a, R.id.poteriV));
        // The percentage is taken against the 220 V line: 7 / 220 × 100 = 3.18.
        assertEquals("3.18 %", text(a, R.id.poteriProc));
        // 380 V, 5 kW: I = 5000 / (380 * 1.73); dU = 1.73 * I * 50 * 0.0175 / 2.5 = 4.61 V = 1.21 %
        ((RadioButton) a.findViewById(R.id.mownostPoteri)).setChecked(true);
        // With the power radio checked the same field holds kilowatts, so 5 means 5000 W.
        type(a, R.id.znachPoteri, "5");
        select(a, R.id.setPoteri, 1);
        assertEquals("4.61 В", text(a, R.id.poteriV));
        assertEquals("1.21 %", text(a, R.id.poteriProc));
        // Clearing an input blanks the result text and shows the fill-in prompt as its hint
        // instead.
        type(a, R.id.dlinaPoteri, "");
        assertEquals("", text(a, R.id.poteriV));
        assertEquals(a.getString(R.string.poteri_zapolnite), ((TextView) a.findViewById(R.id.poteriV)).getHint().toString());
        // A power factor above 1 is refused: a toast appears and the field is reset to 1.
        type(a, R.id.cosPoteri, "2");
        assertEquals(a.getString(R.string.poteri_cos_error), ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(a, R.id.cosPoteri));
    }

    /**
     * Low-current wire: section, diameter and AWG from one set of inputs, then a zero in the
     * spinner field.
     */
    @Test
    public void slabotok_sectionDiameterAwg_andImpossibleVoltage() {
        slabotok a = openRow(2, slabotok.class);
        type(a, R.id.auto_tv, "12");
        type(a, R.id.spinner, "1");
        type(a, R.id.whd_tv, "10");
        type(a, R.id.description_tv, "5");
        // copper, allowed drop 1 V: 2 * 0.0175 / 1 * 10 * 5 = 1.75 mm2, d = sqrt(1.75 / 0.785) = 1.49 mm, AWG 14
        assertEquals("1.75 мм²", text(a, R.id.val_tv));
        assertEquals("1.49 мм", text(a, R.id.currency_tv));
        // AWG 14 is the gauge the screen gives for a 1.49 mm diameter.
        assertEquals("14", text(a, R.id.currency_awg));
        // A zero here is refused with the informacia toast, and the section is left blank.
        type(a, R.id.spinner, "0");
        assertEquals(a.getString(R.string.informacia), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(a, R.id.val_tv));
    }

    @Test
    public void maxDlitTokPolivinil_tables() {
        // Aluminium with open laying at spinNxN position 4 gives 23 A from the table.
        MaxDlitTokPolivinil a = openRow(3, MaxDlitTokPolivinil.class);
        ((RadioButton) a.findViewById(R.id.aluminNxN)).setChecked(true);
        ((RadioButton) a.findViewById(R.id.open)).setChecked(true);
        select(a, R.id.spinNxN, 4);
        assertEquals("Длительно допустимый ток: 23 А", text(a, R.id.edit_itogo));
        ((RadioButton) a.findViewById(R.id.closed)).setChecked(true);
        // Closed laying with spinJilnost position 5, which the next assertion confirms is the
        // one_trilatteral entry, gives 15 A for the same section.
        select(a, R.id.spinJilnost, 5);
        assertEquals(a.getString(R.string.one_trilatteral), ((Spinner) a.findViewById(R.id.spinJilnost)).getSelectedItem());
        assertEquals("Длительно допустимый ток: 15 А", text(a, R.id.edit_itogo));
        // Position 0 is 0.5 mm², which has no value in this column, so the result shows a message
        // instead of a current.
        select(a, R.id.spinNxN, 0);
        assertEquals("Сечения 0.5 мм² нет в этой графе таблицы", text(a, R.id.edit_itogo));
    }

    @Test
    public void maxDlitTokRezina_tables() {
        // Rubber-insulated table: with Dlina checked, KolTv position 12 reads 390 A.
        MaxDlitTokRezina a = openRow(4, MaxDlitTokRezina.class);
        ((RadioButton) a.findViewById(R.id.Dlina)).setChecked(true);
        select(a, R.id.KolTv, 12);
        // single core in air, aluminium 185 mm2
        assertEquals(a.getString(R.string.Tok) + "390" + a.getString(R.string.amf), text(a, R.id.Itogo));
        // Switching OstTech and the Tulicy radio moves to a column with no 240 mm² entry, which is
        // reported as text rather than amperes.
        select(a, R.id.OstTech, 1);
        ((RadioButton) a.findViewById(R.id.Tulicy)).setChecked(true);
        select(a, R.id.KolTv, 13);
        assertEquals("Сечение 240.0 мм²: нет данных для такого кабеля", text(a, R.id.Itogo));
    }

    @Test
    public void plotnostToka_areaAndDiameter() {
        // Current density from a cross-section first, then from a diameter after the spinner
        // switches the input mode.
        PlotnostToka a = openRow(5, PlotnostToka.class);
        type(a, R.id.DimSech, "2");
        type(a, R.id.SilaToka, "10");
        // 10 A over 2 mm² is 5 A/mm².
        assertEquals("5 А/мм²", text(a, R.id.PlotnostToka));
        // Position 1 reads the same 2 as a diameter and relabels DiSech with the d string.
        select(a, R.id.spin12, 1);
        // 10 / (2 * 2 * 0.785) = 3.18
        assertEquals("3.18" + a.getString(R.string.amper), text(a, R.id.PlotnostToka));
        assertEquals(a.getString(R.string.d), text(a, R.id.DiSech));
        // An empty current blanks the density.
        type(a, R.id.SilaToka, "");
        assertEquals("", text(a, R.id.PlotnostToka));
    }

    @Test
    public void pervij_fromFirstButton_sectionAndHint() {
        // Reaches Pervij through the first-tab button of Main2Activity rather than through a
        // selector list.
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so Eula = 2 is stored before Main2Activity is created.
        app.getSharedPreferences((String) null, Context.MODE_PRIVATE).edit().putInt("Eula", 2).commit();
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        // Clicks knop1 in every attached TabFragment1. If none is attached, nothing starts and the
        // null intent fails the lines that follow.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabFragment1) f.getView().findViewById(R.id.knop1).performClick();
        }
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Pervij.class.getName(), started.getComponent().getClassName());
        Pervij a = Robolectric.buildActivity(Pervij.class, started).setup().get();
        // A 0.5 mm strand diameter and 7 strands.
        type(a, R.id.diametrPervij, "0.5");
        type(a, R.id.kolPervij, "7");
        // 0.785 * 0.5 * 0.5 * 7 = 1.37
        assertEquals("1.37 мм²", text(a, R.id.sechPervij));
        // Emptying the diameter replaces the section with the pervij_zapolnite hint.
        type(a, R.id.diametrPervij, "");
        assertEquals(a.getString(R.string.pervij_zapolnite), ((TextView) a.findViewById(R.id.sechPervij)).getHint().toString());
    }

    /**
     * Each screen's first menu item toggles a favourite under a fixed key. keys[i] belongs to
     * screens[i], so both arrays must stay in the same order.
     */
    @Test
    public void favouritesStar_addsAndRemovesLabel() throws Exception {
        Class<?>[] screens = {PaschetPoterNaprugi.class, slabotok.class, MaxDlitTokPolivinil.class,
                MaxDlitTokRezina.class, PlotnostToka.class, Pervij.class};
        String[] keys = {"14", "38", "15", "16", "31", "1"};
        Context app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < screens.length; i++) {
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<Activity>) screens[i]).setup().get();
            RoboMenu menu = new RoboMenu(a);
            // RoboMenu collects the items onCreateOptionsMenu adds, so findItem(0) can be handed
            // back to the options callback.
            a.onCreateOptionsMenu(menu);
            // The expected value is the activity's manifest label, read through the package
            // manager.
            String label = a.getPackageManager().getActivityInfo(a.getComponentName(), 0).loadLabel(a.getPackageManager()).toString();
            // The first selection stores the label under the screen's key.
            a.onOptionsItemSelected(menu.findItem(0));
            assertEquals(label, PreferenceManager.getDefaultSharedPreferences(app).getString(keys[i], null));
            // The second selection removes the key, leaving the preferences clear for the next
            // screen in the loop.
            a.onOptionsItemSelected(menu.findItem(0));
            assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString(keys[i], null));
        }
    }

    @Test
    public void poteriNaprugi_stateRestoredAfterRecreate() {
        // The controller is kept so that recreate() can destroy the activity and rebuild it from
        // its saved instance state.
        ActivityController<PaschetPoterNaprugi> c = Robolectric.buildActivity(PaschetPoterNaprugi.class).setup();
        PaschetPoterNaprugi a = c.get();
        ((RadioButton) a.findViewById(R.id.mownostPoteri)).setChecked(true);
        // Position 1 of metallPoteri selects the aluminium resistivity used in the figure below.
        select(a, R.id.metallPoteri, 1);
        type(a, R.id.znachPoteri, "2.2");
        type(a, R.id.dlinaPoteri, "100");
        type(a, R.id.sechPoteri, "4");
        // aluminium, 220 V, 2.2 kW: I = 10 A; 10 * 2 * 100 * 0.0271 / 4 = 13.55 V
        assertEquals("13.55 В", text(a, R.id.poteriV));
        // From here on, a refers to the new instance.
        a = c.recreate().get();
        // Restored spinners post their selection callbacks, so the looper is idled before results
        // are read.
        ShadowLooper.idleMainLooper();
        // The value label still shows power mode, so the radio state was restored as well.
        assertEquals(a.getString(R.string.poteri_mownost), text(a, R.id.DiZnachPoteri));
        assertEquals("13.55 В", text(a, R.id.poteriV));
        // 13.55 / 220 × 100 = 6.16 %.
        assertEquals("6.16 %", text(a, R.id.poteriProc));
    }
}
