/*
 * Shows a bundled HTML document from the app's assets in a full-screen WebView. It offers forward,
 * backward and new-search buttons for in-page search, a Yandex banner unless
 * Main2Activity.adsRemovedFlag equals "true", and a star menu item for favourites. The favourite
 * boolean sits under "checkbox"+className in this screen's "settings"+className preferences file,
 * and onResume loads it into isChecked for onCreateOptionsMenu. The activity label is saved under
 * key "43" in the default preferences while the star is on. Rotation carries the WebView history
 * and the star's checked state in the instance-state bundle, and links go to an external app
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

public class PTEEP extends Activity implements View.OnClickListener
{

    /** СОЗДАЕМ МЕНЮ */
    private Menu menu;
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
    /**
     * Set in onCreate; the back, search and state-saving calls rely on it being assigned.
     */
    private WebView mWebView;
    /** ПЕРЕМЕННЫЕ ДЛЯ МЕНЮ. СОЗДАНИЕ КНОПКИ ДОБАВЛЕНИЯ В ИЗБРАННОЕ */
    private MenuItem itemm;
    private SharedPreferences.Editor editor;
    /**
     * Per-screen preferences file "settings"+className; onResume assigns it, and the checked
     * branch of onOptionsItemSelected depends on that having happened.
     */
    private SharedPreferences settings;
    /**
     * Local class name taken in onCreate, used as suffix for both the preferences file and the
     * boolean key so each screen has its own flag.
     */
    private String className;
    /**
     * Activity label filled by getActivName right before each menu selection and appended to the
     * toasts.
     */
    private String title1;
    private String inIzbran;
    private String outIzbran;
    private String delIzbran;
    private String addIzbran;
    /**
     * Favourite flag loaded in onResume; it only sets the star's initial title and icon when the
     * menu is built.
     */
    private boolean isChecked;
    /** СОЗДАЕМ РЕКЛАМНЫЙ КОНТЕЙНЕР*/
    private LinearLayout adscontainer;
    private BannerAdView adView;
    private View admobAds;

    private Button spravka;
    public EditText searchInput;


    /**
     * Reads this activity's manifest label into title1. A failed lookup leaves activity null, the
     * second try swallows the exception, and title1 keeps its earlier value (null before the first
     * success).
     */
    private void getActivName()
    {
        PackageItemInfo activity = null;
        try {
            activity = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException ignored) { }
        try {
            title1 = activity.loadLabel(getPackageManager()).toString();
        } catch (Exception ignored){}
    }
    /**
     * Shows addIzbran followed by title1, so title1 must be refreshed by getActivName first.
     */
    private void inIzbrannogo() {
        Toast.makeText(this, addIzbran + title1, Toast.LENGTH_SHORT).show();
    }
    private void izIzbrannogo() {
        Toast.makeText(this, delIzbran + title1, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onBackPressed() {
        // WebView history is walked back first; only when there is none does Back close the
        // activity.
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
            // spravka1 jumps to the next match.
            mWebView.findNext(true);
        }
        if (v.getId() == R.id.spravka2) {
            // spravka2 jumps to the previous match.
            mWebView.findNext(false);
        }
        if (v.getId() == R.id.spravka3) {
            // spravka3 searches anew for the field's text, then findNext below moves to a match.
            mWebView.findAllAsync(searchInput.getText().toString());

            try {
                // setFindIsUp is not public API, so it is reached by reflection and any Throwable
                // is ignored without stopping the search.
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
            // Every button press also hides the keyboard from the search field; failures are
            // ignored.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        } catch (Exception ignored) {}
    }


    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_container);

        /** УБИРАЕМ ЗАГОЛОВОК */
        ActionBar actionBar = getActionBar();
        // An activity whose theme has no action bar throws here and never reaches the WebView
        // setup.
        Objects.requireNonNull(actionBar).setDisplayShowHomeEnabled(false);
        /** СОЗДАЕМ РЕКЛАМНЫЙ КОНТЕЙНЕР И НАЧАЛЬНЫЙ ЭКВИВАЛЕНТ ССЫЛКИ РЕКЛАМЫ */
        adscontainer = findViewById(R.id.adscontaine);
        /** УБИРАЕМ СВЕРХУ ЗАГОЛОВОК НАЗВАНИЕ ПРОГРАММЫ И ЧАС. ПОЯС ТЕЛЕФОНА */
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Loaded once and reused for menu titles and toast prefixes.
        inIzbran = getString(R.string.addizbran);
        outIzbran = getString(R.string.deliz);
        delIzbran = getString(R.string.izbranuvalen);
        addIzbran = getString(R.string.dobavlen);

        /** webview for viewing outros locais */
        mWebView = findViewById(R.id.web_view);
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.getSettings().setBuiltInZoomControls(true);
        // A saved bundle restores the WebView history; only a fresh start loads the index page.
        if (savedInstanceState != null) {
            mWebView.restoreState(savedInstanceState);
        } else {
            mWebView.loadUrl("file:///android_asset/PTEEP/index.html");
        }

        /** БЛОК РЕКЛАМЫ - ЕСЛИ АКТИВИРОВАНА РЕКЛАМА */
        boolean vekl=Main2Activity.adsRemovedFlag.equals("true");
        // Anything other than exactly "true" in the shared flag shows the banner.
        if(!(vekl)) {
            try {
                // Banner setup and loading failures are swallowed; adView remains set for
                // onDestroy once found.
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
                // With ads off the banner view is removed from layout; a missing view is ignored.
                findViewById(R.id.adView_ad).setVisibility(View.GONE);
            } catch(Exception e) { }
        }

        /** ИЗБРАННОЕ */
        className = this.getLocalClassName();

        /** КНОПКИ ПОИСКА В ПРАВОЙ НИЖНЕЙ ЧАСТИ ЭКРАНА **/
        /** Назначаем слушатель для кнопок */
        spravka = findViewById(R.id.spravka1);
        // The three buttons share this activity as listener and onClick separates them by view id.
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
        // isChecked chooses the initial title and icon; both branches create item id 0, which
        // onOptionsItemSelected handles.
        if (!isChecked) {
            itemm = menu.add(0, 0, Menu.NONE, inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(  ), android.R.drawable.btn_star_big_off));
            itemm.setChecked(isChecked);
        } else {
            itemm = menu.add(0, 0, Menu.NONE, outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(  ), android.R.drawable.btn_star_big_on));
            itemm.setChecked(isChecked);
        }
        itemm.setCheckable(true);
        itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }
    /** УНИЧТОЖЕНИЕ ВСЕХ ДЕЙСТВИЙ */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // adView is null when ads are off, so there is nothing to destroy then.
        if (adView != null) {
            adView.destroy();
        }
    }
    /** Обработчик нажатий Option menu */
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // title1 is refreshed first so either toast shows the current label.
        getActivName();
        if (item.getItemId()==0) {
            // Toggling before the test means the branch follows the new state: becoming checked
            // saves, becoming unchecked removes.
            item.setChecked(!item.isChecked());
            if (item.isChecked()) {
                editor = settings.edit( );
                // True goes under "checkbox"+className, read back by onResume into isChecked.
                editor.putBoolean("checkbox"+className, item.isChecked());
                editor.apply( );
                SharedPreferences.Editor edit=PreferenceManager.getDefaultSharedPreferences(this).edit( );
                // Key "43" in the default preferences holds the label while the star is on and is
                // removed when it is cleared.
                edit.putString("43",title1);
                edit.apply( );
                // The menu saved in onCreateOptionsMenu and itemm both point at the item with id
                // 0, so title and icon change together.
                menu.findItem(0).setTitle(outIzbran);
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext( ), android.R.drawable.btn_star_big_on));
                inIzbrannogo( );
            } else {
                SharedPreferences.Editor edit1=PreferenceManager.getDefaultSharedPreferences(getApplicationContext( )).edit( );
                edit1.remove("43");
                edit1.apply( );
                // Reopens the per-screen file and passes it to InteropUtils.clearPreferences after
                // key "43" is removed.
                settings=this.getSharedPreferences("settings"+className, Context.MODE_PRIVATE);
                InteropUtils.clearPreferences(settings);
                menu.findItem(0).setTitle(inIzbran);
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext( ), android.R.drawable.btn_star_big_off));
                izIzbrannogo( );
            }
            return true;
        }
        // Items other than id 0 get default handling.
        return super.onOptionsItemSelected(item);
    }
    /** При возобновлении работы программы - activity */
    @Override
    public final void onResume() {
        super.onResume( );
        // Reopened on every resume; the file name and key depend on className from onCreate.
        this.settings = getSharedPreferences("settings"+className, Context.MODE_PRIVATE);
        isChecked = settings.getBoolean("checkbox"+className, false);
    }
    /** восстановление нажатия кнопки избранное при повороте экрана */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // History saved here is what onCreate passes to restoreState after rotation.
        mWebView.saveState(outState);
        // "Zvezda" is stored only once the menu exists.
        if (itemm != null) {outState.putBoolean("Zvezda", itemm.isChecked());}
    }
    /** восстановление нажатия кнопки избранное при повороте экрана */
    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
// Этот код вызываеться после onCreate
        if(itemm != null){
            // Runs only when the menu is already built on this instance; the saved state, false if
            // absent, sets both check and icon.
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
            // A non-null empty host keeps the link in the WebView; a null host, a parse error or a
            // named host leads to an ACTION_VIEW intent.
            try { String hostname = Uri.parse(url).getHost( );
                if ((hostname != null && hostname.length( ) == 0)) { return false; }
            } catch (Exception e) {/*ignore*/ }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The method still returns true when no app handles the intent, so the link is then
            // dropped rather than loaded in the WebView.
            try { view.getContext( ).startActivity(intent);
            } catch (ActivityNotFoundException e) {/* no app can handle this link */ }
            return true;
        }
    }
}
