/*
 * A dialog, opened from MenuPrincipale, for editing the phone number and message. It fills two
 * fields from MenuPrincipale's static number and text. On save it pushes the new values back into
 * those statics and persists them through the menu activity.
 */
package ca.bravero.wings.activity1;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class SetYourNumber extends Dialog implements View.OnClickListener {

	Button save;
	String selected_number;
	EditText edt,edt_txt;
	 String selected_text;

	public SetYourNumber(Context context) {
		super(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setnumber);
		init();

	}

	private void init() {

		save = findViewById(R.id.save);
		edt = findViewById(R.id.editText1);
		edt.setText(MenuPrincipale.getStatic_number());
		edt_txt=findViewById(R.id.editText2);
		edt_txt.setText(MenuPrincipale.static_text);
		save.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The order of steps: both sizes are computed from the new strings, the statics are
		// updated, and both files are written through the menu instance, which must already exist,
		// before the dialog closes.
		if (v == save) {
			selected_number = edt.getText().toString();
		    selected_text = edt_txt.getText().toString();
			MenuPrincipale.sherchTheTextSize(selected_number);
			MenuPrincipale.sherchTheTextSizeTxt(selected_text);
			MenuPrincipale.setStatic_number(selected_number);
			MenuPrincipale.static_text = selected_text;
			MenuPrincipale.getInstance().ecrireSurFile();
			MenuPrincipale.getInstance().ecrireSurFileTxt();
			dismiss();

		}

	}

}
