package dev.andro.video.mp3;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

/**
 * Shows each video of the media store cursor as a row of the given layout, with its display name.
 */
public class VideoCursorAdapter extends CursorAdapter {
	private Activity activity;
	private int layout;

	public VideoCursorAdapter(Context context, Activity activity, int layout, Cursor c) {
		super(context, c, 0);
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return activity.getLayoutInflater().inflate(layout, parent, false);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		((TextView) view).setText(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)));
	}
}
