/*
 * Follows a user from the launcher or winLogin through winHome, winSopralluogo, the duplicate
 * check, winWeb and winSettings. It runs against the servers from ConServer: url() is written into
 * the ini file, and serverDati holds what the app uploaded. The helpers chain, so sopralluogo()
 * calls home(), which calls login() and then accedi(). Windows the app opens by itself are picked
 * up with prossima(). Uploads are read back from numbered ricevuti folders, one folder per send,
 * which is why a test that already holds folder 1 expects its own send in folder 2.
 */
package com.albelio.ap21rds.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The missing windows, from the launcher, the way a user goes. */
@RunWith(RobolectricTestRunner.class)
public class PercorsoUtenteTest extends ConServer
{
	/**
	 * Pairs of table name and XML content, in that order. Zone 1 has street 5, zone 2 has street
	 * 6, and macro-area 7 has note 1; sopralluogo() and the list checks rely on these links.
	 */
	static final String TABELLE_LUOGHI[] = {
		"zona", "<zona_list><zona><zona_id>1</zona_id><zona_descrizione>Centro</zona_descrizione></zona><zona><zona_id>2</zona_id><zona_descrizione>Nord</zona_descrizione></zona></zona_list>",
		"strada", "<strada_list><strada><stra_id>5</stra_id><stra_zona>1</stra_zona><stra_descrizione>Via Roma</stra_descrizione></strada>"
			+ "<strada><stra_id>6</stra_id><stra_zona>2</stra_zona><stra_descrizione>Via Milano</stra_descrizione></strada></strada_list>",
		"macroarea", "<macroarea_list><macroarea><macr_id>7</macr_id><macr_descrizione>Strade</macr_descrizione></macroarea></macroarea_list>",
		"nota_macroarea", "<nota_macroarea_list><nota_macroarea><noma_id>1</noma_id><noma_macr>7</noma_macr><noma_testo>Buca</noma_testo></nota_macroarea></nota_macroarea_list>",
		"operatore", DatabaseTest.OPERATORI,
		"numeratore", DatabaseTest.NUMERATORI };

	private static GWDPAP21RDS progetto() { return GWDPAP21RDS.ms_Project; }

	/** The window that the app opens next, once it has. */
	private static Activity prossima()
	{
		// The array lets the lambda keep the activity it found, since Appli.suivante is polled
		// until it returns one.
		Activity[] a = new Activity[1];
		Appli.attendre(() -> (a[0] = Appli.suivante()) != null);
		return a[0];
	}

	private static void scrivi(Activity a, String campo, String testo) { ((EditText) Appli.vue(a, campo)).setText(testo); }

	/** An installed device with the tables, pointed at the stand-ins, started up to winLogin. */
	private Activity login() throws Exception
	{
		// The ini lines are written section by section. palmare_numero and cliente_descrizione
		// feed the device number and client name that winHome and winSettings show later.
		Appli.ini("[web]", url(), "[configurazione]", "palmare_numero=17", "cliente_descrizione=Comune di Prova");
		Appli.dispositivoConDati(TABELLE_LUOGHI);
		return Appli.apri(progetto().mWD_winLogin);
	}

	private Activity home(String... operatori) throws Exception
	{
		return accedi(login(), operatori);
	}

	private static Activity accedi(Activity l, String... operatori)
	{
		// Operators come as matricola and password pairs. With only one pair, the second fields
		// are emptied so that a second operator typed earlier does not stay in them.
		scrivi(l, "txtMatricola1", operatori[0]);
		scrivi(l, "txtPassword1", operatori[1]);
		scrivi(l, "txtMatricola2", operatori.length > 2 ? operatori[2] : "");
		scrivi(l, "txtPassword2", operatori.length > 2 ? operatori[3] : "");
		Appli.vue(l, "btnAccedi").performClick();
		// Call this only when the login should succeed, because prossima keeps waiting for a next
		// window.
		return prossima();
	}

