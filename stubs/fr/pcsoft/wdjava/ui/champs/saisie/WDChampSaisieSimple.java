// Stand-in for the runtime: an edit control, shown as an EditText; typing sets its value.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * An EditText shows the value, typing writes it back, and majVue rewrites the text only when the
 * two differ.
 */
public abstract class WDChampSaisieSimple extends WDChamp
{
	private String indication = "";

	public void setIndication(String i) { indication = i; }
	public void setMotDePasse(boolean m) { }

	@Override
	public View creerVue(Context c)
	{
		EditText e = new EditText(c);
		vue = e;
		e.setHint(indication);
		majVue();
		e.addTextChangedListener(new TextWatcher()
		{
			@Override public void beforeTextChanged(CharSequence s, int a, int b, int n) { }
			@Override public void onTextChanged(CharSequence s, int a, int b, int n) { }
			@Override public void afterTextChanged(Editable s) { valeur.setValeur(s.toString()); }
		});
		return vue;
	}

	@Override
	protected void majVue()
	{
		EditText e = (EditText) vue;
		if (!e.getText().toString().equals(valeur.getString())) e.setText(valeur.getString());
	}
}
