// Stand-in for the runtime: a dynamic object variable of a class, empty until an object is assigned.
package fr.pcsoft.wdjava.core.poo;

public class WDInstanceDynamique extends WDInstance
{
	private final Class<?> classe;

	public WDInstanceDynamique(Class<?> classe)
	{
		super(null);
		this.classe = classe;
	}

	@Override
	public String getNomType() { return classe.getSimpleName(); }
}
