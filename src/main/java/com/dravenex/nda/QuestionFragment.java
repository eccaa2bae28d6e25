/*
 * Shows one question, received as a parcelable argument, with its options in a radio group, and
 * reports the option the user picks. onCreate reads the question, test type and bookmark mode from
 * the arguments, and onCreateView pushes them into the layout binding. onViewCreated then attaches
 * the fragment as the radio group's listener. Each change of the checked option is mapped to a
 * letter, checked against the question and forwarded to the activity through
 * OnAnswerSelectedListener.
 */
package com.dravenex.nda;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.dravenex.nda.Utils.Utils;
import com.dravenex.nda.databinding.FragmentQuestionBinding;
import com.dravenex.nda.models.Question;

public class QuestionFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {

    FragmentQuestionBinding binding;
    private Question question = null;
    private boolean isBookmarkMode = false;
    private int testType = Utils.TestType.DEFAULT;

    public QuestionFragment() {
        // Required empty public constructor.
    }

    public interface OnQuestionFragmentButtonClickListener {
        public void OnQuestionFragmentButtonClick(View view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);

        // get selected question.
        this.question = getArguments() != null ? getArguments().getParcelable("FRAGMENT_QUESTION") : null;
        // When arguments exist but lack TEST_TYPE_FLAG, getInt returns 0, not DEFAULT. DEFAULT
        // applies only when there are no arguments at all.
        this.testType = getArguments() != null ? getArguments().getInt("TEST_TYPE_FLAG") : Utils.TestType.DEFAULT;
        // Bookmark mode is off unless the arguments explicitly set QUESTION_BOOKMARK_MODE to true.
        this.isBookmarkMode = getArguments() != null && getArguments().getBoolean("QUESTION_BOOKMARK_MODE", false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attached here because binding is only assigned in onCreateView, which runs before this
        // method.
        binding.rgAnswers.setOnCheckedChangeListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentQuestionBinding.inflate(inflater, container, false);
        // These setters run after inflate and before the root is returned, so the layout first
        // draws with the question, mode and test type already in place.
        binding.setQuestion(this.question);
        binding.setBookmarkmode(this.isBookmarkMode);
        binding.setTestType(this.testType);
        return binding.getRoot();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        String selectedOption = "";

        // Maps the checked radio button id to an option letter; any other id, including -1, which
        // RadioGroup reports when the selection is cleared, yields an empty string.
        switch (checkedId) {
            case R.id.rdOptionA:
                selectedOption = "A";
                break;

            case R.id.rdOptionB:
                selectedOption = "B";
                break;

            case R.id.rdOptionC:
                selectedOption = "C";
                break;

            case R.id.rdOptionD:
                selectedOption = "D";
                break;

            default:
                selectedOption = "";
                break;
        }

        // The letter, which may be empty, goes to the question's own check before the activity is
        // told.
        this.question.IsAnswerCorrect(selectedOption);

        try {
            // use interface to communicate answer selection information to the parent activity.
            OnAnswerSelectedListener listener = (OnAnswerSelectedListener) getActivity();
            // The activity receives only the letter, for example "C" for rdOptionC, not whether it
            // was correct.
            listener.onAnswerSelected(selectedOption);
        } catch (ClassCastException e) {
            Toast.makeText(
                    getActivity(),
                    "Interface not implemented...",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The host activity must implement this; otherwise each selection ends in a toast instead of a
     * notification.
     */
    public interface OnAnswerSelectedListener {
        public void onAnswerSelected(String answer);
    }
}
