/*
 * Settings screen that builds its preference list from the preferences XML resource. Two static
 * helpers read boolean options from the default shared preferences: the "privet" option, whose
 * default comes from the Pokaztris constant (true), and the "analitik" option, defaulting to true,
 * so both read as enabled until the user turns them off.
 */
package com.torbetec.psitest;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

public class Preff extends PreferenceActivity {

    private static final boolean Pokaztris = true;
    private static final String PokaztRIS = "privet";
    private static final String Anakit = "analitik";


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Загружаем настройки из xml-файла с помощью addPreferencesFromResource
        addPreferencesFromResource(R.xml.preferences);
    }

    //Функция чтения настроечного параметра "privet" из настроек с
    // помощью PreferenceManager
    public static boolean getImage(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(PokaztRIS, Pokaztris);
    }

    public static boolean getAnalitic(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        return prefs.getBoolean(Anakit, true);


    }

}
