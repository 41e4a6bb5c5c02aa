/*
 * Exercises the topic screens under Robolectric: ShowCategory's topic list, ShowCategoryDetails
 * built from the topic XML named in its Intent, MostNeed's favourites list, and DBHelper's stored
 * flag and phone number. openTopic builds a details screen straight from the XML_NAME and NAME
 * extras, and assertOpensTopic checks that a screen started one with the same pair, so the list
 * tests and the details tests meet on those two extras. setUp clears the singletons before taking
 * a DBHelper, so helper is a fresh instance made inside this test's sandbox.
 */
package com.first.aid.guide.healths.version3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.first.aid.guide.healths.legend.R;
import com.first.aid.guide.healths.version3.helper.DBHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TopicTest {

	private DBHelper helper;

	@Before
	public void setUp() throws Exception {
		AppState.reset();
		helper = DBHelper.getInstance(RuntimeEnvironment.getApplication());
	}

	private ShowCategoryDetails openTopic(String xmlName, String name) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowCategoryDetails.class)
				.putExtra(ShowCategory.XML_NAME, xmlName).putExtra(ShowCategory.NAME, name);
		// setup runs create, start and resume, so the views are filled before the test reads them.
		return Robolectric.buildActivity(ShowCategoryDetails.class, intent).setup().get();
	}

	private static void assertOpensTopic(Activity from, String xmlName, String name) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(ShowCategoryDetails.class.getName(), next.getComponent().getClassName());
		assertEquals(xmlName, next.getStringExtra(ShowCategory.XML_NAME));
		assertEquals(name, next.getStringExtra(ShowCategory.NAME));
	}

	private static int visibility(Activity activity, int id) {
		return activity.findViewById(id).getVisibility();
	}

	@Test
	public void categoryListsItsTopicsAndTapOpensOne() {
		// Position 6 is the same category HomeTest opens from the home list; here it holds three
		// topics, with Choking second.
		Intent intent = new Intent().putExtra(MainActivity.CATEGORY_POSITION, 6);
		ShowCategory category = Robolectric.buildActivity(ShowCategory.class, intent).setup().get();
		ListView list = (ListView) category.findViewById(R.id.categoryList);

		assertEquals(3, list.getCount());
		TextView row = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.txt_top_year);
		assertEquals("Choking", row.getText().toString());
		// Position 1 maps to the file name choking and the display name Choking; the category
		// screen finishes once a topic is opened.
		list.performItemClick(null, 1, 1);
		assertOpensTopic(category, "choking", "Choking");
		assertTrue(category.isFinishing());
	}

	@Test
	public void categoryWithoutPositionFinishes() {
		// With no CATEGORY_POSITION extra the screen finishes itself and leaves its list empty
		// instead of failing.
		ShowCategory category = Robolectric.buildActivity(ShowCategory.class).setup().get();
		assertTrue(category.isFinishing());
		assertEquals(0, ((ListView) category.findViewById(R.id.categoryList)).getCount());
	}

	@Test
	public void detailsShowTheTopicAndEachVideoButtonOpensItsOwnAddress() {
		ShowCategoryDetails details = openTopic("cpr", "CPR");

		// A non-null background means the CPR main picture was found and drawn.
		assertNotNull(((ImageView) details.findViewById(R.id.ImageViewMainPic)).getBackground());
		LinearLayout intro = (LinearLayout) details.findViewById(R.id.linearLayoutShowDescription);
		// Child 1 of the introduction layout holds the text; only its opening words are checked.
		assertTrue(((TextView) intro.getChildAt(1)).getText().toString().startsWith("Cardiopulmonary resuscitation"));
		// title, two buttons, then a text and a picture for each of the 12 steps
		LinearLayout treatment = (LinearLayout) details.findViewById(R.id.linearLayoutTreatment);
		assertEquals(3 + 2 * 12, treatment.getChildCount());
		// The second-to-last child is the last step's text, since each step adds its text and then
		// its picture; step texts start with a bullet character.
		assertEquals("\u2022Use the AED as soon as it arrives and follow its voice prompts.",
				((TextView) treatment.getChildAt(treatment.getChildCount() - 2)).getText().toString());
		// CPR has a warning but no further steps or cautions, so only the warning title is shown.
		assertEquals(View.VISIBLE, visibility(details, R.id.warningTitle));
		assertEquals(View.GONE, visibility(details, R.id.furtherTitle));
		assertEquals(View.GONE, visibility(details, R.id.cautionsTitle));

		// Each video button starts a view Intent whose data is its own address; buttonVideoTwo
		// must not reuse the first one.
		details.findViewById(R.id.buttonVideo).performClick();
		assertEquals("https://en.wikipedia.org/wiki/Cardiopulmonary_resuscitation",
				shadowOf(details).getNextStartedActivity().getDataString());
		details.findViewById(R.id.buttonVideoTwo).performClick();
		assertEquals("https://en.wikipedia.org/wiki/Automated_external_defibrillator",
				shadowOf(details).getNextStartedActivity().getDataString());

		// a second topic opened while the first is still open gets its own addresses
		ShowCategoryDetails heat = openTopic("heat_exhaustion", "Heat exhaustion");
		heat.findViewById(R.id.buttonVideo).performClick();
		assertEquals("https://en.wikipedia.org/wiki/Heat_exhaustion", shadowOf(heat).getNextStartedActivity().getDataString());
		heat.findViewById(R.id.buttonVideoTwo).performClick();
		assertEquals("https://en.wikipedia.org/wiki/Heat_stroke", shadowOf(heat).getNextStartedActivity().getDataString());
	}

	@Test
	public void detailsHideWhatTheTopicLacks() {
		ShowCategoryDetails shock = openTopic("shock", "Shock");
		// Shock has no video addresses, so both buttons are hidden; each screen is finished before
		// the next one opens.
		assertEquals(View.GONE, visibility(shock, R.id.buttonVideo));
		assertEquals(View.GONE, visibility(shock, R.id.buttonVideoTwo));
		shock.finish();

		ShowCategoryDetails asthma = openTopic("asthma", "Asthma attack");
		// Asthma has one video address and no main picture, so the image view is hidden rather
		// than left empty.
		assertEquals(View.GONE, visibility(asthma, R.id.ImageViewMainPic));
		assertEquals(View.VISIBLE, visibility(asthma, R.id.buttonVideo));
		assertEquals(View.GONE, visibility(asthma, R.id.buttonVideoTwo));
		asthma.finish();

		ShowCategoryDetails migraine = openTopic("migraine", "Migraine");
		assertEquals(View.VISIBLE, visibility(migraine, R.id.ImageViewMainPic));
		// A visible image view does not by itself mean a picture was drawn: migraine's has no
		// background.
		assertNull(((ImageView) migraine.findViewById(R.id.ImageViewMainPic)).getBackground());
	}

	@Test
	public void addToFavouritesOnceThenWarns() {
		ShowCategoryDetails details = openTopic("cpr", "CPR");

		// Menu item id 0 adds the topic to favourites; the second press finds the name already
		// stored, shows the warning toast and adds no row.
		shadowOf(details).getOptionsMenu().performIdentifierAction(0, 0);
		assertEquals(details.getString(R.string.warning_insert_successfully), ShadowToast.getTextOfLatestToast());
		shadowOf(details).getOptionsMenu().performIdentifierAction(0, 0);
		assertEquals(details.getString(R.string.warning_already_exist), ShadowToast.getTextOfLatestToast());
		Cursor favourites = helper.getFavorite();
		assertEquals(1, favourites.getCount());
		favourites.close();
	}

	@Test
	public void shareOpensTheChooserWithTheText() {
		ShowCategoryDetails details = openTopic("cpr", "CPR");

		shadowOf(details).getOptionsMenu().performIdentifierAction(1, 0);
		Intent chooser = shadowOf(details).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the send Intent in EXTRA_INTENT, whose text is the class constant
		// SHARE_BODY, the same for every topic.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(ShowCategoryDetails.SHARE_BODY, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void favouritesListOpenAndRemove() {
		// Favourites are listed in insertion order here: CPR at position 0, Choking at 1.
		helper.insertIntoFavorite("CPR");
		helper.insertIntoFavorite("Choking");
		MostNeed mostNeed = Robolectric.buildActivity(MostNeed.class).setup().get();
		ListView list = (ListView) mostNeed.findViewById(R.id.mostNeed);

		assertEquals(2, list.getCount());
		list.performItemClick(null, 1, 1);
		assertOpensTopic(mostNeed, "choking", "Choking");

		// A long click asks before removing: the negative button keeps the row, the positive one
		// deletes it from both the list and the database.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		AppState.click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertEquals(2, list.getCount());
		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		AppState.click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals(1, list.getCount());
		// The list's items are plain name strings, compared with equals.
		assertEquals("Choking", list.getItemAtPosition(0));
		Cursor favourites = helper.getFavorite();
		assertTrue(favourites.moveToFirst());
		assertEquals("Choking", favourites.getString(0));
		assertFalse(favourites.moveToNext());
		favourites.close();
	}

	@Test
	public void firstTimeFlagAndPhoneNumberRoundTrip() {
		// A fresh database reports 0 for the first-time flag; updateIsFirstTimeIn sets it to 1.
		assertEquals(0, helper.getIsFirstTimeIn());
		helper.updateIsFirstTimeIn();
		assertEquals(1, helper.getIsFirstTimeIn());

		// No phone number is stored until insertPhoneNumber runs; then it reads back unchanged.
		assertNull(helper.getPhoneNumber());
		helper.insertPhoneNumber("112");
		assertEquals("112", helper.getPhoneNumber());
	}
}
