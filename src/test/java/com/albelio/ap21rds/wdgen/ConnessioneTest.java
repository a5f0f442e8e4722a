/*
 * Tests of the connection check on networks set up by Appli.rete. A connected Wi-Fi is online;
 * otherwise a connected mobile network decides. The online check shows its notice only when it is
 * not told to stay silent.
 */
package com.albelio.ap21rds.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The connection check: Wi-Fi, then mobile, then the active network. */
@RunWith(RobolectricTestRunner.class)
public class ConnessioneTest
{
	@Test
	public void connectedWifiIsOnline()
	{
		Appli.progetto();
		Appli.rete("connected", false);

		assertTrue(GWDCPsprGlobal.fWD_checkInternetConnection().getBoolean());
	}

	@Test
	public void withoutWifiTheMobileNetworkDecides()
	{
		Appli.progetto();

		// Wi-Fi off, then Wi-Fi on but not connected: both count as offline until a connected
		// mobile network is added.
		Appli.rete("off", false);
		assertFalse(GWDCPsprGlobal.fWD_checkInternetConnection().getBoolean());
		Appli.rete("on", false);
		assertFalse(GWDCPsprGlobal.fWD_checkInternetConnection().getBoolean());
		Appli.rete("on", true);
		assertTrue(GWDCPsprGlobal.fWD_checkInternetConnection().getBoolean());
	}

	@Test
	public void offlineNoticeIsShownOnlyWhenAskedFor()
	{
		Appli.progetto();
		Appli.rete("off", false);
		// A window of the app is opened through the app's own call, and its activity is started,
		// before any notice is asked for.
		WDAPIFenetre.ouvreFille(GWDPAP21RDS.ms_Project.mWD_winAbout);
		Appli.suivante();

		// With false, no dialog is shown. With no argument, the check shows the Italian notice as
		// the latest dialog.
		assertFalse(GWDCPsprGlobal.fWD_online(new WDBooleen(false)).getBoolean());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		assertFalse(GWDCPsprGlobal.fWD_online().getBoolean());
		TextView messaggio = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
		assertEquals("In questo momento non si è connessi alla rete Internet.\nRiprovare più tardi.", messaggio.getText().toString());
	}
}
