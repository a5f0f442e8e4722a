// Stand-in for the runtime: a looper. Each row added shows its values in copies of the row's labels,
// each value going to the label that its attribute is tied to.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

import java.util.ArrayList;
import java.util.List;

public abstract class WDZoneRepetee extends WDChamp
{
	private final List<WDAttributZR> attributs = new ArrayList<>();
	private final List<String[]> lignes = new ArrayList<>();
	private int hauteurLigne;

	public void initialiserSousObjets() { enfants.clear(); attributs.clear(); lignes.clear(); }
	public void ajouterAttributZR(WDAttributZR attribut) { attributs.add(attribut); }
	public void ajouterChamp(String nomChamp, WDChamp champ) { enfants.add(champ); }
	/** Attributes are declared one by one here. */
	public void creerAttributAuto() { }
	public void setParamAffichage(int a, int b, int largeurLigne, int hauteur) { hauteurLigne = hauteur; }

	public int getNbLignes() { return lignes.size(); }

	/** Adds a row whose values go to the attributes in their order. */
	public void ajouterLigne(WDObjet[] valeurs)
	{
		String[] ligne = new String[valeurs.length];
		for (int i = 0; i < valeurs.length; i++) ligne[i] = valeurs[i].getValeur().getString();
		lignes.add(ligne);
		if (vue != null) executerPrincipal(() -> ((LinearLayout) vue).addView(vueLigne(vue.getContext(), ligne)));
	}

	@Override
	public View creerVue(Context c)
	{
		LinearLayout l = new LinearLayout(c);
		l.setOrientation(LinearLayout.VERTICAL);
		vue = l;
		for (String[] ligne : lignes) l.addView(vueLigne(c, ligne));
		return vue;
	}

	private View vueLigne(Context c, String[] ligne)
	{
		FrameLayout f = new FrameLayout(c);
		f.setTag(nom + "[" + (((LinearLayout) vue).getChildCount() + 1) + "]");
		for (WDChamp modele : enfants)
		{
			if (!(modele instanceof WDLibelle)) continue;
			TextView t = new TextView(c);
			t.setTag(modele.getNomChamp());
			t.setText(modele.getString());
			for (int i = 0; i < attributs.size() && i < ligne.length; i++)
				if (attributs.get(i).getChampAssocie() == modele) t.setText(ligne[i]);
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(modele.getLargeur(), modele.getHauteur());
			lp.leftMargin = modele.getX();
			lp.topMargin = modele.getY();
			f.addView(t, lp);
		}
		f.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, hauteurLigne));
		return f;
	}
}
