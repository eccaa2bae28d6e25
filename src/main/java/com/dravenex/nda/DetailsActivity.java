/*
 * Shows the parts of one Data record in a list, with a bookmark toggle and a share action. It can
 * start in two ways. With a category extra, it loads that category's Data rows, takes the first
 * one as SELECTED_DATA and then starts the DataPart loader. With a data extra, it goes straight to
 * the DataPart loader. Loaded parts feed the adapter and are concatenated into contentToShare,
 * which the share provider pulls through onShareIntentExtrasUpdate. The menu may be built before
 * or after the data arrives, so the bookmark icon colour is set both in onCreateOptionsMenu and in
 * onLoadFinished.
 */
package com.dravenex.nda;

import android.app.LoaderManager;
import android.content.ContentValues;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.nda.Adapters.DatapartListAdapter;
import com.dravenex.nda.ContentProviders.DataProvider;
import com.dravenex.nda.models.Category;
import com.dravenex.nda.models.Data;
import com.dravenex.nda.models.DataPart;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialIcons;

import java.util.List;

public class DetailsActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<Cursor>, DynamicShareActionProvider.OnShareIntentUpdateListener 
{

	RecyclerView rvDatapart;
	RecyclerView.LayoutManager mLayoutManager;
	DatapartListAdapter mAdapter;

	Category SELECTED_CATEGORY = null;
	Data SELECTED_DATA = null;

	/**
	 * Loader ids. Menu.FIRST only serves as a base integer here, so the two ids differ by one.
	 */
	private static final int DATA_LOADER = Menu.FIRST;
	private static final int DATAPART_LOADER = Menu.FIRST + 1;

	/**
	 * Columns requested by the DATA_LOADER query for the selected category.
	 */
	static final String[] mProjection = {
		"_id",
		"categoryid",
		"title",
		"isbookmarked"
	}; 

	MenuItem BookMarkMenuItem;
	/**
	 * Stays null until a DataPart load yields rows, and while null no share text is supplied.
	 */
	String contentToShare;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        setContentView(R.layout.activity_details);

		Toolbar toolbar = findViewById(R.id.my_awesome_toolbar);
		setSupportActionBar(toolbar);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	
		rvDatapart = findViewById(R.id.rvDataPart);
		rvDatapart.setHasFixedSize(true);
		mLayoutManager = new LinearLayoutManager(this);
		rvDatapart.setLayoutManager(mLayoutManager);

		// get SELECTED_CATEGORY and SELECTED_DATA from Extras
		SELECTED_CATEGORY = getIntent().getExtras().getParcelable("SELECTED_CATEGORY");
		SELECTED_DATA = getIntent().getExtras().getParcelable("SELECTED_DATA");

		// The category extra wins when both are present. The DataPart loader then waits until the
		// first record of the category is known. With neither extra, nothing loads.
		if(SELECTED_CATEGORY != null) {
			getLoaderManager().initLoader(DATA_LOADER, null, this);
		} else if(SELECTED_DATA != null) {
			getLoaderManager().initLoader(DATAPART_LOADER, null, this);
		}

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

