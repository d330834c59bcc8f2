/*
 * Robolectric tests that drive the video list activity and the player through the media store.
 * Each test inserts rows with a display name and date taken, starts VideoActivity, and reads its
 * ListView. The list must be sorted newest first, and a tap must start DemoClient with that row's
 * file path and name as extras. The player test builds DemoClient directly from such an intent and
 * checks its title, video path and playback state.
 */
package dev.andro.video.mp3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Stores only the name and date, then reads back the DATA column the resolver holds for the
	 * new row; that path is the value later expected in the "videofilename" extra.
	 */
	private String addVideo(String name, long dateTaken) {
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		ContentValues values = new ContentValues();
		values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
		values.put(MediaStore.Video.Media.DATE_TAKEN, dateTaken);
		Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
		try (Cursor c = resolver.query(uri, new String[] { MediaStore.Video.Media.DATA }, null, null, null)) {
			c.moveToFirst();
			return c.getString(0);
		}
	}

	/**
	 * Each call sets up a new VideoActivity, so the list shows only rows inserted before the call.
	 */
	private ListView startList() {
		return (ListView) Robolectric.setupActivity(VideoActivity.class).findViewById(R.id.PhoneVideoList);
	}

	@Test
	public void listsVideosNewestFirst() {
		assertEquals(0, startList().getCount());
		// Inserted out of date order, so a list that just kept insertion order fails; dates 3000,
		// 2000, 1000 give c, b, a.
		addVideo("b.mp4", 2000);
		addVideo("c.mp4", 3000);
		addVideo("a.mp4", 1000);
		ListView list = startList();
		assertEquals(3, list.getCount());
		String[] names = { "c.mp4", "b.mp4", "a.mp4" };
		for (int i = 0; i < 3; i++) {
			assertEquals(names[i], ((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
		}
	}

	@Test
	public void tapOpensPlayerForThatVideo() {
		String older = addVideo("old.mp4", 1000);
		String newer = addVideo("new.mp4", 2000);
		// Row 0 is the newer video because the list is ordered by date taken, descending.
		String[][] rows = { { newer, "new.mp4" }, { older, "old.mp4" } };
		ListView list = startList();
		for (int i = 0; i < 2; i++) {
			list.performItemClick(null, i, 0);
			// getNextStartedActivity removes the intent it returns, so each pass sees only the one
			// its own click started.
			Intent started = shadowOf((VideoActivity) list.getContext()).getNextStartedActivity();
			assertEquals(DemoClient.class.getName(), started.getComponent().getClassName());
			assertEquals(rows[i][0], started.getStringExtra("videofilename"));
			assertEquals(rows[i][1], started.getStringExtra("videoname"));
		}
	}

	@Test
	public void playerPlaysTheGivenVideo() {
		Intent intent = new Intent().putExtra("videofilename", "/a.mp4").putExtra("videoname", "a.mp4");
		DemoClient player = Robolectric.buildActivity(DemoClient.class, intent).setup().get();
		assertEquals("a.mp4", player.getTitle().toString());
		// The VideoView is the content frame's first child because onCreate passes it to
		// setContentView.
		ShadowVideoView video = shadowOf((VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0));
		assertEquals("/a.mp4", video.getVideoPath());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}
}
