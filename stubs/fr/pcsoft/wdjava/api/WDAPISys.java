// Stand-in for the runtime: system information from Android.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPISys
{
	private WDAPISys() { }

	/** The external storage folder. */
	public static WDObjet sysRepCarteStockage() { return new WDChaineU(Environment.getExternalStorageDirectory().getPath()); }

	/** The device's IMEI; "" when the system does not give it. */
	public static WDObjet sysIMEI(String nomModem)
	{
		try
		{
			TelephonyManager t = (TelephonyManager) WDProjet.getInstance().getContexte().getSystemService(Context.TELEPHONY_SERVICE);
			String imei = t == null ? null : t.getImei();
			return new WDChaineU(imei == null ? "" : imei);
		}
		catch (RuntimeException e) { return new WDChaineU(""); }
	}

	/** 1: the Android release (Build.VERSION.RELEASE); otherwise the API level. */
	public static WDObjet sysVersionAndroid(int information)
	{
		return new WDChaineU(information == 1 ? Build.VERSION.RELEASE : Integer.toString(Build.VERSION.SDK_INT));
	}
}
