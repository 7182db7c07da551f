/*
 * Activity with six numeric EditText fields that turn one typed value into five others using fixed
 * multipliers, plus a star menu item that stores a favorite flag and an optional banner ad. Each
 * edit fires that field's TextWatcher, which calls collectData. sborDannyx then parses all six
 * fields, rasscht chooses the source by which field holds focus and computes the other five, and
 * otobrajenie writes them back. The six double fields are scratch state shared by these steps and
 * overwritten on each pass, so a result appears only while the edited field has focus. Deletions
 * and focus changes empty fields through clearAll and onFocusChange, and the star state lives in
 * the settings36 preferences.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.BundleStateSaver;
import unnamed.InteropUtils;

/**
 * Also the focus listener for all six fields. The view fields are only set once onCreate has run
 * findViewById, and every other method reads them directly.
 */
public class ConverteCosSinTg extends Activity implements View.OnFocusChangeListener {

    /**
     * The six inputs. Each one both takes input and shows results computed from whichever field
     * has focus.
     */
    private EditText Djoul, Kalorija, KilovattChas, Megadjoul, BTU, FuntFut;
    /**
     * Values that match the six fields one for one. sborDannyx sets all six from the text, then
     * rasscht overwrites the five that are not focused.
     */
    private double djoul, kalorija, kilochas, megadjoul, btu, funtfut;
    /**
     * Label of this activity's manifest entry, reloaded by getActivName before each menu action,
     * added to the toasts and stored under key 37.
     */
    private String title1;
    /**
     * No grouping, and up to 22 fraction digits with trailing zeros dropped. It uses the default
     * locale, so the decimal separator can be a comma, which callers replace with a dot so
     * Double.parseDouble can read the text back.
     */
    private final NumberFormat Dva = new DecimalFormat("#.######################");
    /**
     * The single star item made in onCreateOptionsMenu. It is null until the menu is built, which
     * the save and restore methods check.
     */
    private MenuItem itemm;
    /**
     * Value of checkbox36 read when the menu was built; toggling the item does not update it.
     */
    private boolean isChecked;
    private Menu menu;
    private LinearLayout adscontainer;
    /**
     * Menu titles (inIzbran, outIzbran) and toast prefixes (addIzbran, delIzbran), loaded from
     * string resources in onCreate.
     */
    private String inIzbran, outIzbran, delIzbran, addIzbran;
    /**
     * settings36 store, fetched on first use when the star is turned on and fetched again before
     * it is cleared.
     */
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;
    private BannerAdView adView;
    private View admobAds;


