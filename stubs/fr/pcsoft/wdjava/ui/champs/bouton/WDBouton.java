// Stand-in for the runtime: a button, shown as a Button. Its click code runs once its listener is
// on; an on/off button changes its pressed state first. A button with no caption shows its image's name.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDBouton extends WDChamp
{
	private boolean ecouteClic;

	public void activerEcouteurClic() { ecouteClic = true; }

	/** The click code; an on/off button first changes its pressed state. */
	public void clicSurBoutonGauche() { if (boutonOnOff) setEnfonce(!enfonce); }

	/** A tap on the button. */
	public void clic() { if (ecouteClic) evenement(this::clicSurBoutonGauche); }

	@Override
	public View creerVue(Context c)
	{
		vue = new Button(c);
		vue.setOnClickListener(v -> clic());
		majVue();
		return vue;
	}

	@Override
	protected void majVue()
	{
		Button b = (Button) vue;
		String nomImage = image.replaceAll("\\?.*", "").replaceAll(".*[\\\\/]", "").replaceAll("\\.[^.]*$", "");
		boolean legende = presenceLibelle && !libelle.isEmpty();
		b.setText(legende ? libelle : nomImage);
		if (!legende)
		{
			b.setAllCaps(false);
			b.setTextSize(10);
		}
		int id = WDProjet.getInstance().getIdFichierAssocie(image);
		if (id != 0) b.setBackgroundResource(id);
		// an on/off button without an image tells its state by its colour: green when pressed
		else if (boutonOnOff) b.setBackgroundColor(enfonce ? 0xFFB9E4B9 : 0xFFE0E0E0);
		b.setSelected(enfonce);
	}
}
