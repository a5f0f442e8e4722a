// Stand-in for the runtime: frame styles, not rendered.
package fr.pcsoft.wdjava.ui.cadre;

public final class WDCadreFactory
{
	private WDCadreFactory() { }

	public static Object creerCadre_GEN(int type, int couleur, int couleurBord, int couleurFond, int rayonX, int rayonY) { return null; }
}
