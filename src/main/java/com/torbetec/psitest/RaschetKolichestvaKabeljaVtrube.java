/*
 * Computes how many conductors of a given outer diameter fit inside a pipe of a given inner
 * diameter at a chosen fill percentage, and recalculates on every keystroke. Each of the three
 * input fields has a TextWatcher. Once all three hold text, it runs sborDannyx to parse and check
 * the inputs, then raschet to compute the count, then otobrajenie to show it; if any field is
 * empty, obnuljashki clears the output instead. A star menu item marks the screen as a favourite:
 * its flag lives under checkbox17 in the settings17 preferences, and the screen label is kept
 * under key 18 in the default preferences.
 */
package com.torbetec.psitest;

import android.app.ActionBar;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;

import unnamed.InteropUtils;

public class RaschetKolichestvaKabeljaVtrube extends Activity {

    private View admobAds;
    private LinearLayout adscontainer;
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;
    private BannerAdView adView;
    /**
     * Favourite flag that onResume reads from settings17; onCreateOptionsMenu uses it to choose
     * the star's starting title and icon.
     */
    private boolean isChecked;
    private Menu menu;
    /**
     * The star item created in onCreateOptionsMenu; it is null until the menu is built, so the
     * state callbacks test it before use.
     */
    private MenuItem itemm;
    private String title1;
    private String inIzbran, outIzbran, delIzbran, addIzbran;
    /**
     * Parsed inputs and the last result: sborDannyx writes the first three and raschet writes
     * maxKolVoProvodnikov, so these fields carry values between the two methods.
     */
    private double vnutrenidimtru, narujdiamprovod, kefzapp, maxKolVoProvodnikov;
    private EditText vnutrenidiamTruby, narujdiamprovodnika, koeffZap, maksimalnoeKolvoProvodnikov;
    private TextView prim;


    /**
     * Loads the activity's label into title1 for the favourite toasts and the key 18 value. If the
     * lookup fails, info stays null, the second call throws and the exception is swallowed, so
     * title1 keeps its previous value.
     */
    private void getActivName() {
        PackageItemInfo info = null;
        try {
            info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
        }
        try {
            title1 = info.loadLabel(getPackageManager()).toString();
        } catch (Exception e) {
        }
    }

     private void inIzbrannogo() {
        Toast.makeText(this, addIzbran + title1, Toast.LENGTH_SHORT).show();
    }

     private void izIzbrannogo() {
        Toast.makeText(this, delIzbran + title1, Toast.LENGTH_SHORT).show();
    }


    /**
     * Shown by sborDannyx when the fill percentage is above 65 and below 99; the toast is pinned
     * to the top of the screen.
     */
    private void info() {
        Toast toast = Toast.makeText(this,getString(R.string.N2),Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP,0,0); //этот вариант для отображения вверху.
        toast.show();
    }

    /**
     * Shown when the fill percentage exceeds 99, just before the field is reset to 99.
     */
    private void info2() {
        Toast toast = Toast.makeText(this,getString(R.string.A99),Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP,0,0); //этот вариант для отображения вверху.
        toast.show();
    }

    /**
     * Empties the result and the note whenever any input field is blank, so a stale result does
     * not stay on screen.
     */
    private void obnuljashki() {
        maksimalnoeKolvoProvodnikov.setText("");
        prim.setText("");
    }

    /**
     * The "#" pattern drops the fraction and rounds half-even, so 6.4 shows as "6 *" and 7.5 as "8
     * *"; the asterisk goes with the note text placed in prim.
     */
    private void otobrajenie() {
        DecimalFormat decim = new DecimalFormat("#");
        final String Tul = decim.format(maxKolVoProvodnikov).replace(",",".");
        final String dobavka = " *";
        maksimalnoeKolvoProvodnikov.setText(Tul + dobavka);
        prim.setText(R.string.M_tysc);
    }

