/*
 * Starts the program through Appli.demarrer on a device with nothing installed. It checks that the
 * program lands on winLogin, that the work paths are derived from external storage, and that the
 * install flag is set.
 */
package com.albelio.ap21rds.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanceurTest
{
	@Test
	public void startRunsMainAndOpensWinLoginOnANewDevice()
	{
		Activity finestra = Appli.demarrer();

		String memoria = Environment.getExternalStorageDirectory().getPath();
		assertTrue(finestra instanceof GWDFwinLogin.WDActiviteFenetre);
		// Every path sits under the work folder HIS21/AP21RDS in external storage: data, image and
		// application.ini all go inside it.
		assertEquals(memoria + "/HIS21/AP21RDS", GWDPAP21RDS.vWD_ggCartellaLavoro.getString());
		assertEquals(memoria + "/HIS21/AP21RDS/data", GWDPAP21RDS.vWD_ggCartellaDatabase.getString());
		assertEquals(memoria + "/HIS21/AP21RDS/image", GWDPAP21RDS.vWD_ggCartellaFoto.getString());
		assertEquals(memoria + "/HIS21/AP21RDS/application.ini", GWDPAP21RDS.vWD_ggFileConfigurazione.getString());
		assertTrue(GWDPAP21RDS.vWD_ggInstall.getBoolean());
	}
}
