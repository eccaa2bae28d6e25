/*
 * Turns layout resource ids and root view tags into the binding classes for twelve layouts.
 * getDataBinder translates the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * constant. It then checks that the view's tag names that same layout and builds the matching
 * binding. getLayoutId goes the other way, from a tag to a resource id. convertBrIdToString maps
 * BR numbers back to property names. collectDependencies adds the base adapters mapper from the
 * data binding library, so its mappings are consulted as well. Adding a layout means updating the
 * constants, both lookup tables and the switch together.
 */
package com.dravenex.nda;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravenex.nda.databinding.ActivityMcqBindingImpl;
import com.dravenex.nda.databinding.CategoryListItemBindingImpl;
import com.dravenex.nda.databinding.CorrectAnswerItemBindingImpl;
import com.dravenex.nda.databinding.DialogShowAnswerBindingImpl;
import com.dravenex.nda.databinding.DialogShowCategoriesBindingImpl;
import com.dravenex.nda.databinding.FragmentGenericBindingImpl;
import com.dravenex.nda.databinding.FragmentIncreaseSpeedBindingImpl;
import com.dravenex.nda.databinding.FragmentQuestionBindingImpl;
import com.dravenex.nda.databinding.McqCategoryListItemBindingImpl;
import com.dravenex.nda.databinding.NavHeaderMainBindingImpl;
import com.dravenex.nda.databinding.QuestionBookmarkListItemBindingImpl;
import com.dravenex.nda.databinding.ResultListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * has to mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYMCQ = 1;

  private static final int LAYOUT_CATEGORYLISTITEM = 2;

  private static final int LAYOUT_CORRECTANSWERITEM = 3;

  private static final int LAYOUT_DIALOGSHOWANSWER = 4;

  private static final int LAYOUT_DIALOGSHOWCATEGORIES = 5;

  private static final int LAYOUT_FRAGMENTGENERIC = 6;

  private static final int LAYOUT_FRAGMENTINCREASESPEED = 7;

  private static final int LAYOUT_FRAGMENTQUESTION = 8;

  private static final int LAYOUT_MCQCATEGORYLISTITEM = 9;

  private static final int LAYOUT_NAVHEADERMAIN = 10;

  private static final int LAYOUT_QUESTIONBOOKMARKLISTITEM = 11;

  private static final int LAYOUT_RESULTLISTITEM = 12;

  /**
   * Sized for the twelve entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mcq, LAYOUT_ACTIVITYMCQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_item, LAYOUT_CATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.correct_answer_item, LAYOUT_CORRECTANSWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_answer, LAYOUT_DIALOGSHOWANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_categories, LAYOUT_DIALOGSHOWCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic, LAYOUT_FRAGMENTGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_increase_speed, LAYOUT_FRAGMENTINCREASESPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mcq_category_list_item, LAYOUT_MCQCATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_bookmark_list_item, LAYOUT_QUESTIONBOOKMARKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_list_item, LAYOUT_RESULTLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id missing from the table gives 0, skips the tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from one of these layouts must carry a tag; without one, a RuntimeException is
      // thrown rather than null being returned.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each layout accepts exactly one tag string. A view tagged "layout/fragment_generic_0" but
      // passed with activity_mcq's id therefore throws IllegalArgumentException rather than
      // building the wrong binding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMCQ: {
          if ("layout/activity_mcq_0".equals(tag)) {
            return new ActivityMcqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mcq is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYLISTITEM: {
          if ("layout/category_list_item_0".equals(tag)) {
            return new CategoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CORRECTANSWERITEM: {
          if ("layout/correct_answer_item_0".equals(tag)) {
            return new CorrectAnswerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for correct_answer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWANSWER: {
          if ("layout/dialog_show_answer_0".equals(tag)) {
            return new DialogShowAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWCATEGORIES: {
          if ("layout/dialog_show_categories_0".equals(tag)) {
            return new DialogShowCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERIC: {
          if ("layout/fragment_generic_0".equals(tag)) {
            return new FragmentGenericBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCREASESPEED: {
          if ("layout/fragment_increase_speed_0".equals(tag)) {
            return new FragmentIncreaseSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_increase_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTION: {
          if ("layout/fragment_question_0".equals(tag)) {
            return new FragmentQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
        }
        case  LAYOUT_MCQCATEGORYLISTITEM: {
          if ("layout/mcq_category_list_item_0".equals(tag)) {
            return new McqCategoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mcq_category_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONBOOKMARKLISTITEM: {
          if ("layout/question_bookmark_list_item_0".equals(tag)) {
            return new QuestionBookmarkListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_bookmark_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTLISTITEM: {
          if ("layout/result_list_item_0".equals(tag)) {
            return new ResultListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for result_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, since the tag is read from views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for a known layout this method either throws on a missing tag
      // or returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The stored Integer is unboxed; a missing key becomes 0 rather than a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 15.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1, matching the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The order of the put calls does not matter (1 is added before 0), because SparseArray keeps
     * its keys sorted. Entries must match the constants in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(1, "MCQCategoriesList");
      sKeys.put(0, "_all");
      sKeys.put(2, "answermode");
      sKeys.put(3, "bookmarked");
      sKeys.put(4, "bookmarkmode");
      sKeys.put(5, "category");
      sKeys.put(6, "categoryName");
      sKeys.put(7, "categoryTypeID");
      sKeys.put(8, "iD");
      sKeys.put(9, "length");
      sKeys.put(10, "parentCategoryID");
      sKeys.put(11, "question");
      sKeys.put(12, "result");
      sKeys.put(13, "selectedCategories");
      sKeys.put(14, "showingAnswers");
      sKeys.put(15, "testType");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The inverse of the tag check in getDataBinder: each tag string here must equal the one
     * compared there for the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_mcq_0", com.dravenex.nda.R.layout.activity_mcq);
      sKeys.put("layout/category_list_item_0", com.dravenex.nda.R.layout.category_list_item);
      sKeys.put("layout/correct_answer_item_0", com.dravenex.nda.R.layout.correct_answer_item);
      sKeys.put("layout/dialog_show_answer_0", com.dravenex.nda.R.layout.dialog_show_answer);
      sKeys.put("layout/dialog_show_categories_0", com.dravenex.nda.R.layout.dialog_show_categories);
      sKeys.put("layout/fragment_generic_0", com.dravenex.nda.R.layout.fragment_generic);
      sKeys.put("layout/fragment_increase_speed_0", com.dravenex.nda.R.layout.fragment_increase_speed);
      sKeys.put("layout/fragment_question_0", com.dravenex.nda.R.layout.fragment_question);
      sKeys.put("layout/mcq_category_list_item_0", com.dravenex.nda.R.layout.mcq_category_list_item);
      sKeys.put("layout/nav_header_main_0", com.dravenex.nda.R.layout.nav_header_main);
      sKeys.put("layout/question_bookmark_list_item_0", com.dravenex.nda.R.layout.question_bookmark_list_item);
      sKeys.put("layout/result_list_item_0", com.dravenex.nda.R.layout.result_list_item);
    }
  }
}
