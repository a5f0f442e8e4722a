// Stand-in for the runtime: Wi-Fi state from Android (-1 no Wi-Fi, 3 off, 4 on but not connected, 1 connected).
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

public final class WDAPIWiFi
{
	private WDAPIWiFi() { }

	public static WDObjet wifiEtat()
	{
		Context c = WDProjet.getInstance().getContexte();
		WifiManager w = (WifiManager) c.getSystemService(Context.WIFI_SERVICE);
		if (w == null) return new WDEntier(-1);
		if (!w.isWifiEnabled()) return new WDEntier(3);
		NetworkInfo n = ((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return new WDEntier(n != null && n.isConnected() ? 1 : 4);
	}
}
