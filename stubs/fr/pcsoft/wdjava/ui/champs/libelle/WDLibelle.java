// Stand-in for the runtime: a label, shown as a TextView; its value is its caption.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDLibelle extends WDChamp
{
	@Override
	public void setLibelle(String l)
	{
		valeur.setValeur(l);
		super.setLibelle(l);
	}

	@Override
	public View creerVue(Context c)
	{
		vue = new TextView(c);
		majVue();
		return vue;
	}

	@Override
	protected void majVue() { ((TextView) vue).setText(valeur.getString()); }
}
