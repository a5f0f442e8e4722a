// Stand-in for the runtime: an internal window, shown inside a host window (winHome's sliding pane).
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDFenetreInterne extends WDFenetre
{
	public WDFenetreInterne getWDFenetreInterneThis() { return this; }

	/** Builds the internal window in its host: controls, views, global declarations, init. */
	public View creerDans(Context c)
	{
		FrameLayout vueInterne = new FrameLayout(c);
		creerVues(c, vueInterne);
		vue = vueInterne;
		executerInit(null);
		rafraichirPlans();
		return vueInterne;
	}
}
