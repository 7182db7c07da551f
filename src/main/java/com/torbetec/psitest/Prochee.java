/*
 * Activity that turns a voltage in Text1 and a value in Text2 into three results (Text3, Text4,
 * Text6) and a scaled voltage (Text5), with the spinner position tip choosing the multiplier. The
 * listener classes in this package reach its private state through the static accessors at the
 * bottom. The text watchers parse the fields into napruga and mownotok and call raschet. The radio
 * listener can start Risunok, and the value that screen returns goes into tokmow and through
 * raschetmow. Both calculations leave their figure in itogC for result(), which writes the fields.
 * A single star menu item stores or removes the screen label as a favorite in shared preferences,
 * and a banner ad is shown unless ads were removed.
 */
package com.torbetec.psitest;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.BundleStateSaver;
import unnamed.InteropUtils;
import unnamed.DecimalTextFormatter;

public class Prochee extends Activity {

    private String delIzbran;
    private String addIzbran;
    private MenuItem itemm; // меню избранное
    private String title1;

    private View admobAds;
    private RadioButton radio1;
    private RadioButton radio2;
    private EditText Text1;
    private EditText Text2;
    private EditText Text3;
    private EditText Text4;
    private EditText Text5;
    private EditText Text6;
    /**
     * Voltage parsed from Text1; the watchers set it to 0 when the text is empty or not a number.
     */
    private double napruga;
    /**
     * Value returned by Risunok; only raschetmow reads it.
     */
    private double tokmow = 0;
    /**
     * Value parsed from Text2; only raschet reads it.
     */
    private double mownotok;
    private SharedPreferences sp;

    /**
     * Shared output of raschet and raschetmow, read by result(); a tip with no matching branch
     * leaves the previous value in place.
     */
    private double itogC;
    private TextView mText;

    private SharedPreferences.Editor editor;
    private SharedPreferences settings;
    /**
     * Favorite flag loaded in onResume and used only when the menu is built.
     */
    private boolean isChecked;

    private String inIzbran;
    private String outIzbran;
    private Spinner spin;
    private Menu menu;
    /**
     * Spinner position; 1 to 4 select a multiplier, and 0 matches none of the branches.
     */
    private int tip;
    /**
     * Starts at 2, and resetIndi only ever sets it to 1; ProcheeRadioListener opens Risunok while
     * it is above 0.
     */
    private int indi = 2;

    private BannerAdView adView;
    private LinearLayout adscontainer;

    /**
     * One-decimal format; every output replaces a comma separator with a dot, so the text reads
     * the same in any locale.
     */
    private final NumberFormat Dva = new DecimalFormat("#.#");

    /**
     * Computes itogC = mownotok * factor / napruga, where factor is 4800, 2800, 1600 or 2740 for
     * tip 1 to 4, and then always calls result(). Example: tip 2, mownotok 1000 and napruga 220
     * give 2800000 / 220 ≈ 12727.27. Double division does not throw on a zero voltage; it yields
     * Infinity or NaN, and result() keeps those out of the fields through its napruga checks.
     */
    public void raschet() {

        if (tip == 2) {
            try {
                itogC = mownotok * 2800 / napruga;
            } catch (Exception ignored) {
            }
        }

        if (tip == 1) {
            try {
                itogC = mownotok * 4800 / napruga;
            } catch (Exception ignored) {
            }
        }

        if (tip == 3) {
            try {
                itogC = mownotok * 1600 / napruga;
            } catch (Exception ignored) {
            }
        }

        if (tip == 4) {
            try {
                itogC = mownotok * 2740 / napruga;
            } catch (Exception ignored) {
            }
        }
        result();
    }

    /**
     * Uses the same factors as raschet but applies them to tokmow; result() runs only inside a
     * matching branch, so tip 0 changes nothing on screen.
     */
    private void raschetmow() {

        if (tip == 1) {
            try {
                itogC = tokmow * 4800 / napruga;
            } catch (Exception ignored) {
            }
            result();
        }

        if (tip == 2) {
            try {
                itogC = tokmow * 2800 / napruga;
            } catch (Exception ignored) {
            }
            result();
        }

        if (tip == 3) {
            try {
                itogC = tokmow * 1600 / napruga;
            } catch (Exception ignored) {
            }
            result();
        }

        if (tip == 4) {
            try {
                itogC = tokmow * 2740 / napruga;
            } catch (Exception ignored) {
            }
            result();
        }
    }

