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

import com.dravenex.nda.Adapters.BookmarksListAdapter;
import com.dravenex.nda.ContentProviders.DataProvider;
import com.dravenex.nda.Utils.Utils;
import com.dravenex.nda.models.Data;

/**
 * Lists bookmarked rows and hands the chosen one to the host activity.
 */
public class BookmarksListFragment extends Fragment
        implements LoaderManager.LoaderCallbacks<Cursor>, Utils.OnItemClickListener {
    static final String[] mProjection =
            {
                    "_id",
                    "categoryid",
                    "isbookmarked",
                    "title"};
    public BookmarksListAdapter mAdapter;
    RecyclerView rvBookmarks;
    View _rootView;
    RecyclerView.LayoutManager mLayoutManager;
    // set the URL loader
    private static final int URL_LOADER = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps mAdapter across configuration changes.
        setRetainInstance(true);
    }

    private void setReferenceBridge()  // you reference all of your variables defined around here
    {
        // getView() is only non-null after onCreateView has returned, so this must be called from
        // onViewCreated or later.
        rvBookmarks = getView().findViewById(R.id.lvGenericList);// this is the recyclerview defined in xml under fragment_generic.xml
        rvBookmarks.setHasFixedSize(true); // notify the recycler view that it is of fixed size and not going to be effected by the loaded data
        mLayoutManager = new LinearLayoutManager(getActivity());
        rvBookmarks.setLayoutManager(mLayoutManager); // set the manager to the special layout manager that I just made
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setReferenceBridge();
        // Runs after setReferenceBridge so rvBookmarks exists before onLoadFinished can set an
        // adapter on it.
        getLoaderManager().initLoader(URL_LOADER, null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is kept and reused until onDestroyView, so a retained fragment
        // inflates a new root for the activity it is next attached to.
        if (_rootView == null) {
            // Inflate the layout for this fragment
            _rootView = inflater.inflate(R.layout.fragment_generic, container, false);
        }
        return _rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _rootView = null;
    }

    public interface OnBookmarkSelectedListener {
        void onBookmarkSelected(Data bookmark);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        switch (id) {
            case URL_LOADER:
                return new CursorLoader(
                        getActivity(),  // Parent activity context
                        DataProvider.CONTENT_URI_DATA,        // Table to query
                        mProjection,     // Projection to return
                        "isbookmarked = ?",            // Only bookmarked rows
                        new String[]{"1"},            // Selection arguments
                        null                 // Default sort order
                );
            // Only URL_LOADER is ever initialised by this fragment.
            default:
                // An invalid id was passed in
                return null;
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

        // Each delivered cursor replaces the list; the loader closes the one it replaces, so an
        // empty result clears the list when the last bookmark goes.
        if (data != null) {
            // Instantiate a new cursor adapter for card recycler view
            mAdapter = new BookmarksListAdapter(this.getActivity(), data, this);
            mAdapter.setOnItemClickListener(this);
            rvBookmarks.setAdapter(mAdapter);
        }

    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    public void onItemClick(View finalView, int position) {
        // The position indexes the adapter's current cursor, which must still be open.
        Data b = Data.fromCursor(mAdapter.getCursor(), position);
        try {
            // The host activity must implement OnBookmarkSelectedListener; otherwise only a toast
            // is shown and the click is dropped.
            OnBookmarkSelectedListener listener = (BookmarksListFragment.OnBookmarkSelectedListener) getActivity();
            listener.onBookmarkSelected(b);
        } catch (ClassCastException ex) {
            Toast.makeText(getActivity(), "OnBookmarkSelectedListener Interface not implemented...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override public void onStart() {
        super.onStart();
        try {
            // Each start tells the host which fragment is showing, so the host can handle the back
            // button for it.
            Utils.OnFragmentBackButtonPressedListener listener = (Utils.OnFragmentBackButtonPressedListener) getActivity();
            listener.FragmentBackButtonPressed(this);
        } catch (ClassCastException ex) {
            Toast.makeText(getActivity(), "OnFragmentBackButtonPressedListener Interface not implemented...", Toast.LENGTH_SHORT).show();
        }
    }
}
