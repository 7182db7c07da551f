/*
 * Shows a list of saved entries read from the default SharedPreferences and hands taps to
 * TabFragment3ItemClickListener, which opens the matching screen. onViewCreated builds the list
 * and its adapter. onResume rebuilds the contents each time the fragment returns to the
 * foreground, so entries saved elsewhere appear without recreating the view. When no entry is
 * stored, a single placeholder string is shown.
 */
package com.torbetec.psitest;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class TabFragment3 extends Fragment {

    /**
     * Text of the last tapped row, written and read by the item click listener through the static
     * accessors.
     */
    private String strText="";
    /**
     * Backing list for adapter; it is created in onViewCreated, which runs before onResume, so
     * createList can rely on it being set.
     */
    private ArrayList catnames;
    private ArrayAdapter adapter;

    // Accessors used by the list click listener.
    public static String getStrText(TabFragment3 fragment) {
        return fragment.strText;
    }

    public static void setStrText(TabFragment3 fragment, String strText) {
        fragment.strText = strText;
    }

    public static ArrayList getCatnames(TabFragment3 fragment) {
        return fragment.catnames;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_tab_fragment3, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        createList();
    }

    private void createList() {
        // Cleared first so that each onResume replaces the list instead of appending a second copy
        // of the stored entries.
        catnames.clear();
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.getContext());
        // Reads keys "1" through "50" in key order. Missing keys are skipped, so gaps in the
        // numbering leave no empty rows.
        for (int i = 1; i < 51; i++) {

            String result = pref.getString(i + "", null);
            if (result != null) {
                catnames.add(result);
                adapter.notifyDataSetChanged();
            }else{adapter.notifyDataSetChanged();}
        }
        // Example: with no keys stored the loop adds nothing, so the list gets the single vanya
        // string instead of appearing empty.
        if (catnames.size() < 1) {
            catnames.add(getString(R.string.vanya));
            adapter.notifyDataSetChanged();
        }
    }

@Override
    public void onViewCreated(@NonNull View view, Bundle StatSaved) {
        super.onViewCreated(view, StatSaved);
        ListView listView = view.findViewById(R.id.listView);
        catnames = new ArrayList();
        adapter = new ArrayAdapter(getActivity().getApplicationContext(),
                R.layout.item_favourite, catnames);
        listView.setAdapter(adapter);
        // Keeps the list scrolled to its last row whenever the adapter reports a change.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        // The listener keeps a reference to this fragment to reach strText and catnames through
        // the static accessors.
        listView.setOnItemClickListener(new TabFragment3ItemClickListener(this));
    }
}
