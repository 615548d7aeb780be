/*
 * Serves pack names through a custom filter: getCount and getItem read mResultsList instead of
 * ArrayAdapter's own storage. Filtering rebuilds that list from mPacksList, keeping each name that
 * contains the typed text regardless of case. The new list is swapped in on the UI thread, and
 * observers are then told the data changed or became invalid.
 */
package com.renrivio.dashboard.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class UserPacksAdapter extends ArrayAdapter<String> implements Filterable {

    private Context mContext;
    private int mResource;
    /**
     * Starts empty, so getCount is 0 and nothing shows until a first filter run publishes results.
     */
    private ArrayList<String> mResultsList = new ArrayList<>();

    /**
     * Held by reference and read on the filter's worker thread during getFilteredResults.
     */
    private ArrayList<String> mPacksList;

    public UserPacksAdapter(@NonNull Context context, int resource, ArrayList<String> packs) {
        super(context, resource);

        mContext = context;
        mResource = resource;
        mPacksList = packs;
    }

    @Override
    public int getCount() {
        return mResultsList.size();
    }

    @Nullable
    @Override
    public String getItem(int position) {
        return mResultsList.get(position);
    }
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();

                if(constraint != null){
                    // Runs on the filter's worker thread; the list getCount reads is replaced in
                    // publishResults, on the UI thread. A null constraint leaves the previous
                    // results in place.
                    ArrayList<String> results = getFilteredResults(constraint);
                    filterResults.values = results;
                    filterResults.count = results.size();
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results != null && results.values != null)
                    mResultsList = (ArrayList<String>) results.values;

                // A run with no matches, or a null constraint where count stays 0, signals
                // invalidation even if an earlier list was kept; only a non-empty result signals a
                // change.
                if(results != null && results.count > 0){
                    notifyDataSetChanged();
                }else{
                    notifyDataSetInvalidated();
                }

            }
        };
    }

    /**
     * Keeps mPacksList's order and its duplicates. For example, "do" matches both "Dogs" and
     * "Hotdog". An empty constraint matches every name, since every string contains the empty
     * string.
     */
    private ArrayList<String> getFilteredResults(CharSequence constraint) {

        ArrayList<String> filteredResultsList = new ArrayList<>();

        for(int i = 0; i< mPacksList.size(); i++){

            if(mPacksList.get(i).toLowerCase().contains(constraint.toString().toLowerCase())){
                filteredResultsList.add(mPacksList.get(i));
            }

        }

        return filteredResultsList;
    }

}
