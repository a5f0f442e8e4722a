package com.albelio.ap21rds.wdgen;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: starts the app in Robolectric and prints what the first window shows. */
@RunWith(RobolectricTestRunner.class)
public class AvvioApp
{
	@Test
	public void avvia()
	{
		Activity lanceur = Robolectric.buildActivity(GWDPAP21RDS.WDLanceur.class).setup().get();
		System.out.print("Splash screen:\n" + Appli.contenuTesti(lanceur.getWindow().getDecorView()));
		Activity finestra = Appli.suivante();
		System.out.println("Window opened: " + finestra.getTitle() + " (" + finestra.getClass().getName() + ")");
		System.out.print(Appli.contenu(finestra.getWindow().getDecorView()));
	}
}
