/*
 * Robolectric tests for the Ohm's law selector, the low-current cable selector and the wire
 * calculation reached from row 0 of selectorViborProvodnika. The helpers type text and then idle
 * the looper so the work queued by each change runs first, read texts, find fragments by type, pop
 * and check started intents, select tabs, and start Main2Activity with consent preset. fillTretiyj
 * brings a RaschetOsnova to a known 2 mm² result, and backDialog opens its back confirmation. The
 * tests check computed values against worked numbers, state kept across recreate, the two-step
 * calculation with its reference link and back dialog, cross-section table lookups, and favourites
 * stars whose stored labels the main list opens.
 */
package com.torbetec.psitest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** SelectorZakonOma, Selektorslabotok and selectorViborProvodnika row 0 (RaschetOsnova). */
@RunWith(RobolectricTestRunner.class)
public class ZakonOmaViborTest {

    /**
     * Sets the text and drains the main looper, so anything computed from the change is on screen
     * before the next read.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * First attached fragment of the type, else an AssertionError naming the type.
     */
    private static <T extends Fragment> T frag(AppCompatActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * Pops the next started intent and checks its target class; if nothing was started, the call
     * on null throws and the test fails.
     */
    private static Intent next(Activity a, Class<?> expected) {
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    /**
     * Selects the tab, then idles so the pager has switched pages before fragments are read.
     */
    private static void selectTab(AppCompatActivity a, int tabsId, int pos) {
        ((TabLayout) a.findViewById(tabsId)).getTabAt(pos).select();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Stores the accepted Eula value first, so Main2Activity opens on its tabs and the favourites
     * fragment can be found.
     */
    private static Main2Activity startMain() {
        RuntimeEnvironment.getApplication().getSharedPreferences((String) null, 0)
                .edit().putInt("Eula", 2).commit();
        return Robolectric.buildActivity(Main2Activity.class).setup().get();
    }

    /** Tretiyj: open wiring, copper, 220 V, known current 25 A -> table gives 2 mm². */
    private static void fillTretiyj(RaschetOsnova a) {
        View r = a.getWindow().getDecorView();
        ((RadioButton) r.findViewById(R.id.radioButton13)).setChecked(true);
        ((RadioButton) r.findViewById(R.id.radioButton)).setChecked(true);
        ((RadioButton) r.findViewById(R.id.radioButton3)).setChecked(true);
        ((RadioButton) r.findViewById(R.id.radio7)).setChecked(true);
        // textView shows the khrazov string once the four radio choices are set, confirming they
        // registered before the current is typed.
        assertEquals(a.getString(R.string.khrazov), text(r, R.id.textView));
        type(r, R.id.editText, "25");
        r.findViewById(R.id.add).performClick();
        // Idling lets the step change after add finish before v_4 is read.
        ShadowLooper.idleMainLooper();
        assertEquals("2 мм²", text(a.getWindow().getDecorView(), R.id.v_4));
    }

    /**
     * Back opens a confirmation; idling lets it show, and the latest dialog is cast to
     * AlertDialog.
     */
    private static AlertDialog backDialog(RaschetOsnova a) {
        a.onBackPressed();
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void zakonOma_dcAndAcTabs_restoredAfterRecreate() {
        ActivityController<SelectorZakonOma> c = Robolectric.buildActivity(SelectorZakonOma.class).setup();
        SelectorZakonOma a = c.get();
        View dc = frag(a, ZkonOmaPost.class).getView();
        // button4 picks which quantity is solved for; mText1 then reads R.string.stringNapr.
        dc.findViewById(R.id.button4).performClick();
        assertEquals(a.getString(R.string.stringNapr), text(dc, R.id.mText1));
        type(dc, R.id.editText1, "12");
        type(dc, R.id.editText2, "4");
        assertEquals("3", text(dc, R.id.editText3)); // I = U / R
        // Clearing an input empties the result instead of leaving the old 3 in place.
        type(dc, R.id.editText2, "");
        assertEquals("", text(dc, R.id.editText3));

        selectTab(a, R.id.tablayout, 1);
        assertEquals(1, a.viewPager.getCurrentItem());
        ZakonOmaPeremenFrg acFrag = frag(a, ZakonOmaPeremenFrg.class);
        // After the tab switch, the AC fragment must be resumed, not just attached.
        assertTrue(acFrag.isResumed());
        View ac = acFrag.getView();
        type(ac, R.id.zop_napr, "220");
        type(ac, R.id.zop_sopr, "30");
        type(ac, R.id.zop_xl, "60");
        type(ac, R.id.zop_xc, "20");
        // Z = sqrt(30² + 40²) = 50, I = 220 / 50, cos = 30 / 50
        assertEquals("50", text(ac, R.id.zop_z));
        assertEquals("4.4", text(ac, R.id.zop_tok));
        assertEquals("0.6", text(ac, R.id.zop_cos));

        // recreate rebuilds the activity; the selected tab and the computed values must survive
        // it.
        c.recreate();
        a = c.get();
        assertEquals(1, ((TabLayout) a.findViewById(R.id.tablayout)).getSelectedTabPosition());
        ac = frag(a, ZakonOmaPeremenFrg.class).getView();
        assertEquals("4.4", text(ac, R.id.zop_tok));
        // Clearing the voltage empties the current and leaves the zop_vvedite hint in view.
        type(ac, R.id.zop_napr, "");
        TextView tok = ac.findViewById(R.id.zop_tok);
        assertEquals("", tok.getText().toString());
        assertEquals(a.getString(R.string.zop_vvedite), tok.getHint().toString());
    }

    @Test
    public void slabotok_powerAndAcousticTabs() {
        Main2Activity main = startMain();
        // knop4 on the main screen leads to this selector.
        main.findViewById(R.id.knop4).performClick();
        Selektorslabotok a = Robolectric.buildActivity(Selektorslabotok.class, next(main, Selektorslabotok.class)).setup().get();
        View sil = frag(a, SilovoyKabAutoFrag.class).getView();
        // Visota, Dlina, shirina and Tulicy get 220, 10, 2200 and 11; the 20 in the formula below
        // is twice the 10 typed into Dlina.
        type(sil, R.id.Visota, "220");
        type(sil, R.id.Dlina, "10");
        type(sil, R.id.shirina, "2200");
        type(sil, R.id.Tulicy, "11");
        // copper: 2200 / 220 * 20 * 0.0175 / 11 = 0.318 mm², d = 0.637 mm, AWG 22
        assertEquals("0.32 мм²", text(sil, R.id.Tvnutri));
        assertEquals("0.64 мм", text(sil, R.id.OstTech));
        assertEquals("22", text(sil, R.id.KolTv));
        type(sil, R.id.Tulicy, "30"); // 13.6 % > 10 %
        // Past 10 %, the jgk toast shows and the area text turns red.
        assertEquals(a.getString(R.string.jgk), ShadowToast.getTextOfLatestToast());
        assertEquals(Color.RED, ((TextView) sil.findViewById(R.id.Tvnutri)).getCurrentTextColor());

        selectTab(a, R.id.tabLayout, 1);
        View ak = frag(a, AkustikKabAutoFrag.class).getView();
        // The acoustic tab opens with 12 already in editText1.
        assertEquals("12", text(ak, R.id.editText1));
        type(ak, R.id.editText2, "100");
        // d = 100 / 12 / 10 = 0.833 mm, S = 0.545 mm², AWG 19
        assertEquals("0.83 мм", text(ak, R.id.editText3));
        // The area follows from the diameter: 3.1416 × 0.833² / 4 = 0.545, shown rounded to 0.55.
        assertEquals("0.55 мм²", text(ak, R.id.editText4));
        assertEquals("19", text(ak, R.id.editText5));
        type(ak, R.id.editText2, "");
        // As on the other tabs, an empty input clears the result.
        assertEquals("", text(ak, R.id.editText3));
    }

    @Test
    public void raschetOsnova_twoStepFlow_reference_backDialog() {
        selectorViborProvodnika list = Robolectric.buildActivity(selectorViborProvodnika.class).setup().get();
        ListView lv = list.findViewById(R.id.listView);
        // Six rows; tapping row 0 leads to RaschetOsnova.
        assertEquals(6, lv.getCount());
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        RaschetOsnova a = Robolectric.buildActivity(RaschetOsnova.class, next(list, RaschetOsnova.class)).setup().get();
        View r = a.getWindow().getDecorView();
        r.findViewById(R.id.add).performClick();
        // add with nothing chosen shows infofour and stays on the first step.
        assertEquals(a.getString(R.string.infofour), ShadowToast.getTextOfLatestToast());

        fillTretiyj(a);
        r = a.getWindow().getDecorView();
        // After the first step, v_1 starts with the m220 string.
        assertEquals(a.getString(R.string.m220), text(r, R.id.v_1));
        ((CheckBox) r.findViewById(R.id.chekbox)).setChecked(true);
        // Checking chekbox replaces the v_1 text with the error5 hint until b5 and b6 are filled.
        assertEquals(a.getString(R.string.error5), ((TextView) r.findViewById(R.id.v_1)).getHint().toString());
        type(r, R.id.b5, "1");
        type(r, R.id.b6, "50");
        // copper 0.0175: 25 * 2 * 50 * 0.0175 * 100 / 220 = 19.9 -> 25 mm²
        assertEquals("25 мм² *", text(r, R.id.v_1));
        ((SeekBar) r.findViewById(R.id.polzun)).setProgress(5);
        assertEquals("4 мм² *", text(r, R.id.v_1)); // 19.9 / 5 = 3.98 -> 4
        // A b5 of 2 is refused with error9, and the field returns to 1.
        type(r, R.id.b5, "2");
        assertEquals(a.getString(R.string.error9), ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(r, R.id.b5));
        r.findViewById(R.id.f).performClick();
        // The f button opens Spravocos.
        next(a, Spravocos.class);

        // No: a new calculation; Yes: leave
        backDialog(a).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // No shows the first step again with an emptied editText, so fillTretiyj can run a second
        // time.
        assertTrue(a.tretiyjFragment.isVisible());
        assertEquals("", text(a.getWindow().getDecorView(), R.id.editText));
        fillTretiyj(a);
        backDialog(a).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Yes finishes the activity.
        assertTrue(a.isFinishing());
    }

    @Test
    public void tretiyj_closedCopperByCurrent_openAluminiumByThreePhasePower() {
        RaschetOsnova a = Robolectric.buildActivity(RaschetOsnova.class).setup().get();
        // Each row holds four radio ids and the number to type; the two rows differ in every radio
        // group.
        int[][] cases = {{R.id.radioButton11, R.id.radioButton, R.id.radioButton3, R.id.radio7, 75},
                {R.id.radioButton13, R.id.radioButton2, R.id.radioButton4, R.id.radio8, 140}};
        for (int[] c : cases) {
            View r = a.getWindow().getDecorView();
            for (int i = 0; i < 4; i++) ((RadioButton) r.findViewById(c[i])).setChecked(true);
            type(r, R.id.editText, String.valueOf(c[4]));
            r.findViewById(R.id.add).performClick();
            ShadowLooper.idleMainLooper();
            // 16 mm² carries 70 A in closed copper wiring; 70 mm² open aluminium 210 A = 138.2 kW at 380 V
            assertEquals(c[4] == 75 ? "25 мм²" : "95 мм²", text(a.getWindow().getDecorView(), R.id.v_4));
            // No returns to the first step for the next case.
            backDialog(a).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void raschetOsnova_resultKeptAfterRecreate() {
        ActivityController<RaschetOsnova> c = Robolectric.buildActivity(RaschetOsnova.class).setup();
        fillTretiyj(c.get());
        View r = c.get().getWindow().getDecorView();
        ((CheckBox) r.findViewById(R.id.chekbox)).setChecked(true);
        type(r, R.id.b5, "0.5");
        type(r, R.id.b6, "100");
        assertEquals("25 мм² *", text(r, R.id.v_1)); // 19.9 -> 25
        c.recreate();
        r = c.get().getWindow().getDecorView();
        // After recreate, the result, the typed b6 and the visible polzun slider must all come
        // back.
        assertEquals("25 мм² *", text(r, R.id.v_1));
        assertEquals("100", text(r, R.id.b6));
        assertEquals(View.VISIBLE, r.findViewById(R.id.polzun).getVisibility());
        // Back still asks through BlankFragment after the recreate
        assertNotNull(backDialog(c.get()));
    }

    @Test
    public void favouritesStar_addsLabelRowOpensScreen_andRemoves() throws Exception {
        // screens and keys pair by index, with each key the preference entry written by that
        // screen's star.
        Class<?>[] screens = {SelectorZakonOma.class, Selektorslabotok.class, RaschetOsnova.class};
        String[] keys = {"5", "6", "2"};
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        String[] labels = new String[3];
        for (int i = 0; i < 3; i++) {
            AppCompatActivity a = (AppCompatActivity) Robolectric.buildActivity(screens[i].asSubclass(AppCompatActivity.class)).setup().get();
            RoboMenu menu = new RoboMenu(a);
            // The options menu is built into a RoboMenu by hand; item 0 is the star, and selecting
            // it stores the screen's label.
            a.onCreateOptionsMenu(menu);
            a.onOptionsItemSelected(menu.findItem(0));
            PackageManager pm = a.getPackageManager();
            labels[i] = pm.getActivityInfo(a.getComponentName(), 0).loadLabel(pm).toString();
            // The stored value must equal the activity's manifest label, and the toast must end
            // with that label.
            assertEquals(labels[i], prefs.getString(keys[i], null));
            assertTrue(ShadowToast.getTextOfLatestToast().endsWith(labels[i]));
        }

        Main2Activity main = startMain();
        // The favourites list is built from the three labels stored above.
        ListView fav = frag(main, TabFragment3.class).getView().findViewById(R.id.listView);
        for (int i = 0; i < 3; i++) {
            int row = -1;
            // Finds the row by its label; the last match wins, and row stays -1 if none matches.
            for (int p = 0; p < fav.getCount(); p++) if (labels[i].equals(fav.getItemAtPosition(p))) row = p;
            View item = fav.getAdapter().getView(row, null, fav);
            // The click listener is called directly with an item view taken from the adapter, so
            // the tap runs without a laid-out list.
            fav.getOnItemClickListener().onItemClick(fav, item, row, row);
            // Each row must start its own screen.
            next(main, screens[i]);
        }

        // The star remembers its state: a second press removes the label again.
        SelectorZakonOma a = Robolectric.buildActivity(SelectorZakonOma.class).setup().get();
        RoboMenu menu = new RoboMenu(a);
        a.onCreateOptionsMenu(menu);
        // A new activity's star already reads fragment_izIzbran, because key "5" is stored.
        assertEquals(a.getString(R.string.fragment_izIzbran), menu.findItem(0).getTitle().toString());
        a.onOptionsItemSelected(menu.findItem(0));
        // The second press removes key "5", and the title returns to fragment_vIzbran.
        assertFalse(prefs.contains("5"));
        assertEquals(a.getString(R.string.fragment_vIzbran), menu.findItem(0).getTitle().toString());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
