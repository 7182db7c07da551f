/*
 * Robolectric test that walks every row of the Documentu list. For each row it checks the label
 * and the started screen, then builds that screen from the started intent. It then checks the
 * loaded asset page and that a search keeps the screen open. It also checks that host-less links
 * stay in the web view while links with a host leave through ACTION_VIEW. Finally, the favourites
 * star must store the label, survive a recreate and remove the label again.
 */
package com.torbetec.psitest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    // Each document: its screen, web view, assets page, favourites key, label, search field and find button.
    private static final Object[][] DOCS = {
            {PUE.class, R.id.webView, "Pue6", "41", R.string.PUE, R.id.editsearch, R.id.findok},
            {PTEEP.class, R.id.web_view, "PTEEP", "43", R.string.PTEEP, R.id.action_src, R.id.spravka3},
            {PravilaRabotySpersonalom.class, R.id.webview2, "workwithpersonal", "40", R.string.PravilaRabotySpersonalom,
                    R.id.searchField, R.id.searchButton},
            {OprotiviPojarnoRejime.class, R.id.web_view, "O_PP_RF", "42", R.string.OprotiviPojarnoyRejime,
                    R.id.action_src, R.id.spravka3},
    };

    @Test
    public void documentuListOpensEachDocumentWithItsPageStarAndLinks() {
        Activity list = Robolectric.buildActivity(Documentu.class, new Intent(app, Documentu.class)).setup().get();
        ListView rows = list.findViewById(android.R.id.list);
        // The list must hold exactly as many rows as DOCS, in the same order, so adding a document
        // means adding a DOCS row.
        assertEquals(DOCS.length, rows.getAdapter().getCount());
        for (int i = 0; i < DOCS.length; i++) {
            Object[] d = DOCS[i];
            assertEquals(app.getString((Integer) d[4]), rows.getAdapter().getItem(i));
            shadowOf(rows).performItemClick(i);
            // getNextStartedActivity takes the intent off the queue, so the ACTION_VIEW check
            // below sees only the intent the link started.
            Intent started = shadowOf(list).getNextStartedActivity();
            assertEquals(((Class<?>) d[0]).getName(), started.getComponent().getClassName());

            @SuppressWarnings("unchecked")
            ActivityController<? extends Activity> c = Robolectric.buildActivity((Class<? extends Activity>) d[0], started).setup();
            Activity doc = c.get();
            WebView web = doc.findViewById((Integer) d[1]);
            // The expected page is the asset folder from DOCS followed by /index.html.
            assertEquals("file:///android_asset/" + d[2] + "/index.html", shadowOf(web).getLastLoadedUrl());

            // search runs without leaving the screen
            ((EditText) doc.findViewById((Integer) d[5])).setText("ПУЭ");
            doc.findViewById((Integer) d[6]).performClick();
            assertFalse(doc.isFinishing());

            // links: a page without a host stays, one with a host leaves through ACTION_VIEW
            WebViewClient client = shadowOf(web).getWebViewClient();
            // False lets the web view load the page itself. True means the screen handled the URL.
            assertFalse(client.shouldOverrideUrlLoading(web, "file:///android_asset/" + d[2] + "/index.html"));
            assertTrue(client.shouldOverrideUrlLoading(web, "https://example.org/doc"));
            Intent view = shadowOf(doc).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("https://example.org/doc", view.getDataString());

            // the star adds the label under the screen's key and survives a recreate, then removes it
            String label = app.getString((Integer) d[4]);
            // Item id 0 is the star, and selecting it must return true.
            assertTrue(doc.onOptionsItemSelected(shadowOf(doc).getOptionsMenu().findItem(0)));
            assertEquals(label, PreferenceManager.getDefaultSharedPreferences(app).getString((String) d[3], null));
            assertTrue(ShadowToast.getTextOfLatestToast().endsWith(label));
            // After recreate, the star's checked state must come from what was stored, not from
            // fields of the old instance.
            c.recreate();
            doc = c.get();
            MenuItem star = shadowOf(doc).getOptionsMenu().findItem(0);
            assertTrue(star.isChecked());
            assertTrue(doc.onOptionsItemSelected(star));
            // The second press unchecks the star, so each document ends with its key removed
            // before the next row is tested.
            assertFalse(star.isChecked());
            assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString((String) d[3], null));
        }
    }
}
