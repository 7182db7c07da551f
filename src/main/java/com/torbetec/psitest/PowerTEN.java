/*
 * Calculates a result from a water volume, start and end temperatures and a fourth value, and
 * updates it live as the user types. The four input watchers and the radio group all lead into
 * sborDannyx, which parses the fields into shared double fields. raschet then computes one number,
 * and otobrajenie formats it according to which radio button is checked. A star menu item marks
 * the screen as a favourite, stored in per-screen preferences keyed by the activity label that
 * onResume reads and in one shared key of the default preferences. A Yandex banner loads unless
 * ads were removed, and the field texts are carried across recreation in the saved-state bundle.
 */
package com.torbetec.psitest;

import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.BundleStateSaver;

public class PowerTEN extends AppCompatActivity {
    
    private Menu menu;
    private MenuItem itemm;
    /**
     * Favourite flag read in onResume from the per-screen preferences; onCreateOptionsMenu uses it
     * to pick the star icon and title.
     */
    private boolean isChecked;
    /**
     * Per-screen preferences named "settings" plus the label, opened in onResume and reopened when
     * the favourite is removed; onOptionsItemSelected edits it without a null check, so onResume
     * must have run first.
     */
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;
    private BannerAdView adView;
    private View admobAds;
    private LinearLayout adscontainer;
    
