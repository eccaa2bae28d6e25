/*
 * Static adapters that data binding layouts reach through the attribute names in each
 * BindingAdapter annotation, turning model values into icons, text, colours and backgrounds. The
 * four radio-button adapters share one scheme: the button's id, rdOptionA through rdOptionD,
 * becomes the letter A to D, which is compared with an answer after upper-casing and trimming, so
 * " b" matches option B. Buttons with any other id return early, after only the setup done before
 * the switch.
 */
package com.dravenex.nda.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.dravenex.nda.R;
import com.dravenex.nda.models.Question;
import com.dravenex.nda.models.Result;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.joanzapata.iconify.widget.IconTextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DataBindingAdapters {

    @BindingAdapter("imageResource")
    public static void setImageResource(ImageView imageView, long noOfAnsweredQues) {
        // Two or more answered questions show the list icon; 0 or 1 show the tasks icon, and both
        // are tinted with TextColor.
        if (noOfAnsweredQues > 1)
            imageView.setImageDrawable(new IconDrawable(imageView.getContext(), FontAwesomeIcons.fa_list_ul).colorRes(R.color.TextColor));
        else
            imageView.setImageDrawable(new IconDrawable(imageView.getContext(), FontAwesomeIcons.fa_tasks).colorRes(R.color.TextColor));
    }

    @BindingAdapter("imageResource")
    public static void setImageResource(ImageView imageView, String imageName) {
        if (imageName == null) {
            imageView.setVisibility(View.GONE);
            return;
        }

        Context context = imageView.getContext();
        // getIdentifier returns 0 when no drawable has this name, and then the view keeps its
        // current image and visibility; only a null name hides it.
        int id = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
        if (id != 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(ContextCompat.getDrawable(context, id));
        }
    }

    @BindingAdapter("alreadyAnswered")
    public static void setAlreadyAnswered(RadioButton answerOption, String answer) {

        if (answerOption == null || answer == null)
            return;

        String selectedAnswer = null;
        switch (answerOption.getId()) {
            case R.id.rdOptionA:
                selectedAnswer = "A";
                break;
            case R.id.rdOptionB:
                selectedAnswer = "B";
                break;
            case R.id.rdOptionC:
                selectedAnswer = "C";
                break;
            case R.id.rdOptionD:
                selectedAnswer = "D";
                break;
        }

        if (selectedAnswer == null)
            return;

        // A match only ever checks the button; a non-matching option is never unchecked here, so
        // any earlier state on it remains.
        if (selectedAnswer.equals(answer.toUpperCase().trim()))
            answerOption.setChecked(true);
    }

    @BindingAdapter("userAnswer")
    public static void setUserAnswer(RadioButton answerOption, String answer) {
        if (answerOption == null || answer == null)
            return;

        Context context = answerOption.getContext();

        String selectedAnswer = null;
        switch (answerOption.getId()) {
            case R.id.rdOptionA:
                selectedAnswer = "A";
                break;
            case R.id.rdOptionB:
                selectedAnswer = "B";
                break;
            case R.id.rdOptionC:
                selectedAnswer = "C";
                break;
            case R.id.rdOptionD:
                selectedAnswer = "D";
                break;
        }

        if (selectedAnswer == null)
            return;

        // The user's chosen option turns red; other options keep whatever colour they already had.
        if (selectedAnswer.equals(answer.toUpperCase().trim()))
            answerOption.setTextColor(ContextCompat.getColor(context, R.color.MyRed));
    }

    @BindingAdapter({"option", "correctAnswer"})
    public static void setCorrectAnswer(RadioButton answerOption, String option, String answer) {

        // The option label is rendered from HTML before the answer is checked, so the label is set
        // even when answer is null.
        answerOption.setText(Html.fromHtml(option));

        if (answerOption == null || answer == null)
            return;

        Context context = answerOption.getContext();

        // Every option is disabled first; only the one matching the correct answer is re-enabled,
        // checked and turned green, while the rest are unchecked, disabled and reset to the
        // theme's secondary text colour through Utils.getDefaultTextColor.
        answerOption.setEnabled(false);

        String selectedAnswer = null;
        switch (answerOption.getId()) {
            case R.id.rdOptionA:
                selectedAnswer = "A";
                break;
            case R.id.rdOptionB:
                selectedAnswer = "B";
                break;
            case R.id.rdOptionC:
                selectedAnswer = "C";
                break;
            case R.id.rdOptionD:
                selectedAnswer = "D";
                break;
        }
        if (selectedAnswer == null)
            return;

        if (selectedAnswer.equals(answer.toUpperCase().trim())) {
            answerOption.setChecked(true);
            answerOption.setTextColor(ContextCompat.getColor(context, R.color.MyGreen));
            answerOption.setEnabled(true);
        } else {
            answerOption.setChecked(false);
            answerOption.setTextColor(Utils.getDefaultTextColor(context));
            answerOption.setEnabled(false);
        }
    }

    @BindingAdapter({"option", "correctAndAttemptedAnswer"})
    public static void setCorrectAndAttemptedAnswer(RadioButton answerOption, String option, Question question) {

        answerOption.setText(Html.fromHtml(option));

        // Without a question or a correct answer, the button shows only its label and keeps its
        // other state.
        if (answerOption == null || question == null || question.getAnswer() == null)
            return;

        Context context = answerOption.getContext();

        answerOption.setEnabled(false);

        String selectedAnswer = null;
        switch (answerOption.getId()) {
            case R.id.rdOptionA:
                selectedAnswer = "A";
                break;
            case R.id.rdOptionB:
                selectedAnswer = "B";
                break;
            case R.id.rdOptionC:
                selectedAnswer = "C";
                break;
            case R.id.rdOptionD:
                selectedAnswer = "D";
                break;
        }
        if (selectedAnswer == null)
            return;

        if (selectedAnswer.equals(question.getAnswer().toUpperCase().trim())) {
            answerOption.setChecked(true);
            answerOption.setTextColor(ContextCompat.getColor(context, R.color.MyGreen));
            answerOption.setEnabled(true);
        } else {
            answerOption.setChecked(false);
            answerOption.setTextColor(Utils.getDefaultTextColor(context));
            answerOption.setEnabled(false);
        }

        // Red is applied last and only to a wrong pick: if the user chose C and the answer is A, C
        // turns red while A stays green; a correct pick keeps its green.
        if (question.getUserAnswer() == null)
            return;

        if (selectedAnswer.equals(question.getUserAnswer().toUpperCase().trim()) && !selectedAnswer.equals(question.getAnswer().toUpperCase().trim())) {
            answerOption.setTextColor(ContextCompat.getColor(context, R.color.MyRed));
        }
    }

    @BindingAdapter("dynamicTextSize")
    public static void setDynamicTextSize(TextView txt, String size){
        // Float.parseFloat throws NumberFormatException for non-numeric text such as "large"; the
        // one-argument setTextSize reads the number as sp.
        txt.setTextSize(Float.parseFloat(size));
    }

    @BindingAdapter("coloredRetakeBack")
    public static void setColoredBack(IconTextView view, Result result) {
        if (result == null) return;
        Resources res = view.getResources();
        // The score percentage must strictly exceed qualifying_percent to get green: with 40
        // there, 9 of 20 gives 45 and green, while 8 of 20 gives exactly 40 and red.
        boolean state = Integer.parseInt(res.getString(R.string.qualifying_percent)) < result.getScore() * 100 / result.getMaxScore();
        int backResId = state ? R.drawable.borderbackgreen : R.drawable.borderbackred;
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), backResId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            view.setBackground(drawable);
    }

    @BindingAdapter("DateStringText")
    public static void setDateStringText(IconTextView view, long datetime) {
        // Zero means no date, and the view keeps its text; other values are seconds since the
        // epoch, scaled by 1000 to the milliseconds that Date expects.
        if (datetime == 0) return;
        Date date = new Date(datetime * 1000);
        // The pattern gives the full weekday and month names, a two-digit day and a four-digit
        // year, in the device's default locale.
        view.setText(new SimpleDateFormat("EEEE MMMM dd, yyyy").format(date));
    }
}
