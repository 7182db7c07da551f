/*
 * Robolectric tests for the start and main screens. launch builds Main2Activity from the launcher
 * intent. When asked to accept, it builds the Politik activity requested for result, presses
 * agree, checks the result and feeds it back, then drains the looper and the started-intent queue.
 * Each test therefore reads only the intents its own steps start; fragment finds a shown fragment
 * by type and next pops the next started intent. The tests cover the first run and remembered
 * consent, the policy page per locale, the ten buttons, favourites order, the menu entries, the
 * remove-ads dialog and the double back press, and tearDown restores the static ads flag and
 * default locale that tests change.
 */
package com.torbetec.psitest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // adsRemovedFlag is static and removeAdsUnpaidPaidAndCancel leaves it at "true"; resetting
        // it starts the next test in the unpaid state.
        Main2Activity.adsRemovedFlag = "false";
        // politikPageByLocaleBackOnlyHintsDisagreeClears changes the default locale, so a fixed
        // one is put back for later tests.
        Locale.setDefault(Locale.US);
    }

    private static void idle() {
        // Runs the tasks already due on the main looper without moving the clock, so posted
        // fragment work and click handling finish before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the launcher as the system does; accepts the policy when asked. */
    static Main2Activity launch(boolean accept) {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Main2Activity main = (Main2Activity) Robolectric.buildActivity(Main2Activity.class, launcher).setup().get();
        // With accept false, the policy request stays queued for the caller to read; if main
        // started nothing for result, asked is null and the agree step is skipped.
        ShadowActivity.IntentForResult asked = accept ? shadowOf(main).getNextStartedActivityForResult() : null;
        if (asked != null) {
            Politik politik = Robolectric.buildActivity(Politik.class, asked.intent).setup().get();
            politik.findViewById(R.id.btnAgree).performClick();
            assertTrue(politik.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(politik).getResultCode());
            // Agreeing must finish Politik with RESULT_OK and an int extra Eula of 2; that same
            // result intent is then handed to main.
            assertEquals(2, shadowOf(politik).getResultIntent().getIntExtra("Eula", 0));
            // Results are not passed between activities built separately, so main receives
            // Politik's result here as its onActivityResult would.
            shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(politik).getResultIntent());
        }
        idle();
        // Pops the plain started-activity queue until it is empty, so setup intents are not
        // mistaken for a button's target; the for-result queue is separate, which lets the first
        // test still read the policy request after launch(false).
        while (next(main) != null) {
            // Politik, asked above, is not what the tests look for next
        }
        return main;
    }

    /**
     * Returns the first fragment of the given type held by the support fragment manager; the
     * AssertionError names the type when none is attached.
     */
    private static <T extends Fragment> T fragment(Main2Activity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /**
     * Pops the oldest intent the activity started, or returns null when the queue is empty.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstRunAcceptShowsBothTabsAndIsRemembered() {
        Main2Activity main = launch(false);
        // Without acceptance, the launcher must ask for Politik by result.
        Intent politik = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Politik.class.getName(), politik.getComponent().getClassName());
        // This launch builds a new Main2Activity but shares the app's preferences, so the
        // acceptance made here is what the third launch relies on.
        main = launch(true);
        ViewPager pager = main.findViewById(R.id.pager);
        assertEquals(0, pager.getCurrentItem());
        TabFragment1 buttons = fragment(main, TabFragment1.class);
        assertEquals(app.getString(R.string.pervij), ((TextView) buttons.getView().findViewById(R.id.knop1)).getText().toString());
        pager.setCurrentItem(1);
        idle();
        ListView list = fragment(main, TabFragment3.class).getView().findViewById(R.id.listView);
        // With no favourites stored, the list still shows one row, the R.string.vanya text.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(app.getString(R.string.vanya), list.getAdapter().getItem(0));
        // accepted once: the next start goes straight to the tabs
        Main2Activity again = launch(false);
        // No request for result this time, because the accepted value is stored.
        assertNull(shadowOf(again).getNextStartedActivityForResult());
        again.findViewById(R.id.main2_rate).performClick();
        Intent rate = next(again);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate button opens the store page of the app's own package through ACTION_VIEW.
        assertEquals("market://details?id=com.torbetec.psitest", rate.getDataString());
    }

    @Test
    public void politikPageByLocaleBackOnlyHintsDisagreeClears() {
        // Each case is {default locale, expected asset page, agree label}: uk is shown the Russian
        // page and de the English one.
        String[][] cases = {{"uk", "privacy_policy_ru.html", "Принимаю"}, {"de", "privacy_policy_en.html", "Agree"}};
        for (String[] c : cases) {
            Locale.setDefault(new Locale(c[0]));
            Politik politik = Robolectric.buildActivity(Politik.class).setup().get();
            WebView web = politik.findViewById(R.id.webView);
            assertEquals("file:///android_asset/Politik/" + c[1], shadowOf(web).getLastLoadedUrl());
            assertEquals(c[2], ((TextView) politik.findViewById(R.id.btnAgree)).getText().toString());
            // Back does not leave the policy screen; it only shows a hint toast in the locale's
            // language.
            politik.onBackPressed();
            assertFalse(politik.isFinishing());
            assertEquals(Locale.getDefault().getLanguage().equals("uk")
                    ? "Ознакомьтесь с политикой конфиденциальности" : "View Privacy Policy", ShadowToast.getTextOfLatestToast());
        }
        // Primes the nameless preferences file with Eula 2, the value an accept returns, so the
        // next step can show that Don't agree removes it.
        app.getSharedPreferences((String) null, 0).edit().putInt("Eula", 2).commit();
        Politik politik = Robolectric.buildActivity(Politik.class).setup().get();
        politik.findViewById(R.id.btnDontAgree).performClick();
        assertTrue(politik.isFinishing());
        assertFalse(app.getSharedPreferences((String) null, 0).contains("Eula"));
    }

    @Test
    public void tenButtonsOpenTheirScreensSignedOnesOpenUsilitel() {
        Main2Activity main = launch(true);
        TabFragment1 tab = fragment(main, TabFragment1.class);
        assertFalse(tab.onBackPresed(app));
        int[] ids = {R.id.knop1, R.id.knopka2, R.id.knop4, R.id.knopay5, R.id.kn6, R.id.kn7, R.id.kn8, R.id.kn9, R.id.kn10, R.id.kn11};
        // ids and screens pair by index; four of the ten buttons, at indices 1, 3, 6 and 7, lead
        // to Usilitel.
        Class<?>[] screens = {Pervij.class, Usilitel.class, Selektorslabotok.class, Usilitel.class, ProvodnikSelektor.class,
                SelectorElectroDvigatel.class, Usilitel.class, Usilitel.class, SelekctorKonverter.class, SelectorInduktivnost.class};
        for (int i = 0; i < ids.length; i++) {
            tab.getView().findViewById(ids[i]).performClick();
            // Each click is checked at once, so the single intent popped belongs to that click.
            Intent started = next(main);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Usilitel screens are also built from the started intent, to check their text and
            // that the close button finishes them.
            if (screens[i] == Usilitel.class) {
                Usilitel u = Robolectric.buildActivity(Usilitel.class, started).setup().get();
                assertEquals(app.getString(R.string.usilitel_text), ((TextView) u.findViewById(R.id.usilitel_text)).getText().toString());
                u.findViewById(R.id.usilitel_close).performClick();
                assertTrue(u.isFinishing());
            }
        }
    }

    @Test
    public void favouritesListedInKeyOrderAndTapOpensScreen() {
        // Keys "41" and "6" are stored; the list shows "6" first, so rows follow numeric key
        // order, not string order, under which "41" would come first.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("41", app.getString(R.string.PUE))
                .putString("6", app.getString(R.string.Dranahigiena)).commit();
        Main2Activity main = launch(true);
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        idle();
        ListView list = fragment(main, TabFragment3.class).getView().findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(app.getString(R.string.Dranahigiena), list.getAdapter().getItem(0));
        assertEquals(app.getString(R.string.PUE), list.getAdapter().getItem(1));
        // Row 1 is the PUE label, so the tap must start PUE and nothing more.
        shadowOf(list).performItemClick(1);
        assertEquals(PUE.class.getName(), next(main).getComponent().getClassName());
        assertNull(next(main));
    }

    @Test
    public void menuOpensAboutKonfidicialnostAndSettings() {
        Main2Activity main = launch(true);
        // Menu item ids 1 to 4 lead to About, Konfidicialnost, Preff and the remove-ads dialog.
        shadowOf(main).clickMenuItem(1);
        About about = Robolectric.buildActivity(About.class, next(main)).setup().get();
        assertEquals(app.getString(R.string.text23), ((TextView) about.findViewById(R.id.tv_text)).getText().toString());
        about.findViewById(R.id.button_back).performClick();
        // About's back button starts Politik instead of only finishing.
        assertEquals(Politik.class.getName(), next(about).getComponent().getClassName());

        shadowOf(main).clickMenuItem(2);
        Konfidicialnost konfi = Robolectric.buildActivity(Konfidicialnost.class, next(main)).setup().get();
        assertEquals(app.getString(R.string.konfi), ((TextView) konfi.findViewById(R.id.text)).getText().toString());
        konfi.findViewById(R.id.button15).performClick();
        assertTrue(konfi.isFinishing());

        shadowOf(main).clickMenuItem(3);
        Preff preff = Robolectric.buildActivity(Preff.class, next(main)).setup().get();
        // Both switches read as on before anything is changed.
        assertTrue(Preff.getImage(app) && Preff.getAnalitic(app));
        SwitchPreference privet = (SwitchPreference) preff.getPreferenceScreen().findPreference("privet");
        SwitchPreference analitik = (SwitchPreference) preff.getPreferenceScreen().findPreference("analitik");
        assertTrue(privet.isChecked() && analitik.isChecked());
        // Prochee opens its picture only while "privet" is on
        for (boolean on : new boolean[]{true, false}) {
            privet.setChecked(on);
            // A new Prochee is built each round, so it reads the privet value set just before.
            Prochee prochee = Robolectric.buildActivity(Prochee.class).setup().get();
            idle();
            while (next(prochee) != null) {
                // only what the selection below starts counts
            }
            ((android.widget.Spinner) prochee.findViewById(R.id.spinner)).setSelection(1);
            idle();
            Intent picture = next(prochee);
            // A picture intent must appear exactly when privet is on and be absent when it is off.
            assertEquals(on, picture != null && picture.getComponent().getClassName().equals(Image.class.getName()));
        }
        analitik.setChecked(false);
        // The loop left privet off, so turning analitik off makes both getters false.
        assertFalse(Preff.getImage(app) || Preff.getAnalitic(app));
    }

    /**
     * Opens menu item 4, idles so the dialog can post and show, and returns it as the latest
     * dialog.
     */
    private static AlertDialog removeAdsDialog(Main2Activity main) {
        shadowOf(main).clickMenuItem(4);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void removeAdsUnpaidPaidAndCancel() {
        Main2Activity main = launch(true);
        AlertDialog dialog = removeAdsDialog(main);
        TextView message = dialog.findViewById(android.R.id.message);
        // The message is the pay description, a "- " separator, then the store price string.
        assertEquals(app.getString(R.string.pay_description) + "- " + app.getString(R.string.main2_price_in_store),
                message.getText().toString());
        // unpaid: the stand-in's flow ends as USER_CANCELED, which the code passes over silently
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The thanks toast appears even without payment, and a count of 1 shows that no other
        // toast was raised.
        assertEquals(app.getString(R.string.thanks), ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("false", Main2Activity.adsRemovedFlag);

        // paid: onPurchasesUpdated gets OK, sets the flag and queries purchases for PurchaseQueryListener
        BillingClient.grantForTest(app, "item_sku_remove_ads");
        removeAdsDialog(main).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("true", Main2Activity.adsRemovedFlag);
        // A freshly built Usilitel reads the flag and hides its adView.
        Usilitel noAds = Robolectric.buildActivity(Usilitel.class).setup().get();
        assertEquals(android.view.View.GONE, noAds.findViewById(R.id.adView).getVisibility());

        removeAdsDialog(main).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Cancel only shows the cancelled toast.
        assertEquals(app.getString(R.string.cancelled), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backTwiceLeavesOnceHints() {
        Main2Activity main = launch(true);
        // The first back press only shows the hint.
        main.onBackPressed();
        assertEquals(app.getString(R.string.main2_back_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Three seconds pass, more than the exit window, so the next press hints again instead of
        // leaving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // A third press inside the window opened by the second one finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
