/*
 * Static helpers shared by the test classes: reset runs from each setUp before any activity is
 * built, and click stands in for a user tapping a dialog button.
 */
package com.first.aid.guide.healths.version3;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.first.aid.guide.healths.version3.helper.DBHelper;
import com.first.aid.ulti.Rating;
import com.first.aid.ulti.RatingDialogHelper;

import java.lang.reflect.Field;

/** Test helpers: the app's singletons outlive a test in Robolectric's sandbox and are cleared here. */
final class AppState {

	static void reset() throws Exception {
		clear(DBHelper.class, "mHelper");
		clear(Rating.class, "mRating");
		clear(RatingDialogHelper.class, "mRatingDialogHelper");
	}

	/** Dialog buttons post their listener to the main looper, so it runs before this returns. */
	static void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The field must be static, since set(null, null) has no instance to write to; a renamed field
	 * throws NoSuchFieldException and fails setUp loudly.
	 */
	private static void clear(Class<?> type, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, null);
	}
}
