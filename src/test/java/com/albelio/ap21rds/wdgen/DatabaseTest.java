/*
 * Robolectric tests of the app's SQLite data files through the WDAPIHF calls: Main's connection on
 * an installed device, login against imported operators, the inspection counter, saving
 * inspections with their photos, and import and export of .table XML files. Most tests build the
 * device with Appli.dispositivoConDati, which makes the working folder, starts the launcher and
 * imports each named table, so the rows come from the XML constants below.
 */
package com.albelio.ap21rds.wdgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The data files on SQLite: connection, login, numbering, save, import and export. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest
{
	/**
	 * Three operators with passwords p1 to p3. M3 has status 0, and the login test expects that
	 * status to be refused.
	 */
	static final String OPERATORI = "<operatore_list>"
		+ "<operatore><oper_matricola1>M1</oper_matricola1><oper_nominativo>Rossi</oper_nominativo><oper_passowrd>p1</oper_passowrd><oper_status>1</oper_status></operatore>"
		+ "<operatore><oper_matricola1>M2</oper_matricola1><oper_nominativo>Bianchi</oper_nominativo><oper_passowrd>p2</oper_passowrd><oper_status>1</oper_status></operatore>"
		+ "<operatore><oper_matricola1>M3</oper_matricola1><oper_nominativo>Verdi</oper_nominativo><oper_passowrd>p3</oper_passowrd><oper_status>0</oper_status></operatore>"
		+ "</operatore_list>";
	/**
	 * One counter of type 1 with start value 41 and end 999. Generating adds one, so the first
	 * inspection is 42 and the next is 43.
	 */
	static final String NUMERATORI = "<numeratore_list><numeratore><nume_tipo>1</nume_tipo><nume_lettera>S</nume_lettera><nume_inizio>41</nume_inizio><nume_fine>999</nume_fine></numeratore></numeratore_list>";

	private static WDObjet s(String v) { return new WDChaineU(v); }

	private static GWDCSession sessione() { return (GWDCSession) GWDPAP21RDS.vWD_ggSession.getValeur(); }

	/**
	 * Counts the rows of the named data file with hNbEnr.
	 */
	private static long righe(String file) { return WDAPIHF.hNbEnr(s(file)).getLong(); }

	@Test
	public void mainConnectsAnInstalledDeviceAndCreatesTheTables()
	{
		// The working folder is made first, so Main finds an installed device: the install flag is
		// false, the database file exists and connecting again succeeds.
		Appli.cartellaLavoro();
		Appli.progetto();

		assertFalse(GWDPAP21RDS.vWD_ggInstall.getBoolean());
		assertTrue(new File(GWDPAP21RDS.vWD_ggCartellaDatabase.getString(), "ap21rds.db").isFile());
		assertEquals(0, righe("SOPRALLUOGO"));
		assertTrue(((GWDCDatabase) GWDPAP21RDS.vWD_ggDatabase.getValeur()).fWD_connect().getBoolean());
	}

	@Test
	public void connectingAddsTheItemsThatAnOlderTableLacks() throws Exception
	{
		// An older database, with a ZONA table that holds only ZONA_ID and one row, is written
		// before the app starts. The import below stores zona_descrizione, which shows that
		// connecting added the missing column.
		File dati = new File(Appli.cartellaLavoro(), "data");
		SQLiteDatabase vecchia = SQLiteDatabase.openOrCreateDatabase(new File(dati, "ap21rds.db"), null);
		vecchia.execSQL("CREATE TABLE ZONA (ZONA_ID INTEGER)");
		vecchia.execSQL("INSERT INTO ZONA VALUES (4)");
		vecchia.close();

		Appli.dispositivoConDati("zona", "<zona_list><zona><zona_id>1</zona_id><zona_descrizione>Centro</zona_descrizione></zona></zona_list>");

		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("zona"), WDAPIHF.getRubriqueSansCasseNiAccent("zona_id"), new WDEntier(1));
		assertEquals("Centro", WDAPIHF.getFichierSansCasseNiAccent("zona").getRubriqueSansCasseNiAccent("zona_descrizione").getString());
	}

	@Test
	public void failedConnectionTellsItsErrorOnce()
	{
		// With no working folder, connecting fails. getErrore gives the message once and then an
		// empty string, so reading it clears it.
		Appli.progetto();
		GWDCDatabase database = (GWDCDatabase) GWDPAP21RDS.vWD_ggDatabase.getValeur();

		assertFalse(database.fWD_connect().getBoolean());
		assertNotEquals("", database.fWD_getErrore().getString());
		assertEquals("", database.fWD_getErrore().getString());
	}

	@Test
	public void loginChecksMatricolaPasswordAndStatus() throws Exception
	{
		// Login accepts a matricola with spaces around it and an empty second operator. finish
		// clears the user, whose id then reads as empty. A wrong password, status 0, an empty
		// matricola or a wrong second password each make start return false.
		Appli.dispositivoConDati("operatore", OPERATORI);

		assertTrue(sessione().fWD_start(s(" M1 "), s("p1"), s(""), s("")).getBoolean());
		assertTrue(sessione().fWD_isLoggedIn().getBoolean());
		assertEquals("Rossi", sessione().fWD_getLoggedUser1().get("description").getString());
		sessione().fWD_finish();
		assertFalse(sessione().fWD_isLoggedIn().getBoolean());
		assertEquals("", sessione().fWD_getLoggedUser1().get("id").getString());

		assertTrue(sessione().fWD_start(s("M1"), s("p1"), s("M2"), s("p2")).getBoolean());
		assertEquals("M1", sessione().fWD_getLoggedUser1().get("id").getString());
		assertEquals("Bianchi", sessione().fWD_getLoggedUser2().get("description").getString());

		assertFalse(sessione().fWD_start(s("M1"), s("sbagliata"), s(""), s("")).getBoolean());
		assertFalse(sessione().fWD_start(s("M3"), s("p3"), s(""), s("")).getBoolean());
		assertFalse(sessione().fWD_start(s(""), s("p1"), s(""), s("")).getBoolean());
		assertFalse(sessione().fWD_start(s("M1"), s("p1"), s("M2"), s("sbagliata")).getBoolean());
	}

	@Test
	public void inspectionNumberIsTheCounterPlusOneAndIsSaved() throws Exception
	{
		// 41 plus one gives 42, and because the new value is saved, the second call gives 43.
		Appli.dispositivoConDati("numeratore", NUMERATORI);

		assertEquals(42, GWDCPsprNumeratori.fWD_generaNumeroSopralluogo().getLong());
		assertEquals(43, GWDCPsprNumeratori.fWD_generaNumeroSopralluogo().getLong());
	}

	@Test
	public void importReplacesTheTableAndIgnoresOtherNames() throws Exception
	{
		// Two zones are imported, then a file with zone 3 alone. The count drops to 1, so import
		// replaces the rows instead of adding to them.
		Appli.dispositivoConDati("zona", "<zona_list><zona><zona_id>1</zona_id><zona_descrizione>Centro</zona_descrizione></zona>"
			+ "<zona><zona_id>2</zona_id><zona_descrizione>Nord</zona_descrizione></zona></zona_list>");
		assertEquals(2, righe("ZONA"));

		File f = new File(Appli.cartellaLavoro(), "nuova.table");
		Files.write(f.toPath(), "<zona_list><zona><zona_id>3</zona_id><zona_descrizione>Sud</zona_descrizione></zona></zona_list>".getBytes(StandardCharsets.UTF_8));
		GWDCPsprWeb.fWD_importTable(s("ZONA"), s(f.getPath()));
		assertEquals(1, righe("ZONA"));
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("zona"), WDAPIHF.getRubriqueSansCasseNiAccent("zona_id"), new WDEntier(3));
		assertEquals("Sud", WDAPIHF.getFichierSansCasseNiAccent("zona").getRubriqueSansCasseNiAccent("zona_descrizione").getString());

		// Importing the same zone file under SOPRALLUOGO or an unknown name changes nothing: ZONA
		// still has one row and SOPRALLUOGO has none.
		GWDCPsprWeb.fWD_importTable(s("SOPRALLUOGO"), s(f.getPath()));
		GWDCPsprWeb.fWD_importTable(s("ALTRO"), s(f.getPath()));
		assertEquals(1, righe("ZONA"));
		assertEquals(0, righe("SOPRALLUOGO"));
	}

	/** Saves an inspection of zone 1 with two photos waiting in the photo folder. */
	static void salva(String strada) throws Exception
	{
		// The photo files go in the app's photo folder and are passed as one string of paths
		// separated by CRLF, given as the fourth argument.
		File foto = new File(GWDPAP21RDS.vWD_ggCartellaFoto.getString());
		Files.write(new File(foto, "a.jpg").toPath(), new byte[] { 1, 2, 3 });
		Files.write(new File(foto, "b.jpg").toPath(), new byte[] { 4, 5 });
		String elenco = new File(foto, "a.jpg").getPath() + "\r\n" + new File(foto, "b.jpg").getPath();
		GWDCPsprSopralluogo.fWD_salvaSopralluogo(new WDEntier(1), new WDEntier(7), s(strada), s(elenco), new WDBooleen(false), new WDBooleen(false));
	}

	@Test
	public void savingAnInspectionStoresItsPhotosAndDeletesTheFiles() throws Exception
	{
		// Two operators log in, so the saved inspection records M2 as second operator. With the
		// counter at 41, the inspection is numbered 42.
		Appli.dispositivoConDati("operatore", OPERATORI, "numeratore", NUMERATORI);
		sessione().fWD_start(s("M1"), s("p1"), s("M2"), s("p2"));

		salva("0");

		assertEquals(1, righe("SOPRALLUOGO"));
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("sopralluogo"), WDAPIHF.getRubriqueSansCasseNiAccent("sopr_numero"), new WDEntier(42));
		assertTrue(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sopralluogo")).getBoolean());
		assertEquals("M2", WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_oper_2").getString());
		// The road argument "0" is stored as the number 0.
		assertEquals(0, WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_stra").getLong());
		assertEquals(2, righe("FOTO_SOPRALLUOGO"));
		// The two photos get ids 1 and 2 in the order listed, so id 2 holds the bytes of b.jpg.
		// After saving, the photo folder is empty.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("foto_sopralluogo"), WDAPIHF.getRubriqueSansCasseNiAccent("foso_id"), new WDEntier(2));
		assertArrayEquals(new byte[] { 4, 5 }, WDAPIHF.getFichierSansCasseNiAccent("foto_sopralluogo").getRubriqueSansCasseNiAccent("foso_dati").getDonneeBinaire());
		assertEquals(0, new File(GWDPAP21RDS.vWD_ggCartellaFoto.getString()).list().length);
	}

	@Test
	public void savingARecordThatWasReadWritesItsChanges() throws Exception
	{
		Appli.dispositivoConDati("operatore", OPERATORI, "numeratore", NUMERATORI);
		sessione().fWD_start(s("M1"), s("p1"), s(""), s(""));
		salva("5");
		// The inspection window is opened and record 42 is read so that it is current. The note
		// typed in txtNote is then saved into that record.
		Activity finestra = Appli.apri(GWDPAP21RDS.ms_Project.mWD_winSopralluogo);
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("sopralluogo"), WDAPIHF.getRubriqueSansCasseNiAccent("sopr_numero"), new WDEntier(42));
		((EditText) Appli.vue(finestra, "txtNote")).setText("rivisto");

		// Saving with an empty photo list updates the record that was read: the table still has
		// one row, and its note is the new text.
		assertTrue(GWDCPsprSopralluogo.fWD_salvaSopralluogo(new WDEntier(1), new WDEntier(7), s("5"), s(""), new WDBooleen(false), new WDBooleen(false)).getBoolean());

		assertEquals(1, righe("SOPRALLUOGO"));
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("sopralluogo"), WDAPIHF.getRubriqueSansCasseNiAccent("sopr_numero"), new WDEntier(42));
		assertEquals("rivisto", WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getRubriqueSansCasseNiAccent("sopr_note").getString());
	}

	@Test
	public void exportWritesTheTableAndPhotosThenDeletesTheRecords() throws Exception
	{
		Appli.dispositivoConDati("operatore", OPERATORI, "numeratore", NUMERATORI);
		sessione().fWD_start(s("M1"), s("p1"), s(""), s(""));
		// The two saves give inspections 1 and 2, with photos 1 and 2 for the first and photos 3
		// and 4 for the second.
		salva("5");
		salva("6");
		File uscita = new File(Appli.cartellaLavoro(), "uscita");
		uscita.mkdirs();

		// Exporting with 2 writes only inspection 2 (road 6) and its photos 3.jpg and 4.jpg to the
		// output folder, then deletes them, leaving one inspection and two photos. The XML marks
		// the record with esegui_operazione 1.
		GWDCPsprWeb.fWD_exportTable(s("SOPRALLUOGO"), s(uscita.getPath()), new WDEntier(2), new WDBooleen(true));

		assertEquals(1, righe("SOPRALLUOGO"));
		assertEquals(2, righe("FOTO_SOPRALLUOGO"));
		String tabella = new String(Files.readAllBytes(new File(uscita, "sopralluogo.table").toPath()), StandardCharsets.UTF_8);
		assertTrue(tabella, tabella.contains("<sopr_id>2</sopr_id>") && tabella.contains("<sopr_stra>6</sopr_stra>") && tabella.contains("<esegui_operazione>1</esegui_operazione>"));
		assertTrue(tabella, tabella.contains("<foso_dati_file>3.jpg</foso_dati_file>") && tabella.contains("<foso_dati_file>4.jpg</foso_dati_file>"));
		assertArrayEquals(new byte[] { 4, 5 }, Files.readAllBytes(new File(uscita, "4.jpg").toPath()));

		// Without the extra arguments, every remaining record is exported and deleted, which
		// writes photo 1.jpg.
		GWDCPsprWeb.fWD_exportTable(s("SOPRALLUOGO"), s(uscita.getPath()));
		assertEquals(0, righe("SOPRALLUOGO"));
		assertEquals(0, righe("FOTO_SOPRALLUOGO"));
		assertTrue(new File(uscita, "1.jpg").isFile());
	}
}
