/*
 * Looks up a stored cable length for a chosen drum number and cable diameter in a fixed table,
 * shows it, and lets the user mark the screen as a favourite. Both spinners' selection listeners
 * call sborDannyx. When the drum was just picked by hand, sborDannyx first moves the diameter
 * spinner to the smallest diameter that drum has an entry for. raschet then fills the table, and
 * otobrajenie writes the value or an error into the text field. The star state lives in the
 * "settings25" preferences, which onResume reads. Spinner positions, result text and star state go
 * into the instance-state bundle.
 */
package com.torbetec.psitest;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import unnamed.BundleStateSaver;
import unnamed.InteropUtils;

public class KolichestvoKabeljaNaBarabaneTablica extends Activity {
	/**
	 * The single favourite menu item, id 0. It stays null until onCreateOptionsMenu has run, which
	 * is why the state callbacks check it before use.
	 */
	private MenuItem itemm;
	/**
	 * Menu handed to onCreateOptionsMenu, kept so onOptionsItemSelected can find item 0 and change
	 * its title.
	 */
	private Menu menu;
	private Spinner nomerBarabana;
	private Spinner Diamprovoda;
	private EditText Vmeatimost;
	private LinearLayout adscontainer;
	/**
	 * Favourite flag that onResume loads from "checkbox25". onCreateOptionsMenu picks the item's
	 * first title and star icon from it.
	 */
	private boolean isChecked;
	private SharedPreferences.Editor editor;
	/**
	 * Activity label that getActivName fills before each menu action. It is appended to the
	 * favourite toasts and stored as the favourite entry.
	 */
	private String title1;
	/**
	 * Toast prefixes (add, del) and menu titles (in, out), all loaded from string resources in
	 * onCreate.
	 */
	private String addIzbran;
	private String delIzbran;
	private String inIzbran;
	private String outIzbran;
	/**
	 * Position of the selected drum, used as the column index into diamKab.
	 */
	private int tipbarabana;
	/**
	 * Drum numbers for the first spinner. Its 25 entries match the second dimension of diamKab, so
	 * any spinner position is a valid column.
	 */
	private final String[] tipbara= {"5","6","8","8а","8б","10","12","12а","14","14а","14б","16","17","17а","18","18а","20","20а","20б","22","22а","22б","25","26","30"};
	/**
	 * Diameters for the second spinner. Its 35 entries match the first dimension of diamKab:
	 * position 0 is 5 мм, 6 is 20 мм, 18 is 50 мм and 34 is 120 мм.
	 */
	private final String[] diamprov = {"5 мм","7 мм","10 мм","12 мм","15 мм","17 мм",
		"20 мм","22 мм","25 мм","27 мм","30 мм","32 мм","35 мм","37 мм","40 мм","42 мм","45 мм","47 мм",
		"50 мм","52 мм","55 мм","57 мм","60 мм","65 мм","70 мм","75 мм","80 мм","85 мм","90 мм","95 мм",
		"100 мм","105 мм","110 мм","115 мм","120 мм"};
	private SharedPreferences settings;
	/**
	 * Lengths indexed as [diameter position][drum position]. Cells raschet never assigns keep
	 * Java's default 0, which otobrajenie handles the same way as an explicit 0.
	 */
	private final int[][] diamKab = new int[35][25];
	private Boolean dimki = false;
	/**
	 * Raised when a finger lifts off the drum spinner, telling the next sborDannyx call to apply
	 * the drum's smallest diameter. It is cleared after every calculation.
	 */
	private Boolean barabakni = false;
	/**
	 * Banner view, assigned only when ads are shown, so onDestroy checks it for null.
	 */
	private BannerAdView adView;
	private View admobAds;

	/**
	 * Raises the drum-touch flag on the given instance so its next calculation moves the diameter
	 * spinner.
	 */
	public static void setBarabakni(KolichestvoKabeljaNaBarabaneTablica mBarabakni) {
		mBarabakni.barabakni = true;
	}

	/**
	 * Raises the diameter-touch flag on the given instance.
	 */
	public static void setDimki(KolichestvoKabeljaNaBarabaneTablica mDimki) {
		mDimki.dimki = true;
	}

	/**
	 * Runs the whole lookup for the given instance; both spinner selection listeners go through
	 * here.
	 */
	public static void refreshCalculation(KolichestvoKabeljaNaBarabaneTablica mRefreshCalculation) {
		mRefreshCalculation.sborDannyx();
	}
	
