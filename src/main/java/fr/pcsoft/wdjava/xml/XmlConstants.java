/*
 * Holds string constants for XML namespace handling, namely the namespace prefix and attribute
 * name and three W3C schema namespace URIs, several built onto a shared base URI.
 */
package fr.pcsoft.wdjava.xml;

/**
 * Interface regroupant la définition des constantes pour la manipulation XML.
 */
public interface XmlConstants {

	public static String xmlnsPrefix = "xmlns:";

	public static String xmlSchemaNamespace2000 = "http://www.w3.org/2000/10/XMLSchema";

	public static String xmlnsName = "xmlns";

	public static String w3cBaseUri = "http://www.w3.org";

	/**
	 * Interface fields are implicitly final, so this concatenation is a compile-time constant.
	 */
	public static String xmlnsNamespaceUri = w3cBaseUri + "/2000/xmlns/";

	public static String xmlSchemaNamespace1999 = w3cBaseUri + "/1999/XMLSchema";

	public static String xmlSchemaNamespace2001 = w3cBaseUri + "/2001/XMLSchema";

}
