/*
 * Robolectric tests that open each screen by tapping its row in a selector list, type into its
 * fields as a user does, and check the formatted results against hand-worked numbers. They also
 * cover empty fields, out-of-range input and unit switches. Shared helpers open a screen from a
 * selector row, focus and fill a field, read a view's text, and select a spinner row before
 * running the main looper. The last two tests check that the favourites star writes and clears
 * each screen's label and that those rows open the screens from the main pager. They also check
 * that results and modes survive a recreate.
 */
package com.torbetec.psitest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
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

/** The motor (kn7), converter (kn10) and inductance (kn11) lists and their screens. */
@RunWith(RobolectricTestRunner.class)
public class DvigatelKonverterTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Taps row {@code row} of a selector and starts the screen it asks for. */
    private static <T extends Activity> T open(Class<? extends Activity> selector, int row, Class<T> expected) {
        Activity list = Robolectric.buildActivity(selector).setup().get();
        // Handles both list kinds: a ListActivity's own list, or a view with id listview.
        ListView lv = list instanceof android.app.ListActivity
                ? ((android.app.ListActivity) list).getListView() : list.findViewById(R.id.listview);
        // getChildAt(row) only finds rows that are already laid out, so row must be visible after
        // setup. Row also serves as the item id.
        lv.performItemClick(lv.getChildAt(row), row, row);
        // The started intent is reused to build the screen, so extras the selector put in it reach
        // that screen.
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(expected, started).setup().get();
    }

    /** Types as the user does: the field gets the focus first (Robolectric's getCurrentFocus is told too). */
    private static void type(Activity a, int id, String text) {
        EditText e = a.findViewById(id);
        // Focus is given before the text changes, so the change happens while this field is the
        // focused one.
        e.requestFocus();
        shadowOf(a).setCurrentFocus(e);
        e.setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void select(Activity a, int id, int position) {
        ((Spinner) a.findViewById(id)).setSelection(position);
        // Running the looper delivers the selection callbacks the spinner posts, so results are
        // updated before the next assertion.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void prochee_capacitorsFromCurrentAndFromMotorPower_withPicture() {
        Prochee a = open(SelectorElectroDvigatel.class, 0, Prochee.class);
        select(a, R.id.spinner, 2);
        Intent picture = shadowOf(a).getNextStartedActivity();
        // The first intent carries the chosen row as the extra "result", and the Image screen
        // shows the matching text and picture.
        assertEquals(2, picture.getIntExtra("result", 0));
        // Robolectric's setSelection calls the listener at once and again after layout
        assertEquals(Image.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Image image = Robolectric.buildActivity(Image.class, picture).setup().get();
        assertEquals(a.getString(R.string.n2), text(image, R.id.info));
        assertNotNull(((ImageView) image.findViewById(R.id.Ima)).getDrawable());
        // Choosing radio0 shows the ACo toast and fills the voltage with 220.
        a.findViewById(R.id.radio0).performClick();
        assertEquals(a.getString(R.string.ACo), ShadowToast.getTextOfLatestToast());
        assertEquals("220", text(a, R.id.Text1));
        type(a, R.id.Text2, "10");
        // star: 10 * 2800 / 220 = 127.3 uF, start 2.5x and 3x, capacitor voltage 1.15 * 220
        assertEquals("127.3 мкФ", text(a, R.id.Text3));
        assertEquals("318.2 мкФ", text(a, R.id.Text4));
        assertEquals("381.8 мкФ", text(a, R.id.Text6));
        assertEquals("253 В", text(a, R.id.Text5));

        a.findViewById(R.id.radio1).performClick();
        Intent ask = shadowOf(a).getNextStartedActivity();
        Risunok r = Robolectric.buildActivity(Risunok.class, ask).setup().get();
        r.findViewById(R.id.btnprinyat).performClick();
        // Accepting with empty fields keeps the input screen open.
        assertFalse(r.isFinishing());
        type(r, R.id.input1, "380");
        type(r, R.id.input2, "5.5");
        type(r, R.id.input3, "0.85");
        type(r, R.id.input4, "0.9");
        r.findViewById(R.id.btnprinyat).performClick();
        assertTrue(r.isFinishing());
        // I = 5500 / 0.9 / (1.732 * 380 * 0.85) = 10.92 A; 10.92 * 2800 / 220 = 139 uF
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, shadowOf(r).getResultIntent());
        assertEquals("10.9", text(a, R.id.Text2));
        assertEquals(a.getString(R.string.Mot), text(a, R.id.mText));
        assertEquals("139 мкФ", text(a, R.id.Text3));

        // With privet set to false, changing the spinner no longer opens a picture but still
        // recomputes.
        PreferenceManager.getDefaultSharedPreferences(a).edit().putBoolean("privet", false).commit();
        select(a, R.id.spinner, 1);
        // No picture is started this time. Row 1 uses 4800 in place of 2800, so 10.92 * 4800 / 220
        // = 238.3 uF.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("238.3 мкФ", text(a, R.id.Text3));
    }

    @Test
    public void tokIAktivnayaMownost_powerThenCurrent() {
        RaschetTokaIaktivnoyMownpstiElekrodvgi a = open(SelectorElectroDvigatel.class, 1, RaschetTokaIaktivnoyMownpstiElekrodvgi.class);
        type(a, R.id.PSIPSI, "10");
        type(a, R.id.PSIPSI3, "0.85");
        type(a, R.id.PSIPSI4, "0.9");
        // three-phase 380 V: P = 1.732 * 10 * 380 * 0.85 * 0.9 = 5.04 kW = 6.85 hp
        assertEquals("5.04", text(a, R.id.MownostKVt));
        assertEquals("6.85", text(a, R.id.MownostLS));
        a.findViewById(R.id.tok).performClick();
        // the first field is now 10 kW: I = 10000 / (1.732 * 380 * 0.85 * 0.9) = 19.86 A
        assertEquals("19.86", text(a, R.id.MownostKVt));
        // In current mode the hp result view is no longer in the layout, so findViewById returns
        // null.
        assertNull(a.findViewById(R.id.MownostLS));
        type(a, R.id.PSIPSI3, "2");
        // A cos(phi) above 1 brings the BigCos toast and resets the field to 1.
        assertEquals(a.getString(R.string.BigCos), ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(a, R.id.PSIPSI3));
        type(a, R.id.PSIPSI, "");
        // Emptying the first field clears the result instead of showing a number.
        assertEquals("", text(a, R.id.MownostKVt));
    }

    @Test
    public void polnayaMownost_kwAndHp() {
        RaschetPolnoyMownostyElectrodvigatelja a = open(SelectorElectroDvigatel.class, 2, RaschetPolnoyMownostyElectrodvigatelja.class);
        type(a, R.id.Mownost, "10");
        type(a, R.id.CosFi, "0.8");
        type(a, R.id.Kpd, "0.9");
        // 10 / (0.8 * 0.9) = 13.89.
        assertEquals("13.89", text(a, R.id.PolnajaMownoast));
        select(a, R.id.etnzz, 1);
        // Row 1 reads the power in hp at 0.735 kW each, so 7.35 / 0.72 = 10.21.
        assertEquals("10.21", text(a, R.id.PolnajaMownoast));
        type(a, R.id.Kpd, "5");
        assertEquals(a.getString(R.string.ot_0do1_kpd), ShadowToast.getTextOfLatestToast());
        // An efficiency above 1 brings the ot_0do1_kpd toast and resets the field to 1.
        assertEquals("1", text(a, R.id.Kpd));
    }

    @Test
    public void koefficientMownosty_andOutOfRange() {
        RaschetKoefficentaMownostyDviganel a = open(SelectorElectroDvigatel.class, 3, RaschetKoefficentaMownostyDviganel.class);
        type(a, R.id.Mownost, "10");
        type(a, R.id.TokA, "20");
        type(a, R.id.Naprjajenie, "380");
        // 10000 / (1.732 * 20 * 380) = 0.76
        assertEquals("0.76", text(a, R.id.CosFi));
        type(a, R.id.Mownost, "100");
        // 100 kW gives 100000 / (1.732 * 20 * 380) = 7.6, which is above 1, so the rangeerror text
        // replaces the number.
        assertEquals(a.getString(R.string.rangeerror), text(a, R.id.CosFi));
    }

    @Test
    public void krutjawiyMoment_kwHpAndEmpty() {
        KrutjawiyMoment a = open(SelectorElectroDvigatel.class, 4, KrutjawiyMoment.class);
        type(a, R.id.material_diam, "10");
        type(a, R.id.material_length, "1500");
        // 10000 / (1500 * pi / 30) = 63.66 N*m
        assertEquals("63.66 Н·м", text(a, R.id.material_result));
        select(a, R.id.spin11, 1);
        // With row 1 the 10 is taken as hp at 0.735 kW each, so 7350 / 157.08 = 46.79.
        assertEquals("46.79 Н·м", text(a, R.id.material_result));
        type(a, R.id.material_length, "");
        assertEquals("", text(a, R.id.material_result));
    }

    @Test
    public void powerToTok_bothWaysPhasesAndEmptyField() {
        PowerToTok a = open(SelekctorKonverter.class, 0, PowerToTok.class);
        type(a, R.id.powertotok_napr, "220");
        type(a, R.id.powertotok_cos, "0.8");
        type(a, R.id.powertotok_mownost, "2.2");
        // Single phase is the default: 2200 / (220 * 0.8) = 12.5 A.
        assertEquals("12.5", text(a, R.id.powertotok_tok));
        a.findViewById(R.id.powertotok_trifaza).performClick();
        type(a, R.id.powertotok_napr, "380");
        // 2200 / (1.732 * 380 * 0.8) = 4.18 A
        assertEquals("4.18", text(a, R.id.powertotok_tok));
        // Typing the current works the other way and rewrites the power field.
        type(a, R.id.powertotok_tok, "10");
        // 1.732 * 380 * 10 * 0.8 = 5.27 kW
        assertEquals("5.27", text(a, R.id.powertotok_mownost));
        type(a, R.id.powertotok_napr, "");
        assertEquals("", text(a, R.id.powertotok_mownost));
        // The emptied voltage field shows its hint in red, and the power result is cleared.
        assertEquals(Color.RED, ((EditText) a.findViewById(R.id.powertotok_napr)).getCurrentHintTextColor());
        type(a, R.id.powertotok_cos, "1.5");
        assertEquals(a.getString(R.string.ot_0do1), ShadowToast.getTextOfLatestToast());
        // A cos(phi) of 1.5 is out of range, so the ot_0do1 toast appears and the field is put
        // back to 1.
        assertEquals("1", text(a, R.id.powertotok_cos));
    }

    @Test
    public void decibel_amplitudePowerAndRatios() {
        Decibel a = open(SelekctorKonverter.class, 1, Decibel.class);
        type(a, R.id.etznachodin, "1");
        type(a, R.id.etznachdva, "10");
        // Amplitude mode gives 20 * log10(10 / 1) = 20 dB.
        assertEquals("20", text(a, R.id.etdeci));
        a.findViewById(R.id.power).performClick();
        assertEquals(a.getString(R.string.power), text(a, R.id.textdva));
        type(a, R.id.etznachodin, "1");
        type(a, R.id.etznachdva, "10");
        // Power mode gives 10 * log10(10 / 1) = 10 dB.
        assertEquals("10", text(a, R.id.etdeci));
        a.findViewById(R.id.otnoshenie).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.etnepra).getVisibility());
        type(a, R.id.etdeci, "20");
        assertEquals("10", text(a, R.id.etznachodin));
        assertEquals("100", text(a, R.id.etznachdva));
        // Ratio mode works back from 20 dB: amplitude ratio 10, power ratio 100, and ln(10) =
        // 2.3026 shown as 2.3 in etnepra.
        assertEquals("2.3", text(a, R.id.etnepra));
    }

    @Test
    public void temperatura_celsiusAndBelowAbsoluteZero() {
        KonverterTemperatur a = open(SelekctorKonverter.class, 2, KonverterTemperatur.class);
        type(a, R.id.mmText, "100");
        // From the values, mmText holds Celsius, inchText Fahrenheit and footText kelvin. 100
        // gives 212, 100 + 273.15 = 373.15, and 100 * 0.8 = 80 in yardText.
        assertEquals("212", text(a, R.id.inchText));
        assertEquals("373.15", text(a, R.id.footText));
        assertEquals("80", text(a, R.id.yardText));
        type(a, R.id.inchText, "212");
        // Typing Fahrenheit works back: (212 - 32) / 1.8 = 100.
        assertEquals("100", text(a, R.id.mmText));
        assertEquals("373.15", text(a, R.id.footText));
        assertEquals("80", text(a, R.id.yardText));
        type(a, R.id.footText, "-5");
        assertEquals(a.getString(R.string.xkelvin), ShadowToast.getTextOfLatestToast());
        // A negative kelvin value brings the xkelvin toast, and Celsius shows -273.15, the value
        // for 0 K.
        assertEquals("-273.15", text(a, R.id.mmText));
    }

    @Test
    public void energija_convertsTheTypedField() {
        // Row 3 of the inductance selector also opens ConverteCosSinTg. Only the started class is
        // checked here.
        open(SelectorInduktivnost.class, 3, ConverteCosSinTg.class);
        ConverteCosSinTg a = open(SelekctorKonverter.class, 3, ConverteCosSinTg.class);
        type(a, R.id.edBTU, "2");
        // 2 BTU at 1055 J each is 2110 J, and 2 * 252 = 504 in the calorie field.
        assertEquals("2110", text(a, R.id.edDjoul));
        assertEquals("504", text(a, R.id.edKalorija));
        type(a, R.id.edMegadjoul, "1");
        assertEquals("1000000", text(a, R.id.edDjoul));
        type(a, R.id.edMegadjoul, "");
        // Emptying the typed field empties the joule field too.
        assertEquals("", text(a, R.id.edDjoul));
        // key by key: the field being typed in keeps its decimal point
        EditText kwh = a.findViewById(R.id.edKilovattChas);
        type(a, R.id.edKilovattChas, "");
        // Appending one key at a time passes through "1" and "1." before "1.5", so the screen must
        // not reformat the field being typed in.
        for (char c : "1.5".toCharArray()) kwh.getText().append(c);
        assertEquals("1.5", text(a, R.id.edKilovattChas));
        // 1.5 * 3600000 = 5400000 J.
        assertEquals("5400000", text(a, R.id.edDjoul));
    }

    @Test
    public void induktivnostProvodnika_lowFrequencyAndSkinEffect() {
        InduktivnostProvodnika a = open(SelectorInduktivnost.class, 0, InduktivnostProvodnika.class);
        type(a, R.id.shir, "1");
        type(a, R.id.lenz, "1");
        // 2e-7 * 1 * (ln(4000) - 0.75) = 1.509e-6 H
        assertEquals("1.509 мкГн", text(a, R.id.pluchGznach));
        select(a, R.id.spinner1, 1);
        // Row 1 of spinner1 makes the frequency input visible.
        assertEquals(View.VISIBLE, a.findViewById(R.id.chastotaitem).getVisibility());
        type(a, R.id.txt1, "50");
        // 50 Hz copper: 0.2 * 1 * (1 / 4 + ln(4000) - 1) = 1.509 uH
        assertEquals("1.509 мкГн", text(a, R.id.pluchGznach));
        select(a, R.id.sech_spinner, 1);
        // Row 1 of sech_spinner changes the text of the tok label.
        assertEquals(a.getString(R.string.plosh_sech_provod), text(a, R.id.tok));
        type(a, R.id.shir, "");
        assertEquals("", text(a, R.id.pluchGznach));
    }

    @Test
    public void induktivnostSolenoida_andEmptyField() {
        InduktivnostSolenoida a = open(SelectorInduktivnost.class, 1, InduktivnostSolenoida.class);
        type(a, R.id.Visota, "10");
        type(a, R.id.Dlina, "20");
        type(a, R.id.shirina, "1");
        type(a, R.id.TVnutri, "100");
        // pi * 0.01^2 / 4 * 100^2 * 1.2566e-6 / 0.02 = 4.935e-5 H
        assertEquals("49.348 мкГн", text(a, R.id.Itogo));
        type(a, R.id.TVnutri, "");
        assertEquals("", text(a, R.id.Itogo));
    }

    @Test
    public void soprotivlenieIndukt_withUnits() {
        SoprotivIndukPeremenToky a = open(SelectorInduktivnost.class, 2, SoprotivIndukPeremenToky.class);
        select(a, R.id.spinMaterial, 1);
        select(a, R.id.spinT, 2);
        type(a, R.id.diametrkatus, "10");
        type(a, R.id.dlinakatush, "50");
        // 2 * pi * 10 kHz * 50 mH = 3141.59 Ohm
        assertTrue(text(a, R.id.druhDliUtechka).matches("3141\\.59\\d* Ом"));
        type(a, R.id.dlinakatush, "");
        assertEquals("", text(a, R.id.druhDliUtechka));
    }

    @Test
    public void favouritesStarAddsRowsThatOpenTheScreensAndRemoves() throws Exception {
        Class<?>[] screens = {RaschetTokaIaktivnoyMownpstiElekrodvgi.class, RaschetPolnoyMownostyElectrodvigatelja.class,
                RaschetKoefficentaMownostyDviganel.class, KrutjawiyMoment.class, PowerToTok.class, Decibel.class,
                KonverterTemperatur.class, ConverteCosSinTg.class, Prochee.class, InduktivnostProvodnika.class,
                InduktivnostSolenoida.class, SoprotivIndukPeremenToky.class};
        // Favourites keys, in the same order as screens. Each key must end up holding that
        // screen's manifest label.
        String[] keys = {"19", "20", "22", "23", "28", "32", "35", "37", "39", "45", "47", "48"};
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        Activity[] opened = new Activity[screens.length];
        RoboMenu[] menus = new RoboMenu[screens.length];
        for (int i = 0; i < screens.length; i++) {
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<Activity>) screens[i]).setup().get();
            opened[i] = a;
            // onCreateOptionsMenu fills one RoboMenu per screen, so item 0, the star, can be
            // selected directly here and again at the end.
            menus[i] = new RoboMenu(a);
            a.onCreateOptionsMenu(menus[i]);
            a.onOptionsItemSelected(menus[i].findItem(0));
            String label = a.getPackageManager().getActivityInfo(a.getComponentName(), 0).loadLabel(a.getPackageManager()).toString();
            assertEquals(label, prefs.getString(keys[i], null));
        }
        // Stores 2 under Eula in the preferences named null before the main screen is built.
        app.getSharedPreferences((String) null, Context.MODE_PRIVATE).edit().putInt("Eula", 2).commit();
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof TabFragment3)) continue;
            ListView list = f.getView().findViewById(R.id.listView);
            assertEquals(screens.length, list.getAdapter().getCount());
            for (int i = 0; i < screens.length; i++) {
                // setSelection scrolls row i into view, and the looper lays it out. getChildAt
                // then takes i minus the first visible position.
                list.setSelection(i);
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, i);
                assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            }
        }
        for (int i = 0; i < screens.length; i++) {
            // Pressing the same star a second time must clear each screen's key.
            opened[i].onOptionsItemSelected(menus[i].findItem(0));
            assertNull(prefs.getString(keys[i], null));
        }
    }

    @Test
    public void stateComesBackAfterRecreate() {
        ActivityController<PowerToTok> c = Robolectric.buildActivity(PowerToTok.class).setup();
        type(c.get(), R.id.powertotok_napr, "230");
        type(c.get(), R.id.powertotok_cos, "1");
        type(c.get(), R.id.powertotok_tok, "10");
        // Single phase: 230 * 10 * 1 = 2300 W, shown as 2.3.
        assertEquals("2.3", text(c.get(), R.id.powertotok_mownost));
        PowerToTok p = c.recreate().get();
        assertEquals("2.3", text(p, R.id.powertotok_mownost));
        type(p, R.id.powertotok_napr, "115");
        // Restored fields still drive the calculation: 115 * 10 * 1 = 1150 W, shown as 1.15.
        assertEquals("1.15", text(p, R.id.powertotok_mownost));

        ActivityController<KrutjawiyMoment> k = Robolectric.buildActivity(KrutjawiyMoment.class).setup();
        select(k.get(), R.id.spin11, 1);
        type(k.get(), R.id.material_diam, "10");
        type(k.get(), R.id.material_length, "1500");
        KrutjawiyMoment m = k.recreate().get();
        // Running the looper lets the restored spinner selection settle before it is checked.
        ShadowLooper.idleMainLooper();
        // The hp row and its 46.79 result both come back after recreate.
        assertEquals(1, ((Spinner) m.findViewById(R.id.spin11)).getSelectedItemPosition());
        assertEquals("46.79 Н·м", text(m, R.id.material_result));

        ActivityController<RaschetTokaIaktivnoyMownpstiElekrodvgi> t = Robolectric.buildActivity(RaschetTokaIaktivnoyMownpstiElekrodvgi.class).setup();
        t.get().findViewById(R.id.tok).performClick();
        type(t.get(), R.id.PSIPSI, "10");
        type(t.get(), R.id.PSIPSI3, "0.85");
        type(t.get(), R.id.PSIPSI4, "0.9");
        RaschetTokaIaktivnoyMownpstiElekrodvgi tr = t.recreate().get();
        // Current mode is restored together with its Tok label and the 19.86 result.
        assertEquals("19.86", text(tr, R.id.MownostKVt));
        assertEquals(tr.getString(R.string.Tok), text(tr, R.id.TokMownosT));

        ActivityController<Decibel> d = Robolectric.buildActivity(Decibel.class).setup();
        d.get().findViewById(R.id.otnoshenie).performClick();
        type(d.get(), R.id.etdeci, "20");
        Decibel db = d.recreate().get();
        // The ratio radio button and the nepra label come back after recreate.
        assertTrue(((android.widget.RadioButton) db.findViewById(R.id.otnoshenie)).isChecked());
        assertEquals(db.getString(R.string.nepra), text(db, R.id.textchetire));
    }
}
