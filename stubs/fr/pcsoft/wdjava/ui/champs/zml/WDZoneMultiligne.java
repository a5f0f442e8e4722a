// Stand-in for the runtime: a multiline zone with static rows, one under the other; a tap on a row
// sets the zone's value to the row's number and runs selectionLigne.
package fr.pcsoft.wdjava.ui.champs.zml;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDZoneMultiligne extends WDChamp
{
	/** A static row and the controls it holds, placed relative to the row. */
	public abstract static class LigneZMLStatique extends WDChamp
	{
		public void initialiserSousObjets() { enfants.clear(); }
		public void ajouterChamp(WDChamp champ) { enfants.add(champ); }
		public void setHauteurInitiale(int h) { hauteur = h; }
	}

	private boolean ecouteSelection;

	protected WDZoneMultiligne() { valeur = new WDEntier(); }

	public void initialiserSousObjets() { enfants.clear(); }
	public void ajouterLigne(LigneZMLStatique ligne) { enfants.add(ligne); }
	public void activerEcouteurSelection() { ecouteSelection = true; }
	public void selectionLigne() { }

	/** A tap on row n (from 1). */
	public void selectionner(int ligne)
	{
		valeur.setValeur(ligne);
		if (ecouteSelection) evenement(this::selectionLigne);
	}

	@Override
	public View creerVue(Context c)
	{
		LinearLayout lignes = new LinearLayout(c);
		lignes.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < enfants.size(); i++)
		{
			FrameLayout ligne = new FrameLayout(c);
			ligne.setTag(nom + "[" + (i + 1) + "]");
			WDFenetre.placerVues(c, ligne, enfants.get(i));
			final int numero = i + 1;
			ligne.setOnClickListener(v -> selectionner(numero));
			lignes.addView(ligne, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, enfants.get(i).getHauteur()));
		}
		vue = lignes;
		return vue;
	}
}
