// Stand-in for the runtime: EndProgram stops the code that called it once every window is closed.
package fr.pcsoft.wdjava.ui.champs;

public class WDFinProgramme extends Error
{
	public WDFinProgramme() { super("EndProgram", null, false, false); }
}
