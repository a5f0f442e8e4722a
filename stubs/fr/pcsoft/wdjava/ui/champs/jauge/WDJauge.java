// Stand-in for the runtime: a gauge, shown as a horizontal ProgressBar.
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Shows the value on a ProgressBar offset by the minimum: range 10 to 60, value 35 shows 25 of 50.
 */
public abstract class WDJauge extends WDChamp
{
	private int minimum, maximum = 100;

	protected WDJauge() { valeur = new WDEntier(); }

	public void setParamJauge(int min, int max, int initiale, boolean a, boolean b)
	{
		minimum = min;
		maximum = max;
		valeur.setValeur(initiale);
	}

	public int getMaximum() { return maximum; }

	@Override
	public View creerVue(Context c)
	{
		vue = new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal);
		majVue();
		return vue;
	}

	@Override
	protected void majVue()
	{
		ProgressBar p = (ProgressBar) vue;
		p.setMax(maximum - minimum);
		p.setProgress(valeur.getInt() - minimum);
	}
}
