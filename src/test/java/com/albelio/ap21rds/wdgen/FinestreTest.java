/*
 * Opens each window of the project through Appli and drives its controls, then checks labels,
 * visibility, plans, return values and toasts. Each test first calls Appli.progetto(), and then
 * reads the window fields through progetto(); the tests that touch files also call
 * Appli.cartellaLavoro() first. Results that arrive after a click, such as network replies,
 * dialogs and toasts, are awaited through Appli.attendre before the asserts run.
 */
package com.albelio.ap21rds.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CompletableFuture;

/** The windows of the first commit, each opened through its activity as Android opens it. */
@RunWith(RobolectricTestRunner.class)
public class FinestreTest
{
	/**
	 * Gives short access to the static project instance. Each test reads it only after
	 * Appli.progetto() has run.
	 */
	private static GWDPAP21RDS progetto() { return GWDPAP21RDS.ms_Project; }

	@Test
	public void winAboutShowsItsTextsAndImageAndBackClosesIt()
	{
		Appli.progetto();
		Activity a = Appli.apri(progetto().mWD_winAbout);

		assertEquals("Informazioni", a.getTitle().toString());
		assertEquals("Example S.r.l.", Appli.testo(a, "lblHIS21_Srl"));
		assertTrue(Appli.testo(a, "lblHIS21_Srl_Via_Gallenga_120_06125").startsWith("Via Esempio, 1"));
		// The image is checked through Robolectric's shadow by the drawable resource it was
		// created from, not by its pixels.
		assertEquals(com.albelio.ap21rds.R.drawable.about_14, shadowOf(((ImageView) Appli.vue(a, "imgImage1")).getDrawable()).getCreatedFromResId());

		// Back must finish the activity and also leave the project window marked as not open, so
		// both states are asserted.
		a.onBackPressed();
		assertTrue(a.isFinishing());
		assertFalse(progetto().mWD_winAbout.isOuverte());
	}

	@Test
	public void winInstallGoesThroughItsPlansAndRetriesAfterAFailure()
	{
		Appli.progetto();
		// The network is switched off before the window opens, so the licence request made later
		// fails with the connection error checked below.
		Appli.rete("off", false);
		Activity a = Appli.apri(progetto().mWD_winInstall);
		assertTrue(Appli.visibile(a, "btnInstalla"));
		assertFalse(Appli.visibile(a, "txtLicenza"));

		// Installa swaps itself for the licence field, which shows the window has left its first
		// state.
		Appli.vue(a, "btnInstalla").performClick();
		assertTrue(Appli.visibile(a, "txtLicenza"));
		assertFalse(Appli.visibile(a, "btnInstalla"));

		((EditText) Appli.vue(a, "txtLicenza")).setText("ABC-123");
		Appli.vue(a, "btnLicenza").performClick();
		assertTrue(Appli.visibile(a, "lblProgress"));
		// The failure comes after the click, so the test waits for the dialog instead of asserting
		// at once.
		Appli.attendre(() -> Appli.dialogo() != null);

		assertEquals("Impossibile stabilire una connessione con il server", Appli.dialogo());
		assertTrue(Appli.visibile(a, "btnRetry") && Appli.visibile(a, "btnClose"));
		assertFalse(Appli.visibile(a, "btnDone"));
		// A failed install leaves the window's return value false.
		assertFalse(progetto().mWD_winInstall.getValeurRenvoyee().getBoolean());

		// Retry goes back to the licence entry and keeps the code typed before, which is read here
		// from the control's value in the project.
		Appli.vue(a, "btnRetry").performClick();
		assertTrue(Appli.visibile(a, "txtLicenza"));
		assertFalse(Appli.visibile(a, "btnRetry"));
		assertEquals("ABC-123", progetto().mWD_winInstall.mWD_supSuperControl1.mWD_txtLicenza.getString());
	}

	@Test
	public void progressCallbackNamedAsTheSetupNamesItReachesTheLabelFromAThread()
	{
		Appli.progetto();
		Activity a = Appli.apri(progetto().mWD_winInstall);

		// Calls the progress callback by name from a plain thread through executeThreadPrincipal,
		// in the form the setup code uses. The label is then polled, because the call reaches it
		// on the main thread.
		new Thread(() -> WDAPIVM.executeThreadPrincipal(new WDChaineU("winInstall.progress"), new WDObjet[] { new WDChaineU("Inizio installazione...") })).start();

		Appli.attendre(() -> Appli.testo(a, "lblProgress").equals("Inizio installazione..."));
	}

	@Test
	public void winWebSendsFromItsMenuAndBackToPlanOne()
	{
		Appli.cartellaLavoro();
		Appli.progetto();
		Activity a = Appli.apri(progetto().mWD_winWeb);
		assertTrue(Appli.visibile(a, "mulMenu"));

		// Row 1 of the menu list sends the data. After the success toast the window returns to
		// plan 1 and stays open.
		Appli.vue(a, "mulMenu[1]").performClick();

		Appli.attendre(() -> "I dati sono stati correttamente inviati".equals(ShadowToast.getTextOfLatestToast()));
		Appli.attendre(() -> progetto().mWD_winWeb.getPlan() == 1);
		assertTrue(progetto().mWD_winWeb.isOuverte());
	}