	@Test
	public void firstStartOnANewDeviceOpensTheInstallThatTheLicenceServerRefuses()
	{
		// On a device with no install, demarrer leads into winInstall.
		Appli.demarrer();
		Activity install = prossima();
		assertTrue(install instanceof GWDFwinInstall.WDActiviteFenetre);

		Appli.vue(install, "btnInstalla").performClick();
		scrivi(install, "txtLicenza", "QUALSIASI");
		Appli.vue(install, "btnLicenza").performClick();

		Appli.attendre(() -> Appli.dialogo() != null);
		assertEquals("Codice di licenza non valido", Appli.dialogo());
		assertTrue(Appli.visibile(install, "btnRetry") && Appli.visibile(install, "btnClose"));
		// The licence server rejects any code, and the work folder is never created.
		assertFalse(new File(GWDPAP21RDS.vWD_ggCartellaLavoro.getString()).exists());
	}

	@Test
	public void firstStartOfflineSaysSoAndEndsTheProgram()
	{
		// Offline on first start, the app reports that it is not installed. Answering the dialog
		// finishes winLogin, and no further window opens.
		Appli.rete("off", false);
		Activity login = Appli.demarrer();
		Appli.attendre(() -> Appli.dialogo() != null);

		assertTrue(Appli.dialogo().startsWith("L'applicazione non risulta installata."));
		Appli.rispondi(true);
		Appli.attendre(login::isFinishing);
		assertNull(Appli.suivante());
	}

	@Test
	public void twoOperatorsThenAFailedLoginThenOneOperatorEachStartAnEmptySession() throws Exception
	{
		Activity l = login();
		Activity home = accedi(l, "M1", "p1", "M2", "p2");
		assertTrue(home instanceof GWDFwinHome.WDActiviteFenetre);
		assertEquals("Home", home.getTitle().toString());
		// With two operators logged in, the session's second logged user is the second operator.
		assertEquals("Bianchi", ((GWDCSession) GWDPAP21RDS.vWD_ggSession.getValeur()).fWD_getLoggedUser2().get("description").getString());

		// Back from home returns to the same winLogin activity, so its fields can be edited again.
		home.onBackPressed();
		scrivi(l, "txtPassword1", "sbagliata");
		Appli.vue(l, "btnAccedi").performClick();
		// A wrong password leaves the session logged out.
		assertFalse(((GWDCSession) GWDPAP21RDS.vWD_ggSession.getValeur()).fWD_isLoggedIn().getBoolean());
		home = accedi(l, "M1", "p1");
		assertTrue(home instanceof GWDFwinHome.WDActiviteFenetre);
		Appli.vue(home, "btnMenu").performClick();
		assertEquals("Rossi", Appli.testo(home, "lblAgente").trim());
		// After a login with one operator the second user's id is empty, so nothing of the earlier
		// pair is kept.
		assertEquals("", ((GWDCSession) GWDPAP21RDS.vWD_ggSession.getValeur()).fWD_getLoggedUser2().get("id").getString());
	}

	@Test
	public void failedLoginsStayOnWinLogin() throws Exception
	{
		Activity l = login();
		scrivi(l, "txtMatricola1", "M1");
		scrivi(l, "txtPassword1", "sbagliata");
		Appli.vue(l, "btnAccedi").performClick();

		assertEquals("Accesso non riuscito: matricola o password non validi.", Appli.dialogo());
		// With the matricola emptied, the click opens no window and winLogin stays open.
		scrivi(l, "txtMatricola1", "");
		scrivi(l, "txtPassword1", "p1");
		Appli.vue(l, "btnAccedi").performClick();
		assertNull(Appli.suivante());
		assertTrue(progetto().mWD_winLogin.isOuverte());
	}

