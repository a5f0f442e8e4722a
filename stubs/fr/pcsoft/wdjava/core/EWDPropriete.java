// Stand-in for the runtime: the properties that the app's code reads or sets.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete
{
	PROP_TEXTE, PROP_VALEUR, PROP_OCCURRENCE, PROP_PROVIDER, PROP_SERVEUR
}