	@Test
	public void winWebOpenedWithAnActionRunsItAndCloses()
	{
		Appli.cartellaLavoro();
		Appli.progetto();
		// Passing 3 as the window parameter starts an action when the window opens. Here that
		// action ends on the download error while pbrDownload is shown, and answering the dialog
		// finishes the activity.
		Activity a = Appli.apri(progetto().mWD_winWeb, new WDEntier(3));

		Appli.attendre(() -> Appli.dialogo() != null);
		assertEquals("Errore nel download dei dati, riprovare.", Appli.dialogo());
		assertTrue(Appli.visibile(a, "pbrDownload"));
		Appli.rispondi(true);
		Appli.attendre(a::isFinishing);
	}

	private static WDObjet elenco()
	{
		// Builds a one-row list of duplicate inspections, the parameter that
		// winSopralluoghiDuplicati takes. Date and time are stored in their raw eight-digit forms.
		WDObjet lista = new WDTableauSimple(1, new int[] { 0 }, 0, 36);
		GWDCsopralluogoDuplicato d = new GWDCsopralluogoDuplicato();
		d.mWD_data.setValeur("20261201");
		// This eight-digit time is shown in lblDataOra as "09:15", with only hours and minutes
		// kept.
		d.mWD_ora.setValeur("09153000");
		d.mWD_descrizione.setValeur("Buca sul marciapiede");
		WDAPITableau.tableauAjoute(lista, d);
		return lista;
	}

	@Test
	public void duplicatesShowTheirRowsAndContinueReturnsTrueToTheWaitingThread() throws Exception
	{
		Appli.progetto();
		// The window is opened with WDAPIFenetre.ouvre on a pool thread, and its result is read
		// only after the click. Continua must therefore hand true back to that waiting thread.
		CompletableFuture<Boolean> risposta = CompletableFuture.supplyAsync(
			() -> WDAPIFenetre.ouvre(progetto().mWD_winSopralluoghiDuplicati, new WDObjet[] { elenco() }).getBoolean());
		// The one-element array lets the lambda keep the activity that Appli.suivante returned.
		Activity[] a = new Activity[1];
		Appli.attendre(() -> (a[0] = Appli.suivante()) != null);

		assertEquals("Data: 01/12/2026 Ora: 09:15", Appli.testo(a[0], "lblDataOra"));
		assertEquals("Buca sul marciapiede", Appli.testo(a[0], "lblTesto"));
		Appli.vue(a[0], "btnContinua_inserimento").performClick();

		assertTrue(risposta.get());
		// Continuing shows no toast, unlike the other button.
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void duplicatesClosedWithoutContinuingReturnFalseWithAToast()
	{
		Appli.progetto();
		Activity a = Appli.apri(progetto().mWD_winSopralluoghiDuplicati, elenco());

		// Non continuare sets the return value to false, shows a toast and finishes the activity.
		Appli.vue(a, "btnNon_continuare_inserimento").performClick();

		assertFalse(progetto().mWD_winSopralluoghiDuplicati.getValeurRenvoyee().getBoolean());
		assertEquals("Inizio nuovo inserimento", ShadowToast.getTextOfLatestToast());
		assertTrue(a.isFinishing());
	}

	@Test
	public void photoFlashStartsPressedAndToggles()
	{
		Appli.progetto();
		Activity a = Appli.apri(progetto().mWD_xx_winPhoto);
		Button flash = Appli.vue(a, "btnFlash");
		assertNotNull(Appli.vue(a, "camPhoto"));
		// The flash button starts pressed. Each click flips both its pressed state and its text
		// between "flash" and "no_flash".
		assertTrue(progetto().mWD_xx_winPhoto.mWD_btnFlash.getEnfonce().getBoolean());
		assertEquals("flash", flash.getText().toString());

		flash.performClick();
		assertFalse(progetto().mWD_xx_winPhoto.mWD_btnFlash.getEnfonce().getBoolean());
		assertEquals("no_flash", flash.getText().toString());

		flash.performClick();
		assertEquals("flash", flash.getText().toString());
	}

	@Test
	public void winTestSendsItsRequestAndPrintHasNoHandler()
	{
		Appli.progetto();
		Activity a = Appli.apri(progetto().mWD_winTest);

		// Stampa has no handler, so the window stays open. The request sent by Prova leaves an
		// empty binary HTTP result.
		Appli.vue(a, "btnProva").performClick();
		Appli.vue(a, "btnStampa").performClick();

		assertEquals(0, fr.pcsoft.wdjava.api.WDAPIHttp.HTTPDonneResultat().getDonneeBinaire().length);
		assertTrue(progetto().mWD_winTest.isOuverte());
	}
}
