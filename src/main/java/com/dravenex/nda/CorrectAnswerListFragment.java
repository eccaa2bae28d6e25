/*
 * Shows a fixed list of questions passed in through arguments, with no loader or query. onCreate
 * reads the list once, and onViewCreated sets up the RecyclerView, writes the list size into the
 * binding's length and attaches a CorrectAnswerListAdapter. Because the instance is retained, the
 * same list is shown again after the view is recreated.
 */
package com.dravenex.nda;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.nda.Adapters.CorrectAnswerListAdapter;
import com.dravenex.nda.databinding.FragmentGenericBinding;
import com.dravenex.nda.models.Question;

import java.util.ArrayList;

public class CorrectAnswerListFragment extends Fragment {
    public CorrectAnswerListAdapter mAdapter;
    FragmentGenericBinding binding;
    RecyclerView.LayoutManager mLayoutManager;
    ArrayList<Question> mItems = null;

    public CorrectAnswerListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        // Arguments must be set before the fragment is added; otherwise getArguments returns null
        // and this line throws. A missing key leaves mItems null.
        mItems = getArguments().getParcelableArrayList("ALL_QUESTIONS_LIST");
    }

    private void setReferenceBridge() {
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
        setReferenceBridge();
        // With a null list, no adapter is attached and length stays unset. With 10 questions,
        // length becomes 10.
        if (mItems != null) {
            binding.setLength(mItems.size());
            mAdapter = new CorrectAnswerListAdapter(getActivity(), mItems, this);
            binding.lvGenericList.setAdapter(mAdapter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new binding is made for each view, so binding always points at the current layout.
        binding = FragmentGenericBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