		// Start loading the ad in the background.
        mAdView.loadAd(adRequest);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.action_menu, menu);

		// Kept in a field so onLoadFinished can recolour it when the data arrives after the menu
		// is built. It stays null before menu creation.
		BookMarkMenuItem = menu.findItem(R.id.menu_item_bookmark);
		
		// Retrieve the share menu item
		MenuItem shareItem = menu.findItem(R.id.menu_item_share);

		shareItem.setIcon(
				new IconDrawable(this, MaterialIcons.md_share)
				.colorRes(R.color.primary_light)
				.actionBarSize());

		// color the bookmark icon according to the current bookmark state
		if(SELECTED_DATA != null) {
			BookMarkMenuItem.setIcon(
					new IconDrawable(this, MaterialIcons.md_bookmark)
					.colorRes(SELECTED_DATA.isBookmarked() ? R.color.accent : R.color.primary_light)
					.actionBarSize());
		} else {
			BookMarkMenuItem.setIcon(
					new IconDrawable(this, MaterialIcons.md_bookmark)
					.colorRes(R.color.primary_light)
					.actionBarSize());
		}

		// Now get the ShareActionProvider from the item
		DynamicShareActionProvider mShareActionProvider = (DynamicShareActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.menu_item_share));
		// The provider comes from the menu resource, so it is checked before use.
		if(mShareActionProvider != null) {
			mShareActionProvider.setShareDataType("text/plain");
			mShareActionProvider.setOnShareIntentUpdateListener(this);
		}

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
	{
		// Handle item selection
		int id = item.getItemId();
		if(id == R.id.menu_item_share) {
			return true;
		} else if (id == R.id.menu_item_bookmark) {

			// don't allow bookmark on an empty Data object
			if(SELECTED_DATA == null) {
				// No record yet, for example while the category query runs or after it returned no
				// rows.
				return false;
			}

			boolean bookmark = SELECTED_DATA.isBookmarked();
			// ToggleBookmark writes the inverse of the current state. For example, bookmark true
			// writes 0, the icon turns primary_light and the model is set to false.
			final int retval = ToggleBookmark(bookmark);
			// if changing bookmark went well
			if(retval > 0) {
				item.setIcon(
						new IconDrawable(this, MaterialIcons.md_bookmark)
						.colorRes(bookmark ? R.color.primary_light : R.color.accent)
						.actionBarSize());

				SELECTED_DATA.setIsBookmarked(!bookmark);
				
			}
				
			return true;

		}
        return super.onOptionsItemSelected(item);
    }

	/**
	 * Targets CONTENT_URI_DATA + "/" + id, so id 7 gives ".../7". It writes 1 when bookmark is
	 * false and 0 when true, and returns the resolver's affected-row count. Requires SELECTED_DATA
	 * to be non-null.
	 */
	private int ToggleBookmark(boolean bookmark)
	{
		// set new bookmark value
		ContentValues values = new ContentValues();
		values.put("isbookmarked", (bookmark ? 0 : 1));
		String dataFilter = DataProvider.CONTENT_URI_DATA + "/" + SELECTED_DATA.getID();
		return getContentResolver().update(Uri.parse(dataFilter), values, null, null);
	}

    @Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// This is called when a new Loader needs to be created.
		switch(id)
		{	
		case DATA_LOADER:
			// Binds the selected category's id as the single selection argument.
			return new CursorLoader(this, DataProvider.CONTENT_URI_DATA,
					mProjection,
					"categoryid = ?",
					new String[] {String.valueOf(SELECTED_CATEGORY.getID())}, null);
		case DATAPART_LOADER:
			// Depends on SELECTED_DATA being set, either from the intent extra or from
			// DATA_LOADER's result.
			return new CursorLoader(this, DataProvider.CONTENT_URI_DATAPART,
					new String[] { "_id", "dataid", "header", "subheader", "imagefile", "content" },
					"dataid = ?",
					new String[] {String.valueOf(SELECTED_DATA.getID())}, null);
		default:
			return null;
		}
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		// On an empty result the list stays empty. On the category path SELECTED_DATA also stays
		// null, so bookmarking is refused.
		if (data == null || data.getCount() == 0) {
			return;
		}

		if(loader.getId() == DATA_LOADER) {

			// take the first Data object of the selected category
			SELECTED_DATA = Data.oneFromCursor(data);

			// Only sets the accent colour and never resets it. A non-bookmarked record keeps the
			// neutral icon from menu creation.
			if(SELECTED_DATA.isBookmarked() && BookMarkMenuItem != null) {
				BookMarkMenuItem.setIcon(
						new IconDrawable(this, MaterialIcons.md_bookmark)
						.colorRes(R.color.accent)
						.actionBarSize());
			}

			// Chained here because the DataPart query needs the id picked above.
			getLoaderManager().initLoader(DATAPART_LOADER, null, this);
		} 
		else if (loader.getId() == DATAPART_LOADER)
		{
			// Handle parsing the DATAPART objects and pass the cursor to the adapter
			List<DataPart> DataParts = DataPart.ListFromCursor(data);

			// When no parts are parsed, contentToShare keeps its previous value.
			if(DataParts.size() != 0) {

				// Reset before appending so a reload does not duplicate text.
				contentToShare = "";
				for(DataPart dp : DataParts) {

					contentToShare += dp.toString();
				}

			}

			// The adapter receives the raw cursor rather than the parsed list. The cursor belongs
			// to the loader.
			mAdapter = new DatapartListAdapter(this, data);
			rvDatapart.setAdapter(mAdapter);

		}
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		// This is called when the last Cursor provided to onLoadFinished()
		// above is about to be closed.
	}

	@Override
	public Bundle onShareIntentExtrasUpdate() {
		// instance a Bundle
		Bundle imBundle = new Bundle();
		// Returns null rather than an empty bundle when no text has been gathered.
		if(contentToShare == null || contentToShare.isEmpty()) return null;
		else imBundle.putString(Intent.EXTRA_TEXT, contentToShare);
		return imBundle;
	}
}
