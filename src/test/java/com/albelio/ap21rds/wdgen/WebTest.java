/*
 * Drives the GWDCWeb object held in vWD_ggWeb, and winWeb, against the data server and the
 * versioning service. dispositivoConSopralluoghi writes the ini, loads the operators and
 * numerators, logs M1 into a session without going through winLogin, and saves an inspection in
 * street 6 through DatabaseTest.salva. The sending tests then look for that upload under
 * serverDati. The download tests put table files on the server with fileServer before the device
 * is set up, so the check finds them.
 */
package com.albelio.ap21rds.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The web jobs against the data server and the versioning service, started here on loopback ports. */
@RunWith(RobolectricTestRunner.class)
public class WebTest extends ConServer
{
	/**
	 * Casts the project global on each call, so use it only once the device has been set up.
	 */
	private static GWDCWeb web() { return (GWDCWeb) GWDPAP21RDS.vWD_ggWeb.getValeur(); }

	private static GWDPAP21RDS progetto() { return GWDPAP21RDS.ms_Project; }

	private void dispositivoConSopralluoghi() throws Exception
	{
		Appli.ini("[web]", url(), "[configurazione]", "palmare_numero=17");
		Appli.dispositivoConDati("operatore", DatabaseTest.OPERATORI, "numeratore", DatabaseTest.NUMERATORI);
		((GWDCSession) GWDPAP21RDS.vWD_ggSession.getValeur()).fWD_start(new WDChaineU("M1"), new WDChaineU("p1"), new WDChaineU(""), new WDChaineU(""));
		DatabaseTest.salva("6");
	}

	@Test
	public void sendingDataHandsTheInspectionsToTheServerAndDeletesThem() throws Exception
	{
		dispositivoConSopralluoghi();
		Activity a = Appli.apri(progetto().mWD_winWeb);

		Appli.vue(a, "mulMenu[1]").performClick();

		Appli.attendre(() -> "I dati sono stati correttamente inviati".equals(ShadowToast.getTextOfLatestToast()));
		// After sending, both local tables are empty. ricevuti/1 holds the table with device 17
		// and street 6, plus two photos, 1.jpg and 2.jpg.
		assertEquals(0, WDAPIHF.hNbEnr(new WDChaineU("SOPRALLUOGO")).getLong());
		assertEquals(0, WDAPIHF.hNbEnr(new WDChaineU("FOTO_SOPRALLUOGO")).getLong());
		File ricevuti = new File(serverDati, "ricevuti/1");
		String tabella = new String(Files.readAllBytes(new File(ricevuti, "sopralluogo.table").toPath()), StandardCharsets.UTF_8);
		assertTrue(tabella, tabella.contains("<sopr_palm>17</sopr_palm>") && tabella.contains("<sopr_stra>6</sopr_stra>"));
		assertTrue(new File(ricevuti, "1.jpg").isFile() && new File(ricevuti, "2.jpg").isFile());
		Appli.attendre(() -> progetto().mWD_winWeb.getPlan() == 1);
	}

	@Test
	public void sendingToAServerThatIsDownSaysSoAndClosesWhenAnswered() throws Exception
	{
		dispositivoConSopralluoghi();
		// Stopping the data server before opening with parameter 2 makes the send started on open
		// fail.
		dati.ferma();
		Activity a = Appli.apri(progetto().mWD_winWeb, new WDEntier(2));

		Appli.attendre(() -> Appli.dialogo() != null);
		assertEquals("Errore nell'invio dei dati, riprovare.", Appli.dialogo());
		assertTrue(Appli.visibile(a, "pbrUpload"));
		Appli.rispondi(true);
		Appli.attendre(a::isFinishing);
	}

