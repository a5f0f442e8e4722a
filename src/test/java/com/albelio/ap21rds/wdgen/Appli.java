package com.albelio.ap21rds.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** Test helper: starts the app as Android does and follows the windows it opens. */
final class Appli
{
	private Appli() { }

	/** Starts the launcher alone: the project and Main, no window opened. */
	static void progetto()
	{
		Robolectric.buildActivity(GWDPAP21RDS.WDLanceur.class).setup();
		shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** The working folder of an installed device, made before the app starts. */
	static File cartellaLavoro()
	{
		File f = new File(Environment.getExternalStorageDirectory(), "HIS21/AP21RDS");
		for (String sotto : new String[] { "image", "backup", "data", "web" }) new File(f, sotto).mkdirs();
		return f;
	}

	/** The device's networks: Wi-Fi (absent, off, on, connected) and mobile (absent or connected). */
	static void rete(String wifi, boolean mobile)
	{
		Context c = RuntimeEnvironment.getApplication();
		ShadowConnectivityManager cm = shadowOf((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE));
		((WifiManager) c.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(!wifi.equals("off"));
		NetworkInfo w = rete(ConnectivityManager.TYPE_WIFI, wifi.equals("connected"));
		NetworkInfo m = rete(ConnectivityManager.TYPE_MOBILE, true);
		cm.clearAllNetworks();
		cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, w);
		if (mobile) cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, m);
		cm.setActiveNetworkInfo(wifi.equals("connected") ? w : mobile ? m : null);
	}

	private static NetworkInfo rete(int tipo, boolean connessa)
	{
		return ShadowNetworkInfo.newInstance(connessa ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, tipo, 0, true,
			connessa ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
	}

	/** Writes the INI file of an installed device, one line each. */
	static void ini(String... righe) throws IOException
	{
		Files.write(new File(cartellaLavoro(), "application.ini").toPath(), String.join("\r\n", righe).getBytes(StandardCharsets.UTF_8));
	}

	/** An installed device whose tables hold the rows given as .table XML (file name, then XML). */
	static void dispositivoConDati(String... tabelle) throws IOException
	{
		File lavoro = cartellaLavoro();
		Appli.progetto();
		for (int i = 0; i < tabelle.length; i += 2)
		{
			File f = new File(lavoro, tabelle[i] + ".table");
			Files.write(f.toPath(), tabelle[i + 1].getBytes(StandardCharsets.UTF_8));
			GWDCPsprWeb.fWD_importTable(new WDChaineU(tabelle[i].toUpperCase()), new WDChaineU(f.getPath()));
		}
	}

	/** Starts the launcher, then opens the window that it starts. */
	static Activity demarrer()
	{
		Robolectric.buildActivity(GWDPAP21RDS.WDLanceur.class).setup();
		return suivante();
	}

	/** Opens the activity that the app started last, as Android would; null when none. */
	static Activity suivante()
	{
		shadowOf(Looper.getMainLooper()).idle();
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (i == null) return null;
		try
		{
			@SuppressWarnings("unchecked")
			Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
			return Robolectric.buildActivity(c, i).setup().get();
		}
		catch (ClassNotFoundException e) { throw new AssertionError(e); }
	}

	/** Opens a window as the app does, with its parameters, and gives its activity. */
	static Activity apri(WDFenetre finestra, WDObjet... parametri)
	{
		WDAPIFenetre.ouvreFille(finestra, parametri);
		return suivante();
	}

	/** Whether a view shows. */
	static boolean visibile(Activity a, String nome) { return vue(a, nome).getVisibility() == View.VISIBLE; }

	/** The text of a view. */
	static String testo(Activity a, String nome) { return ((TextView) vue(a, nome)).getText().toString(); }

	/** The message of the dialog shown last; null when none. */
	static String dialogo()
	{
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d == null ? null : ((TextView) d.findViewById(android.R.id.message)).getText().toString();
	}

	/** Answers the dialog shown last with its first (true) or second button. */
	static void rispondi(boolean primo)
	{
		ShadowAlertDialog.getLatestAlertDialog().getButton(primo ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main thread's tasks until the condition holds (10 s at most). */
	static void attendre(BooleanSupplier condition)
	{
		long fin = System.currentTimeMillis() + 10_000;
		while (!condition.getAsBoolean())
		{
			if (System.currentTimeMillis() > fin) throw new AssertionError("condition not reached in time");
			shadowOf(Looper.getMainLooper()).idle();
			try { Thread.sleep(20); }
			catch (InterruptedException e) { throw new AssertionError(e); }
		}
	}

	@SuppressWarnings("unchecked")
	static <V extends View> V vue(Activity a, String nom) { return (V) a.getWindow().getDecorView().findViewWithTag(nom); }

	/** What a window shows: each named view, its text and whether it shows. */
	static String contenu(View v)
	{
		StringBuilder sb = new StringBuilder();
		decrire(v, sb, "");
		return sb.toString();
	}

	/** The texts that a view shows, one a line. */
	static String contenuTesti(View v)
	{
		if (v instanceof TextView) return "  " + ((TextView) v).getText() + "\n";
		StringBuilder sb = new StringBuilder();
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(contenuTesti(((ViewGroup) v).getChildAt(i)));
		return sb.toString();
	}

	private static void decrire(View v, StringBuilder sb, String retrait)
	{
		if (v.getTag() != null)
		{
			sb.append(retrait).append(v.getClass().getSimpleName()).append(' ').append(v.getTag());
			if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
			if (v.getVisibility() != View.VISIBLE) sb.append(" (hidden)");
			sb.append('\n');
			retrait += "  ";
		}
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) decrire(((ViewGroup) v).getChildAt(i), sb, retrait);
	}
}
