// Stand-in for the runtime: a combo box, shown as a Spinner whose first row, the empty choice, shows
// the combo's caption.
// Each row has its text and a stored value; the combo's value is the chosen row's stored value,
// and choosing a row runs selectionLigne.
package fr.pcsoft.wdjava.ui.champs.combo;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.List;

public abstract class WDCombo extends WDChamp
{
	private final List<String> testi = new ArrayList<>();
	private final List<String> valori = new ArrayList<>();
	private ArrayAdapter<String> adattatore;
	private int scelta;
	private boolean ecouteSelection;

	public void activerEcouteurSelection() { ecouteSelection = true; }
	public void selectionLigne() { }

	/** Adds a row with its text and stored value. */
	public void ajouterElement(String texte, WDObjet valeurMemorisee)
	{
		testi.add(texte);
		valori.add(valeurMemorisee.getValeur().getString());
		if (adattatore != null) executerPrincipal(() -> adattatore.add(texte));
	}

	/** Empties the combo: only the empty choice is left. */
	public void supprimerTout()
	{
		testi.clear();
		valori.clear();
		scelta = 0;
		valeur = new WDChaineU();
		if (adattatore != null) executerPrincipal(() -> { adattatore.clear(); adattatore.add(libelle); ((Spinner) vue).setSelection(0); });
	}

	/** The text of the chosen row; "" when none is chosen. */
	public String getTexteSelection() { return scelta == 0 ? "" : testi.get(scelta - 1); }

	/** Chooses row n (from 1; 0 is the empty choice). */
	public void selectionner(int n)
	{
		scelta = n;
		valeur = new WDChaineU(n == 0 ? "" : valori.get(n - 1));
		if (ecouteSelection) evenement(this::selectionLigne);
	}

	@Override
	public View creerVue(Context c)
	{
		List<String> righe = new ArrayList<>();
		righe.add(libelle);
		righe.addAll(testi);
		adattatore = new ArrayAdapter<>(c, android.R.layout.simple_spinner_item, righe);
		Spinner s = new Spinner(c);
		s.setAdapter(adattatore);
		s.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override public void onItemSelected(AdapterView<?> p, View v, int posizione, long id) { if (posizione != scelta) selectionner(posizione); }
			@Override public void onNothingSelected(AdapterView<?> p) { }
		});
		vue = s;
		return vue;
	}
}