	@Test
	public void downloadingImportsTheTablesTheServerHasNewer() throws Exception
	{
		fileServer("zona.table", "<zona_list><zona><zona_id>1</zona_id><zona_descrizione>Centro</zona_descrizione></zona></zona_list>");
		fileServer("strada.table", "<strada_list><strada><stra_id>5</stra_id><stra_zona>1</stra_zona><stra_descrizione>Via Roma</stra_descrizione></strada></strada_list>");
		Appli.ini("[web]", url());
		Appli.dispositivoConDati();
		// With two tables on the server, the check is true and lists two files.
		assertTrue(web().fWD_checkFilesToDownload().getBoolean());
		assertEquals(2, WDAPITableau.tableauOccurrence(web().fWD_getFilesToDownload()).getLong());
		Activity a = Appli.apri(progetto().mWD_winWeb);

		Appli.vue(a, "mulMenu[2]").performClick();

		Appli.attendre(() -> "I dati sono stati correttamente scaricati".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, WDAPIHF.hNbEnr(new WDChaineU("ZONA")).getLong());
		assertEquals(1, WDAPIHF.hNbEnr(new WDChaineU("STRADA")).getLong());
		// After the download the last update reads as dd/MM/yyyy HH:mm, and the check turns false.
		assertTrue(web().fWD_getLastUpdateDateTime().getString().matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d"));
		assertFalse(web().fWD_checkFilesToDownload().getBoolean());
	}

	@Test
	public void applicationDownloadFindsNoUpdateAndGoesBack() throws Exception
	{
		Appli.ini("[web]", url());
		Appli.dispositivoConDati();
		Activity a = Appli.apri(progetto().mWD_winWeb);

		// Row 3 checks the application version. With no update it shows the success toast and
		// returns to plan 1.
		Appli.vue(a, "mulMenu[3]").performClick();

		Appli.attendre(() -> "I dati sono stati correttamente scaricati".equals(ShadowToast.getTextOfLatestToast()));
		Appli.attendre(() -> progetto().mWD_winWeb.getPlan() == 1);
	}

	@Test
	public void duplicateCheckListsTheReceivedInspectionsAtThePlace() throws Exception
	{
		dispositivoConSopralluoghi();
		// Finds the saved row by sopr_numero 42 and sets number 12, the description and the date.
		// It then uploads only SOPRALLUOGO, so the server holds a received inspection to compare
		// against.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("sopralluogo"), WDAPIHF.getRubriqueSansCasseNiAccent("sopr_numero"), new WDEntier(42));
		WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_civico").setValeur("12");
		WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_descrizione").setValeur("Buca");
		WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_data").setValeur("20261201");
		WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("sopralluogo"));
		assertTrue(web().fWD_uploadFiles(new WDChaineU("SOPRALLUOGO"), new WDChaineU("")).getBoolean());

		// The same zone, street and macro-area with number 12 match, and the reply is an XML
		// sopralluogo with its date, time and description. Number 14 returns no sopralluogo.
		String uguale = new String(web().fWD_checkSopralluogo(new WDChaineU("20261217"), new WDEntier(1), new WDEntier(6), new WDEntier(7), new WDChaineU("12")).getDonneeBinaire(), StandardCharsets.UTF_8);
		String altro = new String(web().fWD_checkSopralluogo(new WDChaineU("20261217"), new WDEntier(1), new WDEntier(6), new WDEntier(7), new WDChaineU("14")).getDonneeBinaire(), StandardCharsets.UTF_8);

		assertTrue(uguale, uguale.contains("<sopralluogo><data>20261201</data><ora>") && uguale.contains("<descrizione>Buca</descrizione>"));
		assertFalse(altro, altro.contains("<sopralluogo>"));
	}

	@Test
	public void startupChecksChangeNothingWhenTheServiceRefuses() throws Exception
	{
		Appli.ini("[web]", url(), "[configurazione]", "palmare_numero=17", "[dispositivo]", "licenza=LIC-1", "modello=vecchio");
		Appli.dispositivoConDati();
		Appli.apri(progetto().mWD_winAbout);

		GWDCPsprSetup.fWD_updateApplication();
		GWDCPsprSetup.fWD_updateDevice();
		GWDCPsprSetup.fWD_updateConfiguration();

		// A refusal shows no dialog and leaves the model and the device number as the ini wrote
		// them.
		assertNull(Appli.dialogo());
		GWDCDevice dispositivo = (GWDCDevice) GWDPAP21RDS.vWD_ggDevice.getValeur();
		assertEquals("vecchio", dispositivo.fWD_get(new WDChaineU("modello")).getString());
		assertEquals("17", ((GWDCConfiguration) GWDPAP21RDS.vWD_ggConfiguration.getValeur()).fWD_get(new WDChaineU("palmare_numero")).getString());
	}
}
