/*
 * Hosts a two-tab pager under a toolbar and lets the user mark the screen as a favourite with a
 * star menu item. The tabs and the ViewPager are linked both ways, so swiping and tapping stay in
 * step. The favourite flag lives in the "settings4" preferences under "checkbox4", and the screen
 * label goes into default preferences under key "5". onResume loads the flag into isChecked, which
 * onCreateOptionsMenu uses to pick the star, and sets settings, which onOptionsItemSelected needs
 * before it can write. Instance state keeps the selected tab and the star check across recreation.
 */
package com.torbetec.psitest;

import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import unnamed.InteropUtils;

public class SelectorZakonOma extends AppCompatActivity {
    public ViewPager viewPager;
    private SharedPreferences settings;
    private TabLayout tabLayout;
    private SharedPreferences.Editor editor;
    /**
     * The single star item added to the menu; it is null until onCreateOptionsMenu has run.
     */
    private MenuItem itemm;
    /**
     * Favourite flag loaded in onResume; it decides only the star's initial look when the menu is
     * built.
     */
    private boolean isChecked;
    private Menu menu;
    /**
     * Label of this activity as read by getActivName; it stays null until that lookup succeeds.
     */
    private String title1;
    private String inIzbran;
    private String outIzbran;
    private String delIzbran;
    private String addIzbran;


    /**
     * Reads the activity label from the package manager. If the lookup fails, pInfo stays null and
     * the second try swallows the resulting exception, leaving title1 at its previous value.
     */
    private void getActivName(){
        PackageItemInfo pInfo = null;
        try {
            pInfo = getPackageManager().getActivityInfo(this.getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        try{
            title1 = pInfo.loadLabel(getPackageManager()).toString();
        } catch(Exception ignored){
        }
    }

    private void inIzbrannogo(){
        // The message is the "added" prefix followed by the label; while title1 is still null,
        // Java string concatenation shows the word "null" after the prefix.
        Toast.makeText(SelectorZakonOma.this, addIzbran +title1, Toast.LENGTH_SHORT).show();
    }
    private void izIzbrannogo(){
        Toast.makeText(SelectorZakonOma.this, delIzbran +title1, Toast.LENGTH_SHORT).show();
    }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main);
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            // These four strings are read once here and reused as menu titles and toast prefixes.
            inIzbran = getString(R.string.fragment_vIzbran);
            outIzbran= getString(R.string.fragment_izIzbran);
            delIzbran= getString(R.string.fragment_udalenIzIzbran);
            addIzbran= getString(R.string.fragment_dobavletVIzbran);


            tabLayout = findViewById(R.id.tablayout);
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.name_fr)));
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.naisz_pol)));
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            viewPager = findViewById(R.id.pager_main);
             // The page count is taken from the tab layout (two here), so each tab has exactly one
             // page.
             PagerAdapter adapter = new PagerAdapter
                        (getSupportFragmentManager(), tabLayout.getTabCount(), "zakonoma");
                 viewPager.setAdapter(adapter);
                 // Swiping the pager moves the tab indicator, and the listener below does the
                 // reverse when a tab is tapped.
                 viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                          viewPager.setCurrentItem(tab.getPosition());
                                }
                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {}
                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {}
                   });
        }

    @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            super.onCreateOptionsMenu(menu);
            // The item is added with id Menu.NONE, the id that onOptionsItemSelected checks. Its
            // title and star icon show whether the screen is already a favourite.
            if (!isChecked) {
                itemm = menu.add(Menu.NONE, Menu.NONE, Menu.NONE,inIzbran);
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
                itemm.setChecked(isChecked);
            } else {
                itemm = menu.add(Menu.NONE, Menu.NONE, Menu.NONE,outIzbran);
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
                itemm.setChecked(isChecked);
            }
            // The item must be checkable so that setChecked and isChecked carry the toggle state
            // used on click and saved in instance state.
            itemm.setCheckable(true);
            itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            // Kept so onOptionsItemSelected can look the item up again by id.
            this.menu = menu;
            return true;
        }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The label is refreshed on every click so the stored favourite name is current.
        getActivName();
        int id = item.getItemId();
            if (id == Menu.NONE) {
                    // Android does not flip a checkable menu item by itself, so the state is
                    // toggled here and then read back to choose between add and remove.
                    item.setChecked(!item.isChecked());
                    if (item.isChecked()) {
                            // settings must already have been set by onResume. The flag goes into
                            // "settings4" and the label is stored under key "5".
                            editor = settings.edit();
                            editor.putBoolean("checkbox4",item.isChecked());
                            editor.apply();
                            SharedPreferences.Editor editor1 = PreferenceManager.getDefaultSharedPreferences(this).edit();
                            editor1.putString("5", title1);
                            editor1.apply();
                        menu.findItem(Menu.NONE).setTitle(outIzbran);
                        itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
                        inIzbrannogo();
                    }
                    else {
                         // Removing the favourite deletes key "5" from default preferences and
                         // passes a freshly fetched "settings4" to InteropUtils.clearPreferences.
                         SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                         SharedPreferences.Editor editor =preferences.edit();
                         editor.remove("5");
                         editor.apply();
                         settings = getSharedPreferences("settings4", MODE_PRIVATE);
                         InteropUtils.clearPreferences(settings);
                            menu.findItem(Menu.NONE).setTitle(inIzbran);
                        itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
                        izIzbrannogo();

                    }
            }
            // Returns the base class result for every item, including the star.
            return super.onOptionsItemSelected(item);
    }


        @Override
        public final void onResume() {
            super.onResume();
            // Reloaded on each resume, so settings is set before the star can be tapped and
            // isChecked reflects the stored flag.
            settings = getSharedPreferences("settings4", MODE_PRIVATE);
            isChecked =settings.getBoolean("checkbox4",false);
        }


    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the tab index saved under "Itogo"; a missing key yields 0, the first tab.
        viewPager.setCurrentItem(savedInstanceState.getInt("Itogo"));
        // itemm is null if the menu has not been built yet. In that case the saved star state is
        // skipped and the menu takes its look from isChecked instead.
        if (itemm!=null){

                itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
                if (!itemm.isChecked()) {
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
                } else {
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
                }
            }
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The selected tab index and the star check are saved under the keys that
        // onRestoreInstanceState reads.
        outState.putInt("Itogo",tabLayout.getSelectedTabPosition());
        if (itemm!=null){
            outState.putBoolean("Zvezda",itemm.isChecked());
        }
    }


}