	/**
	 * Reads this activity's label from the package manager into title1. Either failure returns
	 * early and leaves title1 as it was, which is null if no earlier call succeeded.
	 */
	private void getActivName() {
		final PackageItemInfo info;
		try {
		   info = this.getPackageManager().getActivityInfo(this.getComponentName(), PackageManager.GET_META_DATA);}
		catch(final PackageManager.NameNotFoundException e) {
		   return;}
		try {
		   title1= info.loadLabel(this.getPackageManager()).toString();}
		catch(final Exception e) {
		   return;}
		}

	private void inIzbrannogo() {
		// Toast shown after adding the favourite: the add prefix followed by the activity label.
		Toast.makeText(KolichestvoKabeljaNaBarabaneTablica.this, (addIzbran) + title1, Toast.LENGTH_SHORT).show();}

	private void info() {
		Toast.makeText(KolichestvoKabeljaNaBarabaneTablica.this, getString(R.string.info), Toast.LENGTH_SHORT).show();}

	/**
	 * Long toast shown when the lookup finds no length for the chosen pair.
	 */
	private void info2() {
		Toast.makeText(KolichestvoKabeljaNaBarabaneTablica.this, getString(R.string.info2), Toast.LENGTH_LONG).show();}

	/**
	 * Toast shown after removing the favourite: the delete prefix followed by the activity label.
	 */
	private void izIzbrannogo() {
		Toast.makeText(KolichestvoKabeljaNaBarabaneTablica.this, (delIzbran) + title1, Toast.LENGTH_SHORT).show();}

	/**
	 * A positive length is shown followed by the DlinaKg resource text, so 775 becomes "775" plus
	 * that text. Zero shows the error resource and the info2 toast.
	 */
	private void otobrajenie(int mDlina) {
		if (mDlina>0){Vmeatimost.setText(mDlina + getString(R.string.DlinaKg));}
		else {Vmeatimost.setText(R.string.error);info2();}
	} 

