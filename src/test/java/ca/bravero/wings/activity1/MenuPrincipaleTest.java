/*
 * Drives MenuPrincipale and ShowMyNumberActivity through Robolectric: it launches the menu, enters
 * a number and message in the SetYourNumber dialog, and checks that they are saved to number.txt
 * and text.txt in the files directory and read back on a later launch. It also covers the market
 * link and every theme. The activities share state through static fields of MenuPrincipale and
 * ShowMyNumberActivity, and each test goes through launch. assertSizeFor checks a computed text
 * size against widthScreen using Paint.measureText.
 */
package ca.bravero.wings.activity1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.ads.AdView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuPrincipaleTest {

	/**
	 * JUnit runs this before every test so static values never leak between tests;
	 * aLaterLaunchReadsTheSavedNumberAndMessage also calls it directly to clear memory while the
	 * saved files remain.
	 */
	@Before
	public void resetStatics() {
		// An empty number is the state in which nothing has been saved yet, and
		// aThemeEntryOpensTheDialogWhileNoNumberIsSaved depends on it.
		MenuPrincipale.static_number = "";
		MenuPrincipale.static_text = null;
		MenuPrincipale.sizeText = 0;
		MenuPrincipale.sizeText2 = 0;
		ShowMyNumberActivity.Theme = 0;
	}

	private static MenuPrincipale launch() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		// setup() takes the activity through create, start, postCreate, resume and visible, so
		// views are laid out and the menu's file work has run before any assertion.
		return Robolectric.buildActivity(MenuPrincipale.class, launcher).setup().get();
	}

	private static String read(Context context, String name) throws Exception {
		// Reads the whole file with the platform default charset and throws if the menu never
		// created it.
		return new String(Files.readAllBytes(new File(context.getFilesDir(), name).toPath()));
	}

	/** The size is the last size, in steps of 10, at which the text still fits the screen. */
	private static void assertSizeFor(String text, float size) {
		// Only multiples of 10 pass: 70 passes here, but 75 fails.
		assertEquals(0, size % 10, 0);
		Paint p = new Paint();
		p.setTextSize(size);
		assertTrue(p.measureText(text) <= MenuPrincipale.widthScreen);
		p.setTextSize(size + 10);
		// Example: with widthScreen 470, a text measuring 400 at size 70 and 480 at size 80 must
		// have been given 70.
		assertTrue(p.measureText(text) > MenuPrincipale.widthScreen);
	}

	private static int background(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	@Test
	public void launchShowsTheMenuAndCreatesTheFiles() throws Exception {
		MenuPrincipale menu = launch();

		assertEquals("Phone Number", menu.phonenumber.getText().toString());
		assertSame(MenuPrincipale.type, menu.phonenumber.getTypeface());
		// isShown also requires every ancestor to be visible, so this checks that the whole menu
		// is displayed.
		for (View entry : new View[] {menu.th1, menu.th2, menu.th3, menu.th4, menu.th5, menu.th6, menu.buy}) {
			assertTrue(entry.isShown());
		}
		assertTrue(menu.findViewById(R.id.adView) instanceof AdView);
		// The test expects widthScreen to be taken from the display height.
		assertEquals(menu.getWindowManager().getDefaultDisplay().getHeight(), MenuPrincipale.widthScreen);
		assertEquals("", read(menu, "number.txt"));
		// A first launch writes an empty number and the text "Message:" as defaults.
		assertEquals("Message:", read(menu, "text.txt"));
		assertSame(menu, MenuPrincipale.getInstance());
	}

	@Test
	public void theDialogShowsAndSavesTheNumberAndMessage() throws Exception {
		MenuPrincipale menu = launch();
		// The statics are set before the click because the dialog prefills its fields from them.
		MenuPrincipale.static_number = "111";
		MenuPrincipale.static_text = "Hi";

		menu.phonenumber.performClick();
		// getLatestDialog returns the most recently shown dialog, which is the one opened by the
		// click.
		SetYourNumber dialog = (SetYourNumber) ShadowDialog.getLatestDialog();
		assertEquals("Phone Number", shadowOf(dialog).getTitle().toString());
		assertEquals("111", dialog.edt.getText().toString());
		assertEquals("Hi", dialog.edt_txt.getText().toString());

		dialog.edt.setText("5551234");
		dialog.edt_txt.setText("Call me");
		// One save must close the dialog, update both statics, recompute both sizes and write both
		// files, as checked below.
		dialog.save.performClick();

		assertFalse(dialog.isShowing());
		assertEquals("5551234", MenuPrincipale.static_number);
		assertEquals("Call me", MenuPrincipale.static_text);
		assertSizeFor("5551234", MenuPrincipale.sizeText);
		assertSizeFor("Call me", MenuPrincipale.sizeText2);
		assertEquals("5551234", read(menu, "number.txt"));
		assertEquals("Call me", read(menu, "text.txt"));
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void aThemeEntryShowsTheNumberInThatTheme() {
		MenuPrincipale menu = launch();
		MenuPrincipale.static_number = "5551234";
		MenuPrincipale.static_text = "Call me";
		MenuPrincipale.sizeText = 75;
		MenuPrincipale.sizeText2 = 45;

		// th4 corresponds to theme 4: blue text on the katel drawable, matching index 3 of the
		// tables in eachThemeSetsItsNumberColourAndBackground.
		menu.th4.performClick();
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(ShowMyNumberActivity.class.getName(), started.getComponent().getClassName());
		// Robolectric only records the started intent, so the test builds the shown activity from
		// that intent itself.
		ShowMyNumberActivity show = Robolectric.buildActivity(ShowMyNumberActivity.class, started).setup().get();

		assertEquals("5551234", show.my_number.getText().toString());
		assertEquals(75, show.my_number.getTextSize(), 0);
		assertEquals("Call me", show.my_txt.getText().toString());
		assertEquals(45, show.my_txt.getTextSize(), 0);
		assertEquals(Color.rgb(0, 0, 255), show.my_number.getCurrentTextColor());
		assertEquals(R.drawable.katel, background(show.layout));
	}

	@Test
	public void aThemeEntryOpensTheDialogWhileNoNumberIsSaved() {
		MenuPrincipale menu = launch();

		// With no number saved, a theme entry opens the dialog instead of starting an activity.
		menu.th1.performClick();

		assertNull(shadowOf(menu).getNextStartedActivity());
		assertTrue(ShadowDialog.getLatestDialog() instanceof SetYourNumber);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void aLaterLaunchReadsTheSavedNumberAndMessage() {
		MenuPrincipale first = launch();
		MenuPrincipale.static_number = "5551234";
		MenuPrincipale.static_text = "Call me";
		first.ecrireSurFile();
		first.ecrireSurFileTxt();
		// Only memory is cleared here; the files written just above remain, so the second launch
		// can get the values only by reading them.
		resetStatics();

		launch();

		assertEquals("5551234", MenuPrincipale.static_number);
		assertEquals("Call me", MenuPrincipale.static_text);
		assertSizeFor("5551234", MenuPrincipale.sizeText);
		assertSizeFor("Call me", MenuPrincipale.sizeText2);
	}

	@Test
	public void buyOpensTheFullVersionInTheMarket() {
		MenuPrincipale menu = launch();

		menu.buy.performClick();

		Intent market = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market", market.getData().getScheme());
		assertEquals("ca.bravero.wings.activity", market.getData().getQueryParameter("id"));
	}

	@Test
	public void theSizeSearchKeepsTheLastSizeThatFits() {
		// Setting the width directly lets the static size search run without launching an
		// activity.
		MenuPrincipale.widthScreen = 470;

		MenuPrincipale.sherchTheTextSize("");
		MenuPrincipale.sherchTheTextSizeTxt("");
		// Empty text gives 5, which is not a multiple of 10, so it is checked by equality rather
		// than by assertSizeFor.
		assertEquals(5, MenuPrincipale.sizeText, 0);
		assertEquals(5, MenuPrincipale.sizeText2, 0);

		MenuPrincipale.sherchTheTextSize("5551234");
		MenuPrincipale.sherchTheTextSizeTxt("A much longer message than the number");
		assertSizeFor("5551234", MenuPrincipale.sizeText);
		assertSizeFor("A much longer message than the number", MenuPrincipale.sizeText2);
		// The longer message must settle on a smaller size than the number at the same width.
		assertTrue(MenuPrincipale.sizeText > MenuPrincipale.sizeText2);
	}

	@Test
	public void eachThemeSetsItsNumberColourAndBackground() {
		int[] colours = {Color.rgb(255, 148, 0), Color.rgb(255, 255, 0), Color.rgb(255, 148, 0),
				Color.rgb(0, 0, 255), Color.rgb(255, 0, 0), Color.rgb(255, 255, 255)};
		int[] backgrounds = {R.drawable.jomjma, R.drawable.lalloma, R.drawable.kofech,
				R.drawable.katel, R.drawable.moucha, R.drawable.karaa};
		// Themes 1 to 6 index both tables at theme - 1; theme 7 is expected to show white text on
		// a plain black ColorDrawable.
		for (int theme = 1; theme <= 7; theme++) {
			ShowMyNumberActivity.Theme = theme;
			// The activity is built without an intent, so the theme comes only from the static
			// Theme.
			ShowMyNumberActivity show = Robolectric.buildActivity(ShowMyNumberActivity.class).setup().get();
			if (theme <= 6) {
				assertEquals(colours[theme - 1], show.my_number.getCurrentTextColor());
				assertEquals(backgrounds[theme - 1], background(show.layout));
			} else {
				assertEquals(Color.WHITE, show.my_number.getCurrentTextColor());
				assertEquals(Color.BLACK, ((ColorDrawable) show.layout.getBackground()).getColor());
			}
		}
	}
}
