/*
 * Subclass that only passes its message string to its parent constructor.
 */
package fr.pcsoft.wdjava.a;

public class a extends fr.pcsoft.wdjava.core.f.a
{
	/**
	 * Constructeur
	 */
	public a( String p_strMessage )
	{
		super( p_strMessage );
	}
}
