/*
 * Lists the device's videos from the media store, newest first, under a banner ad. Tapping a row
 * stores that video's file path and display name in fields, then opens DemoClient with both as
 * extras. An interstitial loaded in onCreate is shown first when ready, and its close callback
 * starts DemoClient from the same fields; otherwise DemoClient starts at once.
 */
package dev.andro.video.mp3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class VideoActivity extends Activity implements DialogInterface.OnClickListener {
	/**
	 * Obtained through managedQuery, so the activity manages the cursor's lifecycle; it backs the
	 * list adapter.
	 */
	Cursor videocursor;
	private InterstitialAd interstitialAd;
	ListView videolist;
	/**
	 * Set by the item click listener just before NextDemoClient; onAdClosed reads it later, so the
	 * ad path sends the last tapped video.
	 */
	String videoFilename;
	String videoName;
	

	@SuppressLint("NewApi")
	@Override
	public void onBackPressed() {
		
		super.onBackPressed();

		return;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);
		AdView mAdView = findViewById(R.id.adView1);
		AdRequest adRequest1 = new AdRequest.Builder().build();

		//Requesting Ad
		mAdView.loadAd(adRequest1);
		
		// Create the interstitial
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.Admob_interstitial));
		// Only onAdClosed acts; a failed load leaves isLoaded false, and NextDemoClient then
		// starts DemoClient directly.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				
			}

			@Override
			public void onAdClosed() {
				
				// Open the player once the interstitial has been dismissed
				final Intent loadapp = new Intent(VideoActivity.this,DemoClient.class);
				
				// Read when the ad closes, not when it was shown.
				loadapp.putExtra("videofilename", videoFilename);
				loadapp.putExtra("videoname", videoName);
				startActivity(loadapp);

			}
		});

		// Create ad request
		AdRequest adRequest = new AdRequest.Builder().build();
		// The only interstitial load request in this activity.
		interstitialAd.loadAd(adRequest);
		
		// Set which column the content is taken from.
		String[] video_proj = { MediaStore.Video.Media._ID,
				MediaStore.Video.Media.DATA,
				MediaStore.Video.Media.DISPLAY_NAME,
				MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION,
				MediaStore.Video.Media.DATE_ADDED };

		// This is the query to get the objects
		videocursor = this.managedQuery(
				MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video_proj, null,
				null, "datetaken DESC");

		// now we can populate our view from our adapter
		videolist = this.findViewById(R.id.PhoneVideoList);
		// The click listener needs the DATA and DISPLAY_NAME columns of this projection in the
		// cursor.
		VideoCursorAdapter video_adapter = new VideoCursorAdapter(this, this,
				R.layout.video_preview, videocursor);
		videolist.setAdapter(video_adapter);
		videolist.setOnItemClickListener(videogridlistener);

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

	protected void NextDemoClient() {
        // False while the load is pending or after it failed, so a tap never waits for the ad.
        if (interstitialAd.isLoaded()) {
        	
        	interstitialAd.show();
            

        } else {
        	
        	final Intent loadapp = new Intent(VideoActivity.this,DemoClient.class);
			
			loadapp.putExtra("videofilename", videoFilename);
			loadapp.putExtra("videoname", videoName);
			startActivity(loadapp);
            
        }

    }

	private AdapterView.OnItemClickListener videogridlistener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView parent, View v, int position,
				long id) {
			
			// A cursor adapter returns its cursor moved to the tapped row, so the reads below come
			// from that row.
			Cursor videoPhonecursor = (Cursor)parent.getItemAtPosition(position);
			
			// Throws IllegalArgumentException if the column is absent; the projection in onCreate
			// includes both columns.
			int videoDataColumnIndex = videoPhonecursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
			int videoNameColumnIndex = videoPhonecursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
			videoFilename = videoPhonecursor.getString(videoDataColumnIndex);
			videoName = videoPhonecursor.getString(videoNameColumnIndex);
			
						
			NextDemoClient();

		}

	};

}
