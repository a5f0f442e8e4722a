// Stand-in for the runtime: mobile network state from Android (3 none, 1 connected, 4 not connected).
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

public final class WDAPIReseau
{
	private WDAPIReseau() { }

	public static WDObjet reseauMobileEtat()
	{
		ConnectivityManager cm = (ConnectivityManager) WDProjet.getInstance().getContexte().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo n = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		return new WDEntier(n == null ? 3 : n.isConnected() ? 1 : 4);
	}
}