    /**
     * Request code 1 is the one ProcheeRadioListener uses to start Risunok. If the "result" extra
     * is missing, tokitog is used as the fallback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // tokitog keeps its default of 0.0, so a missing extra makes tokmow 0 and skips
                // the Text2 update below.
                tokmow = data.getDoubleExtra("result", tokitog);
                if (tokmow > 0) {
                    // Writing Text2 fires ProcheeValueWatcher, which sets mownotok and reruns
                    // raschet before the lines below run.
                    Text2.setText(Dva.format(tokmow).replace(",", "."));
                }
                // setChecked does not invoke the radios' click listener, so unchecking them here
                // does not open Risunok again.
                radio1.setChecked(false);
                radio2.setChecked(false);
                // raschetmow divides by napruga, so it is refreshed from Text1 just before that
                // call.
                napruga = Double.parseDouble(Text1.getText().toString());
                mText.setText("");
                mText.setText(getString(R.string.Mot));
                raschetmow();
            }
        }
    }

    private double napruga2;
    private double itogC3;
    private double itogC2;
    private double tokitog;

    /**
     * Writes a result only while itogC > 0 and napruga > 100, so a lower voltage leaves Text3,
     * Text4 and Text6 as they were rather than clearing them. Continuing the raschet example:
     * Text3 shows 12727.3, Text4 shows ×2.5 = 31818.2, and Text6 shows ×3 = 38181.8.
     */
    public void result() {
        if (itogC > 0 & napruga > 100 ) {
            Text3.setText(Dva.format(itogC).replace(",", ".") + " " + getString(R.string.kel));
        }

        itogC2 = itogC * 2.5;

        if (itogC2 > 0 & napruga > 100 ) {
            Text4.setText(Dva.format(itogC2).replace(",", ".") + " " + getString(R.string.kel));
        }

        itogC3 = itogC * 3;

        if (itogC3 > 0 & napruga > 100 ) {
            Text6.setText(Dva.format(itogC3).replace(",", ".") + " " + getString(R.string.kel));
        }

        // Text5 needs only napruga > 0, not > 100. With tip 2 and a voltage of 220 it shows 220 ×
        // 1.15 = 253; tip 3 uses ×2.2 and tip 4 uses ×1.3. The single & and | evaluate both sides,
        // which has no side effect here.
        if ((tip == 1 | tip == 2) & napruga > 0 & itogC > 0) {
            napruga2 = napruga * 1.15;
            Text5.setText(Dva.format(napruga2).replace(",", ".") + " " + getString(R.string.kel2));
        }

        if (tip == 3 & napruga > 0 & itogC > 0) {
            napruga2 = napruga * 2.2;
            Text5.setText(Dva.format(napruga2).replace(",", ".") + " " + getString(R.string.kel2));
        }

        if (tip == 4 & napruga > 0 & itogC > 0) {
            napruga2 = napruga * 1.3;
            Text5.setText(Dva.format(napruga2).replace(",", ".") + getString(R.string.kel2));
        }
    }

    private void inIzbrannogo() {
        Toast.makeText(this, addIzbran + title1, Toast.LENGTH_SHORT).show();
    }

    private void izIzbrannogo() {
        Toast.makeText(this, delIzbran + title1, Toast.LENGTH_SHORT).show();
    }

