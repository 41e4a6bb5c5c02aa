/*
 * Launches the app as a device home screen would, by an Intent query instead of a fixed class, and
 * writes the home list to standard output.
 */
package com.first.aid.guide.healths.version3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.first.aid.guide.healths.legend.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric: resolves the manifest's launcher activity, creates it and
 * prints the rows of its home screen. Run by the README's start command, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// resolveActivity gives null when nothing matches, so a manifest without a launcher entry
		// ends in a NullPointerException here.
		String launcher = context.getPackageManager().resolveActivity(launch, 0).activityInfo.name;
		// The launch Intent is passed on so the activity's getIntent returns it; asSubclass
		// rejects a launcher class that is not an Activity.
		Activity home = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), launch)
				.setup().get();
		ListView rows = (ListView) home.findViewById(R.id.GridView01);
		for (int i = 0; i < rows.getCount(); i++) {
			// Prints each item's toString, whatever object the adapter holds.
			System.out.println(rows.getItemAtPosition(i));
		}
	}
}
