/*
 * Robolectric tests of the settings kept in application.ini under the working folder: the
 * configuration and device sections, the device information read from Build, and how the web
 * section shows its last update. Each test makes the working folder, or leaves it out on purpose,
 * before starting the launcher with Appli.progetto, so Main finds the folder as the test left it.
 */
package com.albelio.ap21rds.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** Configuration and device settings on the INI file, device information, dates. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurazioneTest
{
	/**
	 * Reads the object that Main stores in the global, so call it only after Appli.progetto has
	 * run.
	 */
	private static GWDCConfiguration configurazione() { return (GWDCConfiguration) GWDPAP21RDS.vWD_ggConfiguration.getValeur(); }

	private static GWDCDevice dispositivo() { return (GWDCDevice) GWDPAP21RDS.vWD_ggDevice.getValeur(); }

	private static WDObjet s(String v) { return new WDChaineU(v); }

	@Test
	public void configurationKeysAreWrittenAndReadBack()
	{
		// The folder must exist before the launcher starts. Setting the same key twice keeps the
		// last value: 17 and then 18 reads back 18. A key never set reads as an empty string.
		Appli.cartellaLavoro();
		Appli.progetto();

		assertTrue(configurazione().fWD_set(s("palmare_numero"), s("17")).getBoolean());
		assertTrue(configurazione().fWD_set(s("cliente_descrizione"), s("Comune di Prova")).getBoolean());
		assertTrue(configurazione().fWD_set(s("palmare_numero"), s("18")).getBoolean());

		assertEquals("18", configurazione().fWD_get(s("palmare_numero")).getString());
		assertEquals("Comune di Prova", configurazione().fWD_get(s("cliente_descrizione")).getString());
		assertEquals("", configurazione().fWD_get(s("assente")).getString());
		// the device section is another section of the same file
		assertEquals("", dispositivo().fWD_get(s("palmare_numero")).getString());
	}

	@Test
	public void writesFailWhenTheWorkingFolderIsMissing()
	{
		// No working folder is made here, so every write returns false and the key still reads as
		// empty.
		Appli.progetto();

		assertFalse(configurazione().fWD_set(s("palmare_numero"), s("17")).getBoolean());
		assertFalse(dispositivo().fWD_register(s("L1"), s(""), s("b"), s("m"), s("s"), s("15"), s("1.0.21.1")).getBoolean());
		assertEquals("", configurazione().fWD_get(s("palmare_numero")).getString());
	}

	@Test
	public void registeredDeviceNeedsNoUpdateUntilAStoredValueDiffers()
	{
		Appli.cartellaLavoro();
		Appli.progetto();
		WDObjet info = GWDCPsprGlobal.fWD_deviceInfo();

		// Registers with values taken from this device. Right after that, checkUpdates returns
		// false. Changing one stored value, modello, makes it return true.
		assertTrue(dispositivo().fWD_register(s("LIC-1"), fr.pcsoft.wdjava.api.WDAPISys.sysIMEI("Cellular Line"), info.get("brand"),
			info.get("model"), info.get("serial"), s(Build.VERSION.RELEASE), s("1.0.21.1")).getBoolean());
		assertEquals("LIC-1", dispositivo().fWD_get(s("licenza")).getString());
		assertFalse(dispositivo().fWD_checkUpdates().getBoolean());

		dispositivo().fWD_set(s("modello"), s("altro modello"));
		assertTrue(dispositivo().fWD_checkUpdates().getBoolean());
	}

	@Test
	public void deviceInfoComesFromBuild()
	{
		Appli.progetto();

		// model, brand and manufacturer mirror the Build fields of the Robolectric device.
		WDObjet info = GWDCPsprGlobal.fWD_deviceInfo();

		assertEquals(Build.MODEL, info.get("model").getString());
		assertEquals(Build.BRAND, info.get("brand").getString());
		assertEquals(Build.MANUFACTURER, info.get("manufacturer").getString());
	}

	@Test
	public void lastUpdateIsShownAsDayAndTime() throws Exception
	{
		// The INI is written byte for byte before the launcher starts, so the web section is there
		// when Main reads it. The stored stamp is shown to the minute, and the download file lies
		// in the web folder.
		Files.write(new File(Appli.cartellaLavoro(), "application.ini").toPath(), "[web]\r\nultimo_aggiornamento=2026121714302500\r\n".getBytes());
		Appli.progetto();
		GWDCWeb web = (GWDCWeb) GWDPAP21RDS.vWD_ggWeb.getValeur();

		assertEquals("17/12/2026 14:30", web.fWD_getLastUpdateDateTime().getString());
		assertEquals(GWDPAP21RDS.vWD_ggCartellaWeb.getString() + "/download.zip", web.mWD__downloadfile.getString());
	}
}