	@Test
	public void homeMenuShowsTheClientAndOperatorsAndItsRowsOpenTheWindows() throws Exception
	{
		Activity home = home("M1", "p1", "M2", "p2");
		// The menu is hidden until btnMenu is pressed, and choosing a row hides it again.
		assertTrue(Appli.vue(home, "itwMenu").getVisibility() != android.view.View.VISIBLE);

		Appli.vue(home, "btnMenu").performClick();
		assertTrue(Appli.visibile(home, "itwMenu"));
		assertEquals("Comune di Prova", Appli.testo(home, "lblCitta"));
		assertEquals("Rossi Bianchi", Appli.testo(home, "lblAgente"));

		// Rows 2, 3 and 4 open winWeb, winSettings and winAbout, and the button opens
		// winSopralluogo. Row 5 finishes home and leaves no project window open.
		Appli.vue(home, "mulMenu[2]").performClick();
		assertTrue(Appli.suivante() instanceof GWDFwinWeb.WDActiviteFenetre);
		assertTrue(Appli.vue(home, "itwMenu").getVisibility() != android.view.View.VISIBLE);
		Appli.vue(home, "mulMenu[3]").performClick();
		assertTrue(Appli.suivante() instanceof GWDFwinSettings.WDActiviteFenetre);
		Appli.vue(home, "mulMenu[4]").performClick();
		assertTrue(Appli.suivante() instanceof GWDFwinAbout.WDActiviteFenetre);
		Appli.vue(home, "btnNuovoSopralluogo").performClick();
		assertTrue(Appli.suivante() instanceof GWDFwinSopralluogo.WDActiviteFenetre);

		Appli.vue(home, "mulMenu[5]").performClick();
		assertTrue(home.isFinishing());
		assertTrue(fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre.getFenetresOuvertes().isEmpty());
	}

	@Test
	public void homeAsksForTheFilesThatAreNewerOnTheServerAndYesDownloadsThem() throws Exception
	{
		// A zona table on the server makes home ask whether to download. Yes opens winWeb, which
		// imports the file's single row.
		fileServer("zona.table", "<zona_list><zona><zona_id>9</zona_id><zona_descrizione>Sud</zona_descrizione></zona></zona_list>");
		home("M1", "p1");

		Appli.attendre(() -> Appli.dialogo() != null);
		assertEquals("Sono presenti file da scaricare, scaricarli ora?", Appli.dialogo());
		Appli.rispondi(true);
		assertTrue(prossima() instanceof GWDFwinWeb.WDActiviteFenetre);
		Appli.attendre(() -> WDAPIHF.hNbEnr(new WDChaineU("ZONA")).getLong() == 1);
	}

	/** winSopralluogo with zone 1, street 5, macro-area 7 and house number 12 chosen. */
	private Activity sopralluogo() throws Exception
	{
		Activity home = home("M1", "p1");
		Appli.vue(home, "btnNuovoSopralluogo").performClick();
		Activity s = prossima();
		scegli(s, "cmbZona", 1);
		scegli(s, "cmbStrada", 1);
		scegli(s, "cmbMacroarea", 1);
		scrivi(s, "txtCivico", "12");
		// Drops a three-byte photo into the photo folder, so a save has a picture to upload as
		// 1.jpg.
		Files.write(new File(GWDPAP21RDS.vWD_ggCartellaFoto.getString(), "foto1.jpg").toPath(), new byte[] { 9, 8, 7 });
		return s;
	}

