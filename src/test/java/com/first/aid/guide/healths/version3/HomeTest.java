/*
 * Drives MainActivity, the home screen, under Robolectric: its category list, options menu,
 * back-key exit dialog and the rating prompt shown after repeated starts. Each test builds a fresh
 * activity with startHome and reads the results from shadows: the next started Intent, the latest
 * AlertDialog and the latest toast. setUp clears the singletons first, because the rating tests
 * count starts from zero within one test.
 */
package com.first.aid.guide.healths.version3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.first.aid.data.CategoryName;
import com.first.aid.guide.healths.legend.R;
import com.first.aid.ulti.Rating;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Before
	public void setUp() throws Exception {
		AppState.reset();
	}

	private MainActivity startHome() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void listsTheCategoriesAndTapOpensOne() {
		MainActivity home = startHome();
		ListView list = (ListView) home.findViewById(R.id.GridView01);

		// Exactly ten rows, each row's text taken in order from CategoryName.FITST_CATEGORY_NAME.
		assertEquals(10, list.getCount());
		for (int i = 0; i < 10; i++) {
			TextView row = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.txt_top_year);
			assertEquals(CategoryName.FITST_CATEGORY_NAME[i], row.getText().toString());
		}
		// Tapping position 6 starts ShowCategory with 6 in the CATEGORY_POSITION extra; a null
		// view is enough for performItemClick.
		list.performItemClick(null, 6, 6);
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(ShowCategory.class.getName(), next.getComponent().getClassName());
		assertEquals(6, next.getIntExtra(MainActivity.CATEGORY_POSITION, -1));
	}

	@Test
	public void menuOpensFavourites() {
		MainActivity home = startHome();
		shadowOf(home).getOptionsMenu().performIdentifierAction(0, 0);
		assertEquals(MostNeed.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backAsksAndOnlyConfirmExits() {
		MainActivity home = startHome();

		// True means the back key was consumed and a dialog shown instead of finishing.
		assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// In this exit dialog the positive button keeps the app open; only the negative button
		// finishes it.
		AppState.click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertFalse(home.isFinishing());

		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(home.getString(R.string.dialog_exit_message), shadowOf(dialog).getMessage().toString());
		AppState.click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertTrue(home.isFinishing());
	}

	@Test
	public void ratingPromptShowsFromTheFifthStartUntilRated() {
		// Starts one to four show no prompt; the fifth start shows it.
		for (int start = 1; start <= 4; start++) {
			startHome();
			assertNull(ShadowAlertDialog.getLatestAlertDialog());
		}
		startHome();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		// The negative button does not stop the prompt; it comes back on the next start.
		AppState.click(prompt, DialogInterface.BUTTON_NEGATIVE);

		// Clearing the shadow's latest dialog lets the next check tell a new prompt from the old
		// one.
		ShadowAlertDialog.reset();
		startHome();
		prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		// With no store app installed, the positive button marks the app as rated and shows a
		// toast instead of starting an Intent.
		AppState.click(prompt, DialogInterface.BUTTON_POSITIVE);
		assertTrue(Rating.getInstance(RuntimeEnvironment.getApplication()).isHasRated());
		assertEquals("Can't find Google Market Client.", ShadowToast.getTextOfLatestToast());

		ShadowAlertDialog.reset();
		startHome();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void ratingOkOpensTheStoreWhenItIsInstalled() {
		// Registering com.android.vending as installed makes the positive button start a market
		// Intent for this package instead of the toast.
		PackageInfo store = new PackageInfo();
		store.packageName = "com.android.vending";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
		for (int start = 1; start <= 4; start++) {
			startHome();
		}
		MainActivity home = startHome();
		AppState.click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);

		Intent market = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=" + home.getPackageName(), market.getDataString());
	}
}
