/*
 * Opens the Geography Notes from the main list in DetailsActivity and checks how its parts are
 * shown. It also checks that the toolbar bookmark writes the stored flag and recolours its icon,
 * that bookmarked notes are listed and reopen, and that sharing hands on the parts as plain text.
 * The bookmark state is read straight from the provider by row id, and the icon colour through
 * AppTestSupport's reflective read of the Iconify drawable.
 */
package com.dravenex.nda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.nda.Adapters.DatapartListAdapter;
import com.dravenex.nda.ContentProviders.DataProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StudyNotesTest extends AppTestSupport {

    /**
     * Row id, in the data table, of the Geography note shown first.
     */
    private static final long RIVERS_OF_INDIA = 1;

    private static DetailsActivity openGeographyNotes(MainActivity main) {
        // Row 1 of the top-level list is Geography Notes.
        click(row(list(main, R.id.lvGenericList), 1));
        return (DetailsActivity) startNext(main);
    }

    @Test
    public void notesShowTheirPartsAndTheBookmarkIsStored() {
        DetailsActivity details = openGeographyNotes(startMain());

        RecyclerView parts = list(details, R.id.rvDataPart);
        List<String> first = texts(row(parts, 0));
        assertEquals(Arrays.asList("Rivers of India", "The Himalayan rivers"), first.subList(0, 2));
        assertTrue(first.get(2).startsWith("The Ganga, the Yamuna and the Brahmaputra rise"));
        // The body's markup is rendered, not shown as raw tags.
        assertFalse(first.get(2).contains("<b>"));
        assertEquals(View.VISIBLE, row(parts, 0).findViewById(R.id.IvImage).getVisibility());
        assertEquals(Arrays.asList("The peninsular rivers"), texts(row(parts, 1)).subList(0, 1));
        // The second part has no header of its own.
        assertEquals(View.GONE, row(parts, 1).findViewById(R.id.TvHeader).getVisibility());
        // A row recycled from the first part shows none of the first part's header or image.
        DatapartListAdapter adapter = (DatapartListAdapter) parts.getAdapter();
        DatapartListAdapter.ViewHolderMain recycled = adapter.createViewHolder(parts, 1);
        // Binding part 0 and then part 1 into one holder must clear the header and image that part
        // 0 turned on.
        adapter.bindViewHolder(recycled, 0);
        adapter.bindViewHolder(recycled, 1);
        assertEquals(View.GONE, recycled.itemView.findViewById(R.id.TvHeader).getVisibility());
        assertEquals(View.GONE, recycled.itemView.findViewById(R.id.IvImage).getVisibility());

        clickToolbarItem(details, R.id.menu_item_bookmark);
        assertEquals(1, column(details, DataProvider.CONTENT_URI_DATA, "isbookmarked", RIVERS_OF_INDIA));
        // Each click toggles the flag: first 1 with the accent icon, then 0 with the light primary
        // icon.
        assertEquals(color(details, R.color.accent), iconColor(details.BookMarkMenuItem.getIcon()));

        clickToolbarItem(details, R.id.menu_item_bookmark);
        assertEquals(0, column(details, DataProvider.CONTENT_URI_DATA, "isbookmarked", RIVERS_OF_INDIA));
        assertEquals(color(details, R.color.primary_light), iconColor(details.BookMarkMenuItem.getIcon()));
    }

    @Test
    public void bookmarkedNotesAreListedAndOpen() {
        clickToolbarItem(openGeographyNotes(startMain()), R.id.menu_item_bookmark);

        MainActivity main = startMain();
        openDrawerItem(main, R.id.nav_notes_bookmark);
        RecyclerView bookmarks = list(main, R.id.lvGenericList);
        assertEquals(Arrays.asList("Rivers of India"), rowTexts(bookmarks));

        // The click goes to the card inside the row, which opens DetailsActivity for that note.
        click(row(bookmarks, 0).findViewById(R.id.card_view));
        Activity details = startNext(main);
        assertEquals(DetailsActivity.class, details.getClass());
        assertEquals("Rivers of India", texts(row(list(details, R.id.rvDataPart), 0)).get(0));
        assertEquals(color(details, R.color.accent), iconColor(((DetailsActivity) details).BookMarkMenuItem.getIcon()));

        clickToolbarItem(details, R.id.menu_item_bookmark);
        details.finish();
        // Unbookmarking and leaving the details empties the bookmark list after the next frame,
        // without opening the drawer item again.
        assertEquals(0, list(main, R.id.lvGenericList).getAdapter().getItemCount());
    }

    @Test
    public void shareHandsOnThePartsText() {
        DetailsActivity details = openGeographyNotes(startMain());
        clickToolbarItem(details, R.id.menu_item_share);

        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share action is wrapped in a chooser, and the SEND intent inside it carries the
        // text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // Each part's header, title and body are joined with newlines, with markup removed.
        assertTrue(text, text.startsWith("Rivers of India\nThe Himalayan rivers\nThe Ganga, the Yamuna"));
        assertTrue(text, text.contains("The peninsular rivers\nThe Godavari"));
        assertTrue(text, text.contains("Key facts\n"));
        assertFalse(text, text.contains("<"));
    }
}
