/*
 * Runs a two-step calculation inside container_view: the input fragment Tretiyj comes first, then
 * the result fragment itogsech. When Tretiyj calls someEvent, the activity copies Tretiyj's public
 * fields into an arguments Bundle and swaps in the result fragment. On back press, the
 * BlankFragment dialog answers through onFragmentClick, which either returns to input or closes
 * the screen. A star menu item marks the screen as a favourite, with its flag under checkbox2 in
 * settings2 and the activity label under key 2 in the default preferences. A static helper
 * decrypts Base64 text with AES.
 */
package com.torbetec.psitest;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.InteropUtils;

/**
 * Implements both fragment listener interfaces, so Tretiyj and BlankFragment reach this activity
 * through those callbacks.
 */
public class RaschetOsnova  extends AppCompatActivity implements Tretiyj.onSomeEventListener, BlankFragment.OnFragmentClickListener{
    private SharedPreferences sp;
    private View admobAds;
    private LinearLayout adscontainer;
    private SharedPreferences settings;
    private SharedPreferences mSettings;
    private SharedPreferences.Editor editor;
    private SharedPreferences.Editor mEdit1;
    private BannerAdView adView;
    private boolean isChecked;
    private Menu menu;
    private MenuItem itemm;
    /**
     * The current fragments; after recreation, onCreate finds them again by the tags Tretiyj and
     * Itogo used when they were added.
     */
    public Tretiyj tretiyjFragment;
    public itogsech itogFragment;
    public FragmentTransaction transaction;
    private String title2;
    private String inIzbran, outIzbran, delIzbran, addIzbran;
    private static final String info2 = "kqd0o0v0MwQe2byyZ+qjhNc9hbI=";
    public Bundle fragmentArgs;