	/**
	 * Writes the same values into diamKab on every call, then shows the cell at
	 * [diamPrv][tipbaraban]. In each drum column, rows below its smallest allowed diameter are set
	 * to 0 and rows past its largest stay 0. For example, drum "12" (position 6) with 20 мм
	 * (position 6) reads diamKab[6][6] = 775. Drum "5" (position 0) with 30 мм (position 10) reads
	 * an unset cell, giving 0 and the error.
	 */
	private void raschet(int diamPrv, int tipbaraban) {
        // Drum "5", column 0: rows 0–4, 5 мм to 15 мм.
        diamKab[0][0] = 860;
        diamKab[1][0] = 440;
        diamKab[2][0] = 215;
        diamKab[3][0] = 160;
        diamKab[4][0] = 95;
        diamKab[0][1] = 1320;
        diamKab[1][1] = 690;
        diamKab[2][1] = 340;
        diamKab[3][1] = 240;
        diamKab[4][1] = 150;
        diamKab[5][1] = 120;
        diamKab[6][1] = 90;
        // Drum "8", column 2: rows 0–10, 5 мм to 30 мм.
        diamKab[0][2] = 3550;
        diamKab[1][2] = 1800;
        diamKab[2][2] = 890;
        diamKab[3][2] = 605;
        diamKab[4][2] = 390;
        diamKab[5][2] = 300;
        diamKab[6][2] = 215;
        diamKab[7][2] = 175;
        diamKab[8][2] = 135;
        diamKab[9][2] = 110;
        diamKab[10][2] = 90;
        diamKab[0][3] = 3600;
        diamKab[1][3] = 1840;
        diamKab[2][3] = 900;
        diamKab[3][3] = 625;
        diamKab[4][3] = 400;
        diamKab[5][3] = 310;
        diamKab[6][3] = 225;
        diamKab[7][3] = 185;
        diamKab[8][3] = 145;
        diamKab[9][3] = 120;
        diamKab[10][3] = 100;
        diamKab[0][4] = 3610;
        diamKab[1][4] = 1850;
        diamKab[2][4] = 960;
        diamKab[3][4] = 650;
        diamKab[4][4] = 415;
        diamKab[5][4] = 335;
        diamKab[6][4] = 240;
        diamKab[7][4] = 200;
        diamKab[8][4] = 160;
        diamKab[9][4] = 130;
        diamKab[10][4] = 110;
        // Drum "10", column 5: the first two rows are 0, and data runs from 10 мм (row 2) to 40 мм
        // (row 14).
        diamKab[0][5] = 0;
        diamKab[1][5] = 0;
        diamKab[2][5] = 2200;
        diamKab[3][5] = 1520;
        diamKab[4][5] = 970;
        diamKab[5][5] = 760;
        diamKab[6][5] = 550;
        diamKab[7][5] = 450;
        diamKab[8][5] = 350;
        diamKab[9][5] = 300;
        diamKab[10][5] = 240;
        diamKab[11][5] = 210;
        diamKab[12][5] = 180;
        diamKab[13][5] = 150;
        diamKab[14][5] = 135;
        diamKab[0][6] = 0;
        diamKab[1][6] = 0;
        diamKab[2][6] = 3100;
        diamKab[3][6] = 2150;
        diamKab[4][6] = 1380;
        diamKab[5][6] = 1070;
        diamKab[6][6] = 775;
        diamKab[7][6] = 640;
        diamKab[8][6] = 495;
        diamKab[9][6] = 425;
        diamKab[10][6] = 345;
        diamKab[11][6] = 310;
        diamKab[12][6] = 250;
        diamKab[13][6] = 225;
        diamKab[14][6] = 205;
        diamKab[0][7] = 0;
        diamKab[1][7] = 0;
        diamKab[2][7] = 3120;
        diamKab[3][7] = 2170;
        diamKab[4][7] = 1400;
        diamKab[5][7] = 1090;
        diamKab[6][7] = 800;
        diamKab[7][7] = 660;
        diamKab[8][7] = 510;
        diamKab[9][7] = 440;
        diamKab[10][7] = 360;
        diamKab[11][7] = 320;
        diamKab[12][7] = 270;
        diamKab[13][7] = 240;
        diamKab[14][7] = 220;
        // Drum "14", column 8: data from 15 мм (row 4) to 50 мм (row 18).
        diamKab[0][8] = 0;
        diamKab[1][8] = 0;
        diamKab[2][8] = 0;
        diamKab[3][8] = 0;
        diamKab[4][8] = 2750;
        diamKab[5][8] = 2140;
        diamKab[6][8] = 1650;
        diamKab[7][8] = 1280;
        diamKab[8][8] = 990;
        diamKab[9][8] = 815;
        diamKab[10][8] = 690;
        diamKab[11][8] = 605;
        diamKab[12][8] = 505;
        diamKab[13][8] = 450;
        diamKab[14][8] = 385;
        diamKab[15][8] = 350;
        diamKab[16][8] = 305;
        diamKab[17][8] = 280;
        diamKab[18][8] = 245;
        diamKab[0][9] = 0;
        diamKab[1][9] = 0;
        diamKab[2][9] = 0;
        diamKab[3][9] = 0;
        diamKab[4][9] = 1550;
        diamKab[5][9] = 1250;
        diamKab[6][9] = 875;
        diamKab[7][9] = 725;
        diamKab[8][9] = 560;
        diamKab[9][9] = 480;
        diamKab[10][9] = 390;
        diamKab[11][9] = 340;
        diamKab[12][9] = 285;
        diamKab[13][9] = 255;
        diamKab[14][9] = 220;
        diamKab[15][9] = 200;
        diamKab[16][9] = 170;
        diamKab[17][9] = 160;
        diamKab[18][9] = 140;
        diamKab[0][10] = 0;
        diamKab[1][10] = 0;
        diamKab[2][10] = 0;
        diamKab[3][10] = 0;
        diamKab[4][10] = 1550;
        diamKab[5][10] = 1250;
        diamKab[6][10] = 875;
        diamKab[7][10] = 725;
        diamKab[8][10] = 560;
        diamKab[9][10] = 480;
        diamKab[10][10] = 400;
        diamKab[11][10] = 350;
        diamKab[12][10] = 290;
        diamKab[13][10] = 260;
        diamKab[14][10] = 230;
        diamKab[15][10] = 200;
        diamKab[16][10] = 180;
        diamKab[17][10] = 170;
        diamKab[18][10] = 150;
        diamKab[0][11] = 0;
        diamKab[1][11] = 0;
        diamKab[2][11] = 0;
        diamKab[3][11] = 0;
        diamKab[4][11] = 1560;
        diamKab[5][11] = 1270;
        diamKab[6][11] = 875;
        diamKab[7][11] = 730;
        diamKab[8][11] = 570;
        diamKab[9][11] = 490;
        diamKab[10][11] = 410;
        diamKab[11][11] = 360;
        diamKab[12][11] = 290;
        diamKab[13][11] = 270;
        diamKab[14][11] = 240;
        diamKab[15][11] = 210;
        diamKab[16][11] = 190;
        diamKab[17][11] = 180;
        diamKab[18][11] = 155;
        // Drum "17", column 12: data from 20 мм (row 6) to 65 мм (row 23).
        diamKab[0][12] = 0;
        diamKab[1][12] = 0;
        diamKab[2][12] = 0;
        diamKab[3][12] = 0;
        diamKab[4][12] = 0;
        diamKab[5][12] = 0;
        diamKab[6][12] = 2120;
        diamKab[7][12] = 1750;
        diamKab[8][12] = 1350;
        diamKab[9][12] = 1160;
        diamKab[10][12] = 940;
        diamKab[11][12] = 825;
        diamKab[12][12] = 690;
        diamKab[13][12] = 620;
        diamKab[14][12] = 530;
        diamKab[15][12] = 480;
        diamKab[16][12] = 420;
        diamKab[17][12] = 385;
        diamKab[18][12] = 335;
        diamKab[19][12] = 310;
        diamKab[20][12] = 280;
        diamKab[21][12] = 260;
        diamKab[22][12] = 235;
        diamKab[23][12] = 200;
        diamKab[0][13] = 0;
        diamKab[1][13] = 0;
        diamKab[2][13] = 0;
        diamKab[3][13] = 0;
        diamKab[4][13] = 0;
        diamKab[5][13] = 0;
        diamKab[6][13] = 2150;
        diamKab[7][13] = 1800;
        diamKab[8][13] = 1400;
        diamKab[9][13] = 1300;
        diamKab[10][13] = 1000;
        diamKab[11][13] = 880;
        diamKab[12][13] = 750;
        diamKab[13][13] = 670;
        diamKab[14][13] = 600;
        diamKab[15][13] = 500;
        diamKab[16][13] = 435;
        diamKab[17][13] = 400;
        diamKab[18][13] = 350;
        diamKab[19][13] = 320;
        diamKab[20][13] = 290;
        diamKab[21][13] = 270;
        diamKab[22][13] = 250;
        diamKab[23][13] = 210;
        // Drum "18", column 14: data from 25 мм (row 8) to 75 мм (row 25).
        diamKab[0][14] = 0;
        diamKab[1][14] = 0;
        diamKab[2][14] = 0;
        diamKab[3][14] = 0;
        diamKab[4][14] = 0;
        diamKab[5][14] = 0;
        diamKab[6][14] = 0;
        diamKab[7][14] = 0;
        diamKab[8][14] = 1680;
        diamKab[9][14] = 1440;
        diamKab[10][14] = 1160;
        diamKab[11][14] = 1020;
        diamKab[12][14] = 850;
        diamKab[13][14] = 760;
        diamKab[14][14] = 645;
        diamKab[15][14] = 595;
        diamKab[16][14] = 510;
        diamKab[17][14] = 470;
        diamKab[18][14] = 415;
        diamKab[19][14] = 380;
        diamKab[20][14] = 340;
        diamKab[21][14] = 310;
        diamKab[22][14] = 280;
        diamKab[23][14] = 265;
        diamKab[24][14] = 220;
        diamKab[25][14] = 195;
        diamKab[0][15] = 0;
        diamKab[1][15] = 0;
        diamKab[2][15] = 0;
        diamKab[3][15] = 0;
        diamKab[4][15] = 0;
        diamKab[5][15] = 0;
        diamKab[6][15] = 0;
        diamKab[7][15] = 0;
        diamKab[8][15] = 1690;
        diamKab[9][15] = 1450;
        diamKab[10][15] = 1180;
        diamKab[11][15] = 1040;
        diamKab[12][15] = 870;
        diamKab[13][15] = 780;
        diamKab[14][15] = 665;
        diamKab[15][15] = 605;
        diamKab[16][15] = 525;
        diamKab[17][15] = 480;
        diamKab[18][15] = 425;
        diamKab[19][15] = 395;
        diamKab[20][15] = 355;
        diamKab[21][15] = 325;
        diamKab[22][15] = 295;
        diamKab[23][15] = 275;
        diamKab[24][15] = 235;
        diamKab[25][15] = 205;
        diamKab[0][16] = 0;
        diamKab[1][16] = 0;
        diamKab[2][16] = 0;
        diamKab[3][16] = 0;
        diamKab[4][16] = 0;
        diamKab[5][16] = 0;
        diamKab[6][16] = 0;
        diamKab[7][16] = 0;
        diamKab[8][16] = 2120;
        diamKab[9][16] = 1940;
        diamKab[10][16] = 1570;
        diamKab[11][16] = 1370;
        diamKab[12][16] = 1150;
        diamKab[13][16] = 1030;
        diamKab[14][16] = 880;
        diamKab[15][16] = 800;
        diamKab[16][16] = 695;
        diamKab[17][16] = 640;
        diamKab[18][16] = 565;
        diamKab[19][16] = 520;
        diamKab[20][16] = 465;
        diamKab[21][16] = 435;
        diamKab[22][16] = 390;
        diamKab[23][16] = 335;
        diamKab[24][16] = 285;
        diamKab[25][16] = 250;
        diamKab[26][16] = 220;
        diamKab[0][17] = 0;
        diamKab[1][17] = 0;
        diamKab[2][17] = 0;
        diamKab[3][17] = 0;
        diamKab[4][17] = 0;
        diamKab[5][17] = 0;
        diamKab[6][17] = 0;
        diamKab[7][17] = 0;
        diamKab[8][17] = 2120;
        diamKab[9][17] = 1940;
        diamKab[10][17] = 1570;
        diamKab[11][17] = 1370;
        diamKab[12][17] = 1150;
        diamKab[13][17] = 1030;
        diamKab[14][17] = 880;
        diamKab[15][17] = 800;
        diamKab[16][17] = 695;
        diamKab[17][17] = 640;
        diamKab[18][17] = 565;
        diamKab[19][17] = 520;
        diamKab[20][17] = 465;
        diamKab[21][17] = 435;
        diamKab[22][17] = 390;
        diamKab[23][17] = 335;
        diamKab[24][17] = 285;
        diamKab[25][17] = 250;
        diamKab[26][17] = 220;
        diamKab[0][18] = 0;
        diamKab[1][18] = 0;
        diamKab[2][18] = 0;
        diamKab[3][18] = 0;
        diamKab[4][18] = 0;
        diamKab[5][18] = 0;
        diamKab[6][18] = 0;
        diamKab[7][18] = 0;
        diamKab[8][18] = 2000;
        diamKab[9][18] = 1760;
        diamKab[10][18] = 1370;
        diamKab[11][18] = 1210;
        diamKab[12][18] = 1000;
        diamKab[13][18] = 975;
        diamKab[14][18] = 830;
        diamKab[15][18] = 750;
        diamKab[16][18] = 615;
        diamKab[17][18] = 600;
        diamKab[18][18] = 515;
        diamKab[19][18] = 500;
        diamKab[20][18] = 410;
        diamKab[21][18] = 395;
        diamKab[22][18] = 320;
        diamKab[23][18] = 300;
        diamKab[24][18] = 225;
        diamKab[25][18] = 215;
        diamKab[26][18] = 180;
        // Drum "22", column 19: data from 30 мм (row 10) to 90 мм (row 28).
        diamKab[0][19] = 0;
        diamKab[1][19] = 0;
        diamKab[2][19] = 0;
        diamKab[3][19] = 0;
        diamKab[4][19] = 0;
        diamKab[5][19] = 0;
        diamKab[6][19] = 0;
        diamKab[7][19] = 0;
        diamKab[8][19] = 0;
        diamKab[9][19] = 0;
        diamKab[10][19] = 2020;
        diamKab[11][19] = 1790;
        diamKab[12][19] = 1490;
        diamKab[13][19] = 1330;
        diamKab[14][19] = 1135;
        diamKab[15][19] = 1030;
        diamKab[16][19] = 900;
        diamKab[17][19] = 825;
        diamKab[18][19] = 725;
        diamKab[19][19] = 670;
        diamKab[20][19] = 600;
        diamKab[21][19] = 560;
        diamKab[22][19] = 505;
        diamKab[23][19] = 430;
        diamKab[24][19] = 370;
        diamKab[25][19] = 320;
        diamKab[26][19] = 285;
        diamKab[27][19] = 250;
        diamKab[28][19] = 225;
        diamKab[0][20] = 0;
        diamKab[1][20] = 0;
        diamKab[2][20] = 0;
        diamKab[3][20] = 0;
        diamKab[4][20] = 0;
        diamKab[5][20] = 0;
        diamKab[6][20] = 0;
        diamKab[7][20] = 0;
        diamKab[8][20] = 0;
        diamKab[9][20] = 0;
        diamKab[10][20] = 2620;
        diamKab[11][20] = 2300;
        diamKab[12][20] = 1930;
        diamKab[13][20] = 1730;
        diamKab[14][20] = 1470;
        diamKab[15][20] = 1340;
        diamKab[16][20] = 1170;
        diamKab[17][20] = 1070;
        diamKab[18][20] = 945;
        diamKab[19][20] = 875;
        diamKab[20][20] = 785;
        diamKab[21][20] = 725;
        diamKab[22][20] = 655;
        diamKab[23][20] = 560;
        diamKab[24][20] = 480;
        diamKab[25][20] = 420;
        diamKab[26][20] = 370;
        diamKab[27][20] = 325;
        diamKab[28][20] = 290;
        diamKab[0][21] = 0;
        diamKab[1][21] = 0;
        diamKab[2][21] = 0;
        diamKab[3][21] = 0;
        diamKab[4][21] = 0;
        diamKab[5][21] = 0;
        diamKab[6][21] = 0;
        diamKab[7][21] = 0;
        diamKab[8][21] = 0;
        diamKab[9][21] = 0;
        diamKab[10][21] = 2620;
        diamKab[11][21] = 2300;
        diamKab[12][21] = 1930;
        diamKab[13][21] = 1730;
        diamKab[14][21] = 1470;
        diamKab[15][21] = 1340;
        diamKab[16][21] = 1170;
        diamKab[17][21] = 1070;
        diamKab[18][21] = 945;
        diamKab[19][21] = 875;
        diamKab[20][21] = 785;
        diamKab[21][21] = 725;
        diamKab[22][21] = 655;
        diamKab[23][21] = 560;
        diamKab[24][21] = 480;
        diamKab[25][21] = 420;
        diamKab[26][21] = 370;
        diamKab[27][21] = 325;
        diamKab[28][21] = 290;
        // Drum "25", column 22: data from 40 мм (row 14) to 100 мм (row 30).
        diamKab[0][22] = 0;
        diamKab[1][22] = 0;
        diamKab[2][22] = 0;
        diamKab[3][22] = 0;
        diamKab[4][22] = 0;
        diamKab[5][22] = 0;
        diamKab[6][22] = 0;
        diamKab[7][22] = 0;
        diamKab[8][22] = 0;
        diamKab[9][22] = 0;
        diamKab[10][22] = 0;
        diamKab[11][22] = 0;
        diamKab[12][22] = 0;
        diamKab[13][22] = 0;
        diamKab[14][22] = 1790;
        diamKab[15][22] = 1620;
        diamKab[16][22] = 1440;
        diamKab[17][22] = 1300;
        diamKab[18][22] = 1140;
        diamKab[19][22] = 1060;
        diamKab[20][22] = 945;
        diamKab[21][22] = 880;
        diamKab[22][22] = 795;
        diamKab[23][22] = 680;
        diamKab[24][22] = 585;
        diamKab[25][22] = 510;
        diamKab[26][22] = 450;
        diamKab[27][22] = 395;
        diamKab[28][22] = 355;
        diamKab[29][22] = 315;
        diamKab[30][22] = 285;
        // Drum "26", column 23: data from 50 мм (row 18) to 110 мм (row 32).
        diamKab[0][23] = 0;
        diamKab[1][23] = 0;
        diamKab[2][23] = 0;
        diamKab[3][23] = 0;
        diamKab[4][23] = 0;
        diamKab[5][23] = 0;
        diamKab[6][23] = 0;
        diamKab[7][23] = 0;
        diamKab[8][23] = 0;
        diamKab[9][23] = 0;
        diamKab[10][23] = 0;
        diamKab[11][23] = 0;
        diamKab[12][23] = 0;
        diamKab[13][23] = 0;
        diamKab[14][23] = 0;
        diamKab[15][23] = 0;
        diamKab[16][23] = 0;
        diamKab[17][23] = 0;
        diamKab[18][23] = 1650;
        diamKab[19][23] = 1520;
        diamKab[20][23] = 1360;
        diamKab[21][23] = 1270;
        diamKab[22][23] = 1150;
        diamKab[23][23] = 975;
        diamKab[24][23] = 840;
        diamKab[25][23] = 730;
        diamKab[26][23] = 645;
        diamKab[27][23] = 570;
        diamKab[28][23] = 510;
        diamKab[29][23] = 455;
        diamKab[30][23] = 410;
        diamKab[31][23] = 370;
        diamKab[32][23] = 340;
        // Drum "30", column 24: data from 50 мм (row 18) to 120 мм (row 34), the last diameter
        // row.
        diamKab[0][24] = 0;
        diamKab[1][24] = 0;
        diamKab[2][24] = 0;
        diamKab[3][24] = 0;
        diamKab[4][24] = 0;
        diamKab[5][24] = 0;
        diamKab[6][24] = 0;
        diamKab[7][24] = 0;
        diamKab[8][24] = 0;
        diamKab[9][24] = 0;
        diamKab[10][24] = 0;
        diamKab[11][24] = 0;
        diamKab[12][24] = 0;
        diamKab[13][24] = 0;
        diamKab[14][24] = 0;
        diamKab[15][24] = 0;
        diamKab[16][24] = 0;
        diamKab[17][24] = 0;
        diamKab[18][24] = 2600;
        diamKab[19][24] = 2400;
        diamKab[20][24] = 2150;
        diamKab[21][24] = 2000;
        diamKab[22][24] = 1800;
        diamKab[23][24] = 1540;
        diamKab[24][24] = 1320;
        diamKab[25][24] = 1150;
        diamKab[26][24] = 1010;
        diamKab[27][24] = 900;
        diamKab[28][24] = 820;
        diamKab[29][24] = 720;
        diamKab[30][24] = 650;
        diamKab[31][24] = 590;
        diamKab[32][24] = 535;
        diamKab[33][24] = 490;
        diamKab[34][24] = 450;
        // Both indices come from spinner positions, so they stay inside the array bounds. Only the
        // stored value decides between a result and the error.
        otobrajenie(diamKab[diamPrv][tipbaraban]);}