    /**
     * Loads the label into title1. If the lookup fails, info stays null and the second catch
     * swallows the resulting exception, so title1 keeps its earlier value.
     */
    private void getActivName() {
        PackageItemInfo info = null;
        try {
            info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        try {
            title1 = info.loadLabel(getPackageManager()).toString();
        } catch (Exception e) {
        }
    }

    /**
     * Shown after the star is turned on: the addIzbran prefix directly followed by title1. The
     * removal toast below uses delIzbran the same way.
     */
    private void inIzbrannogo() {
        Toast.makeText(this, addIzbran + title1, Toast.LENGTH_SHORT).show();
    }

    private void izIzbrannogo() {
        Toast.makeText(this, delIzbran + title1, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Runs both when a field gains focus and when it loses it, because hasFocus is not read,
        // so moving between two fields runs two cases. Each case empties the other fields it
        // names. Every setText fires that field's watcher, and a field that had text reports count
        // below before, which can go on to clearAll.
        switch (v.getId()) {
            case R.id.edDjoul:
                Kalorija.setText("");
                KilovattChas.setText("");
                Megadjoul.setText("");
                BTU.setText("");
                FuntFut.setText("");
                break;
            case R.id.edKalorija:
                Djoul.setText("");
                KilovattChas.setText("");
                Megadjoul.setText("");
                BTU.setText("");
                FuntFut.setText("");

                break;
            case R.id.edKilovattChas:
                Djoul.setText("");
                Kalorija.setText("");
                Megadjoul.setText("");
                BTU.setText("");
                FuntFut.setText("");

                break;
            case R.id.edMegadjoul:
                Djoul.setText("");
                Kalorija.setText("");
                KilovattChas.setText("");
                BTU.setText("");
                FuntFut.setText("");
                break;
            case R.id.edBTU:
                Djoul.setText("");
                Kalorija.setText("");
                Megadjoul.setText("");
                FuntFut.setText("");

                break;
            case R.id.edFuntFut:
                Djoul.setText("");
                Kalorija.setText("");
                KilovattChas.setText("");
                BTU.setText("");

                break;
            default:
                break;
        }

    }

    /**
     * Writes the five derived values back; the field the user is typing in (the focused one) keeps
     * its text, so a decimal point being typed is not lost. Each setText fires that field's
     * TextWatcher again. The cursor is moved to the end so typing continues after the text.
     */
    private void otobrajenie() {
        // Read once so all six checks compare against the same view. If nothing has focus, f is
        // null and every field gets rewritten.
        View f = getCurrentFocus();

        if (f != Djoul) Djoul.setText(Dva.format(djoul).replace(",", "."));
        // The cursor is moved on every field, including the focused one whose text was left alone.
        Djoul.setSelection(Djoul.length());
        if (f != Kalorija) Kalorija.setText(Dva.format(kalorija).replace(",", "."));
        Kalorija.setSelection(Kalorija.length());
        if (f != KilovattChas) KilovattChas.setText(Dva.format(kilochas).replace(",", "."));
        KilovattChas.setSelection(KilovattChas.length());
        if (f != Megadjoul) Megadjoul.setText(Dva.format(megadjoul).replace(",", "."));
        Megadjoul.setSelection(Megadjoul.length());
        if (f != BTU) BTU.setText(Dva.format(btu).replace(",", "."));
        BTU.setSelection(BTU.length());
        if (f != FuntFut) FuntFut.setText(Dva.format(funtfut).replace(",", "."));
        FuntFut.setSelection(FuntFut.length());
    }

    /**
     * Compares the focused view's id with each field's id; only one branch matches because
     * otobrajenie does not move focus. If nothing is focused, getCurrentFocus returns null and the
     * NullPointerException is swallowed, so nothing is shown.
     */
    private void rasscht() {
        try {
            if (this.getCurrentFocus().getId() == Djoul.getId()) {
                Djoul.setSelection(Djoul.length());
                // Example: djoul 1000 gives kalorija 238.8, kilochas 0.0002778, megadjoul 0.001,
                // btu 0.9478 and funtfut 737.6.
                kalorija = djoul * 0.2388;
                kilochas = 2.778E-7 * djoul;
                megadjoul = 0.000001 * djoul;
                btu = 0.0009478 * djoul;
                funtfut = 0.7376 * djoul;
                otobrajenie();
            }
            if (this.getCurrentFocus().getId() == Kalorija.getId()) {
                // Each direction has its own rounded multiplier, so a round trip need not return
                // the start: 1000 gives kalorija 238.8, and 238.8 * 4.187 is 999.8556.
                djoul = kalorija * 4.187;
                kilochas = 0.000001163 * kalorija;
                megadjoul = 0.000004187 * kalorija;
                btu = 0.003968 * kalorija;
                funtfut = 3.088 * kalorija;
                otobrajenie();

            }
            if (this.getCurrentFocus().getId() == KilovattChas.getId()) {
                // Example: kilochas 2 gives djoul 7200000, megadjoul 7.2 and btu 6824.
                djoul = kilochas * 3600000;
                kalorija = kilochas * 859845;
                megadjoul = kilochas * 3.6;
                btu = kilochas * 3412;
                funtfut = kilochas * 2655297;
                otobrajenie();

            }
            if (this.getCurrentFocus().getId() == Megadjoul.getId()) {
                djoul = megadjoul * 1000000;
                kalorija = megadjoul * 238846;
                kilochas = megadjoul * 0.2778;
                btu = megadjoul * 947.8;
                funtfut = megadjoul * 737583;
                otobrajenie();

            }
            if (this.getCurrentFocus().getId() == BTU.getId()) {
                djoul = btu * 1055;
                kalorija = btu * 252;
                kilochas = btu * 0.0002931;
                megadjoul = btu * 0.001055;
                funtfut = btu * 778.2;
                otobrajenie();

            }
            if (this.getCurrentFocus().getId() == FuntFut.getId()) {
                djoul = funtfut * 1.356;
                kalorija = funtfut * 0.3238;
                kilochas = funtfut * 0.0000003766;
                megadjoul = funtfut * 0.000001356;
                btu = funtfut * 0.001285;
                otobrajenie();

            }

        } catch (Exception e) {

        }
    }

    /**
     * Parses every field, not only the focused one. An empty or unparseable text becomes 0, and
     * Double.parseDouble also accepts forms such as "1e3" or "1.". A comma decimal, as typed in
     * some locales, fails and counts as 0.
     */
    private void sborDannyx() {

        try {
            djoul = Double.parseDouble(Djoul.getText().toString());
        } catch (NumberFormatException e) {
            djoul = 0;
        }
        try {
            kalorija = Double.parseDouble(Kalorija.getText().toString());

        } catch (NumberFormatException e) {
            kalorija = 0;
        }
        try {
            kilochas = Double.parseDouble(KilovattChas.getText().toString());

        } catch (NumberFormatException e) {
            kilochas = 0;
        }
        try {
            megadjoul = Double.parseDouble(Megadjoul.getText().toString());

        } catch (NumberFormatException e) {
            megadjoul = 0;
        }
        try {
            btu = Double.parseDouble(BTU.getText().toString());

        } catch (NumberFormatException e) {
            btu = 0;
        }
        try {
            funtfut = Double.parseDouble(FuntFut.getText().toString());

        } catch (NumberFormatException e) {
            funtfut = 0;
        }

        // The test covers all six parsed values, so a positive number left in any field is enough.
        // rasscht then converts from the focused field even if that field's own value is 0 or
        // negative. Example: Djoul "-5" with every other field empty gives djoul -5 and the rest
        // 0, so nothing is computed.
        if (djoul > 0 || kalorija > 0 || kilochas > 0 || megadjoul > 0 || btu > 0 || funtfut > 0) {
            rasscht();
        }
    }

    /**
     * Empties all six fields, including the focused one. Each field that had text fires its
     * watcher with count below before. That watcher's check finds an empty field and calls
     * clearAll again, and these nested calls stop once every field is already empty.
     */
    private void obnulashki() {
        Djoul.setText("");
        Kalorija.setText("");
        KilovattChas.setText("");
        Megadjoul.setText("");
        BTU.setText("");
        FuntFut.setText("");

    }

    /**
     * Views must be looked up before the listeners are added, because the watchers and the focus
     * handler read the fields directly.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_convertcossintg);

        adscontainer = findViewById(R.id.adscontainer);

        inIzbran = getString(R.string.inIzbran);
        outIzbran = getString(R.string.outIzrannogo);
        delIzbran = getString(R.string.ommision1);
        addIzbran = getString(R.string.admision1);

        Djoul = findViewById(R.id.edDjoul);
        Kalorija = findViewById(R.id.edKalorija);
        KilovattChas = findViewById(R.id.edKilovattChas);
        Megadjoul = findViewById(R.id.edMegadjoul);
        BTU = findViewById(R.id.edBTU);
        FuntFut = findViewById(R.id.edFuntFut);


        Djoul.setBackgroundColor(Color.WHITE);
        Kalorija.setBackgroundColor(Color.WHITE);
        KilovattChas.setBackgroundColor(Color.WHITE);
        Megadjoul.setBackgroundColor(Color.WHITE);
        BTU.setBackgroundColor(Color.WHITE);
        FuntFut.setBackgroundColor(Color.WHITE);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
        }

        // Compared as a string, so any value other than "true" requests the banner.
        boolean bAdsRemoved = Main2Activity.adsRemovedFlag.equals("true");

        try {
            // Any exception from the ad setup is swallowed, so a failure here does not stop the
            // activity from starting.
            if (!bAdsRemoved) {
                adView = findViewById(R.id.bannerAdView);
                adView.setAdUnitId("R-M-324865-1");
                // Sticky banner size computed for a width of 320.
                BannerAdSize bannerAdSize = BannerAdSize.stickySize(this, 320);
                adView.setAdSize(bannerAdSize);
                final AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } else {
                adView.setVisibility(View.GONE);
            }
        } catch (Exception ignore) {
        }


        Djoul.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // Conversion runs when the text grew (count > before) or the change is not at position
            // 0 (start > 0). Example: typing "5" into an empty field gives start 0, before 0,
            // count 1, so collectData runs. Deleting the last digit of "12" gives start 1, before
            // 1, count 0, which also recomputes from "1".
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                if ((count > before) || (start > 0)) {
                    collectData(ConverteCosSinTg.this);
                }
                // Any shrink also checks all six fields; the non-short-circuit | evaluates every
                // getter, and one empty field is enough to clear everything. Example: deleting the
                // only character of "5" gives start 0, before 1, count 0, which leaves the field
                // empty and so calls clearAll. A shrink with start > 0 can run both branches.
                if (count < before) {
                    if (ConverteCosSinTg.getDjoul(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getKalorija(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getKilovattChas(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getMegadjoul(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getBTU(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getFuntFut(ConverteCosSinTg.this).length() == 0) {
                        clearAll(ConverteCosSinTg.this);
                    }
                }
            }
        });

        // Same rules as the Djoul watcher. All six watchers must stay identical, since any of them
        // can start a conversion or a full clear.
        Kalorija.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if ((count > before) || (start > 0)) {
                    collectData(ConverteCosSinTg.this);
                }
                if (count < before) {
                    if (ConverteCosSinTg.getDjoul(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getKalorija(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getKilovattChas(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getMegadjoul(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getBTU(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getFuntFut(ConverteCosSinTg.this).length() == 0) {
                        clearAll(ConverteCosSinTg.this);
                    }
                }

            }
        });
        KilovattChas.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if ((count > before) || (start > 0)) {
                    collectData(ConverteCosSinTg.this);
                }
                if (count < before) {
                    if (ConverteCosSinTg.getDjoul(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getKalorija(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getKilovattChas(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getMegadjoul(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getBTU(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getFuntFut(ConverteCosSinTg.this).length() == 0) {
                        clearAll(ConverteCosSinTg.this);
                    }
                }

            }
        });
        Megadjoul.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if ((count > before) || (start > 0)) {
                    collectData(ConverteCosSinTg.this);
                }
                if (count < before) {
                    if (ConverteCosSinTg.getDjoul(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getKalorija(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getKilovattChas(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getMegadjoul(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getBTU(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getFuntFut(ConverteCosSinTg.this).length() == 0) {
                        clearAll(ConverteCosSinTg.this);
                    }
                }
            }
        });
        BTU.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if ((count > before) || (start > 0)) {
                    collectData(ConverteCosSinTg.this);

                }
                if (count < before) {
                    if (ConverteCosSinTg.getDjoul(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getKalorija(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getKilovattChas(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getMegadjoul(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getBTU(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getFuntFut(ConverteCosSinTg.this).length() == 0) {
                        clearAll(ConverteCosSinTg.this);
                    }
                }

            }

        });
        // Last of the six matching watchers; the focus listeners are attached only after all six
        // exist.
        FuntFut.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if ((count > before) || (start > 0)) {
                    collectData(ConverteCosSinTg.this);
                }
                if (count < before) {
                    if (ConverteCosSinTg.getDjoul(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getKalorija(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getKilovattChas(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getMegadjoul(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getBTU(ConverteCosSinTg.this).length() == 0 | ConverteCosSinTg.getFuntFut(ConverteCosSinTg.this).length() == 0) {
                        clearAll(ConverteCosSinTg.this);
                    }
                }
            }

        });


        Djoul.setOnFocusChangeListener(this);
        Kalorija.setOnFocusChangeListener(this);
        KilovattChas.setOnFocusChangeListener(this);
        Megadjoul.setOnFocusChangeListener(this);
        BTU.setOnFocusChangeListener(this);
        FuntFut.setOnFocusChangeListener(this);


    }


    /**
     * Builds the single item with id 0, which onOptionsItemSelected switches on. Its title, icon
     * and checked state come from checkbox36 in settings36, which defaults to false.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        super.onCreateOptionsMenu(menu1);
        isChecked = getSharedPreferences("settings36", MODE_PRIVATE).getBoolean("checkbox36", false);
        if (!isChecked) {
            itemm = menu1.add(0, 0, 0, inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            itemm.setChecked(isChecked);

        } else {
            itemm = menu1.add(0, 0, 0, outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            itemm.setChecked(isChecked);

        }

        itemm.setCheckable(true);
        itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Kept so onOptionsItemSelected can find the item again by id 0.
        menu = menu1;
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // adView is assigned only on the branch that requests an ad, hence the null check.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refreshes title1 so the toast and the stored value carry the current label. This runs
        // for every item, not only the star.
        getActivName();

        switch (item.getItemId()) {
            case 0: {
                // Flips the item's own checked flag, and the new state chooses the branch.
                item.setChecked(!item.isChecked());
                if (item.isChecked()) {
                    if (settings == null) {
                        settings = getSharedPreferences("settings36", MODE_PRIVATE);
                    }
                    // Turning on writes checkbox36 = true to settings36 and the label under key 37
                    // in the default preferences. apply writes both in the background.
                    editor = settings.edit();
                    editor.putBoolean("checkbox36", item.isChecked());
                    editor.apply();
                    SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(this);
                    SharedPreferences.Editor editor1 = sPref.edit();

                    editor1.putString("37", title1);
                    editor1.apply();

                    menu.findItem(0).setTitle(outIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
                    inIzbrannogo();
                } else {
                    // Turning off removes key 37 from the default preferences and passes
                    // settings36 to InteropUtils.clearPreferences. onCreateOptionsMenu reads
                    // checkbox36 from that store with false as default.
                    SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    SharedPreferences.Editor editor = sPref.edit();
                    editor.remove("37");
                    editor.apply();
                    settings = getSharedPreferences("settings36", MODE_PRIVATE);
                    InteropUtils.clearPreferences(settings);

                    menu.findItem(0).setTitle(inIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
                    izIzbrannogo();

                }
                break;
            }
        }


        // Every item, including id 0, is then passed on to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Each field's text is saved under its own key, and these keys must match the ones read in
        // onRestoreInstanceState.
        BundleStateSaver.putText(Djoul, savedInstanceState, "Itogo");
        BundleStateSaver.putText(Kalorija, savedInstanceState, "Visota");
        BundleStateSaver.putText(KilovattChas, savedInstanceState, "Dlina");
        BundleStateSaver.putText(Megadjoul, savedInstanceState, "shirina");
        BundleStateSaver.putText(BTU, savedInstanceState, "Tulicy");
        BundleStateSaver.putText(FuntFut, savedInstanceState, "Tvnutri");
        // The star state is saved only once the menu exists.
        if (itemm != null) {
            savedInstanceState.putBoolean("Zvezda", itemm.isChecked());
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Each setText here fires the field's watcher, so restoring can start a conversion from
        // whichever field holds focus at that moment.
        Djoul.setText(savedInstanceState.getString("Itogo"));
        Kalorija.setText(savedInstanceState.getString("Visota"));
        KilovattChas.setText(savedInstanceState.getString("Dlina"));
        Megadjoul.setText(savedInstanceState.getString("shirina"));
        BTU.setText(savedInstanceState.getString("Tulicy"));
        FuntFut.setText(savedInstanceState.getString("Tvnutri"));
        // The menu may not be built yet at restore time. In that case the star state is not
        // applied here, and onCreateOptionsMenu reads the stored flag instead.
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
     * Static entry points that the anonymous watchers call with ConverteCosSinTg.this. Each one
     * only forwards to the instance or returns one of its fields.
     */
    public static void collectData(ConverteCosSinTg ctx) {
        ctx.sborDannyx();

    }

    public static EditText getDjoul(ConverteCosSinTg ctx) {
        return ctx.Djoul;
    }

    public static EditText getKalorija(ConverteCosSinTg ctx) {
        return ctx.Kalorija;
    }

    public static EditText getKilovattChas(ConverteCosSinTg ctx) {
        return ctx.KilovattChas;
    }

    public static EditText getMegadjoul(ConverteCosSinTg ctx) {
        return ctx.Megadjoul;
    }

    public static EditText getBTU(ConverteCosSinTg ctx) {
        return ctx.BTU;
    }

    public static EditText getFuntFut(ConverteCosSinTg ctx) {
        return ctx.FuntFut;
    }


    /**
     * Forwards to obnulashki; the watchers call it when a deletion leaves any field empty.
     */
    public static void clearAll(ConverteCosSinTg ctx) {
        ctx.obnulashki();
    }

}
