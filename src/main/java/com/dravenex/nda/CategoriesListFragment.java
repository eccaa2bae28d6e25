/*
 * Shows the categories whose parent id is null in a RecyclerView. onViewCreated starts a
 * CursorLoader on DataProvider's category URI. Each non-empty result builds a
 * CategoriesListAdapter, stores its item count in the binding's length and attaches it. A tap
 * turns the cursor row at that position into a Category and passes it to the host activity through
 * OnCategorySelectedListener. onStart passes the fragment itself to the activity's
 * FragmentBackButtonPressed. When the activity lacks either interface, the ClassCastException is
 * caught and a Toast is shown instead.
 */
package com.dravenex.nda;

import android.app.Fragment;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.nda.Adapters.CategoriesListAdapter;
import com.dravenex.nda.ContentProviders.DataProvider;
import com.dravenex.nda.Utils.Utils;
import com.dravenex.nda.databinding.FragmentGenericBinding;
import com.dravenex.nda.models.Category;

public class CategoriesListFragment extends Fragment
        implements LoaderManager.LoaderCallbacks<Cursor>, Utils.OnItemClickListener {

    public static boolean ASCENDING = true;
    /**
     * Only these columns reach the adapter and Category.fromCursor, so a field read from the
     * cursor must be listed here.
     */
    static final String[] mProjection =

            {
                    "_id",
                    "categoryname",
                    "parentcategoryid",
                    "categorytypeid",
                    "islocked",
                    "level"

            };
    View _rootView;
    final Fragment selfRef = this;
    RecyclerView.LayoutManager mLayoutManager;
    public CategoriesListAdapter mAdapter;
    /**
     * Replaced on every onCreateView, so it always refers to the layout currently attached.
     */
    FragmentGenericBinding binding;
    // set the URL loader
    private static final int URL_CATEGORYLOADER = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance, with mAdapter, survives configuration changes, so onCreate runs
        // once while onCreateView and onViewCreated run again for each new activity.
        setRetainInstance(true);
    }

    private void setReferenceBridge()
    {
        binding.lvGenericList.setHasFixedSize(true); // notify the recycler view that it is of fixed size and not going to be effected by the loaded data
        mLayoutManager = new LinearLayoutManager(getActivity());
        binding.lvGenericList.setLayoutManager(mLayoutManager); // set the manager to the special layout manager that I just made
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the same loader id hands back the existing loader rather than issuing a
        // new query.
        getLoaderManager().initLoader(URL_CATEGORYLOADER, null, this);

        setReferenceBridge();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh binding is inflated each time instead of reusing a previous root, so the layout
        // is never attached to two parents.
        binding = FragmentGenericBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        switch (id) {
            case URL_CATEGORYLOADER:
                return new CursorLoader(
                        getActivity(),  // Parent activity context
                        DataProvider.CONTENT_URI_CATEGORY,        // Table to query
                        mProjection,     // Projection to return
                        "parentcategoryid IS ?",            // Unbound parameter, so top-level categories only
                        null,            // No selection arguments
                        null                 // Default sort order
                );
            // Only id 0 is ever requested here, so other ids return no loader.
            default:
                // An invalid id was passed in
                return null;
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

        // A null or empty cursor leaves the previous adapter and length untouched; on the first
        // load with no rows, nothing is attached and length is never set.
        if (data != null && data.getCount() != 0) {
            // Instantiate a new cursor adapter for card recycler view
            mAdapter = new CategoriesListAdapter(this.getActivity(), data, this);
            mAdapter.setOnItemClickListener(this);
            // For example, a cursor with 7 rows sets length to 7.
            binding.setLength(mAdapter.getItemCount());
            binding.lvGenericList.setAdapter(mAdapter);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }
    /**
     * Returns null until the first non-empty load has finished.
     */
    public CategoriesListAdapter getAdapter(){
        return mAdapter;
    }
    public interface OnCategorySelectedListener {
        void onCategorySelected(Category category);
    }

    @Override
    public void onItemClick(View finalView, int position) {
        // The adapter's own cursor is moved to the tapped row, since Category.fromCursor reads
        // whatever row is current. The cursor stays at that position afterwards.
        Cursor c = mAdapter.getCursor();
        c.moveToPosition(position);
        Category category = Category.fromCursor(c);
        try {
            OnCategorySelectedListener listener = (OnCategorySelectedListener) getActivity();
            listener.onCategorySelected(category);
        } catch (ClassCastException ex) {
            Toast.makeText(getActivity(), "OnCategorySelectedListener Interface not implemented...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs on every start, including a return from the back stack, so the activity is told about
     * this fragment each time.
     */
    @Override public void onStart() {
        super.onStart();
        try {
            Utils.OnFragmentBackButtonPressedListener listener = (Utils.OnFragmentBackButtonPressedListener) getActivity();
            listener.FragmentBackButtonPressed(this);
        } catch (ClassCastException ex) {
            Toast.makeText(getActivity(), "OnFragmentBackButtonPressedListener Interface not implemented...", Toast.LENGTH_SHORT).show();
        }
    }
}