	/**
	 * Reads the drum position, may move the diameter spinner, and then looks up the pair.
	 */
	private void sborDannyx() {
		tipbarabana = nomerBarabana.getSelectedItemPosition();
		// Only taken after a hand touch on the drum spinner. Selection events from the first
		// layout or from a state restore therefore keep the diameter that is already selected.
		if (barabakni) {
            // Each range sends the drum positions to the first nonzero row of their columns: 0–4
            // to 5 мм, 5–7 to 10 мм, 8–11 to 15 мм, 12–13 to 20 мм, 14–18 to 25 мм, 19–21 to 30
            // мм, 22 to 40 мм, and 23–24 to 50 мм. Any earlier diameter choice is replaced, and
            // the info toast tells the user. Position 23 passes both of the last two tests and
            // ends on 50 мм.
            if (tipbarabana <= 4) {Diamprovoda.setSelection(0);info();}
            if (tipbarabana <= 7 & tipbarabana > 4) {Diamprovoda.setSelection(2);info();}
            if (tipbarabana <= 11 & tipbarabana > 7) {Diamprovoda.setSelection(4);info();}
            if (tipbarabana <= 13 & tipbarabana > 11) {Diamprovoda.setSelection(6);info();}
            if (tipbarabana <= 18 & tipbarabana > 13) {Diamprovoda.setSelection(8);info();}
            if (tipbarabana <= 21 & tipbarabana > 18) {Diamprovoda.setSelection(10);info();}
            if (tipbarabana <= 23 & tipbarabana > 21) {Diamprovoda.setSelection(14);info();}
            if (tipbarabana <= 24 & tipbarabana > 22) {Diamprovoda.setSelection(18);info();}}
        // Cleared here so later selection events, including the one caused by the diameter change
        // above, do not repeat the correction.
        barabakni=false;
        // The diameter is read after any setSelection call above, so the lookup uses the diameter
        // just chosen for the drum.
        raschet(Diamprovoda.getSelectedItemPosition(),tipbarabana);
    }

