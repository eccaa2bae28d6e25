/*
 * Static helpers shared across the app: SQL placeholder strings, theme text colour lookup, intents
 * that open a social page, the store listing and the publisher page, simple dialogs, HTML
 * stripping, and writes through DataProvider's content URIs for bookmarks and results. It also
 * groups integer code constants and small callback interfaces.
 */
package com.dravenex.nda.Utils;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.dravenex.nda.ContentProviders.DataProvider;
import com.dravenex.nda.R;
import com.dravenex.nda.databinding.DialogShowAnswerBinding;
import com.dravenex.nda.databinding.FragmentQuestionBinding;
import com.dravenex.nda.models.Result;

public class Utils {

    /**
     * Shared string keys; the value of each constant equals its own name.
     */
    public static final String MCQ_CATEGORIES = "MCQ_CATEGORIES";
    public static final String TEST_TYPE_FLAG = "TEST_TYPE_FLAG";
    public static final String TEST_TIMER_VALUE = "TEST_TIMER_VALUE";
    public static final String QUESTION_BOOKMARK_MODE = "QUESTION_BOOKMARK_MODE";

    public static String makePlaceholders(int len) {
        if (len < 1) {
            // It will lead to an invalid query anyway ..
            throw new RuntimeException("No placeholders");
        } else {
            // Builds len question marks joined by commas, so 3 gives "?,?,?", whose five
            // characters match the len * 2 - 1 capacity.
            StringBuilder sb = new StringBuilder(len * 2 - 1);
            sb.append("?");
            for (int i = 1; i < len; i++) {
                sb.append(",?");
            }
            return sb.toString();
        }
    }

    /**
     * Integer codes for category kinds, numbered 1 to 5; TestType below follows the same style and
     * also has a PLAY code, but with value 3 rather than 5.
     */
    public static class CategoryType {
        public final static int SUBCATEGORY = 1;
        public final static int DATA = 2;
        public final static int MCQ = 3;
        public final static int INCSPEED = 4;
        public final static int PLAY = 5;
    }

    public static class TestType {
        public final static int DEFAULT = 1;
        public final static int CUSTOM = 2;
        public final static int PLAY = 3;
    }

    /**
     * Callback contracts: a clicked view with its position, a fragment reporting a back press, and
     * a category toggle with its new checked state.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public static interface OnFragmentBackButtonPressedListener {
        public void FragmentBackButtonPressed(Fragment fragment);
    }

    public interface OnMCQCategorySelectedListener {
        public void onMCQCategorySelected(View v, boolean checkedState);
    }

    public static int getDefaultTextColor(Context context) {
        TypedValue typedValue = new TypedValue();

        context.getTheme().resolveAttribute(android.R.attr.textColorSecondary, typedValue, true);
        // The attribute usually names a colour state list, whose data is its resource id, not a colour.
        return typedValue.resourceId != 0 ? ContextCompat.getColor(context, typedValue.resourceId) : typedValue.data;
    }

    public static void likeOnFacebook(Context context, String fbPageUrl, String fbPageUrlId){
        // Starts whichever intent getOpenFacebookIntent picks; an ActivityNotFoundException from
        // startActivity reaches the caller.
        context.startActivity(getOpenFacebookIntent(context, fbPageUrl, fbPageUrlId));
    }

    /**
     * Method ensures that facebook app is used if it is installed on devices, else default web browser
     */
    private static Intent getOpenFacebookIntent(Context context, String fbPageUrl, String fbPageUrlId) {

        try {
            // getPackageInfo throws when the package is not installed, and the catch then opens
            // fbPageUrl; when the package is present, fbPageUrlId is used instead.
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse(fbPageUrlId));
        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(fbPageUrl));
        }
    }

    public static void rateUs(Context context){
        // The market scheme needs an installed store app; when no activity takes it, the catch
        // falls back to the store's web address for the same package.
        Uri marketUri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try{
            context.startActivity(marketIntent);}
        catch(ActivityNotFoundException anfe){

            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + context.getPackageName())));
        }
    }

    public static void moreAppsFromThisPublisher(Context context){
        try{
            // The link comes from the MoreAppsFromThisPublisher string; if nothing handles it, a
            // web search for the publisher string opens instead, and a failure there propagates.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse(context.getResources().getString(R.string.MoreAppsFromThisPublisher))));}
        catch (ActivityNotFoundException anfe){

            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/search?q=pub:" + context.getResources().getString(R.string.publisher))));
        }
    }

    public static void alertDialogShow(final Context context, String message, String title){
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        // Setting Dialog Message
        alertDialog.setMessage(message);
        // A null title falls back to the app name; the single neutral OK button only dismisses the
        // dialog.
        if(title!=null){
            alertDialog.setTitle(title);
        }
        else alertDialog.setTitle(context.getResources().getString(R.string.app_name));

        // Setting OK Button
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }

    public static String stripHtml(String html){
        // Html.fromHtml parses the markup and toString keeps only the visible text, so "<b>Hi</b>"
        // becomes "Hi".
        return Html.fromHtml(html).toString();
    }

    public static int ToggleBookmark(Context context, boolean b, long id) {
        ContentValues values = new ContentValues();
        // Writes the opposite of b, storing 0 for true and 1 for false, in the question row
        // addressed by appending id to CONTENT_URI_QUESTIONS; the provider's update count is
        // returned.
        values.put("isbookmarked", b ? 0 : 1);
        String uriraw = DataProvider.CONTENT_URI_QUESTIONS + "/" + id;
        int upd = context.getContentResolver().update(Uri.parse(uriraw), values, null, null);
        Log.e(">>>>>", "ToggleBookmark: " + String.valueOf(b));
        return upd;
    }

    public static Uri SaveResult(Context context, Result result) {
        ContentValues values = new ContentValues();
        values.put("exam", result.getExam());
        values.put("datetime", result.getDateTime());
        values.put("score", result.getScore());
        values.put("maxscore", result.getMaxScore());
        // Inserts one row with the result's exam, datetime, score and maxscore, and returns
        // whatever URI the provider gives back for the insert.
        Uri insUri = context.getContentResolver().insert(DataProvider.CONTENT_URI_RESULTS, values);
        Log.d("saving result: ", String.valueOf(result.getDateTime()));
        return insUri;
    }

    public static void handleShowAnswer(AppCompatActivity activity, FragmentQuestionBinding binding) {
        // The dialog shows the question from the fragment's binding through its own layout
        // binding; the check icon is tinted green through DrawableHelper, where colour and
        // drawable may be set in either order before tint.
        Drawable checkdrawable = DrawableHelper.withContext(activity).withColor(R.color.MyGreen).withDrawable(R.drawable.ic_check_24dp).tint().get();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        DialogShowAnswerBinding dialogShowAnswerBinding = DialogShowAnswerBinding.inflate(activity.getLayoutInflater());
        dialogShowAnswerBinding.setQuestion(binding.getQuestion());
        builder.setView(dialogShowAnswerBinding.getRoot());
        builder.setIcon(checkdrawable).setTitle("ANSWER")
                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create().show();

    }
}
