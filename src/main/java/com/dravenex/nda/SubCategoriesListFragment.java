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

/**
 * Lists the subcategories of the category passed in SELECTED_CATEGORY_ID and reports the chosen
 * one to the activity.
 */
public class SubCategoriesListFragment extends Fragment implements
        LoaderManager.LoaderCallbacks<Cursor>, Utils.OnItemClickListener {

    /**
     * This is static, so it is shared by every instance. The most recent onViewCreated sets it,
     * and the loader query reads it.
     */
    public static long PARENT_CATEGORY_ID = -1;
    private static final int URL_LOADER = 1;
    // for database query, which are of interest.
    static final String[] mProjection = {"_id", "categoryname",
            "parentcategoryid", "categorytypeid", "islocked", "level"};
    public CategoriesListAdapter mAdapter;
    FragmentGenericBinding binding;
    RecyclerView.LayoutManager mLayoutManager;

    public SubCategoriesListFragment() {
        // Required empty public constructor.
    }

    public interface OnSubCategorySelectedListener {
        public void onSubCategorySelected(Category subCategory);
    }

    private void setReferenceBridge() {

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        binding.lvGenericList.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        binding.lvGenericList.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments must be present, otherwise this throws NullPointerException. A missing key
        // yields 0. This must run before initLoader, because onCreateLoader reads the value.
        SubCategoriesListFragment.PARENT_CATEGORY_ID = getArguments().getLong("SELECTED_CATEGORY_ID");

        setReferenceBridge();

        // A reused loader keeps its original query, so a later change to PARENT_CATEGORY_ID does
        // not re-filter an existing loader.
        getLoaderManager().initLoader(URL_LOADER, null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment.
        binding = FragmentGenericBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        switch (id) {
            case URL_LOADER:

                // Returns a new CursorLoader that fetches the sub categories
                // of the selected parent category.
                return new CursorLoader(
                        getActivity(),
                        // Table to query. Use subcategory URI here.
                        DataProvider.CONTENT_URI_SUBCATEGORY,
                        mProjection,         // Projection to return
                        "parentcategoryid = ?",
                        new String[]{String.valueOf(SubCategoriesListFragment.PARENT_CATEGORY_ID)},
                        null                // Default sort order
                );
            default:
                // An invalid id was passed in
                return null;
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // With a null cursor, no adapter is set and the length binding keeps its previous value.
        if (cursor == null) {
            // if there is no sub category, just return from here.
            return;
        }

        // prepare items for Display.

        mAdapter = new CategoriesListAdapter(getActivity(), cursor, this);
        mAdapter.setOnItemClickListener(this);
        binding.setLength(mAdapter.getItemCount());
        binding.lvGenericList.setAdapter(mAdapter);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public void onItemClick(View view, int position) {
        // Get the selected category from the cursor.
        Cursor cu = mAdapter.getCursor();
        // Category.fromCursor reads the current row, so the cursor must be moved first.
        cu.moveToPosition(position);
        Category subCategory = Category.fromCursor(cu);
        try {
            // Use interface to communicate category selection information to the parent activity.
            OnSubCategorySelectedListener listener = (OnSubCategorySelectedListener) getActivity();
            // This cast throws ClassCastException when the activity lacks the interface; the catch
            // shows a toast.
            listener.onSubCategorySelected(subCategory);
        } catch (ClassCastException e)

        {

            Toast.makeText(
                    getActivity(),
                    "OnCategorySelectedListener Interface not implemented...",
                    Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Let the activity know this fragment is now shown.
        try {

            Utils.OnFragmentBackButtonPressedListener listener = (Utils.OnFragmentBackButtonPressedListener) getActivity();
            listener.FragmentBackButtonPressed(this);
        } catch (ClassCastException e) {
            Toast.makeText(
                    getActivity(),
                    "OnFragmentBackButtonPressedListener Interface not implemented...",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
