package com.albelio.ap21rds.wdgen;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.ServerDati;
import server.ServizioVersioning;

/** Test base: the data server and the versioning service, started on loopback ports for each test. */
public abstract class ConServer
{
	@Rule
	public TemporaryFolder cartella = new TemporaryFolder();

	protected ServerDati dati;
	protected ServizioVersioning versioning;
	protected File serverDati;

	@Before
	public void avviaServer() throws Exception
	{
		serverDati = cartella.newFolder("dati");
		dati = ServerDati.avvia(serverDati, 0);
		versioning = ServizioVersioning.avvia(0);
		System.setProperty("VERSIONING_WEB_SERVICE.url", "http://127.0.0.1:" + versioning.getPorta() + "/");
	}

	@After
	public void fermaServer()
	{
		dati.ferma();
		versioning.ferma();
		// threads that the app left running still find the service on this machine, now closed
		System.setProperty("VERSIONING_WEB_SERVICE.url", "http://127.0.0.1:1/");
	}

	/** The INI line that points the app at the data server. */
	protected String url() { return "url=http://127.0.0.1:" + dati.getPorta() + "/"; }

	/** A file that the data server holds. */
	protected void fileServer(String nome, String contenuto) throws Exception
	{
		File f = new File(serverDati, nome);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), contenuto.getBytes(StandardCharsets.UTF_8));
	}
}