    private EditText OboemVody;
    private EditText Tnach;
    private EditText Tfinal;
    private EditText VremjaNagreva;
    private EditText Itogo;
    private TextView MowonoTime;
    private RadioGroup chtoIzvestvo;
    private RadioButton mownost;
    private RadioButton vremja;
    private TextView itogoMownosttime;
    /**
     * Parsed inputs are written by sborDannyx and read by raschet; blank or unparsable text leaves
     * each at 0.
     */
    private double obom;
    private double tnachlnaja;
    private double tfinal;
    private double vremjanagreva;
    private String inIzbran;
    private String outIzbran;
    /**
     * Activity label from the manifest, set by getActivName; it suffixes the preference name and
     * key and ends both favourite toasts.
     */
    private String title1;
    private String delIzbran;
    private String addIzbran;
    /**
     * Last computed result; its meaning follows the checked radio button, and otobrajenie formats
     * it.
     */
    private double itogo;
    private String edinicy;
    private String edinicyInfo = "";//чтобы не было null в окне для единиц мощности после очистки полей
    private ArrayAdapter adapter1;
    //количество знаков после запятой
    private final NumberFormat Tri = new DecimalFormat("#.##");
    
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_power_ten);
        
        adscontainer = findViewById(R.id.adsADMOB);
        
        inIzbran = getString(R.string.in_favorites);
        outIzbran = getString(R.string.remove_from_favorites);
        delIzbran = getString(R.string.the_element);
        addIzbran = getString(R.string.is_added_to_the_list_of_favorites);
        
        OboemVody = findViewById(R.id.OboemVody);
        Tnach = findViewById(R.id.Tnach);
        Tfinal = findViewById(R.id.Tfinal);
        VremjaNagreva = findViewById(R.id.VremjaNagreva);
        Itogo = findViewById(R.id.Itogo);
        MowonoTime = findViewById(R.id.MowonoTime);
        itogoMownosttime = findViewById(R.id.itogoMownosttime);
        mownost = findViewById(R.id.mownost);
        vremja = findViewById(R.id.vremja);
        
        OboemVody.setBackgroundColor(Color.WHITE);
        Tnach.setBackgroundColor(Color.WHITE);
        Tfinal.setBackgroundColor(Color.WHITE);
        VremjaNagreva.setBackgroundColor(Color.WHITE);
        Itogo.setBackgroundColor(Color.WHITE);
        
        chtoIzvestvo = findViewById(R.id.chto_izvestvo);
        
        // Set up the toolbar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        
        setSupportActionBar(toolbar);
        
        // mownost is checked below before the radio listener is attached, so the listener never
        // runs for the starting mode; the unit for that mode is set here instead.
        edinicyInfo = getString(R.string.megajaul);
        
        mownost.setChecked(true);//сделали радиокнопку мощность включенной( для первоначальной работы)
        
        //реклама yandex
        boolean adsRemovedFlag = Main2Activity.adsRemovedFlag.equals("true");
        // Any failure while finding or loading the banner is swallowed so the calculator still
        // opens; the banner is hidden only when Main2Activity's flag holds exactly "true".
        try {
            adView = findViewById(R.id.adView);
            if (adsRemovedFlag) {// если удалены рекламы - FULL то баннер не показывается
                adView.setVisibility(View.GONE);
            } else {
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                // Sticky banner sized for a width of 320 dp.
                adView.setAdSize(BannerAdSize.stickySize(this, 320));
                final AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        } catch (Exception e) {
        }
        
        //что известно: мощность или время
        chtoIzvestvo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The unit suffix is switched before recomputing, so otobrajenie appends the unit
                // that belongs to the new mode.
                if (mownost.isChecked()) {
                    MowonoTime.setText(getString(R.string.PotoknagrevaKvtm));
                    VremjaNagreva.setHint(getString(R.string.hintTime));
                    itogoMownosttime.setText(getString(R.string.itogo));
                    edinicyInfo = getString(R.string.megajaul);
                }
                if (vremja.isChecked()) {
                    MowonoTime.setText(getString(R.string.VremjaNagreva));
                    itogoMownosttime.setText(getString(R.string.PotoknagrevaKvtm));
                    VremjaNagreva.setHint(getString(R.string.minuty));
                    edinicyInfo = getString(R.string.kvts);
                }
                
                // The single & evaluates all four lengths, with the same outcome as &&. With every
                // field filled the result is recomputed for the new mode; otherwise all fields are
                // emptied, and each setText fires that field's watcher, which clears the result
                // again.
                if (OboemVody.length() > 0 & Tnach.length() > 0 & Tfinal.length() > 0 & VremjaNagreva.length() > 0) {
                    sborDannyx();
                } else {
                    obnuljashki();
                }
            }
            
        });
        
        //изменяем количество объема
        OboemVody.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // All four watchers use this same gate: a result is computed only when every field
                // holds text, and emptying one field clears only the result while keeping the
                // other inputs.
                if (OboemVody.length() > 0 & Tnach.length() > 0 & Tfinal.length() > 0 & VremjaNagreva.length() > 0) {
                    sborDannyx();
                } else {
                    clearitog();
                }
            }
            
            @Override
            public void afterTextChanged(Editable s) {
            
            }
        });
        
        //изменяем начальную температуру
        Tnach.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (OboemVody.length() > 0 & Tnach.length() > 0 & Tfinal.length() > 0 & VremjaNagreva.length() > 0) {
                    sborDannyx();
                } else {
                    clearitog();
                }
            }
            
            @Override
            public void afterTextChanged(Editable s) {
            
            }
        });
        
        //изменяем конечную температуру
        Tfinal.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (OboemVody.length() > 0 & Tnach.length() > 0 & Tfinal.length() > 0 & VremjaNagreva.length() > 0) {
                    sborDannyx();
                } else {
                    clearitog();
                }
            }
            
            @Override
            public void afterTextChanged(Editable s) {
            
            }
        });
        
        //изменяем время нагрева
        VremjaNagreva.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (OboemVody.length() > 0 & Tnach.length() > 0 & Tfinal.length() > 0 & VremjaNagreva.length() > 0) {
                    sborDannyx();
                } else {
                    clearitog();
                }
            }
            
            @Override
            public void afterTextChanged(Editable s) {
            
            }
        });
        
    }
    
    
    @Override
    public boolean onCreateOptionsMenu(Menu m) {
        
        super.onCreateOptionsMenu(m);
        
        // isChecked is loaded in onResume; until then it is false, so the item starts in the
        // not-favourite state.
        if (!isChecked) {
            itemm = m.add(0, 0, 0, inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            itemm.setChecked(isChecked);
            
        } else {
            itemm = m.add(0, 0, 0, outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            itemm.setChecked(isChecked);
        }
        // Made checkable so onOptionsItemSelected can flip its checked state, with the star icon
        // and title showing that state; id 0 is what menu.findItem(0) looks up later.
        itemm.setCheckable(true);
        itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu = m;
        return true;
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }
    
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every selected item toggles here; the only item added has id 0, so item, itemm and
        // menu.findItem(0) refer to the same entry.
        item.setChecked(!item.isChecked());

        if (item.isChecked()) {
            // Uses the settings object opened in onResume, so the flag is stored under "checkbox"
            // plus the label, which is the key onResume reads back.
            editor = settings.edit();
            editor.putBoolean("checkbox" + title1, item.isChecked());
            editor.apply();
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);//добавил для виджетов в избранное
            SharedPreferences.Editor editor1 = preferences.edit();
            // Key "50" in the default preferences stores the label of this screen as a favourite;
            // removing the favourite deletes that key.
            editor1.putString("50", title1);
            editor1.apply();
            
            menu.findItem(0).setTitle(outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            inIzbrannogo();
        } else {
            SharedPreferences preferencesMy = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());//добавил для виджетов в избранное
            SharedPreferences.Editor editor = preferencesMy.edit();
            editor.remove("50");
            editor.apply();
            // Reopens the same per-screen preferences and wipes the whole file, dropping the
            // "checkbox" flag so onResume reads false afterwards; commit writes synchronously,
            // unlike apply.
            settings = getSharedPreferences("settings" + title1, MODE_PRIVATE);
            settings.edit().clear().commit();
            menu.findItem(0).setTitle(inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            izIzbrannogo();
        }
        return true;
    }
    
    
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Восстанавливает user interface состояние.
        OboemVody.setText(savedInstanceState.getString("Itogo"));
        Tnach.setText(savedInstanceState.getString("Visota"));
        Tfinal.setText(savedInstanceState.getString("Dlina"));
        VremjaNagreva.setText(savedInstanceState.getString("shirina"));
        Itogo.setText(savedInstanceState.getString("Tulicy"));
        //добавил для меню коннекта хранени настройки "в избранное"
        if (itemm != null) {
            itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
            if (!itemm.isChecked()) {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            } else {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            }
        }
        
    }
    
    
    @Override
    public final void onResume() {
        super.onResume();
        //название активити для коннекта и сравнения с избранным
        getActivName();
        // Must run after getActivName so that the preference name and key include the label;
        // onOptionsItemSelected later edits this same settings object.
        settings = getSharedPreferences("settings" + title1, MODE_PRIVATE);
        isChecked = settings.getBoolean("checkbox" + title1, false);
    }
    
    
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Eсли акивити убита, storage to save and restore state.
        BundleStateSaver.saveText(OboemVody, outState, "Itogo");
        BundleStateSaver.saveText(Tnach, outState, "Visota");
        BundleStateSaver.saveText(Tfinal, outState, "Dlina");
        BundleStateSaver.saveText(VremjaNagreva, outState, "shirina");
        BundleStateSaver.saveText(Itogo, outState, "Tulicy");
        //добавил для меню коннекта хранени настройки "в избранное"
        if (itemm != null) {
            // Saved only when the menu exists; when the key is absent, getBoolean in
            // onRestoreInstanceState falls back to false.
            outState.putBoolean("Zvezda", itemm.isChecked());
        }
    }
    
    
    //Название активити для коннекта
    private void getActivName() {
        // If the lookup throws, info stays null and the second try swallows the resulting
        // exception, so title1 keeps its previous value.
        PackageItemInfo info = null;
        try {
            info = getPackageManager().getActivityInfo
                    (getComponentName(), PackageManager.GET_META_DATA);
        } catch (Exception ignored) {
        }
        try {
            title1 = info.loadLabel(getPackageManager()).toString();
        } catch (Exception ignored) {
        }
    }
    
    //уведомление о включение активити в избранное
    private void inIzbrannogo() {
        Toast toast = Toast.makeText(this,
                addIzbran + title1, Toast.LENGTH_SHORT);
        toast.show();
    }
    
    //уведомление о исключение активити из избранного
    private void izIzbrannogo() {
        Toast toast = Toast.makeText(this,
                delIzbran + title1, Toast.LENGTH_SHORT);
        toast.show();
    }
    
    
    /**
     * Converts minutes to whole hours and minutes, and the int casts drop any fraction of a
     * minute. For example, 165 gives 2.75 hours, so 2 and 45 and "2 час 45 мин", while 90.5 gives
     * 1 and 30.
     */
    private String mintochas(double min) {
        String tochas;
        double hours = min / 60.0;//60 получаем число часов
        int h1 = (int) hours;//получаем целое число часов.
        double min1 = (hours - h1) * 60.0;//получаем дробное число минут переводим в минуты
        int m1 = (int) min1;//округляем минуты
        
        tochas = h1 + " час " + m1 + " мин";
        return tochas;
    }
    
    
    /**
     * Setting "100" fires the Tfinal watcher, which reruns sborDannyx with 100 and overwrites the
     * shared fields before the outer call continues; the cursor is then moved to the end of the
     * text.
     */
    private void tempaInfo() {
        Toast toast = Toast.makeText(this,
                getString(R.string.no_require), Toast.LENGTH_SHORT);
        toast.show();
        Tfinal.setText("100");
        Tfinal.setSelection(Tfinal.length());
    }
    
    /**
     * Empties every input and the result; each setText triggers that field's watcher, which calls
     * clearitog.
     */
    private void obnuljashki() {
        OboemVody.setText("");
        Tnach.setText("");
        Tfinal.setText("");
        VremjaNagreva.setText("");
        Itogo.setText("");
    }
    
    private void clearitog() {
        Itogo.setText("");
    }
    
    
    private void sborDannyx() {
        //получаем объем
        try {
            obom = Double.parseDouble(OboemVody.getText().toString());
        } catch (NumberFormatException ex) {
            obom = 0;
        }
        
        try {
            tnachlnaja = 0;
            tnachlnaja = Double.parseDouble(Tnach.getText().toString());
        } catch (NumberFormatException ex) {
            tnachlnaja = 0;
        }
        
        try {
            tfinal = 0;
            tfinal = Double.parseDouble(Tfinal.getText().toString());
        } catch (NumberFormatException ex) {
            tfinal = 0;
        }
        
        try {
            vremjanagreva = Double.parseDouble(VremjaNagreva.getText().toString());
        } catch (NumberFormatException ex) {
            vremjanagreva = 0;
        }
        
        // This check runs before the positivity test, so a value above 100 is replaced and the
        // calculation goes on with 100.
        if (tfinal > 100) {
            tempaInfo();
        }
        
        // Blank or unparsable fields become 0 above, so any zero or negative value stops the
        // calculation and clears the previous result.
        if (obom > 0 & tnachlnaja > 0 & tfinal > 0 & vremjanagreva > 0) {
            raschet();
        } else {
            clearitog();
        }
    }
    
    /**
     * Multiplies the temperature rise by obom × 0.0011 and by 60, then divides by the fourth
     * input. For example, volume 100, 10 to 60 degrees and value 2 give 50 × 0.11 × 60 / 2 = 165.
     * sborDannyx already ensures vremjanagreva > 0, so the division stays finite.
     */
    private void raschet() {
        try {
            double obem = obom * 0.0011;
            itogo = (tfinal - tnachlnaja) * obem * 60.0 / vremjanagreva;
        } catch (Exception e) {
            itogo = 0;
        }
        // A final temperature not above the start temperature gives zero or a negative result,
        // which clears the output instead of showing it.
        if (itogo > 0) {
            otobrajenie();
        } else {
            clearitog();
        }
    }
    
    /**
     * The radio group lets only one button be checked, so at most one branch writes Itogo.
     */
    private void otobrajenie() {
        
        if (vremja.isChecked()) {
            // "#.##" keeps up to two decimals and drops trailing zeros, and the replace turns a
            // locale's decimal comma into a dot; for example, volume 10, 20 to 80 degrees and
            // value 2 give 19.8, shown as "19.8" plus the unit.
            Itogo.setText(Tri.format(itogo).replace(",", ".") + " " + edinicyInfo);
        }
        
        if (mownost.isChecked()) {
            // With mownost checked, results above 60 appear as hours and minutes with no unit (165
            // becomes "2 час 45 мин"), while 60 or less keeps the number and its unit.
            if (itogo / 60.0 > 1.0) {
                Itogo.setText(mintochas(itogo));
            } else {
                Itogo.setText(Tri.format(itogo).replace(",", ".") + " " + edinicyInfo);
            }
        }
    }
    
    
}
