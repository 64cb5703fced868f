/*
 * Shows the saved number and message full screen in landscape, styled by the theme that
 * MenuPrincipale.go placed in the static Theme field. It reads the number, text and precomputed
 * sizes from MenuPrincipale's statics at creation. It then applies a text colour and background
 * for the theme, and adds a banner ad into the same layout.
 */
package ca.bravero.wings.activity1;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.tapfortap.TapForTap;

public class ShowMyNumberActivity extends Activity {

	TextView  my_txt;
	String my_tel_txt;
	TextView my_number;
	String my_tel_number;
	RelativeLayout layout;
	/**
	 * Set by MenuPrincipale.go before this activity starts; values 1 to 6 select a style in
	 * initBackground.
	 */
	public static int Theme;
	private AdView adView;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		init();
		// Both initBackground and initadmob use layout and my_number, which init assigns, so init
		// must run first.
		initBackground();
		initadmob();
		
		
	}	

	private void init() {
		my_number = findViewById(R.id.mynumbershow);
		my_tel_number = MenuPrincipale.static_number;
		my_txt = findViewById(R.id.mytext);
		my_tel_txt = MenuPrincipale.static_text;
		// These sizes are the ones MenuPrincipale computed when the files were loaded or the
		// dialog was saved, in pixels as Paint measured them.
		my_number.setTextSize(TypedValue.COMPLEX_UNIT_PX, MenuPrincipale.getSizeText());
		my_number.setText(my_tel_number);
		my_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, MenuPrincipale.getSizeText2());
		my_txt.setText(my_tel_txt);
		layout = findViewById(R.id.rl);
		
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}
	public void initadmob(){
		TapForTap.initialize(this, "YOUR_TAPFORTAP_API_KEY");

		adView = 
		    new AdView (this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		
		// The banner is added to the same RelativeLayout that holds the number and message.
		layout.addView (adView);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
		
	}

	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}

		super.onDestroy();

	}
	
	public void initBackground(){
		
		// A Theme outside 1 to 6 matches no case, so the number keeps its layout colour and the
		// background is left as inflated.
		switch (Theme) {
		case 1:
			my_number.setTextColor(Color.rgb(255, 148, 0));
			layout.setBackgroundResource(R.drawable.jomjma);
			break;
		case 2:
			my_number.setTextColor(Color.rgb(255, 255, 0));
			layout.setBackgroundResource(R.drawable.lalloma);
			break;
		case 3:
			my_number.setTextColor(Color.rgb(255, 148, 0));
			layout.setBackgroundResource(R.drawable.kofech);
			break;	
			
		case 4:
			my_number.setTextColor(Color.rgb(0, 0, 255));
			layout.setBackgroundResource(R.drawable.katel);
			break;	
			
		case 5:
			my_number.setTextColor(Color.rgb(255, 0, 0));
			layout.setBackgroundResource(R.drawable.moucha);
			break;
			
			
		case 6:
			my_number.setTextColor(Color.rgb(255, 255, 255));
			layout.setBackgroundResource(R.drawable.karaa);
			break;		

		}
		
	}
	
}