    /**
     * Binds the views, fills both spinners, connects their listeners and sets up or hides the
     * banner.
     */
    @Override
	public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculation);
        adscontainer = findViewById(R.id.adscontainer3);
        inIzbran = getString(R.string.in_izbr);
        outIzbran = getString(R.string.out_izbr);
        delIzbran = getString(R.string.del_izbr);
        addIzbran = getString(R.string.add_izbr);
		nomerBarabana=findViewById(R.id.number);
        Diamprovoda=findViewById(R.id.diam);
        Vmeatimost=findViewById(R.id.kolvo);
        Vmeatimost.setBackgroundColor(Color.WHITE);
		// The adapter order fixes the mapping from spinner position to diamKab index, so the
		// arrays and the table must stay in step.
		ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, R.layout.spinner, tipbara);
		adapter1.setDropDownViewResource(R.layout.spinner_dropdown);
		nomerBarabana.setAdapter(adapter1);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner, diamprov);
		adapter.setDropDownViewResource(R.layout.spinner_dropdown);
		Diamprovoda.setAdapter(adapter);
        ActionBar actionBar = getActionBar();
        if (actionBar!=null) {actionBar.setDisplayShowHomeEnabled(false);}
		// Returning false leaves the touch to the spinner so its list still opens; ACTION_UP only
		// raises the flag.
		nomerBarabana.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					setBarabakni(KolichestvoKabeljaNaBarabaneTablica.this);
				}
				return false;
			}
		});
		// Same pattern for the diameter spinner: the touch still reaches the spinner, and lifting
		// the finger raises dimki.
		Diamprovoda.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					setDimki(KolichestvoKabeljaNaBarabaneTablica.this);
				}
				return false;
			}
		});
		// Spinner reports its first selection once laid out, so the field already shows 860 (drum
		// "5", 5 мм) without user action.
		nomerBarabana.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					refreshCalculation(KolichestvoKabeljaNaBarabaneTablica.this);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
        // A diameter change, whether by hand or from sborDannyx, recalculates with barabakni
        // already cleared.
        Diamprovoda.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					refreshCalculation(KolichestvoKabeljaNaBarabaneTablica.this);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
		// The flag is a string compared with "true"; any other value keeps the banner.
		boolean adsRemoved = Main2Activity.adsRemovedFlag.equals("true");
		try {
			if (!adsRemoved) {
				adView = findViewById(R.id.adView2);


				// The ad unit id and the sticky 320-wide size must be set on the view before
				// loadAd.
				adView.setAdUnitId("YOUR_AD_UNIT_ID");
				adView.setAdSize(BannerAdSize.stickySize(this, 320));

				final AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);
			} else {
				// With ads removed the view is set to GONE, so it takes no layout space.
				findViewById(R.id.adView2).setVisibility(View.GONE);
			}
		}catch (Exception e){}
    }
	
    /**
     * Adds one item with id 0. When unchecked it uses the inIzbran title and an empty star; when
     * checked it uses the outIzbran title and a filled star.
     */
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
    	super.onCreateOptionsMenu(menu);
    	if (!isChecked) {
    		itemm = menu.add(0, 0, 0, inIzbran);
    		itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
    		itemm.setChecked(isChecked);
    	} else {
    		itemm = menu.add(0, 0, 0, outIzbran);
    		itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
    		itemm.setChecked(isChecked);
    	};
		// Checkable so onOptionsItemSelected can flip its state; always shown in the action bar.
		itemm.setCheckable(true);
		itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		// Kept for onOptionsItemSelected, which retitles item 0 through it.
		this.menu= menu;
		return true;}

	@Override
	public final void onDestroy() {
		// Releases the banner only if onCreate created it.
		super.onDestroy();
		if (adView!=null){
			adView.destroy();
		}
	}

    /**
     * Toggles item 0 between favourite and not favourite, updating preferences, title, icon and
     * toast.
     */
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
    	// The label is refreshed first so both branches have title1.
    	getActivName();
    	switch (item.getItemId()){
    	case 0:
    		// The checked state is flipped by hand, and the new value selects the branch below.
    		item.setChecked(!item.isChecked());
			if (item.isChecked()){
				// Uses the settings object that onResume assigned, so this branch relies on
				// onResume having run.
				editor = settings.edit();
				// onResume reads this key back into isChecked, which drives the item's look the
				// next time the menu is built.
				editor.putBoolean("checkbox25", item.isChecked());
				editor.apply();
				// The label is stored under key "26" in the default preferences.
				SharedPreferences locdata = PreferenceManager.getDefaultSharedPreferences(this);
				SharedPreferences.Editor editor1 = locdata.edit();
				editor1.putString("26",title1);
				editor1.apply();
				this.menu.findItem(0).setTitle(outIzbran);
				itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
				inIzbrannogo();
			} else {
				// Removes key "26" from the default preferences, undoing the store in the checked
				// branch.
				SharedPreferences locdata = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
				SharedPreferences.Editor editor = locdata.edit();
				editor.remove("26");
				editor.apply();
				// Fetches "settings25" again and hands it to InteropUtils.clearPreferences.
				settings = getSharedPreferences("settings25", Context.MODE_PRIVATE);
				InteropUtils.clearPreferences(settings);
				this.menu.findItem(0).setTitle(inIzbran);
				itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
				izIzbrannogo();}}
    	return super.onOptionsItemSelected(item);}

    /**
     * Restores both spinner positions, the result text and, if the menu already exists, the star.
     */
    @Override
	public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
   	 	super.onRestoreInstanceState(savedInstanceState);
   	 	// These selections fire the selection listeners, and since barabakni is false, the saved
   	 	// diameter is kept rather than replaced.
   	 	nomerBarabana.setSelection(savedInstanceState.getInt("Itogo"));
   	 	Diamprovoda.setSelection(savedInstanceState.getInt("Visota"));
	 	Vmeatimost.setText(savedInstanceState.getString("Dlina"));
	 	// itemm is null when the menu has not been built yet; the star then comes from isChecked
	 	// in onCreateOptionsMenu.
	 	if (itemm!=null) {
			itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
			if (!itemm.isChecked()) {
				itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
			} else {
				itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
			}
		}
    }

	/**
	 * Loads the favourite flag and the settings object that the menu code reads and writes.
	 */
	@Override
	public final void onResume() {
		super.onResume();
		settings = getSharedPreferences("settings25", Context.MODE_PRIVATE);
		isChecked = settings.getBoolean("checkbox25",false);}

    /**
     * Saves drum position as "Itogo", diameter position as "Visota", result text as "Dlina" and,
     * when the item exists, the star as "Zvezda"; onRestoreInstanceState reads the same keys.
     */
    @Override
	public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
    	super.onSaveInstanceState(savedInstanceState);
    	savedInstanceState.putInt("Itogo",nomerBarabana.getSelectedItemPosition());
    	savedInstanceState.putInt("Visota",Diamprovoda.getSelectedItemPosition());
		BundleStateSaver.saveText(Vmeatimost, savedInstanceState, "Dlina");
		if (itemm!=null) {
			savedInstanceState.putBoolean("Zvezda", itemm.isChecked());
		}
	}	
}
