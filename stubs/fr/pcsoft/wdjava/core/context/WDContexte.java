// Stand-in for the runtime: the execution context of each thread (MyWindow, MySelf).
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayDeque;
import java.util.Deque;

public final class WDContexte
{
	private static final ThreadLocal<Deque<WDChamp[]>> pile = ThreadLocal.withInitial(ArrayDeque::new);

	private WDContexte() { }

	/** Enters code run for a window and, for an event, the control it belongs to. */
	public static void entrer(WDFenetre fenetre, WDChamp moiMeme)
	{
		pile.get().push(new WDChamp[] { fenetre != null ? fenetre : getMaFenetre(), moiMeme });
	}

	public static void sortir() { pile.get().poll(); }

	/** The window whose code runs; outside window code, the window in front. */
	public static WDFenetre getMaFenetre()
	{
		WDChamp[] haut = pile.get().peek();
		return haut != null && haut[0] != null ? (WDFenetre) haut[0] : WDFenetre.getFenetreEnCours();
	}

	/** The control whose event runs. */
	public static WDChamp getMoiMeme()
	{
		for (WDChamp[] cadre : pile.get()) if (cadre[1] != null) return cadre[1];
		return null;
	}
}
