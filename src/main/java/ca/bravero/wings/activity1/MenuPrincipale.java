/*
 * Lets the user store a phone number and a message, then pick one of six themes to show them full
 * screen, with a banner ad and a store link. On creation it locks landscape, records the display
 * size, loads number.txt and text.txt from private storage and fits a text size to each loaded
 * string. The number, message, sizes and this instance are kept in static fields. SetYourNumber
 * and ShowMyNumberActivity read and write those fields, so onCreate must finish before either
 * runs.
 */
package ca.bravero.wings.activity1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class MenuPrincipale extends Activity implements View.OnClickListener {

	/**
	 * Starts empty, and go treats an empty value as no saved number, opening the dialog instead of
	 * the display screen.
	 */
	static public String static_number = "";
	/**
	 * Pixel sizes found by the two search methods and applied by ShowMyNumberActivity to the
	 * number and message.
	 */
	public static float sizeText;
	public static float sizeText2;
	static public String static_text;
	/**
	 * Upper bound in pixels for measured text width; the searches compare against it.
	 */
	public static int widthScreen;
	TextView phonenumber, th1, th2, th3, th4, th5, th6, buy;
	LinearLayout layout;
	Display display;
	static public Typeface type;
	private AdView adView;
	public static MenuPrincipale instance;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		init();
		initadmob();
		initFile();
		iniFileTxt();
		// Assigned after both files are loaded; SetYourNumber calls getInstance() to write the
		// files, so it relies on this being set.
		instance = MenuPrincipale.this;
	}

	public void initadmob() {

		AdRequest adRequest = new AdRequest();

		adView = findViewById(R.id.adView);
		adView.loadAd(adRequest);
	}

	private void init() {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		display = ((WindowManager) MenuPrincipale.this
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		// Stores the display's reported height as widthScreen; this must happen before initFile
		// and iniFileTxt run the size searches that measure against it.
		setWidthScreen(display.getHeight());

		type = Typeface.createFromAsset(getAssets(), "fonts/chiller.ttf");
		layout = findViewById(R.id.ll);
		phonenumber = findViewById(R.id.phonenumber);
		phonenumber.setTypeface(type);
		phonenumber.setText("Phone Number");
		phonenumber.setOnClickListener(this);

		th1 = findViewById(R.id.th1);
		th1.setOnClickListener(this);

		th2 = findViewById(R.id.th2);
		th2.setOnClickListener(this);

		th3 = findViewById(R.id.th3);
		th3.setOnClickListener(this);

		th4 = findViewById(R.id.th4);
		th4.setOnClickListener(this);

		th5 = findViewById(R.id.th5);
		th5.setOnClickListener(this);

		th6 = findViewById(R.id.th6);
		th6.setOnClickListener(this);

		buy = findViewById(R.id.bt_buy);
		buy.setOnClickListener(this);

	}

	public static String getStatic_number() {
		return static_number;
	}

	public static void setStatic_number(String static_number) {
		MenuPrincipale.static_number = static_number;
	}

	public static float getSizeText() {
		return sizeText;
	}

	public static void setSizeText(float sizeText) {
		MenuPrincipale.sizeText = sizeText;
	}

	public static int getWidthScreen() {
		return widthScreen;
	}

	public static void setWidthScreen(int widthScreen) {
		MenuPrincipale.widthScreen = widthScreen;
	}

	public void showDialog() {

		SetYourNumber syn = new SetYourNumber(this);
		syn.setTitle("Phone Number");
		syn.show();

	}

	/**
	 * The chosen theme number goes straight through to the display activity, unless no number is
	 * saved yet.
	 */
	public void go(int theme) {
		if ("".equals(static_number)) {
			showDialog();
		} else {
			Intent intent = new Intent(MenuPrincipale.this,
					ShowMyNumberActivity.class);
			// Passed through a static field, so it must be set before startActivity; the new
			// activity reads it in its onCreate.
			ShowMyNumberActivity.Theme = theme;

			startActivity(intent);
		}
	}

	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}

		super.onDestroy();

	}

	/**
	 * Views are compared by reference, so exactly one branch matches a click on these widgets.
	 */
	public void onClick(View v) {
		if (v == phonenumber) {
			showDialog();
		}
		if (v == th1) {
			go(1);

		}
		if (v == th2) {
			go(2);

		}
		if (v == th3) {
			go(3);
		}
		if (v == th4) {
			go(4);
		}
		if (v == th5) {
			go(5);
		}
		if (v == th6) {
			go(6);
		}
		if (v == buy) {
			// Opens a store page through a market: URI; this needs an app that handles that
			// scheme.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri
					.parse("market://details?id=ca.bravero.wings.activity&feature=search_result#?t=W251bGwsMSwxLDEsImNhLmxpZ2h0d2luZ3Mud2luZ3MuYWN0aXZpdHkiXQ.."));
			startActivity(intent);
		}

	}

	// Grows the text size in steps of 10 until the text is wider than the screen
	public static void sherchTheTextSize(String txt) {

		Paint p = new Paint();
		boolean tooWide = false;
		int i = 10;

		// For an empty string the loop is skipped and i stays 10, so the result is max(-10, 5) =
		// 5.
		if (txt.length() != 0) {
			while (!tooWide) {

				p.setTextSize(i);
				float textWidth = p.measureText(txt);
				if (textWidth > widthScreen) {
					Log.i("test",static_number );
					tooWide = true;
				}
				i += 10;
			}
		}
		// If the text first gets wider than widthScreen at size 60, i is already 70 when the loop
		// ends, so the result is 50, the last size that fits. It is never below 5.
		sizeText = Math.max(i - 20, 5);
	}
	/**
	 * Same search as sherchTheTextSize, with no logging, but the result goes to sizeText2, which
	 * sizes the message.
	 */
	public static void sherchTheTextSizeTxt(String txt) {

		Paint p = new Paint();
		boolean tooWide = false;
		int i = 10;

		if (txt.length() != 0) {
			while (!tooWide) {

				p.setTextSize(i);
				float textWidth = p.measureText(txt);
				if (textWidth > widthScreen) {
					
					tooWide = true;
				}
				i += 10;
			}
		}
		sizeText2 = Math.max(i - 20, 5);
	}

	/**
	 * On first run this only creates an empty number.txt, so static_number stays empty and
	 * sizeText is not computed. Later runs read the whole file into static_number and size it.
	 */
	private void initFile() {
		File ls = MenuPrincipale.this.getFilesDir();
		File test = new File(ls, "number.txt");

		if (!test.exists()) {

			try {

				FileOutputStream fos = openFileOutput("number.txt",
						Context.MODE_PRIVATE);
				fos.close();

			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {

			File fl = new File(ls.getAbsolutePath() + "/number.txt");
			try {
				FileInputStream fis = new FileInputStream(fl);
				DataInputStream dis = new DataInputStream(fis);
				// The buffer is sized from available(), and the bytes are decoded with the
				// platform default charset.
				byte[] b = new byte[fis.available()];
				dis.read(b, 0, fis.available());
				static_number = new String(b);
				Log.i("test", static_number);
				sherchTheTextSize(static_number);
				fis.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * On first run text.txt is created holding "Message:", and static_text is not set on that
	 * path; later runs read the file into static_text and size it.
	 */
	private void iniFileTxt() {
		File ls = MenuPrincipale.this.getFilesDir();
		File test = new File(ls, "text.txt");

		if (!test.exists()) {

			try {

				FileOutputStream fos = openFileOutput("text.txt",
						Context.MODE_PRIVATE);
				DataOutputStream dos = new DataOutputStream(fos);
				dos.write("Message:".getBytes());
				fos.close();

			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {

			File fl = new File(ls.getAbsolutePath() + "/text.txt");
			try {
				FileInputStream fis = new FileInputStream(fl);
				DataInputStream dis = new DataInputStream(fis);
				byte[] b = new byte[fis.available()];
				dis.read(b, 0, fis.available());
				static_text = new String(b);
				sherchTheTextSizeTxt(static_text);
				fis.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Replaces the contents of number.txt with the bytes of static_number; SetYourNumber calls it
	 * after updating that field.
	 */
	public void ecrireSurFile() {
		File ls = MenuPrincipale.this.getFilesDir();
		File fl = new File(ls.getAbsolutePath() + "/number.txt");
		try {

			FileOutputStream fos = new FileOutputStream(fl);
			DataOutputStream dos = new DataOutputStream(fos);

			dos.write(static_number.getBytes());
			fos.close();

		} catch (Exception e) {
			e.printStackTrace();

		}

	}
	/**
	 * Replaces the contents of text.txt with static_text, so static_text must be non-null here.
	 */
	public void ecrireSurFileTxt() {
		File ls = MenuPrincipale.this.getFilesDir();
		File fl = new File(ls.getAbsolutePath() + "/text.txt");
		try {

			FileOutputStream fos = new FileOutputStream(fl);
			DataOutputStream dos = new DataOutputStream(fos);
			
			dos.write(static_text.getBytes());
			fos.close();

		} catch (Exception e) {
			e.printStackTrace();

		}

	}

	public static MenuPrincipale getInstance() {
		return instance;
	}

	public static float getSizeText2() {
		return sizeText2;
	}
}
