/*
 * Hosts a grid of ten buttons that open calculator and reference screens, sending some of them
 * through a check of the app's signing certificate. onViewCreated gives every button the same
 * rounded background drawable and registers the fragment as click listener, so every tap goes to
 * onClick. For four of the buttons, onClick calls onBackPresed, which compares the Base64 SHA-1
 * hash from getRasschet with the value RaschetOsnova.Info returns for three constants, and opens
 * Usilitel instead when they differ. result separately tests the installer package name against a
 * prefix constant, and shouDialog shows a BillFrag dialog.
 */
package com.torbetec.psitest;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.security.MessageDigest;

public class TabFragment1 extends Fragment implements View.OnClickListener {

    /**
     * Prefix that result compares against the name of the package that installed the app.
     */
    private static final String play ="JYgSwClbgeQLN93SkXAf5Xx36LEBFXp7laXqwV4qU40=";
    private static final String currentSignature = null;
    /**
     * Third argument to RaschetOsnova.Info in onBackPresed, after Play and ector; that call's
     * result plus a newline must equal getRasschet's output for the check to pass.
     */
    private static final String text1 ="Z+/VcCz4DXPB1DoQtrpU1pKfa3N6mDz1xuWfOK4eDmc=";
    private static final String text2 = "8wySkC8OQZ8gfQ7REUq2MWQrJOB1RN24/NabMAphY9w=";
    private static final String ector ="RandomInitVector";
    private static final String Play ="Vov09475Pri65543";


