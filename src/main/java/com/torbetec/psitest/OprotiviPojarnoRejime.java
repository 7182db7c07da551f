/*
 * Shows an HTML document bundled in the app's assets in a full-screen WebView. Three buttons drive
 * in-page search, a Yandex banner is shown unless Main2Activity.adsRemovedFlag equals "true", and
 * a star menu item marks the screen as a favourite. The favourite state is kept in two places: a
 * boolean under "checkbox"+className in this screen's own "settings"+className preferences file,
 * and the activity label under key "42" in the default preferences. onResume reads the boolean
 * into isChecked for onCreateOptionsMenu. Across rotation the WebView history and the star's
 * checked state travel in the instance-state bundle, and links are handed to an external app
 * unless their parsed host is an empty string.
 */
package com.torbetec.psitest;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.util.Objects;

import unnamed.InteropUtils;

public class OprotiviPojarnoRejime extends Activity implements View.OnClickListener
{
    /**
     * Set in onCreate; the back, find and state-saving calls all go through it, so they assume
     * onCreate has run.
     */
    private WebView mWebView;
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}

    /** СОЗДАЕМ МЕНЮ */
    private Menu menu;

    /** ПЕРЕМЕННЫЕ ДЛЯ МЕНЮ. СОЗДАНИЕ КНОПКИ ДОБАВЛЕНИЯ В ИЗБРАННОЕ */
    private MenuItem itemm;
    private SharedPreferences.Editor editor;
    /**
     * Per-screen preferences file "settings"+className, opened in onResume and again when the star
     * is cleared; the checked branch of onOptionsItemSelected relies on onResume having set it.
     */
    private SharedPreferences settings;
    private SharedPreferences.Editor mEdit1;
    /**
     * Set from the local class name in onCreate; it suffixes both the preferences file name and
     * the boolean key, so each screen keeps its own favourite flag.
     */
    private String className;
    /**
     * Activity label loaded by getActivName just before each menu selection, then appended to the
     * toast text.
     */
    private String title1;
    private String inIzbran;
    private String outIzbran;
    private String delIzbran;
    private String addIzbran;
    /**
     * Favourite flag read in onResume; it only decides which title and icon the star starts with
     * in onCreateOptionsMenu.
     */
    private boolean isChecked;

    /** СОЗДАЕМ РЕКЛАМНЫЙ КОНТЕЙНЕР*/
    private LinearLayout adscontainer;
    private BannerAdView adView;
    private View admobAds;

    private Button spravka;
    public EditText searchInput;


    /**
     * Looks up this activity's manifest entry and loads its label into title1. If the lookup
     * fails, activity stays null and the second try swallows the resulting exception, so title1
     * keeps its previous value (null before the first success).
     */
    private void getActivName() {
        PackageItemInfo activity = null;
        try {
            activity = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException ignored) { }
        try {
            title1 = activity.loadLabel(getPackageManager()).toString();
        } catch (Exception ignored){}
    }
    /**
     * Toast text is addIzbran followed by title1, so getActivName must run first, as
     * onOptionsItemSelected does.
     */
    private void inIzbrannogo() {
        Toast.makeText(this, addIzbran + title1, Toast.LENGTH_SHORT).show();
    }
    private void izIzbrannogo() {
        Toast.makeText(this, delIzbran + title1, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onBackPressed() {
        // Steps back through pages visited inside the WebView before letting the activity close.
        if(mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public void onClick(View v) {
        /** КНОПКИ ПОИСКА В ПРАВОЙ НИЖНЕЙ ЧАСТИ ЭКРАНА **/
        /** listener for each button */
        if (v.getId() == R.id.spravka1) {
            // spravka1 moves to the next match of the current search.
            mWebView.findNext(true);
        }
        if (v.getId() == R.id.spravka2) {
            // spravka2 moves to the previous match.
            mWebView.findNext(false);
        }
        if (v.getId() == R.id.spravka3) {
            // spravka3 starts a new search for the text field's contents and then moves to a match
            // with findNext below.
            mWebView.findAllAsync(searchInput.getText().toString());

            try {
                // Invokes the non-public WebView method setFindIsUp by reflection; if it is absent
                // or refused, the Throwable is ignored and the search still runs.
                Class
                        .forName("android.webkit.WebView")
                        .getMethod("setFindIsUp", Boolean.TYPE)
                        .invoke(mWebView, true);
            } catch (Throwable ignored) {
            }

            mWebView.setSelected(true);
            mWebView.findNext(true);
        }
        try {
            // Runs after every button press to hide the keyboard from the search field; any
            // failure is ignored.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        } catch (Exception ignored) {}
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_container);

        /** УБИРАЕМ ЗАГОЛОВОК */
        ActionBar actionBar = getActionBar();
        // Throws if the theme gives this activity no action bar, which stops onCreate before the
        // WebView is set up.
        Objects.requireNonNull(actionBar).setDisplayShowHomeEnabled(false);
        /** СОЗДАЕМ РЕКЛАМНЫЙ КОНТЕЙНЕР И НАЧАЛЬНЫЙ ЭКВИВАЛЕНТ ССЫЛКИ РЕКЛАМЫ */
        adscontainer = findViewById(R.id.adscontaine);

        // Menu titles and toast prefixes are loaded once here and reused by the menu handlers and
        // both toasts.
        inIzbran = getString(R.string.addizbran);
        outIzbran = getString(R.string.deliz);
        delIzbran = getString(R.string.izbranuvalen);
        addIzbran = getString(R.string.dobavlen);

        /** УБИРАЕМ СВЕРХУ ЗАГОЛОВОК НАЗВАНИЕ ПРОГРАММЫ И ЧАС. ПОЯС ТЕЛЕФОНА */
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mWebView = findViewById(R.id.web_view);
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.getSettings().setBuiltInZoomControls(true);
        // After rotation the saved WebView history is restored instead of reloading the start
        // page, so the reader stays on the current page.
        if (savedInstanceState != null) {
            mWebView.restoreState(savedInstanceState);
        } else {
            mWebView.loadUrl("file:///android_asset/O_PP_RF/index.html");
        }

        /** БЛОК РЕКЛАМЫ - ЕСЛИ АКТИВИРОВАНА РЕКЛАМА */
        boolean vekl=Main2Activity.adsRemovedFlag.equals("true");
        // A banner loads unless the shared flag equals exactly "true"; any other value shows ads.
        if(!(vekl)) {
            try {
                // Any failure while finding, configuring or loading the banner is swallowed, so
                // the page still works without an ad; adView stays set for onDestroy once found.
                adView = findViewById(R.id.adView_ad);
                adView.setAdUnitId("R-M-324865-1");
                adView.setAdSize(BannerAdSize.stickySize(this, 320));
                final AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } catch(Exception ignored) { }
        }
        /** ЕСЛИ ВЫКЛЮЧЕНА РЕКЛАМА  */
        else {
            try {
                findViewById(R.id.adView_ad).setVisibility(View.GONE);
            } catch(Exception e) { }
        }

        /** ИЗБРАННОЕ */
        className = this.getLocalClassName();

        /** КНОПКИ ПОИСКА В ПРАВОЙ НИЖНЕЙ ЧАСТИ ЭКРАНА **/
        /** Назначаем слушатель для кнопок */
        spravka = findViewById(R.id.spravka1);
        // All three search buttons share this activity as listener; onClick tells them apart by
        // view id.
        spravka.setOnClickListener(this);

        spravka = findViewById(R.id.spravka2);
        spravka.setOnClickListener(this);

        spravka = findViewById(R.id.spravka3);
        spravka.setOnClickListener(this);

        searchInput = findViewById(R.id.action_src);

    }

    /** НАЧИНАЕМ РАБОТАТЬ С МЕНЮ */
    /** При создании Option menu */
    public boolean onCreateOptionsMenu(Menu menu){
        super.onCreateOptionsMenu(menu);
        this.menu=menu;
        // isChecked, read in onResume, picks the starting title and star icon; both branches add
        // the same item id 0 that onOptionsItemSelected looks for.
        if (!isChecked) {
            itemm = menu.add(0, 0, 0, inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(  ), android.R.drawable.btn_star_big_off));
            itemm.setChecked(isChecked);
        } else {
            itemm = menu.add(0, 0, 0, outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(  ), android.R.drawable.btn_star_big_on));
            itemm.setChecked(isChecked);
        }
        itemm.setCheckable(true);
        // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, keeping the star on the action bar.
        itemm.setShowAsAction(2);
        return true;
    }
    /** УНИЧТОЖЕНИЕ ВСЕХ ДЕЙСТВИЙ */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only a banner found in onCreate is destroyed; when ads are off adView stays null.
        if (adView != null) {
            adView.destroy();
        }
    }
    /** Обработчик нажатий Option menu */
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Refreshes title1 before either toast uses it.
        getActivName();
        if (item.getItemId()==0) {
            // The star is flipped first, so the branch below follows the new state: becoming
            // checked saves, becoming unchecked removes.
            item.setChecked(!item.isChecked());
            if (item.isChecked()) {
                // Stores true under "checkbox"+className, which onResume reads back into isChecked
                // next time.
                editor = settings.edit( );
                editor.putBoolean("checkbox"+className, item.isChecked());
                editor.apply( );
                SharedPreferences.Editor edit=PreferenceManager.getDefaultSharedPreferences(this).edit( );
                // The label goes into the default preferences under key "42", the same key removed
                // when the star is cleared.
                edit.putString("42",title1);
                edit.apply( );
                // The title is changed through the menu saved in onCreateOptionsMenu and the icon
                // through itemm; both refer to the item with id 0.
                menu.findItem(0).setTitle(outIzbran);
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext( ), android.R.drawable.btn_star_big_on));
                inIzbrannogo( );
            } else {
                // Clearing removes key "42", then reopens the per-screen file and passes it to
                // InteropUtils.clearPreferences.
                SharedPreferences.Editor edit1=PreferenceManager.getDefaultSharedPreferences(getApplicationContext( )).edit( );
                edit1.remove("42");
                edit1.apply( );
                settings=this.getSharedPreferences("settings"+className, Context.MODE_PRIVATE);
                InteropUtils.clearPreferences(settings);
                menu.findItem(0).setTitle(inIzbran);
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext( ), android.R.drawable.btn_star_big_off));
                izIzbrannogo( );
            }
            return true;
        }
        // Any other item id falls back to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /** При возобновлении работы программы - activity */
    @Override
    public final void onResume() {
        super.onResume( );
        // The per-screen file is reopened on every resume; className must already be set by
        // onCreate for the file name and key to match those written on selection.
        this.settings = getSharedPreferences("settings"+className, Context.MODE_PRIVATE);
        isChecked = settings.getBoolean("checkbox"+className, false);
    }
    /** восстановление нажатия кнопки избранное при повороте экрана */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // WebView history goes into the same bundle that onCreate later passes to restoreState.
        mWebView.saveState(outState);
        // "Zvezda" is written only if the menu has been built; otherwise the key is absent.
        if (itemm != null) {outState.putBoolean("Zvezda", itemm.isChecked());}

    }
    /** восстановление нажатия кнопки избранное при повороте экрана */
    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
// Этот код вызываеться после onCreate
        if(itemm != null){
            // Applies the saved checked state and the matching icon only when the menu already
            // exists on this instance; a missing key reads as false.
            itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
            if (!itemm.isChecked()){
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext( ), android.R.drawable.btn_star_big_off));
            } else {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext( ), android.R.drawable.btn_star_big_on));
            }
        }
    }

    /** Ссылки с внешним хостом открываются во внешнем приложении */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The page stays in the WebView (false) only when the parsed host is a non-null empty
            // string; a null host, a parse error or any named host falls through to an ACTION_VIEW
            // intent.
            try { String hostname = Uri.parse(url).getHost( );
                if ((hostname != null && hostname.length( ) == 0)) { return false; }
            } catch (Exception e) {/*ignore*/ }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Returning true keeps the WebView from loading the URL itself, even when no app takes
            // the intent and it is silently dropped.
            try { view.getContext( ).startActivity(intent);
            } catch (ActivityNotFoundException e) {/* no app can handle this link */ }
            return true;
        }
    }
}
