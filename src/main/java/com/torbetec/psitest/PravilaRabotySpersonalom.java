/*
 * Shows a bundled HTML page in a WebView with text search, an optional banner ad and a star menu
 * item that marks the screen as a favourite. onResume reads the favourite flag from a preferences
 * file named after the activity, onCreateOptionsMenu builds the star from that flag, and
 * onOptionsItemSelected toggles it, either writing that file and the page title in the default
 * preferences or clearing both. WebView history and the star state survive recreation through the
 * saved-instance bundle, and Back walks the WebView history before leaving the screen.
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

public class PravilaRabotySpersonalom extends Activity implements
        View.OnClickListener {

    /**
     * Assigned only when ads are shown, so onDestroy checks it for null before destroying it.
     */
    private BannerAdView adView;
    /**
     * Menu titles and toast prefixes loaded from resources in onCreate; the toasts append title1
     * directly to the prefix.
     */
    private String inIzbran, outIzbran, delIzbran, addIzbran;
    /**
     * Set in onCreate from getLocalClassName and used for both the preferences file name
     * ("settings" + className) and its key ("checkbox" + className), so each activity keeps its
     * own favourite flag.
     */
    private String className;
    private SharedPreferences settings;
    private SharedPreferences.Editor editor, mEdit1;
    /**
     * The star item; it stays null until onCreateOptionsMenu runs, which is why the save and
     * restore callbacks check it first.
     */
    private MenuItem itemm;
    private Menu menu;
    private WebView mWebView;
    private String title1;
    /**
     * Favourite flag loaded by onResume; onCreateOptionsMenu uses it to choose the star's title,
     * icon and checked state.
     */
    private boolean isChecked;
    private LinearLayout adscontainer;
    public Button searchButton;
    public EditText searchField;
    private Button spravka;
    private View admobAds;

    /**
     * Reads the activity's label from the manifest into title1. If the lookup fails, activityInfo
     * stays null, loadLabel throws, the exception is swallowed, and title1 keeps its previous
     * value.
     */
    private void getActivName() {
        PackageItemInfo activityInfo = null;
        try {
            activityInfo = getPackageManager().getActivityInfo(
                    getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        try {
            title1 = activityInfo.loadLabel(getPackageManager()).toString();
        } catch (Exception ignored1) {
        }

    }


    private void inIzbrannogo() {
        Toast.makeText(PravilaRabotySpersonalom.this, addIzbran + title1, Toast.LENGTH_SHORT).show();
    }

    private void izIzbrannogo() {
        Toast.makeText(PravilaRabotySpersonalom.this, delIzbran + title1, Toast.LENGTH_SHORT).show();
    }

    /**
     * Back first steps through pages visited inside the WebView and leaves the activity only when
     * that history is empty.
     */
    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Decides per link whether the WebView loads it or an external app opens it.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // ссылки без хоста остаются в WebView, остальные открываются внешним приложением
            try {
                String host = Uri.parse(url).getHost();
                // getHost may return null; the exception that follows is caught, and the URL then
                // goes to the external intent like any other.
                if (host.length() == 0) {
                    return false;
                }
            } catch (Exception ignored) {
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // no installed app can handle the URL
            }
            // Returning true stops the WebView from loading the URL itself, even when no app could
            // open it.
            return true;
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prav_rab);

        ActionBar actionBar = getActionBar();
        // Throws if the theme provides no action bar.
        Objects.requireNonNull(actionBar).setDisplayShowHomeEnabled(false);
        adscontainer = findViewById(R.id.adscontainer);
        //убрать гор окно
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Данные из ресурсов
        inIzbran = getString(R.string.v_izbrannoe);
        outIzbran = getString(R.string.iz_izbrannogo);
        delIzbran = getString(R.string.udalit_iz_zakladok);
        addIzbran = getString(R.string.dobavleno_v_izbrannoe);

        // Создаём WebView
        mWebView = findViewById(R.id.webview2);
        // Указываем обработчик WebViewClient
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.getSettings().setBuiltInZoomControls(true);
        // After recreation the WebView gets back its history and current page instead of reloading
        // the start page.
        if (savedInstanceState != null) {
            mWebView.restoreState(savedInstanceState);
        } else {
            // Загрузка index.html из ассетов
            mWebView.loadUrl("file:///android_asset/workwithpersonal/index.html");
        }
        className = getLocalClassName();

        //реклама
        boolean isAdsRemove = Main2Activity.adsRemovedFlag.equals("true");
        // A banner is requested unless the shared flag equals "true"; any exception during ad
        // setup is ignored so the page still works.
        try {
            if (!isAdsRemove) {
                adView = findViewById(R.id.adView);
                adView.setAdUnitId("R-M-324865-1");
                // Sticky banner sized for a 320 dp width.
                BannerAdSize adSize = BannerAdSize.stickySize(this, 320);
                adView.setAdSize(adSize);

                // Создание объекта таргетирования рекламы.
                final AdRequest adRequest = new AdRequest.Builder()
                        .build();

                // Загрузка объявления.
                adView.loadAd(adRequest);
            } else {
                findViewById(R.id.adView).setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }

        Button button_back = findViewById(R.id.button_back);
        button_back.setOnClickListener(this);
        Button button_next = findViewById(R.id.button_next);
        button_next.setOnClickListener(this);
        searchButton = findViewById(R.id.searchButton);
        searchButton.setOnClickListener(this);

        searchField = findViewById(R.id.searchField);

        searchButton.setSelected(false);
    }


    // Синхронизируем состояние checkbox
    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The menu may not exist yet when this runs, so the star is synced only if it was already
        // created.
        if (itemm != null) {

            // A missing "Zvezda" entry reads as false, giving an unchecked star.
            itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
            if (!itemm.isChecked()) {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            } else {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Stores the WebView history in the same bundle that onCreate passes to restoreState.
        mWebView.saveState(savedInstanceState);
        if (itemm != null) {
            savedInstanceState.putBoolean("Zvezda", itemm.isChecked());

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // создание меню
        this.menu = menu;
        if (!isChecked) {
            itemm = menu.add(0, 0, 0, inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            itemm.setChecked(isChecked);
        } else {
            itemm = menu.add(0, 0, 0, outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            itemm.setChecked(isChecked);
        }
        // Marked checkable so that setChecked and isChecked carry the favourite state used by the
        // toggle and by onSaveInstanceState.
        itemm.setCheckable(true);
        itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);


        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Destroy the AdView.
        if (adView != null) {
            adView.destroy();
        }

    }


    // Обработка нажатий на пункты меню
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // обработка нажатий на пункты меню
        // мы определяем пункт меню по id

        getActivName();
        // Id 0 is the star, the only item this activity adds.
        if (item.getItemId() == 0) {


            // The state is flipped first, so the branch below acts on the new state: checked means
            // just added.
            item.setChecked(!item.isChecked());
            if (item.isChecked()) {
                editor = settings.edit();
                editor.putBoolean("checkbox" + className, item.isChecked());
                editor.apply();
                // A local editor shadows the field and writes the title under key "40" in the
                // default preferences, apart from the per-activity file.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                editor.putString("40", title1);
                editor.apply();
                menu.findItem(0).setTitle(outIzbran);
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
                inIzbrannogo();
            } else {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                editor.remove("40");
                editor.apply();
                //getSharedPreferences - переменная settings
                settings = getSharedPreferences("settings" + className, MODE_PRIVATE);
                InteropUtils.clearPreferences(settings);
                menu.findItem(0).setTitle(inIzbran);
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
                izIzbrannogo();

            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // Получаем сохранённые данные (SharedPreferences)
    @Override
    public final void onResume() {
        super.onResume();
        // Reloaded on each resume, so the flag reflects the latest toggle before the menu is built
        // from isChecked.
        settings = getSharedPreferences("settings" + className, Context.MODE_PRIVATE);
        isChecked = settings.getBoolean("checkbox" + className, false);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_back) {
            mWebView.findNext(true);
        }
        if (v.getId() == R.id.button_next) {
            mWebView.findNext(false);
        }

        if (v.getId() == R.id.searchButton) {


            // Highlights every match of the typed text asynchronously; an empty field gives no
            // matches.
            mWebView.findAllAsync(searchField.getText().toString());
            try {
                // setFindIsUp is looked up by reflection because WebView offers no public method
                // for it; any failure is ignored and the search still runs.
                WebView.class.getMethod("setFindIsUp", Boolean.TYPE).invoke(mWebView, true);
            } catch (Throwable ignored) {
            }
            mWebView.setSelected(true);
            mWebView.findNext(true);

        }
        try {
            // The keyboard is hidden after every click, including the previous and next buttons.
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
        } catch (Exception ignored) {
        }


    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
