// Stand-in for the runtime: a binary buffer. As text its bytes read one character each.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.nio.charset.StandardCharsets;

public class WDBuffer extends WDObjet
{
	private byte[] valeur = new byte[0];

	public WDBuffer() { }
	public WDBuffer(byte[] v) { valeur = v; }

	@Override public String getString() { return new String(valeur, StandardCharsets.ISO_8859_1); }
	@Override public byte[] getDonneeBinaire() { return valeur; }
	@Override public boolean isBinaire() { return true; }
	@Override public void setValeur(WDObjet v)
	{
		WDObjet x = v.getValeur();
		valeur = x.isBinaire() ? x.getDonneeBinaire() : x.getString().getBytes(StandardCharsets.UTF_8);
	}
	@Override public void setValeur(String v) { setValeur(new WDChaineU(v)); }
}
