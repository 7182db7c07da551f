/*
 * Runs a calculator screen whose mode is chosen from a spinner. Its formulas are voltage-divider
 * style: two modes split a value into two resistances and their powers, and two modes compute a
 * voltage. onViewCreated binds the views, fills the spinner and attaches the listeners. Choosing
 * an item sets velechina, relabels the captions and switches which result boxes are visible.
 * Editing any of the three inputs runs sborDannyx, which parses them and then either calls raschet
 * or clears the results through obnuljashki. Inputs, results, captions and the spinner position
 * are written to the Bundle in onSaveInstanceState and read back in onViewStateRestored under
 * matching keys, and a banner ad loads unless a flag on Main2Activity turns ads off.
 */
package com.torbetec.psitest;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.BundleStateSaver;
import unnamed.DecimalTextFormatter;

public class DelitelResisitor_Fragment extends Fragment {


    /**
     * Perviy, Vtoroy and Tretiy are the three inputs. Itog1 and Itog2 are the result boxes of
     * modes 1, 4 and 5, while Sop1/Sop2 and Mow1/Mow2 show the two resistances and two powers of
     * modes 2 and 3.
     */
    private EditText Perviy,Vtoroy,Tretiy,Itog1,Itog2,Sop1,Sop2,Mow1,Mow2;
    /**
     * Parsed copies of the three inputs, refreshed by sborDannyx before each call to raschet; itog
     * holds the voltage computed in mode 4 or 5.
     */
    private double perviy,vtoroy,trtiy,itog,itogC;
    /**
     * Set by onItemSelected to the spinner position plus one for positions 0 to 4; raschet picks
     * its formula by this value.
     */
    private int velechina;
    private Spinner spin;
    private String Volt, VAT,Om;
    /**
     * Recomputed by raschet in modes 2 and 3: R1 and R2 are the two resistances, PowR1 and PowR2
     * the matching powers.
     */
    private double R1, R2, PowR1, PowR2;
    private double Tokdelit;
    private TextView mText,mText2,mText3,mText4,mText5,mText6, infoMow;//текст для перевода
    private LinearLayout adscontainer;
    /**
     * Becomes true on the first finger lift on the spinner and is never reset, so selections
     * reported before any touch, such as the spinner's initial one, do not wipe the inputs.
     */
    private boolean IsSpinnera;
    private int ind;
    private BannerAdView adView;
    private View admobAds;
    /**
     * Result formatters that keep at most two or three decimals and drop trailing zeros; 12.34567
     * becomes 12.35 with Dva and 12.346 with Tri, using the default locale's decimal separator.
     */
    private final NumberFormat Dva = new DecimalFormat("#.##");
    private final NumberFormat Tri = new DecimalFormat("#.###");



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout; every view lookup and listener setup happens in onViewCreated,
        // which runs after this returns.
        View rootView = inflater.inflate(R.layout.fragment_delitel_resisitor, container, false);

