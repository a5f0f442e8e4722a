// Stand-in for the runtime: an ANSI string (held as Java text like WDChaineU).
package fr.pcsoft.wdjava.core.types;

public class WDChaineA extends WDChaineU
{
	public WDChaineA() { }
}