	private static void scegli(Activity a, String combo, int riga)
	{
		((Spinner) Appli.vue(a, combo)).setSelection(riga);
		// Idling the main looper lets the selection handler run, which refills the combos that
		// depend on the choice, such as cmbStrada after cmbZona.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void inspectionListsComeFromTheQueriesAndANoteFillsTheDescription() throws Exception
	{
		Activity s = sopralluogo();
		Spinner zone = Appli.vue(s, "cmbZona");
		Spinner strade = Appli.vue(s, "cmbStrada");

		// Each combo has one extra row before the data: 2 zones give 3 rows, and the single street
		// in zone 1 gives 2.
		assertEquals(3, zone.getCount());
		assertEquals("Centro", zone.getItemAtPosition(1));
		assertEquals(2, strade.getCount());
		assertEquals("Via Roma", strade.getItemAtPosition(1));
		// Picking note 1 copies its text into the description. txtData holds an eight-character
		// date.
		scegli(s, "cmbNote", 1);
		assertEquals("Buca", ((EditText) Appli.vue(s, "txtDescrizione")).getText().toString());
		assertEquals(8, ((EditText) Appli.vue(s, "txtData")).getText().length());
	}

	private void ricevutoAlloStessoPosto() throws Exception
	{
		// Writes an inspection already received at zone 1, street 5, macro-area 7 and number 12
		// into ricevuti/1. The duplicate check finds it, and the next upload lands in ricevuti/2.
		fileServer("ricevuti/1/sopralluogo.table", "<sopralluogo_list><sopralluogo><sopr_zona>1</sopr_zona><sopr_stra>5</sopr_stra><sopr_macr>7</sopr_macr>"
			+ "<sopr_civico>12</sopr_civico><sopr_data>20261201</sopr_data><sopr_ora>09150000</sopr_ora><sopr_descrizione>Buca</sopr_descrizione></sopralluogo></sopralluogo_list>");
	}

	@Test
	public void aSimilarInspectionAsksFirstAndContinuingSavesAndSends() throws Exception
	{
		ricevutoAlloStessoPosto();
		Activity s = sopralluogo();
		Appli.vue(s, "btnSalva").performClick();

		Activity duplicati = prossima();
		assertEquals("Data: 01/12/2026 Ora: 09:15", Appli.testo(duplicati, "lblDataOra"));
		// Continuing saves, and winWeb then sends at once.
		Appli.vue(duplicati, "btnContinua_inserimento").performClick();

		Activity web = prossima();
		assertTrue(web instanceof GWDFwinWeb.WDActiviteFenetre);
		Appli.attendre(web::isFinishing);
		// The photo goes up as 1.jpg and the row carries sopr_numero 42. Afterwards the photo
		// folder and the local table are both empty.
		assertTrue(new File(serverDati, "ricevuti/2/1.jpg").isFile());
		String inviato = new String(Files.readAllBytes(new File(serverDati, "ricevuti/2/sopralluogo.table").toPath()));
		assertTrue(inviato, inviato.contains("<sopr_numero>42</sopr_numero>") && inviato.contains("<sopr_civico>12</sopr_civico>"));
		assertEquals(0, new File(GWDPAP21RDS.vWD_ggCartellaFoto.getString()).list().length);
		assertEquals(0, WDAPIHF.hNbEnr(new WDChaineU("SOPRALLUOGO")).getLong());
	}

	@Test
	public void notContinuingClearsTheFormAndSavesNothing() throws Exception
	{
		ricevutoAlloStessoPosto();
		Activity s = sopralluogo();
		Appli.vue(s, "btnSalva").performClick();

		Activity duplicati = prossima();
		Appli.vue(duplicati, "btnNon_continuare_inserimento").performClick();

		// Not continuing clears the form, saves no row and keeps the photo in its folder.
		Appli.attendre(() -> ((EditText) Appli.vue(s, "txtCivico")).getText().length() == 0);
		assertEquals(0, WDAPIHF.hNbEnr(new WDChaineU("SOPRALLUOGO")).getLong());
		assertEquals(1, new File(GWDPAP21RDS.vWD_ggCartellaFoto.getString()).list().length);
	}

	/**
	 * Saves with no duplicate found, waits for winWeb to finish sending, and returns upload n read
	 * as text.
	 */
	private String salvaEInvia(Activity s, int n) throws Exception
	{
		Appli.vue(s, "btnSalva").performClick();
		Activity web = prossima();
		assertTrue(web instanceof GWDFwinWeb.WDActiviteFenetre);
		Appli.attendre(web::isFinishing);
		return new String(Files.readAllBytes(new File(serverDati, "ricevuti/" + n + "/sopralluogo.table").toPath()));
	}

	@Test
	public void withNoSimilarInspectionItIsSavedAtOnceAndTheNextOneStartsEmpty() throws Exception
	{
		Activity s = sopralluogo();
		// The first save sends the changed time, the recheck date and both flags set to 1.
		scrivi(s, "txtOra", "06150000");
		Appli.vue(s, "btnRicontrollare").performClick();
		scrivi(s, "txtDataRicontrollo", "20261220");
		Appli.vue(s, "btnEseguiOperazione").performClick();
		String primo = salvaEInvia(s, 1);
		assertTrue(primo, primo.contains("<sopr_ora>06150000</sopr_ora>") && primo.contains("<sopr_ricontrollare>1</sopr_ricontrollare>")
			&& primo.contains("<sopr_riconrollare_data>20261220</sopr_riconrollare_data>") && primo.contains("<esegui_operazione>1</esegui_operazione>"));

		// Once the form has cleared, the second save carries neither the time nor the recheck
		// date, and both flags are back to 0.
		Appli.attendre(() -> ((EditText) Appli.vue(s, "txtCivico")).getText().length() == 0);
		String secondo = salvaEInvia(s, 2);
		assertFalse(secondo, secondo.contains("06150000") || secondo.contains("20261220"));
		assertTrue(secondo, secondo.contains("<sopr_ricontrollare>0</sopr_ricontrollare>") && secondo.contains("<esegui_operazione>0</esegui_operazione>"));
	}

	@Test
	public void anInspectionSavedAfterSendingFromTheMenuIsSentToo() throws Exception
	{
		Activity home = home("M1", "p1");
		// Sending from the menu takes ricevuti/1, so the later inspection is expected in
		// ricevuti/2. This shows that the inspection is still sent after a menu send.
		DatabaseTest.salva("6");
		Appli.vue(home, "btnMenu").performClick();
		Appli.vue(home, "mulMenu[2]").performClick();
		Activity web = prossima();
		Appli.vue(web, "mulMenu[1]").performClick();
		Appli.attendre(() -> "I dati sono stati correttamente inviati".equals(ShadowToast.getTextOfLatestToast()));
		web.onBackPressed();

		Appli.vue(home, "btnNuovoSopralluogo").performClick();
		Activity s = prossima();
		scrivi(s, "txtCivico", "14");
		String inviato = salvaEInvia(s, 2);
		assertTrue(inviato, inviato.contains("<sopr_civico>14</sopr_civico>"));
	}

	@Test
	public void settingsShowTheStoredValuesAndARefusedUpdateChangesNothing() throws Exception
	{
		// ultimo_aggiornamento is a sixteen-digit timestamp that is shown only down to minutes.
		Appli.ini("[web]", url(), "ultimo_aggiornamento=2026121714302500", "[configurazione]", "palmare_numero=17", "cliente_descrizione=Comune di Prova",
			"[dispositivo]", "licenza=LIC-1", "versione_applicativo=1.0.21.1");
		Appli.progetto();
		Activity impostazioni = Appli.apri(progetto().mWD_winSettings);

		assertEquals("Numero palmare: 17", Appli.testo(impostazioni, "lblPalmare"));
		assertEquals("Licenza: LIC-1", Appli.testo(impostazioni, "lblLicenza"));
		assertEquals("Ultimo aggiornamento: 17/12/2026 14:30", Appli.testo(impostazioni, "lblUltimoAggiornamento"));
		// The server label shows the url without its first four characters.
		assertEquals("Server: " + url().substring(4), Appli.testo(impostazioni, "lblServer"));

		// A refused update keeps the stored values. lblCliente is awaited because it is filled
		// only after the request.
		Appli.vue(impostazioni, "btnAggiorna").performClick();
		Appli.attendre(() -> Appli.testo(impostazioni, "lblCliente").equals("Cliente: Comune di Prova"));
		assertEquals("Numero palmare: 17", Appli.testo(impostazioni, "lblPalmare"));
	}
}
