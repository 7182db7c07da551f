/*
 * Opens a screen chosen by the text of the tapped list row in TabFragment3. onItemClick first
 * copies the row's text into the fragment's strText and writes it back into the row and into
 * catnames at the tapped position. It then tests that text against a long run of string resources
 * with InteropUtils.matchesResource and starts the activity paired with each resource that
 * matches. The tests are independent ifs, so later checks still run after a match, and adding a
 * screen means adding one more resource and activity pair.
 */
package com.torbetec.psitest;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import unnamed.InteropUtils;

class TabFragment3ItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Fragment whose fields TabFragment3's static accessors read and write, and whose
     * startActivity and activity context launch each screen.
     */
    public final TabFragment3 fragment;

    public TabFragment3ItemClickListener(TabFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        //быстрый переход в другие аткивити
         TextView item = (TextView) view;
        TabFragment3.setStrText(this.fragment,item.getText().toString());
        // After these three steps the row text, strText and catnames at position all hold the same
        // string.
        item.setText(TabFragment3.getStrText(this.fragment));
       TabFragment3.getCatnames(this.fragment).set(position, TabFragment3.getStrText(this.fragment));
        // Every check passes the fragment, a string resource id and the row text to
        // InteropUtils.matchesResource; a true result starts the paired activity with the
        // application context of the fragment's activity.
        if (InteropUtils.matchesResource(this.fragment, R.string.pervij, item.getText().toString())) {
            // Pervij is also the screen of the knop1 button in TabFragment1.
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), Pervij.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.znaniya_ob_ework, item.getText().toString())) {
            // RaschetOsnova is also the class whose Info method TabFragment1 calls for its
            // certificate check; here it is started as an activity.
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), RaschetOsnova.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.Znaniyaeleearomagnetro, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), Chetvertiy.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.Rezdlajstati, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), Pjatiy.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.Avtomatiza2, item.getText().toString())) {
            // slabotok and Selektorslabotok, opened further down, are separate activity classes
            // reached from different resources.
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), slabotok.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.Avtomatizaplc, item.getText().toString())) {
            // Selektor is also the target of the kn8 button in TabFragment1.
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), Selektor.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.Dranaraznie, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), Prochee.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.Dranakipia, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), Sopcon.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.Dranahigiena, item.getText().toString())) {
            // Selektorslabotok is also opened by the knop4 button in TabFragment1.
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), Selektorslabotok.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.Dranapijatka, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), Rezdljaled.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.Dranashestoy, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), Delitel.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.mark_provod, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), MarkProvod.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.Paschet_poter, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), PaschetPoterNaprugi.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.provodnicek, item.getText().toString())) {
            // ProvodnikSelektor here, and SelectorElectroDvigatel in the next check, are the same
            // screens as the kn6 and kn7 buttons of TabFragment1.
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), ProvodnikSelektor.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.energo, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), SelectorElectroDvigatel.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.SelektorOma, item.getText().toString())) {
            // SelectorZakonOma is also the target of the knopka2 button in TabFragment1.
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), SelectorZakonOma.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.SechenieProvoda, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), SechenProvodnika.class));
        }

        // Each resource and activity pair stands alone, so reordering or removing one check
        // changes only the screen it opens.
        if (InteropUtils.matchesResource(this.fragment, R.string.MaxDinaKabelya, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), MaxDlinProvodnika.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.Udelno_soprotivlenieProvodimosti_provod, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), UdelnoeSoprotivIprovodimost.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.Dlit_tok_polivnil, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), MaxDlitTokPolivinil.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.Max_dlit_tok_rezina, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), MaxDlitTokRezina.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.kondensator, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), KondecatornajaUstanovka.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.raschet_v_trube, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), RaschetKolichestvaKabeljaVtrube.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.Transformator, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), RaschetTransformatora.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.tok_dvig, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), RaschetTokaIaktivnoyMownpstiElekrodvgi.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.Polnay_moschnoct_dvig, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), RaschetPolnoyMownostyElectrodvigatelja.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.Raschet_koef_moshnostyDviga, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), RaschetKoefficentaMownostyDviganel.class));
        }

        // As with every check here, if two resources hold the same text, one tap starts both
        // activities in the order of the checks.
        if (InteropUtils.matchesResource(this.fragment, R.string.toki_v_obmatkax, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), TokiUtechki.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.kreativny, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), KrutjawiyMoment.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.raschet_kabeljay_baraban, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), RaschrtVmestimostyKabeljaNaBarabane.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.dlina_kabelay_baraban, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), RaschetDlinyKabeljaNaBarabane.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.kolichestvo_kabelay_baraban, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), KolichestvoKabeljaNaBarabaneTablica.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.LC_Resonans_cheremlitel, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), LCresonans.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.power_converter, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), PowerToTok.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.kondensator_raschet, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), GasjawiyC.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.Raschet_digitnogo_kodu, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), RezistorToMark.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.mownost_plotnosty_toka, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), PlotnostToka.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.Avtomatizaardu, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), Decibel.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.weskabeljaProvoda, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), RaschetVesaKabelja.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.Ves_Kabelay_v_figure, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), VesKabeljaSizoljaciey.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.Selector, item.getText().toString())) {
            // SelekctorKonverter is also the kn10 target in TabFragment1.
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), SelekctorKonverter.class));
        }

        if (InteropUtils.matchesResource(this.fragment, R.string.konverterTemperatyr, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), KonverterTemperatur.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.preobrazovanieZvezdy, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), PreobrazovanieZvezdavTreugolnik.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.SosfControle, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), ConverteCosSinTg.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.PravilaRabotySpersonalom, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), PravilaRabotySpersonalom.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.PUE, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), PUE.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.OprotiviPojarnoyRejime, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), OprotiviPojarnoRejime.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.PTEEP, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), PTEEP.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.PowerTEN, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), PowerTEN.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.ravsetAvtomata, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), Raschet_avtomata.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.InduktivnostProvodnika, item.getText().toString())) {
            // InduktivnostProvodnika is distinct from SelectorInduktivnost, which the kn11 button
            // of TabFragment1 opens.
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), InduktivnostProvodnika.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.Rezistor, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), GasjawiyRezistor.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.InduktivnostSoleniody, item.getText().toString())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), InduktivnostSolenoida.class));
        }
        if (InteropUtils.matchesResource(this.fragment, R.string.SoprotivlenieIndukt, item.getText().toString())) {
            // Last check; a row whose text matches no resource falls through, and the tap only
            // updates strText and catnames.
            this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), SoprotivIndukPeremenToky.class));
        }


    }
}