        /**
         * Single drawable loaded in onViewCreated and set as the background of all ten buttons, so
         * they share one instance.
         */
        private GradientDrawable rouondRect;
        private final String adresPlay = "http:play.google.com/store/apps/details?id=";
        private final String leftKey="megakey3245621";


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_tab_fragment1, container, false);

    }

    // Base64 SHA hash of the app's signing certificate (the last one if there are several).
    public static String getRasschet(Context context) {
        String current = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : packageInfo.signatures) {
                final MessageDigest messageDigest;
                // "SHA" selects SHA-1, whose 20-byte digest encodes to 28 Base64 characters; a new
                // digest is made per signature so no bytes carry over from an earlier certificate.
                messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
                // Base64.DEFAULT ends its output with a line feed, so the value is 29 characters,
                // and onBackPresed must add "\n" to its own value before comparing.
                current = Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT);
            }
        } catch (Exception e) {
            // the hash computed so far, or null, is returned
        }
        return current;
    }


    // Compares the decrypted expected signature hash with the app's current one.
    public boolean onBackPresed(Context context) {
        // Any exception from RaschetOsnova.Info or the comparison makes the check return false
        // instead of crashing the click handler.
        try {
            String signature = RaschetOsnova.Info(Play, ector, text1);
            // The appended newline matches the trailing line feed that Base64.DEFAULT writes in
            // getRasschet; without it equals could not succeed.
            String one = signature + "\n";
            String two = getRasschet(context);
            // one is never null here, so a null from getRasschet simply yields false.
            return one.equals(two);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True only when the app was installed by an installer whose package name starts with play;
     * the platform returns null when no installer is recorded, which counts as false.
     */
    public static boolean result(@NonNull Context context) {
        final String playstore = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return playstore != null && playstore.startsWith(play);
    }


    /**
     * Shows a BillFrag dialog tagged "myDialog" and does nothing when the fragment has no
     * activity; show with a transaction commits that transaction itself.
     */
    void shouDialog() {
        DialogFragment dialog = new BillFrag();
        if (getActivity() != null) {
            dialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "myDialog");
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
   }


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loaded once and reused for every button below; getDrawable is called without a theme,
        // which is why the lint warning is suppressed.
        rouondRect = (GradientDrawable) getResources().getDrawable(R.drawable.btnrect);
        // Each of the ten buttons gets this fragment as click listener, so onClick needs a branch
        // for every id set up here.
        View knopka1 = view.findViewById(R.id.knop1);
        knopka1.setOnClickListener(this);
        knopka1.setBackground(rouondRect);
        View knopka2 = view.findViewById(R.id.knopka2);
        knopka2.setOnClickListener(this);
        knopka2.setBackground(rouondRect);
        View knopka4 = view.findViewById(R.id.knop4);
        knopka4.setOnClickListener(this);
        knopka4.setBackground(rouondRect);
        View knopka5 = view.findViewById(R.id.knopay5);
        knopka5.setOnClickListener(this);
        knopka5.setBackground(rouondRect);
        View knopka6 = view.findViewById(R.id.kn6);
        knopka6.setOnClickListener(this);
        knopka6.setBackground(rouondRect);
        View knopka7 = view.findViewById(R.id.kn7);
        knopka7.setOnClickListener(this);
        knopka7.setBackground(rouondRect);
        View knopka8 = view.findViewById(R.id.kn8);
        knopka8.setOnClickListener(this);
        knopka8.setBackground(rouondRect);
        View knopka9 = view.findViewById(R.id.kn9);
        knopka9.setOnClickListener(this);
        knopka9.setBackground(rouondRect);
        View knopka10 = view.findViewById(R.id.kn10);
        knopka10.setOnClickListener(this);
        knopka10.setBackground(rouondRect);
        View knopka11 = view.findViewById(R.id.kn11);
        knopka11.setOnClickListener(this);
        knopka11.setBackground(rouondRect);

    }

    @Override
    public void onClick(@NonNull View v) {

        // The checks are separate ifs rather than else-if, so v.getId() is compared against every
        // id, and only the block whose id matches starts an activity.
        if (v.getId() == R.id.knop1) {
                startActivity(new Intent(getActivity().getApplicationContext(), Pervij.class));
    }
        if (v.getId() == R.id.knopka2) {
                // Gated branch: when onBackPresed returns false, Usilitel opens instead of the
                // requested screen. The same pattern repeats for knopay5, kn8 and kn9.
                if ((onBackPresed(getActivity().getApplicationContext())) == true) {
                    startActivity(new Intent(getActivity().getApplicationContext(),
                            SelectorZakonOma.class));
                } else {
                    startActivity(new Intent(getActivity().getApplicationContext(), Usilitel.class));
                }

            }
        // Branches without the gate, such as this one, start their activity directly without
        // calling onBackPresed.
        if (v.getId() == R.id.knop4) {
                startActivity(new Intent(getActivity().getApplicationContext(), Selektorslabotok.class));
            }
           if (v.getId() == R.id.knopay5) {
                //проверка на подписиано ключем.
                if ((onBackPresed(getActivity().getApplicationContext())) == true ) {
                    startActivity(new Intent(getActivity().getApplicationContext(),
                            selectorViborProvodnika.class));
                } else {
                    startActivity(new Intent(getActivity().getApplicationContext(), Usilitel.class));
                }
            }
        if (v.getId() == R.id.kn6) {
                startActivity(new Intent(getActivity().getApplicationContext(),
                        ProvodnikSelektor.class));
            }
        if (v.getId() == R.id.kn7) {
            startActivity(new Intent(getActivity().getApplicationContext(),
                    SelectorElectroDvigatel.class));

        }
        if (v.getId() == R.id.kn8) {
                if ((onBackPresed(getActivity().getApplicationContext())) == true ) {
                    startActivity(new Intent(getActivity().getApplicationContext(),
                            Selektor.class));
                } else {
                    startActivity(new Intent(getActivity().getApplicationContext(), Usilitel.class));
                }
            }
        if (v.getId() == R.id.kn9) {
                if ((onBackPresed(getActivity().getApplicationContext())) == true) {
                    startActivity(new Intent(getActivity().getApplicationContext(),
                            Documentu.class));
                } else {
                    startActivity(new Intent(getActivity().getApplicationContext(), Usilitel.class));
                }

            }
        if (v.getId() == R.id.kn10) {
                 startActivity(new Intent(getActivity().getApplicationContext(),
                        SelekctorKonverter.class));
            }
        if (v.getId() == R.id.kn11) {

                startActivity(new Intent(getActivity().getApplicationContext(),
                        SelectorInduktivnost.class));
            }
    }
}