    /**
     * Loads this activity's manifest label into title1, which the favorite toasts show and which
     * is stored under key "39"; on failure title1 keeps its previous value, null before the first
     * success.
     */
    private void getActivName() {

        PackageItemInfo packageItemInfo = null;

        try {
            packageItemInfo = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        if (packageItemInfo != null) {
            try {
                title1 = packageItemInfo.loadLabel(getPackageManager()).toString();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prochee2);

        adscontainer = findViewById(R.id.adscontainer);

        inIzbran = getString(R.string.inIzbran);
        outIzbran = getString(R.string.outIzbran);

        delIzbran = getString(R.string.izIzbrannogo);
        addIzbran = getString(R.string.inIzbrannogo);

        spin = findViewById(R.id.spinner);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.spinner_selection, R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spin.setAdapter(adapter);

        radio1 = findViewById(R.id.radio0);
        radio2 = findViewById(R.id.radio1);

        Text1 = findViewById(R.id.Text1);
        Text2 = findViewById(R.id.Text2);
        Text3 = findViewById(R.id.Text3);
        Text4 = findViewById(R.id.Text4);
        Text5 = findViewById(R.id.Text5);
        Text6 = findViewById(R.id.Text6);
        mText = findViewById(R.id.mText);

        Text1.setBackgroundColor(Color.WHITE);
        Text2.setBackgroundColor(Color.WHITE);
        Text3.setBackgroundColor(Color.WHITE);
        Text4.setBackgroundColor(Color.WHITE);
        Text5.setBackgroundColor(Color.WHITE);
        Text6.setBackgroundColor(Color.WHITE);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
        }


        // Initial tip; the spinner's selection callback later overwrites it through
        // ProcheeTipListener.
        tip = spin.getSelectedItemPosition();
        spin.setOnItemSelectedListener(new ProcheeTipListener(this));

        // One listener serves both radios and branches on the view id.
        ProcheeRadioListener oc = new ProcheeRadioListener(this);

        radio1.setOnClickListener(oc);
        radio2.setOnClickListener(oc);

        ProcheeNaprugaWatcher mTextWatcher = new ProcheeNaprugaWatcher(this);

        ProcheeValueWatcher mTextIv = new ProcheeValueWatcher(this);

        // Text1 drives napruga and Text2 drives mownotok; each watcher reruns raschet on every
        // change.
        Text1.addTextChangedListener(mTextWatcher);

        Text2.addTextChangedListener(mTextIv);

        // Ads are hidden only when Main2Activity's flag holds exactly the string "true".
        boolean IsRemoved = Main2Activity.adsRemovedFlag.equals("true");

        // реклама

        try {
            // Exceptions from ad setup are swallowed by the catch below, so a failure leaves the
            // calculator usable without a banner.
            if (!IsRemoved) {
                adView = findViewById(R.id.adView);
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                // Установка размеров рекламного блока.
                adView.setAdSize(BannerAdSize.stickySize(this, 320));
                // Создание запроса на получение рекламы.
                final AdRequest adRequest = new AdRequest.Builder().build();
                // Асинхронная загрузка рекламы.
                adView.loadAd(adRequest);

            } else {
                adView = findViewById(R.id.adView);
                adView.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds one star item with id 0, whose title and icon follow isChecked as loaded from
     * settings38; the menu is kept so onOptionsItemSelected can retitle the item.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        if (!isChecked) {
            itemm = menu.add(0, 0, 0, inIzbran);//пункт меню. относится к меню menu
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            itemm.setChecked(isChecked);
        } else {
            itemm = menu.add(0, 0, 0, outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            itemm.setChecked(isChecked);
        }
        itemm.setCheckable(true);
        itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        this.menu = menu;
        return true;
    }

    /**
     * Toggles the star; getActivName runs first so title1 is ready. Checking writes checkbox38
     * into settings38 and stores the label under key "39" in the default preferences. Unchecking
     * removes "39" and passes settings38 to InteropUtils.clearPreferences. Other item ids go
     * straight to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        getActivName();
        if (item.getItemId() == 0) {
            item.setChecked(!item.isChecked());

            if (item.isChecked()) {
                sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                settings = getSharedPreferences("settings38", MODE_PRIVATE);
                editor = settings.edit();
                editor.putBoolean("checkbox38", item.isChecked());
                editor.apply();
                SharedPreferences.Editor editor1 = PreferenceManager.getDefaultSharedPreferences(this).edit();
                editor1.putString("39", title1);
                editor1.apply();

                menu.findItem(0).setTitle(outIzbran);
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
                inIzbrannogo();
            } else {
                final SharedPreferences.Editor editor1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                editor1.remove("39");
                editor1.apply();
                sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                settings = getSharedPreferences("settings38", MODE_PRIVATE);
                InteropUtils.clearPreferences(settings);
                menu.findItem(0).setTitle(inIzbran);
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
                izIzbrannogo();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Saves the radio states, the text of every field, the spinner position and, once the menu
     * exists, the star state.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle saveInstanceState) {
        super.onSaveInstanceState(saveInstanceState);
        saveInstanceState.putBoolean("Itogo", radio1.isChecked());
        saveInstanceState.putBoolean("Visota", radio2.isChecked());

        BundleStateSaver.putText(Text1, saveInstanceState, "Dlina");
        BundleStateSaver.putText(Text2, saveInstanceState, "shirina");
        BundleStateSaver.putText(Text3, saveInstanceState, "Tulicy");
        BundleStateSaver.putText(Text4, saveInstanceState, "Tvnutri");
        BundleStateSaver.putText(Text5, saveInstanceState, "KolTv");
        BundleStateSaver.putText(Text6, saveInstanceState, "OstTech");

        DecimalTextFormatter.putText(mText, saveInstanceState, "mega");
        saveInstanceState.putInt("gigabit", spin.getSelectedItemPosition());
        // itemm is null until onCreateOptionsMenu has run, so the star state is saved only after
        // that.
        if (itemm != null) {
            boolean zvezda = itemm.isChecked();
            saveInstanceState.putBoolean("Zvezda", zvezda);
        }
    }

    /**
     * Setting Text1 and Text2 fires their watchers, which recompute and write the result fields.
     * Text3 to Text6 and mText are restored afterward, so the saved strings overwrite whatever the
     * watchers produced. The radios are set with setChecked, which does not trigger their click
     * listener.
     */
    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        radio1.setChecked(savedInstanceState.getBoolean("Itogo"));
        radio2.setChecked(savedInstanceState.getBoolean("Visota"));
        Text1.setText(savedInstanceState.getString("Dlina"));
        Text2.setText(savedInstanceState.getString("shirina"));
        Text3.setText(savedInstanceState.getString("Tulicy"));
        Text4.setText(savedInstanceState.getString("Tvnutri"));
        Text5.setText(savedInstanceState.getString("KolTv"));
        Text6.setText(savedInstanceState.getString("OstTech"));
        mText.setText(savedInstanceState.getString("mega"));
        // Restoring the spinner selection fires ProcheeTipListener, which recalculates from the
        // current fields.
        spin.setSelection(savedInstanceState.getInt("gigabit"));
        // If the menu is not built yet, the saved star state is dropped and onCreateOptionsMenu
        // uses isChecked from preferences instead.
        if (itemm != null) {
            itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
            if (!itemm.isChecked()) {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            } else {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            }
        }
    }

    /**
     * Reloads the favorite flag each time the screen resumes, so the star matches settings38 when
     * the menu is next built.
     */
    @Override
    public void onResume() {
        super.onResume();
        settings = getSharedPreferences("settings38", MODE_PRIVATE);
        isChecked = settings.getBoolean("checkbox38", false);
    }

    /**
     * The null check covers an exception thrown before adView was assigned in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Static accessors give the listener classes access to private fields; apart from resetIndi
     * and recalculate they only read or assign.
     */
    public static Spinner getSpin(Prochee prochee) {
        return prochee.spin;
    }

    public static int getTip(Prochee prochee) {
        return prochee.tip;
    }

    public static void setTip(Prochee prochee, int tip) {
        prochee.tip = tip;
    }

    public static EditText getText1(Prochee prochee) {
        return prochee.Text1;
    }

    public static EditText getText2(Prochee prochee) {
        return prochee.Text2;
    }

    public static EditText getText3(Prochee prochee) {
        return prochee.Text3;
    }

    public static EditText getText4(Prochee prochee) {
        return prochee.Text4;
    }

    public static EditText getText5(Prochee prochee) {
        return prochee.Text5;
    }

    public static EditText getText6(Prochee prochee) {
        return prochee.Text6;
    }

    public static TextView getMText(Prochee prochee) {
        return prochee.mText;
    }

    public static double getNapruga(Prochee prochee) {
        return prochee.napruga;
    }

    public static void setNapruga(Prochee prochee, double napruga) {
        prochee.napruga = napruga;
    }

    public static double getMownotok(Prochee prochee) {
        return prochee.mownotok;
    }

    public static void setMownotok(Prochee prochee, double mownotok) {
        prochee.mownotok = mownotok;
    }

    public static int getIndi(Prochee prochee) {
        return prochee.indi;
    }

    public static void resetIndi(Prochee prochee) {
        prochee.indi = 1;
    }

    /**
     * Reruns raschetmow with the stored tokmow after a tip change.
     */
    public static void recalculate(Prochee prochee) {
        prochee.raschetmow();
    }

}