        return rootView;
    }

    //обработчик, который вызывается автоматически при сохранении состояния
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Every key used here is read back by onViewStateRestored with getString, so renaming a
        // key means renaming it in both places.
        BundleStateSaver.saveState(Perviy,outState, "Itogo"); // сохранить состояние
        BundleStateSaver.saveState(Vtoroy,outState,"Visota");
        BundleStateSaver.saveState(Tretiy,outState,"Dlina");
        BundleStateSaver.saveState(Itog1,outState,"shirina");
        BundleStateSaver.saveState(Itog2,outState,"Tulicy");
        BundleStateSaver.saveState(Sop1,outState,"Tvnutri");
        BundleStateSaver.saveState(Sop2,outState,"KolTv");
        BundleStateSaver.saveState(Mow1,outState,"OstTech");
        BundleStateSaver.saveState(Mow2,outState,"mega");



        // The spinner position is stored as an int and restored with setSelection.
        outState.putInt("gigabit",spin.getSelectedItemPosition());

        // Captions change with the mode, so their texts are saved along with the field values.
        DecimalTextFormatter.saveState(mText,outState,"terrabit");
        DecimalTextFormatter.saveState(mText2,outState,"teraa");
        DecimalTextFormatter.saveState(mText3,outState,"terrabait");
        DecimalTextFormatter.saveState(mText4,outState,"Itogoit");
        DecimalTextFormatter.saveState(mText5,outState,"Visotait");
        DecimalTextFormatter.saveState(mText6,outState,"Dlinait");
        DecimalTextFormatter.saveState(infoMow,outState,"priva");

    }

    //здесь назначаем переменным параметры
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adscontainer = view.findViewById(R.id.adsContainer);
        Perviy = view.findViewById(R.id.editText4);
        Vtoroy = view.findViewById(R.id.editText4b);
        Tretiy = view.findViewById(R.id.editText4c);
        Itog1 = view.findViewById(R.id.editText10);
        Itog2 = view.findViewById(R.id.editText6);
        Sop1 = view.findViewById(R.id.editText9);
        Sop2 = view.findViewById(R.id.editText12);
        Mow1 = view.findViewById(R.id.editText8);
        Mow2 = view.findViewById(R.id.editText13);
        // The resistance and power boxes start hidden; onItemSelected then sets visibility for the
        // chosen mode.
        Sop1.setVisibility(View.INVISIBLE);
        Sop2.setVisibility(View.INVISIBLE);
        Mow1.setVisibility(View.INVISIBLE);
        Mow2.setVisibility(View.INVISIBLE);
        mText = view.findViewById(R.id.textView23);//назначили
        mText2 = view.findViewById(R.id.textView25);
        mText3 = view.findViewById(R.id.textView27);
        mText4 = view.findViewById(R.id.textView32);
        mText5 = view.findViewById(R.id.textView29);
        mText6 = view.findViewById(R.id.textView31);
        infoMow = view.findViewById(R.id.textView28);
        mText6.setVisibility(View.INVISIBLE);
        Perviy.setBackgroundColor(Color.WHITE);
        Vtoroy.setBackgroundColor(Color.WHITE);
        Tretiy.setBackgroundColor(Color.WHITE);
        Itog1.setBackgroundColor(Color.WHITE);
        Itog2.setBackgroundColor(Color.WHITE);
        Sop1.setBackgroundColor(Color.WHITE);
        Sop2.setBackgroundColor(Color.WHITE);
        Mow1.setBackgroundColor(Color.WHITE);
        Mow2.setBackgroundColor(Color.WHITE);
        infoMow.setTextColor(Color.WHITE);
        spin = view.findViewById(R.id.spinner9);


        // Spinner items come from a string-array resource, and their order fixes the
        // position-to-mode mapping in onItemSelected.
        ArrayAdapter<CharSequence> adapterSpin = ArrayAdapter.createFromResource(getContext(),
                    R.array.somethingRes, R.layout.spinner_item);

        adapterSpin.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spin.setAdapter(adapterSpin);

        // Unit suffixes that raschet appends to formatted results.
        VAT = getString(R.string.sm_kvm);
        Om = getString(R.string.Om);
        Volt= getString(R.string.Volt);


        spin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the spinner still handle the touch and open its list.
                if(event.getAction() ==MotionEvent.ACTION_UP)
                {
                    IsSpinnera=true;
                }
                return false;
            }
        });



        //получили позицию в спинере
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // At position 0 the shown item text is drawn red; the catch keeps a missing or
                // non-TextView child from crashing the listener.
                if(spin.getSelectedItemPosition()==0)
                {
                    try {
                        ((TextView) parent.getChildAt(0)).setTextColor(Color.RED);
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                // Clearing the inputs here fires their watchers, which empty the result boxes too.
                if (IsSpinnera){ochistka();}
                Perviy.requestFocus();

                // Positions 0 to 4 map to velechina 1 to 5; any other position leaves velechina
                // and the layout unchanged.
                ind=spin.getSelectedItemPosition();
                if (ind==0) //если первый выбран пункт
                {
                    // Mode 1 only sets captions and shows Itog1/Itog2; raschet has no branch for
                    // velechina 1, so no result is written here.
                    velechina=1;
                    Itog1.setVisibility(View.VISIBLE);
                    Itog2.setVisibility(View.VISIBLE);
                    Sop1.setVisibility(View.INVISIBLE);
                    Sop2.setVisibility(View.INVISIBLE);
                    Mow1.setVisibility(View.INVISIBLE);
                    Mow2.setVisibility(View.INVISIBLE);
                    mText6.setVisibility(View.INVISIBLE);
                    infoMow.setVisibility(View.INVISIBLE);

                    mText.setText(getString(R.string.Om1));
                    mText2.setText(getString(R.string.Om1));
                    mText3.setText(getString(R.string.Om1));
                    mText4.setText(getString(R.string.Om1));
                    mText5.setText(getString(R.string.Om1));

                }
                if (ind==1) //если второй выбран пункт
                {
                    // Modes 2 and 3 share one layout: Sop1/Sop2 and Mow1/Mow2 replace the Itog
                    // boxes, and mText6 and infoMow become visible for the footnotes.
                    velechina=2;
                    mText.setText(getString(R.string.label_volt));
                    mText2.setText(getString(R.string.label_om));
                    mText3.setText(getString(R.string.Vatt1));
                    mText4.setText(getString(R.string.Ampper));
                    mText5.setText(getString(R.string.Ampper1));

                    Sop1.setVisibility(View.VISIBLE);
                    Sop2.setVisibility(View.VISIBLE);
                    Mow1.setVisibility(View.VISIBLE);
                    Mow2.setVisibility(View.VISIBLE);

                    Itog1.setVisibility(View.INVISIBLE);
                    Itog2.setVisibility(View.INVISIBLE);

                    mText5.setVisibility(View.VISIBLE);
                    mText6.setVisibility(View.VISIBLE);
                    infoMow.setVisibility(View.VISIBLE);


                }

                if (ind==2) //если третий выбран пункт
                {
                    velechina=3;
                    mText.setText(getString(R.string.label_volt));
                    mText2.setText(getString(R.string.label_om));
                    mText3.setText(getString(R.string.Ampper2));
                    mText4.setText(getString(R.string.Ampper));
                    mText5.setText(getString(R.string.Ampper0));

                    mText6.setVisibility(View.VISIBLE);
                    Sop1.setVisibility(View.VISIBLE);
                    Sop2.setVisibility(View.VISIBLE);
                    Mow1.setVisibility(View.VISIBLE);
                    Mow2.setVisibility(View.VISIBLE);

                    Itog1.setVisibility(View.INVISIBLE);
                    Itog2.setVisibility(View.INVISIBLE);

                    mText5.setVisibility(View.VISIBLE);
                    infoMow.setVisibility(View.VISIBLE);



                }
                if (ind==3) //если четвертый выбран пункт
                {
                    // Modes 4 and 5 end with only Itog1 visible for the computed voltage; Itog2,
                    // mText5, mText6 and infoMow end hidden.
                    velechina=4;
                    mText.setText(getString(R.string.label_om));
                    mText2.setText(getString(R.string.Preobr1));
                    mText3.setText(getString(R.string.Preobr2));
                    mText4.setText(getString(R.string.label_volt));


                    Itog1.setVisibility(View.VISIBLE);
                    Itog2.setVisibility(View.VISIBLE);
                    Sop1.setVisibility(View.INVISIBLE);
                    Sop2.setVisibility(View.INVISIBLE);
                    Mow1.setVisibility(View.INVISIBLE);
                    Mow2.setVisibility(View.INVISIBLE);
                    Itog2.setVisibility(View.INVISIBLE);
                    mText5.setVisibility(View.INVISIBLE);

                    mText6.setVisibility(View.INVISIBLE);
                    infoMow.setVisibility(View.INVISIBLE);

                }
                if (ind==4) //если пятый выбран пункт
                {
                    velechina=5;
                    mText.setText(getString(R.string.label_volt));
                    mText2.setText(getString(R.string.Preobr1));
                    mText3.setText(getString(R.string.Preobr2));
                    mText4.setText(getString(R.string.label_om));


                    mText6.setVisibility(View.INVISIBLE);
                    infoMow.setVisibility(View.INVISIBLE);

                    Itog1.setVisibility(View.VISIBLE);

                    Sop1.setVisibility(View.INVISIBLE);
                    Sop2.setVisibility(View.INVISIBLE);
                    Mow1.setVisibility(View.INVISIBLE);
                    Mow2.setVisibility(View.INVISIBLE);
                    Itog2.setVisibility(View.INVISIBLE);
                    mText5.setVisibility(View.INVISIBLE);

                }


            }

            @Override
            public void onNothingSelected(AdapterView parent) {

            }
        });




        // Each of the three watchers uses the same rule, so editing any input recalculates or
        // clears.
        Perviy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The non-short-circuit & still yields true only when all three fields hold some
                // text; a partly filled form clears the results.
                if (((Perviy.length() > 0) & (Vtoroy.length() > 0) & (Tretiy.length() > 0))!=false)
                {
                    sborDannyx();
                }
                else
                {
                    obnuljashki();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Vtoroy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (((Perviy.length() > 0) & (Vtoroy.length() > 0) & (Tretiy.length() > 0))!=false)
                {
                    sborDannyx();
                }
                else
                {
                    obnuljashki();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Tretiy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (((Perviy.length() > 0) & (Vtoroy.length() > 0) & (Tretiy.length() > 0))!=false)
                {
                    sborDannyx();
                }
                else
                {
                    obnuljashki();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //Баннер
        boolean adsDisabled = Main2Activity.adsRemovedFlag.equals("true");
        // Any exception thrown while setting up the banner is swallowed, so the calculator still
        // works without it.
        try {
            adView = view.findViewById(R.id.adView);
            if (!adsDisabled)
            {
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                // Sticky banner size computed for a 320 dp width.
                adView.setAdSize(BannerAdSize.stickySize(getActivity(), 320));
                final AdRequest adRequest = new AdRequest.Builder()

                        .build();
                adView.loadAd(adRequest);

            } else {

                // GONE rather than INVISIBLE, so the hidden banner takes no space.
                adView.setVisibility(View.GONE);

            }

        }catch (Exception e)
        {

        }

    }

    //восстанавливаем
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Null on first creation, when nothing is restored.
        if (savedInstanceState != null)
        {

            // Each setText on an input fires its watcher, which may clear or recompute results;
            // the result boxes are restored afterwards, so their saved text wins.
            Perviy.setText(savedInstanceState.getString("Itogo"));
            Vtoroy.setText(savedInstanceState.getString("Visota"));
            Tretiy.setText(savedInstanceState.getString("Dlina"));
            Itog1.setText(savedInstanceState.getString("shirina"));
            Itog2.setText(savedInstanceState.getString("Tulicy"));
            Sop1.setText(savedInstanceState.getString("Tvnutri"));
            Sop2.setText(savedInstanceState.getString("KolTv"));
            Mow1.setText(savedInstanceState.getString("OstTech"));
            Mow2.setText(savedInstanceState.getString("mega"));


            // setSelection reports the item through onItemSelected, which does not clear the
            // just-restored inputs while IsSpinnera is still false.
            spin.setSelection(savedInstanceState.getInt("gigabit"));
            mText.setText(savedInstanceState.getString("terrabit"));
            mText2.setText(savedInstanceState.getString("teraa"));
            mText3.setText(savedInstanceState.getString("terrabait"));
            mText4.setText(savedInstanceState.getString("Itogoit"));
            mText5.setText(savedInstanceState.getString("Visotait"));
            mText6.setText(savedInstanceState.getString("Dlinait"));
            infoMow.setText(savedInstanceState.getString("priva"));

        }

    }

    /**
     * Clears only the six result boxes; inputs, captions, mText6 and infoMow keep their text.
     */
    public void obnuljashki() //очистка полей результатов
    {
        Itog1.setText("");
        Itog2.setText("");
        Sop1.setText("");
        Sop2.setText("");
        Mow1.setText("");
        Mow2.setText("");
    }

    /**
     * An input that cannot be parsed counts as 0, which blocks the calculation, and old results
     * are cleared.
     */
    private void sborDannyx() //сбор введенных данных и расчет, если все значения больше нуля
    {



        try {
            perviy = Double.parseDouble(Perviy.getText().toString());}
        catch (NumberFormatException e1){perviy =0;}
        try {
            vtoroy = Double.parseDouble(Vtoroy.getText().toString());}
        catch (NumberFormatException e1){vtoroy =0;}
        try {
            trtiy = Double.parseDouble(Tretiy.getText().toString());}
        catch (NumberFormatException e1){trtiy =0;}

        // Zero and negative values also land in the else branch; for example, inputs 12, 0 and
        // 1000 clear the results instead of calculating.
        if (((perviy >0) & (vtoroy >0) & (trtiy >0))!=false)
        {
            raschet();
        }
        else
        {
            obnuljashki();
        }

    }

    /**
     * Empties inputs, results and infoMow; each emptied input fires its watcher, which calls
     * obnuljashki again.
     */
    private void ochistka() //очистка всех полей
    {

        Perviy.setText("");
        Vtoroy.setText("");
        Tretiy.setText("");
        Itog1.setText("");
        Itog2.setText("");
        Sop1.setText("");
        Sop2.setText("");
        Mow1.setText("");
        Mow2.setText("");
        infoMow.setText("");

    }

    /**
     * Works on perviy, vtoroy and trtiy as parsed by sborDannyx, which calls this only when all
     * three are above zero; each branch handles one velechina from 2 to 5.
     */
    public void raschet()
    {
        if (velechina==2)  //расчет сопротивления и мощности
        {
        try {
            // Splits trtiy in the ratio vtoroy/perviy, so R1 + R2 equals trtiy: for 12, 3 and
            // 1000, R2 = 1000 * 0.25 = 250 and R1 = 1000 * 0.75 = 750.
            R2 = trtiy * (vtoroy / perviy);
        } catch (Exception e1){}
        try {
            R1 = trtiy * (1 - (vtoroy / perviy));
        } catch (Exception e1){}

        // When Vtoroy is not below Perviy, R1 comes out zero or negative, so nothing is printed
        // and earlier results are cleared.
        if (((R1>0)&(R2>0))!=false)
        {
            // Any comma from the locale's separator is changed to a dot; 750 prints as "750"
            // because Dva drops zero decimals, followed by two spaces, the unit and an asterisk.
            Sop1.setText(Dva.format(R1).replace(",", ".")+" "+" "+Om+"*");
            Sop2.setText(Dva.format(R2).replace(",", ".")+" "+" "+Om+"*");

            try {
                // Continuing 12, 3 and 1000: PowR2 = 36 / 1000 = 0.036 and PowR1 = 0.012 * 9 =
                // 0.108.
                PowR2 = (perviy * vtoroy)/trtiy;
            } catch (Exception e1){}

            try {
                PowR1 = (perviy/trtiy) * (perviy - vtoroy);
            } catch (Exception e1){}

            Mow1.setText(Tri.format(PowR1).replace(",", ".")+" "+" "+VAT+"**");
            Mow2.setText(Tri.format(PowR2).replace(",", ".")+" "+" "+VAT+"**");
            // The footnote texts are set only after a successful calculation, and obnuljashki
            // leaves them in place.
            mText6.setTextColor(Color.WHITE);
            mText6.setText(R.string.Infat);
            infoMow.setText(R.string.info);
            infoMow.setTextColor(Color.WHITE);

        }
        else
        {
            obnuljashki();
        }
        }



        // Same split as mode 2 but with one space before the unit; only R1 is tested because R2 is
        // positive whenever all three inputs are.
        if (velechina==3)  //расчет сопротивления и мощности
        {
            try {
                R2 = trtiy * (vtoroy / perviy);
            } catch (Exception e1){}
            try {
                R1 = trtiy * (1 - (vtoroy / perviy));
            } catch (Exception e1){}

            if(R1>0)
            {
                Sop1.setText(Dva.format(R1).replace(",", ".")+" "+Om);
                Sop2.setText(Dva.format(R2).replace(",", ".")+" "+Om);
                try {
                    Tokdelit = perviy/(R1+trtiy);
                } catch (Exception e1){}

                try {
                    PowR2 = (perviy * vtoroy)/trtiy;
                } catch (Exception e1){}

                try {
                    PowR1 = (perviy/trtiy) * (perviy - vtoroy);
                } catch (Exception e1){}

                Mow1.setText(Tri.format(PowR1).replace(",", ".")+" "+VAT+"**");
                Mow2.setText(Tri.format(PowR2).replace(",", ".")+" "+VAT+"**");
                mText6.setTextColor(Color.WHITE);
                mText6.setText(getString(R.string.Infat));
                infoMow.setText(getString(R.string.info));
                infoMow.setTextColor(Color.WHITE);
            }
            else
            {
                obnuljashki();
            }
        }

        if (velechina==4)  //расчет напряжения
        {
            try {
                // The 1000 factors cancel, giving perviy * (vtoroy + trtiy) / trtiy: for 3, 9 and
                // 3 this is 12000 / 3000 * 3 = 12.
                itog = (vtoroy*1000+trtiy*1000)/(trtiy*1000)*perviy;
            } catch (Exception e1){}
            // Itog1 is written only for a positive result; otherwise it keeps its earlier text.
            if (itog>0)
            {
                Itog1.setText(Dva.format(itog).replace(",", ".")+" "+Volt);
            }

        }

        if (velechina==5)  //расчет напряжения
        {
            try {
                // The 1000 factors cancel, giving perviy * trtiy / (vtoroy + trtiy), the inverse
                // of mode 4: for 12, 9 and 3 this is 3000 / 12000 * 12 = 3.
                itog = trtiy*1000/(vtoroy*1000+trtiy*1000)*perviy;
            } catch (Exception e1){}

            if (itog>0)
            {
                Itog1.setText(Dva.format(itog).replace(",", ".")+" "+Volt);
            }

        }

    }
}
