package com.albelio.ap21rds.wdgen;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: starts the app in Robolectric and prints what the first window shows. */
@RunWith(RobolectricTestRunner.class)
public class AvvioApp
{
	@Test
	public void avvia()
	{
		Activity finestra = Appli.demarrer();
		System.out.println("Window opened: " + finestra.getTitle() + " (" + finestra.getClass().getName() + ")");
		System.out.print(Appli.contenu(finestra.getWindow().getDecorView()));
	}
}
