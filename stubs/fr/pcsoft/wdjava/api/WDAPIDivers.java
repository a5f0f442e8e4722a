// Stand-in for the runtime: shows or hides the soft keyboard of the window in front.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIDivers
{
	private WDAPIDivers() { }

	public static void clavierVisible(boolean visible)
	{
		WDFenetre f = WDFenetre.getFenetreEnCours();
		if (f == null || f.getActivite() == null) return;
		Activity a = f.getActivite();
		WDChamp.executerPrincipal(() ->
		{
			View v = a.getWindow().getDecorView();
			InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (visible) imm.showSoftInput(a.getCurrentFocus() != null ? a.getCurrentFocus() : v, 0);
			else imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		});
	}
}
