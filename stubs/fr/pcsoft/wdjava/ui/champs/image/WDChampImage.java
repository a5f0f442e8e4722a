// Stand-in for the runtime: an image control, shown as an ImageView of the associated resource.
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDChampImage extends WDChamp
{
	@Override
	public View creerVue(Context c)
	{
		vue = new ImageView(c);
		majVue();
		return vue;
	}

	@Override
	protected void majVue()
	{
		int id = WDProjet.getInstance().getIdFichierAssocie(valeur.getString());
		if (id != 0) ((ImageView) vue).setImageResource(id);
	}
}
