// Stand-in for the runtime: base of the project's procedure collections.
package fr.pcsoft.wdjava.core.application;

public abstract class WDCollProcAndroid
{
	protected static void initExecProcGlobale(String procedure) { }

	protected static void finExecProcGlobale() { }
}