    private void  raschet() {
        try {
            // Turns the fill percentage into a fraction, so 40 becomes 0.4.
            double kefzap = kefzapp / 100;
            // The count is (pipe diameter / conductor diameter) squared times the fill fraction:
            // for 20 and 5 at 40 percent, (20/5)*(20/5)*0.4 = 6.4. Double division does not throw,
            // so a zero conductor diameter gives Infinity (or NaN when both diameters are zero),
            // and that value is formatted as it is.
            maxKolVoProvodnikov = vnutrenidimtru / narujdiamprovod * (vnutrenidimtru / narujdiamprovod) * kefzap;
        } catch (NumberFormatException e) {
            maxKolVoProvodnikov = 0;
        }
        otobrajenie();
    }

    /**
     * Reads the three fields, treating any text that does not parse as a number as 0, checks the
     * fill percentage, then calls raschet.
     */
    private void  sborDannyx() {
        try {
            vnutrenidimtru = Double.parseDouble(vnutrenidiamTruby.getText().toString());
        } catch (NumberFormatException e) {
            vnutrenidimtru = 0;
        }
        try {
            narujdiamprovod = Double.parseDouble(narujdiamprovodnika.getText().toString());
        } catch (NumberFormatException e) {
            narujdiamprovod = 0;
        }
        try {
            kefzapp = Double.parseDouble(koeffZap.getText().toString());
        } catch (NumberFormatException e) {
            kefzapp = 0;
        }
        // Values of exactly 65 or exactly 99 show no warning; the non-short-circuit & evaluates
        // both sides but gives the same result as &&.
        if (kefzapp > 65 & kefzapp < 99) {
            info();
        }
        // Writing "99" fires the koeffZap watcher at once, which re-enters sborDannyx with 99 and
        // recalculates. That nested call also overwrites kefzapp, so the raschet call at the end
        // of this method uses 99 as well. For an input of 150, the result is therefore computed at
        // 99 percent.
        if (kefzapp > 99) {
            info2();
            koeffZap.setText("99");
            // Moves the cursor to the end of the replaced text so typing continues after "99".
            koeffZap.setSelection(koeffZap.length());
        }
        raschet();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_raschet_kolichestva_kabelja_vtrube);
        adscontainer = findViewById(R.id.adscontainer);

        inIzbran = getString(R.string.inIzbran);
        outIzbran = getString(R.string.outIzbran);
        delIzbran = getString(R.string.delIzbran);
        addIzbran = getString(R.string.addIzbran);

        vnutrenidiamTruby = findViewById(R.id.vnutrenidiamTruby);
        narujdiamprovodnika = findViewById(R.id.narujdiamprovodnika);
        koeffZap = findViewById(R.id.koeffZap);
        maksimalnoeKolvoProvodnikov = findViewById(R.id.maksimalnoeKolvoProvodnikov);
        prim = findViewById(R.id.prim);

        vnutrenidiamTruby.setBackgroundColor(Color.WHITE);
        narujdiamprovodnika.setBackgroundColor(Color.WHITE);
        koeffZap.setBackgroundColor(Color.WHITE);
        maksimalnoeKolvoProvodnikov.setBackgroundColor(Color.WHITE);
        prim.setTextColor(Color.WHITE);

        final ActionBar bar = getActionBar();
        if (bar != null) {
            bar.setDisplayShowHomeEnabled(false);  //убирает иконку из Actionbar
        }