    /**
     * Decrypts Base64-encoded text with AES in CBC mode with PKCS5 padding, taking the key and IV
     * from the default-charset bytes of keysetka and ivsetka. The key must be 16, 24 or 32 bytes
     * long and the IV 16 bytes, or init throws. Text not encrypted with that key and IV usually
     * fails with BadPaddingException. The result is built as a String in the default charset, and
     * every failure reaches the caller through the declared exceptions.
     */
    public static String Info(String keysetka, String ivsetka,String password) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] keyBytes = keysetka.getBytes();
        byte[] ivBytes = ivsetka.getBytes();
        byte[] cryptBytes = Base64.decode(password, Base64.DEFAULT);
        SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ivBytes));
        byte[] crypted = cipher.doFinal(cryptBytes);
        return new String(crypted);

    }

    /**
     * Loads the activity label into title2 for the toasts and the key 2 value; if the lookup
     * fails, the exception is printed and title2 keeps its previous value.
     */
    private void getActivName() {
        PackageItemInfo info = null;
        try {
            info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
        }
        try {
            title2 = info.loadLabel(getPackageManager()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void inIzbrannogo() {
        Toast.makeText(this, addIzbran + title2, Toast.LENGTH_SHORT).show();
    }

    private void izIzbrannogo() {
        Toast.makeText(this, delIzbran + title2, Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes whichever fragments exist, each in its own commit, then closes the activity.
     */
    private void removeAllFragment() {
        if (itogFragment != null) {
            getFragmentManager().beginTransaction().remove(itogFragment).commit();
        }
        if (tretiyjFragment != null) {
            getFragmentManager().beginTransaction().remove(tretiyjFragment).commit();
        }
        finish();
    }


    /**
     * Creates a new input fragment and puts it into container_view under the tag Tretiyj with a
     * fade, replacing any result fragment shown there.
     */
    public final void showTretiyjFragment() {
        tretiyjFragment = new Tretiyj();
        transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.container_view, tretiyjFragment, "Tretiyj");
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }



    /**
     * Builds the result fragment's arguments from the input fragment's fields: Prokalda, Set, Tip
     * and Chto as strings, Sech and Znach as doubles, and Kef as an int. Each read has its own
     * try, so a failing read leaves only its key out. If tretiyjFragment is null, all seven keys
     * are missing and itogsech receives an empty Bundle.
     */
    @Override
    public void someEvent() {
        itogFragment = new itogsech();
          fragmentArgs = new Bundle();

        try {
            // Concatenating with "" turns a null label into the text "null" instead of failing.
            fragmentArgs.putString("Prokalda", "" + tretiyjFragment.dimensionLabel);
        } catch (Exception e) {
        }
        try {
            fragmentArgs.putString("Set", "" + tretiyjFragment.typeLabel);
        } catch (Exception e) {
        }
        try {
            fragmentArgs.putString("Tip", "" + tretiyjFragment.locationLabel);
        } catch (Exception e) {
        }
        try {
            fragmentArgs.putString("Chto", "" + tretiyjFragment.cableLabel);
        } catch (Exception e) {
        }
        try {
            // Adding 0.0 produces a double for putDouble.
            fragmentArgs.putDouble("Sech", tretiyjFragment.currentRating + 0.0);
        } catch (Exception e) {
        }
        try {
            fragmentArgs.putDouble("Znach", tretiyjFragment.inputValue + 0.0);
        } catch (Exception e) {
        }
        try {
            fragmentArgs.putInt("Kef", tretiyjFragment.focusMode);
        } catch (Exception e) {
        }

        itogFragment.setArguments(fragmentArgs);

        transaction = getFragmentManager().beginTransaction();
        // Puts the result fragment in the same container under the tag Itogo, which onCreate uses
        // to find it after recreation.
        transaction.replace(R.id.container_view, itogFragment, "Itogo");
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }

    @Override
    public void onFragmentClick(int action, Object data) {
        switch (action) {
            case 1:
                showTretiyjFragment();
                break;
            case 2:
                removeAllFragment();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (itogFragment != null && itogFragment.isVisible()) {
            transaction = getFragmentManager().beginTransaction();
            BlankFragment myDialog = new BlankFragment();
            myDialog.show(transaction, "dialog");
        }  else if (tretiyjFragment != null) {
            getFragmentManager().beginTransaction().remove(tretiyjFragment).commit();
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_raschet_osnova);
        adscontainer = findViewById(R.id.adscontainer);

        inIzbran = getString(R.string.inIzbran);
        outIzbran = getString(R.string.outIzbran);
        delIzbran = getString(R.string.delIzbran);
        addIzbran = getString(R.string.addIzbran);

        // Ads are shown unless Main2Activity.adsRemovedFlag equals "true"; exceptions in this
        // block are swallowed, leaving the screen without a banner.
        boolean adsRemoved = Main2Activity.adsRemovedFlag.equals("true");
        try {
            if (!adsRemoved) { // не убирать рекламу
                adView = (BannerAdView) findViewById(R.id.adView1);
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                adView.setAdSize(BannerAdSize.stickySize(this, 320));
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } else { //убрать рекламу если включена плата
                adView = (BannerAdView) findViewById(R.id.adView1);
                adView.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
        }

        final ActionBar bar = getActionBar();
        if (bar != null) {
            bar.setDisplayShowHomeEnabled(false);  //убирает иконку из Actionbar
        }

        // Only a fresh start adds the input fragment. After recreation, the fragment manager
        // restores the fragment that was showing, and the fields are pointed at it again.
        if (savedInstanceState == null) {
            showTretiyjFragment();
        } else {
            // The casts require the fragments under these tags to have these types; either lookup
            // returns null when that fragment was not present.
            tretiyjFragment = (Tretiyj) getFragmentManager().findFragmentByTag("Tretiyj");
            itogFragment = (itogsech) getFragmentManager().findFragmentByTag("Itogo");
        }

    }

    /**
     * Only the star state is saved here; the fragments come back through the fragment manager,
     * which onCreate relies on.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        if (itemm != null) {
            savedInstanceState.putBoolean("Zvezda", itemm.isChecked());
        }
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Sets the icon to match the restored state; this is skipped when the menu item has not
        // been built yet.
        if (itemm != null) {
            itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
            if (!itemm.isChecked()) {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            } else {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on)); }
        }
    }

    /**
     * Builds a single item with id 0; isChecked, read in onResume, chooses the starting title and
     * icon.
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
        itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        this.menu = menu;

        return true;
    }

    /**
     * Toggles the star. Checking it writes checkbox2 to settings2 and stores the label under key 2
     * in the default preferences; unchecking it removes key 2 and passes settings2 to
     * InteropUtils.clearPreferences. Each branch then swaps the title and icon and shows its
     * toast.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        getActivName();
        if (item.getItemId() == 0) {
                item.setChecked(!item.isChecked());
                if (item.isChecked()) {
                    sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    // settings must already be assigned by onResume, because this branch edits it
                    // directly.
                    editor = settings.edit();
                    editor.putBoolean("checkbox2", item.isChecked());
                    editor.apply();
                    // This local sp hides the field assigned a few lines above, so the label is
                    // written through the local one.
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
                    SharedPreferences.Editor editor1 = sp.edit();
                    editor1.putString("2", title2);
                    editor1.apply();
                    menu.findItem(0).setTitle(outIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
                    inIzbrannogo();
                } else {
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    SharedPreferences.Editor ed = sp.edit();
                    ed.remove("2");
                    ed.apply();
                    this.sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    // Reassigns settings to the same settings2 file before it is passed on for
                    // clearing.
                    settings = getSharedPreferences("settings2", MODE_PRIVATE);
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
        // Read on every resume, so isChecked matches the stored flag before the menu uses it.
        settings = this.getSharedPreferences("settings2", MODE_PRIVATE);
        isChecked = settings.getBoolean("checkbox2", false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the banner view held by adView, if onCreate found one.
        if (adView != null) {
            adView.destroy();
        }
    }

}