                // The three watchers are identical: a change in any field recomputes only when all
                // three fields hold text, and clears the output otherwise.
                vnutrenidiamTruby.addTextChangedListener(new TextWatcher() {
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (vnutrenidiamTruby.length() > 0 & narujdiamprovodnika.length() > 0 & koeffZap.length() > 0) {
                            sborDannyx();
                        } else obnuljashki();
                    }

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    public void afterTextChanged(Editable s) {
                    }
                });
        narujdiamprovodnika.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (vnutrenidiamTruby.length() > 0 & narujdiamprovodnika.length() > 0 & koeffZap.length() > 0) {
                    sborDannyx();
                } else obnuljashki();
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

                koeffZap.addTextChangedListener(new TextWatcher() {
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (vnutrenidiamTruby.length() > 0 & narujdiamprovodnika.length() > 0 & koeffZap.length() > 0) {
                            sborDannyx();
                        } else obnuljashki();
                    }

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    public void afterTextChanged(Editable s) {
                    }
                });


        // Ads are shown unless Main2Activity.adsRemovedFlag holds the string "true". Any exception
        // in this block, such as a missing adView1 view, is swallowed and the screen runs without
        // a banner.
        boolean adsRemoved = Main2Activity.adsRemovedFlag.equals("true");
        try {
            if (!adsRemoved) { // не убирать рекламу
                adView = (BannerAdView) findViewById(R.id.adView1);
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                adView.setAdSize(BannerAdSize.stickySize(this, 320));
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } else //убрать рекламу если включена плата
            {
                adView = (BannerAdView) findViewById(R.id.adView1);
                adView.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
        }
    }



    /**
     * Saves the text of all five views under the keys Itogo, Visota, Dlina, shirina and Tulicy,
     * plus the star state under Zvezda when the menu item exists.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        savedInstanceState.putString("Itogo", vnutrenidiamTruby.getText().toString());
        savedInstanceState.putString("Visota", narujdiamprovodnika.getText().toString());
        savedInstanceState.putString("Dlina", koeffZap.getText().toString());
        savedInstanceState.putString("shirina", maksimalnoeKolvoProvodnikov.getText().toString());
        savedInstanceState.putString("Tulicy", prim.getText().toString());

        if (itemm != null) {
            savedInstanceState.putBoolean("Zvezda", itemm.isChecked());
        }
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Each setText fires that field's watcher, so once all three inputs are filled the result
        // is recalculated; the saved result and note text written below then replace it.
        vnutrenidiamTruby.setText(savedInstanceState.getString("Itogo"));
        narujdiamprovodnika.setText(savedInstanceState.getString("Visota"));
        koeffZap.setText(savedInstanceState.getString("Dlina"));
        maksimalnoeKolvoProvodnikov.setText(savedInstanceState.getString("shirina"));
        prim.setText(savedInstanceState.getString("Tulicy"));

        // The icon is set to match the restored checked state, because setChecked alone does not
        // change a menu item's icon.
        if (itemm != null) {
            itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
        if (!itemm.isChecked()) {
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
        } else {
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on)); }
        }
    }

    /**
     * Builds a single menu item with id 0, which later code looks up by that id. isChecked picks
     * either the inIzbran title with an empty star or the outIzbran title with a filled star.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        if (!isChecked) {
            itemm = menu.add(Menu.NONE, 0, Menu.NONE, inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            itemm.setChecked(isChecked);
        } else {
            itemm = menu.add(Menu.NONE, 0, Menu.NONE, outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            itemm.setChecked(isChecked);
        }

        itemm.setCheckable(true);
        // Keeps the star in the action bar rather than in the overflow menu.
        itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        this.menu = menu;

        return true;
    }

    /**
     * Toggles the star. Checking it writes checkbox17 through the settings field that onResume
     * assigns, stores the label under key 18 in the default preferences and shows the added toast.
     * Unchecking it removes key 18, hands settings17 to InteropUtils.clearPreferences and shows
     * the removed toast. getActivName runs first so title1 is current for both toasts.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        getActivName();

            if (item.getItemId() == 0) {
                item.setChecked(!item.isChecked());
                if (item.isChecked()) {
                    editor = settings.edit();
                    editor.putBoolean("checkbox17", item.isChecked());
                    editor.apply();
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
                    SharedPreferences.Editor editor1 = sp.edit();
                    editor1.putString("18", title1);
                    editor1.apply();
                    menu.findItem(0).setTitle(outIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
                    inIzbrannogo();
                }else {
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor ed=sp.edit();
                        ed.remove("18");
                        // commit writes the removal synchronously, unlike the apply calls in the
                        // checked branch.
                        ed.commit();

                       // Reassigns settings to the same settings17 file before it is passed on for
                       // clearing.
                       settings=getSharedPreferences("settings17",MODE_PRIVATE);
                       InteropUtils.clearPreferences(settings);

                    menu.findItem(0).setTitle(inIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
                    izIzbrannogo();
                }
            }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Read again on every resume, so isChecked matches the stored flag each time the activity
        // returns to the foreground.
        settings=getSharedPreferences("settings17",MODE_PRIVATE);
        isChecked = settings.getBoolean("checkbox17",false);
    }

    @Override
    public final void onDestroy() {
        // Releases the banner view held by adView, if onCreate found one.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

}
