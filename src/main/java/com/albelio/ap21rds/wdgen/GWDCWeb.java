/*
 * Exchanges data files with a web server whose address and last-update stamp live in the "web"
 * section of an ini file. The constructor derives fixed working paths from a base folder.
 * getFilesToDownload and checkFilesToDownload ask the server for a file list. downloadFiles
 * fetches a zip, unpacks it, imports each table and then records a new stamp, which later list,
 * download and getLastUpdateDateTime calls read back. uploadFiles exports a table, zips it and
 * posts it, and checkSopralluogo forwards a query; every request is an XML document with a
 * "request" root and a "method" child, posted as application/octet-stream.
 */
package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIXml;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.api.WDAPIZip;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

/**
 * Instances hold only path strings, and each method rereads the ini file, so edits to the ini take
 * effect on the next call without rebuilding the object.
 */
class GWDCWeb extends WDClasse
{
   /**
    * Path of the ini file that supplies the "url" and "ultimo_aggiornamento" keys; it is also
    * written back by downloadFiles.
    */
   public WDObjet mWD__inifile = new WDChaineU();
   /**
    * Base working folder; the four fields below are derived from it once in the constructor, so
    * assigning it later does not move them.
    */
   public WDObjet mWD__pathweb = new WDChaineU();
   /**
    * Both zip files and both temp folders are deleted or wiped at the start of each transfer, so
    * nothing else should be stored at these paths.
    */
   public WDObjet mWD__downloadfile = new WDChaineU();
   public WDObjet mWD__uploadfile = new WDChaineU();
   public WDObjet mWD__pathtempdownload = new WDChaineU();
   public WDObjet mWD__pathtempupload = new WDChaineU();

   public GWDCWeb(WDObjet vWD__par_inifile_, WDObjet vWD__par_pathweb_)
   {
      // The runtime's construction context is opened here and closed in the finally block, so it
      // is closed even if a path assignment throws.
      initExecConstructeurClasse();
      try 
      {
         mWD__inifile.setValeur(vWD__par_inifile_);
         mWD__pathweb.setValeur(vWD__par_pathweb_);
         // completeRep adds a path separator when one is missing, so a base of "C:\app" and one of
         // "C:\app\" both give "C:\app\download.zip".
         mWD__downloadfile.setValeur(WDAPIChaine.completeRep(mWD__pathweb.getString()).opPlus("download.zip"));
         mWD__uploadfile.setValeur(WDAPIChaine.completeRep(mWD__pathweb.getString()).opPlus("upload.zip"));
         mWD__pathtempdownload.setValeur(WDAPIChaine.completeRep(mWD__pathweb.getString()).opPlus("temp_download"));
         mWD__pathtempupload.setValeur(WDAPIChaine.completeRep(mWD__pathweb.getString()).opPlus("temp_upload"));
      } 
      finally 
      {
         finExecConstructeurClasse();
      }
   }

   /**
    * Lookup by script-side name: the six own members answer to their underscored names such as
    * "_inifile". Any other name is passed to the parent class.
    */
   protected WDObjet getMembreByName(String vWDNomMembre_)
   {
      if (vWDNomMembre_.equals("_inifile")) { return mWD__inifile; }
      if (vWDNomMembre_.equals("_pathweb")) { return mWD__pathweb; }
      if (vWDNomMembre_.equals("_downloadfile")) { return mWD__downloadfile; }
      if (vWDNomMembre_.equals("_uploadfile")) { return mWD__uploadfile; }
      if (vWDNomMembre_.equals("_pathtempdownload")) { return mWD__pathtempdownload; }
      if (vWDNomMembre_.equals("_pathtempupload")) { return mWD__pathtempupload; }
      return super.getMembreByName(vWDNomMembre_);
   }

   /**
    * Indexes 0 to 5 describe this class's own fields; the reported names are the Java field names,
    * not the names used by getMembreByName.
    */
   protected boolean getMembreByIndex(int vIndex_, WDClasse.Membre membre_)
   {
      boolean isTrouve_ = true;
      switch (vIndex_) 
      {
         case 0:
         {
            membre_.m_refMembre = mWD__inifile;
            membre_.m_strNomMembre = "mWD__inifile";
            membre_.m_bStatique = false;
            break;
         }
         case 1:
         {
            membre_.m_refMembre = mWD__pathweb;
            membre_.m_strNomMembre = "mWD__pathweb";
            membre_.m_bStatique = false;
            break;
         }
         case 2:
         {
            membre_.m_refMembre = mWD__downloadfile;
            membre_.m_strNomMembre = "mWD__downloadfile";
            membre_.m_bStatique = false;
            break;
         }
         case 3:
         {
            membre_.m_refMembre = mWD__uploadfile;
            membre_.m_strNomMembre = "mWD__uploadfile";
            membre_.m_bStatique = false;
            break;
         }
         case 4:
         {
            membre_.m_refMembre = mWD__pathtempdownload;
            membre_.m_strNomMembre = "mWD__pathtempdownload";
            membre_.m_bStatique = false;
            break;
         }
         case 5:
         {
            membre_.m_refMembre = mWD__pathtempupload;
            membre_.m_strNomMembre = "mWD__pathtempupload";
            membre_.m_bStatique = false;
            break;
         }
         default:
         {
            // Parent members are numbered after the six local ones, so index 7 is forwarded to the
            // parent as index 1.
            isTrouve_ = super.getMembreByIndex(vIndex_ - 6, membre_);
            break;
         }
      }
      return isTrouve_;
   }

   /**
    * Nothing is released here; the temp folders and zip files stay on disk until the next transfer
    * clears them.
    */
   protected void destructeur()
   {
   }

   /**
    * Returns an array of file names. It stays empty when the device is offline, when the request
    * fails or when the response data is empty.
    */
   public WDObjet fWD_getFilesToDownload()
   {
      WDObjet vWD_lsa_files = null;
      WDObjet vWD_url = new WDChaineU();
      WDObjet vWD_strexml = new WDChaineU();
      WDObjet vWD_strtable = new WDChaineU();
      WDObjet vWD_nothing = new WDChaineU();
      WDObjet vWD_lxml_request = new WDInstance(new WDXMLDocument());
      WDObjet vWD_lxml_response = new WDInstance(new WDXMLDocument());
      WDObjet vWD_lxml_response_data = new WDChaineU();
      initExecMethodeClasse("getFilesToDownload");
      try 
      {
         // The array starts with zero elements, so every failure path returns an empty array
         // rather than null.
         vWD_lsa_files = new WDTableauSimple(1, new int[] {0}, 0, 16);
         // No network call is attempted unless the online check passes.
         if (GWDCPsprGlobal.fWD_online(new WDBooleen(false)).getBoolean())
         {
            vWD_url.setValeur(WDAPIReg.iniLit("web", "url", "", mWD__inifile.getString()));
            // The stored last-update stamp is sent as request data; when the key is missing, an
            // empty string is sent.
            vWD_strtable.setValeur(WDAPIReg.iniLit("web", "ultimo_aggiornamento", "", mWD__inifile.getString()));
            vWD_nothing.setValeur("");
            // Assigning the root first creates the "request" element so the child elements below
            // are attached to it.
            vWD_lxml_request.get("request").setValeur("");
            vWD_lxml_request.get("request").get("method").setValeur("file_list");
            vWD_lxml_request.get("request").get("data").setValeur(vWD_strtable);
            // The device identifier comes from the global configuration object, read on every
            // call.
            vWD_lxml_request.get("request").get("device").setValeur(((GWDCConfiguration) GWDPAP21RDS.vWD_ggConfiguration.getValeur()).fWD_get(new WDChaineU("palmare_numero")));
            if (WDAPIHttp.HTTPRequete(vWD_url.getString(), "Mozilla/4.0 (compatible - MSIE 4.01 - Windows CE)", vWD_nothing, WDAPIXml.xmlConstruitChaine(vWD_lxml_request), "application/octet-stream").getBoolean())
            {
               // The raw result is decoded from UTF-8 before parsing; vWD_strtable is reused to
               // hold the response text.
               vWD_strtable.setValeur(WDAPIChaine.UTF8VersChaine(WDAPIHttp.HTTPDonneResultat()));
               vWD_lxml_response.setValeur(WDAPIXmlDINO.xmlOuvre(vWD_strtable, 1));
               vWD_lxml_response_data.setValeur(vWD_lxml_response.get("response").get("data"));
               // the response data is a ";"-separated list of file names
               IWDParcours vWD_ii_ = null;
               try 
               {
                  // vWD_strexml only serves as the loop variable. Each piece between ";"
                  // separators is appended in order, so "a.table;b.table" yields two elements.
                  vWD_ii_ = WDParcoursSousChaine.pourTout(vWD_strexml, vWD_lxml_response_data.getString(), ";", 2);
                  while(vWD_ii_.testParcours())
                  {
                     WDAPITableau.tableauAjoute(vWD_lsa_files, vWD_ii_.getVariableParcours());
                  }
               } 
               finally 
               {
                  if(vWD_ii_ != null) vWD_ii_.finParcours();
               }
            }
         }
      } 
      finally 
      {
         finExecMethodeClasse();
      }
      return vWD_lsa_files;
   }

   /**
    * Returns true on success or when the server sends an empty body. It returns false when the
    * request, file creation, zip opening or extraction fails.
    */
   public WDObjet fWD_downloadFiles(WDObjet vWD__par_progressbar_)
   {
      WDObjet vWD_blnanswer = new WDBooleen();
      WDObjet vWD_url = new WDChaineU();
      WDObjet vWD_strtable = new WDChaineU();
      WDObjet vWD_nothing = new WDChaineU();
      WDObjet vWD_bufresultat = new WDBuffer();
      WDObjet vWD_l_unzip_file = new WDChaineU();
      WDObjet vWD_iFile = new WDEntier();
      WDObjet vWD_l_files = new WDChaineU();
      WDObjet vWD_lxml_request = new WDInstance(new WDXMLDocument());
      WDObjet vWD_request_text = new WDBuffer();
      initExecMethodeClasse("downloadFiles");
      try 
      {
         // The default is true; only the explicit failure branches below set it to false.
         vWD_blnanswer.setValeur(true);
         vWD_url.setValeur(WDAPIReg.iniLit("web", "url", "", mWD__inifile.getString()));
         vWD_strtable.setValeur(WDAPIReg.iniLit("web", "ultimo_aggiornamento", "", mWD__inifile.getString()));
         vWD_nothing.setValeur("");
         vWD_lxml_request.get("request").setValeur("");
         vWD_lxml_request.get("request").get("method").setValeur("file_download");
         vWD_lxml_request.get("request").get("data").setValeur(vWD_strtable);
         vWD_lxml_request.get("request").get("device").setValeur(((GWDCConfiguration) GWDPAP21RDS.vWD_ggConfiguration.getValeur()).fWD_get(new WDChaineU("palmare_numero")));
         // The request is serialised now because vWD_strtable is later reused as the loop variable
         // over the extracted files.
         vWD_request_text.setValeur(WDAPIXml.xmlConstruitChaine(vWD_lxml_request));
         // A progress gauge is attached only when a non-empty value is passed; the no-argument
         // overload passes "" and so shows none.
         if (vWD__par_progressbar_.opDiff(""))
         {
            WDAPIHttp.HTTPJauge(vWD__par_progressbar_);
         }
         if (WDAPIHttp.HTTPRequete(vWD_url.getString(), "Mozilla/4.0 (compatible - MSIE 4.01 - Windows CE)", vWD_nothing, vWD_request_text, "application/octet-stream").getBoolean())
         {
            vWD_bufresultat.setValeur(WDAPIHttp.HTTPDonneResultat());
            // With an empty body no local file is touched and the method still returns true.
            if (vWD_bufresultat.opDiff(""))
            {
               if (WDAPIFichier.fFichierExiste(mWD__downloadfile.getString()).getBoolean())
               {
                  WDAPIFichier.fSupprime(mWD__downloadfile.getString());
               }
               // The temp folder is removed together with its contents and then recreated, so
               // .table files from an earlier run cannot be imported again.
               if (WDAPIFichier.fRepertoireExiste(mWD__pathtempdownload.getString()).getBoolean())
               {
                  WDAPIFichier.fRepSupprime(mWD__pathtempdownload.getString(), 1);
               }
               WDAPIFichier.fRepCree(mWD__pathtempdownload.getString());
               // "zip" is the archive name that the zipOuvre, zipExtraitTout and zipFerme calls
               // below share.
               vWD_l_unzip_file.setValeur("zip");
               vWD_iFile.setValeur(WDAPIFichier.fCree(mWD__downloadfile.getString()));
               // fCree returns -1 on failure, and in that case nothing is written or extracted.
               if (vWD_iFile.opDiff(-1))
               {
                  WDAPIFichier.fEcrit(vWD_iFile.getInt(), vWD_bufresultat);
                  // The file is closed before zipOuvre so the archive reads the fully written
                  // contents.
                  WDAPIFichier.fFerme(vWD_iFile.getInt());
                  if (WDAPIZip.zipOuvre(vWD_l_unzip_file.getString(), mWD__downloadfile.getString()).opEgal(0))
                  {
                     if (WDAPIZip.zipExtraitTout(vWD_l_unzip_file.getString(), mWD__pathtempdownload).opEgal(0))
                     {
                        WDAPIZip.zipFerme(vWD_l_unzip_file.getString());
                        vWD_l_files.setValeur(WDAPIFichier.fListeFichier(mWD__pathtempdownload.opPlus("\\*.table").getString()));
                        // each extracted .table file is imported into the table named after the file
                        IWDParcours vWD_ii_ = null;
                        try 
                        {
                           // fListeFichier returns the matching paths separated by CRLF, which is
                           // the separator split on here.
                           vWD_ii_ = WDParcoursSousChaine.pourTout(vWD_strtable, vWD_l_files.getString(), "\r\n", 2);
                           while(vWD_ii_.testParcours())
                           {
                              // The part that fExtraitChemin returns with option 4 is upper-cased
                              // and used as the table name; the full path is passed as the source.
                              GWDCPsprWeb.fWD_importTable(WDAPIChaine.majuscule(WDAPIFichier.fExtraitChemin(vWD_ii_.getVariableParcours().getString(), 4)), vWD_ii_.getVariableParcours());
                           }
                        } 
                        finally 
                        {
                           if(vWD_ii_ != null) vWD_ii_.finParcours();
                        }
                        // The new stamp, system date plus time, is written only after every file
                        // has been imported. A failed extraction leaves the old stamp, so the next
                        // request asks again from the same point.
                        WDAPIReg.iniEcrit("web", new WDChaineU("ultimo_aggiornamento"), WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()), mWD__inifile.getString());
                     }
                     else
                     {
                        vWD_blnanswer.setValeur(false);
                        WDAPIZip.zipFerme(vWD_l_unzip_file.getString());
                     }
                  }
                  else
                  {
                     vWD_blnanswer.setValeur(false);
                  }
               }
               else
               {
                  vWD_blnanswer.setValeur(false);
               }
            }
         }
         else
         {
            vWD_blnanswer.setValeur(false);
         }
      } 
      finally 
      {
         finExecMethodeClasse();
      }
      return vWD_blnanswer;
   }

   /**
    * Convenience overload with no progress gauge.
    */
   public WDObjet fWD_downloadFiles()
   {
      return fWD_downloadFiles(new WDChaineU(""));
   }

   /**
    * Returns true when the table has no records, because nothing is sent. Otherwise it returns the
    * success of the HTTP request alone; the response body is never read.
    */
   public WDObjet fWD_uploadFiles(WDObjet vWD__par_tbuploaded_, WDObjet vWD__par_progressbar_, WDObjet vWD__par_nrecord_, WDObjet vWD__par_blnanswer_)
   {
      WDObjet vWD_blnanswer = new WDBooleen();
      WDObjet vWD_url = new WDChaineU();
      WDObjet vWD_strtable = new WDChaineU();
      WDObjet vWD_nothing = new WDChaineU();
      WDObjet vWD_lxml_request = new WDInstance(new WDXMLDocument());
      WDObjet vWD_l_zip_upload_file = new WDChaineU();
      WDObjet vWD_iFile = new WDEntier();
      WDObjet vWD_l_files = new WDChaineU();
      WDObjet vWD_request_text = new WDBuffer();
      initExecMethodeClasse("uploadFiles");
      try 
      {
         vWD_blnanswer.setValeur(true);
         // A table with zero records skips all file work and any network call.
         if (WDAPIHF.hNbEnr(vWD__par_tbuploaded_).opDiff(0))
         {
            vWD_url.setValeur(WDAPIReg.iniLit("web", "url", "", mWD__inifile.getString()));
            vWD_nothing.setValeur("");
            vWD_lxml_request.get("request").setValeur("");
            vWD_lxml_request.get("request").get("method").setValeur("file_upload");
            // The table argument itself is placed in the "file" element so the server receives its
            // identifier.
            vWD_lxml_request.get("request").get("file").setValeur(vWD__par_tbuploaded_);
            if (WDAPIFichier.fFichierExiste(mWD__uploadfile.getString()).getBoolean())
            {
               WDAPIFichier.fSupprime(mWD__uploadfile.getString());
            }
            if (WDAPIFichier.fRepertoireExiste(mWD__pathtempupload.getString()).getBoolean())
            {
               WDAPIFichier.fRepSupprime(mWD__pathtempupload.getString(), 1);
            }
            WDAPIFichier.fRepCree(mWD__pathtempupload.getString());
            // The export writes into the freshly recreated temp folder; the record count and flag
            // are passed straight through.
            GWDCPsprWeb.fWD_exportTable(vWD__par_tbuploaded_, mWD__pathtempupload, vWD__par_nrecord_, vWD__par_blnanswer_);
            vWD_l_zip_upload_file.setValeur("zip");
            vWD_iFile.setValeur(WDAPIFichier.fCree(mWD__uploadfile.getString()));
            if (vWD_iFile.opDiff(-1))
            {
               // The archive file is created, emptied and closed before zipCree is given its path.
               WDAPIFichier.fEcrit(vWD_iFile.getInt(), new WDChaineU(""));
               WDAPIFichier.fFerme(vWD_iFile.getInt());
               if (WDAPIZip.zipCree(vWD_l_zip_upload_file.getString(), mWD__uploadfile.getString(), 1).opEgal(0))
               {
                  // Every file in the temp folder is added, not only the exported ones, which is
                  // why the folder is wiped first.
                  vWD_l_files.setValeur(WDAPIFichier.fListeFichier(mWD__pathtempupload.opPlus("\\*.*").getString()));
                  IWDParcours vWD_ii_ = null;
                  try 
                  {
                     vWD_ii_ = WDParcoursSousChaine.pourTout(vWD_strtable, vWD_l_files.getString(), "\r\n", 2);
                     while(vWD_ii_.testParcours())
                     {
                        WDAPIZip.zipAjouteFichier(vWD_l_zip_upload_file.getString(), vWD_ii_.getVariableParcours().getString(), new WDEntier(0));
                     }
                  } 
                  finally 
                  {
                     if(vWD_ii_ != null) vWD_ii_.finParcours();
                  }
                  WDAPIZip.zipFerme(vWD_l_zip_upload_file.getString());
               }
            }
            // The whole upload zip is loaded into memory and passed through crypte before being
            // placed in the "data" element of the request.
            vWD_lxml_request.get("request").get("data").setValeur(WDAPICrypt.crypte(WDAPIFichier.fChargeBuffer(mWD__uploadfile.getString()), "", 0));
            vWD_request_text.setValeur(WDAPIXml.xmlConstruitChaine(vWD_lxml_request));
            // Unlike downloadFiles, the gauge is attached here without checking whether the value
            // is empty.
            WDAPIHttp.HTTPJauge(vWD__par_progressbar_);
            if (WDAPIHttp.HTTPRequete(vWD_url.getString(), "Mozilla/4.0 (compatible - MSIE 4.01 - Windows CE)", vWD_nothing, vWD_request_text, "application/octet-stream").getBoolean())
            {
               vWD_blnanswer.setValeur(true);
            }
            else
            {
               vWD_blnanswer.setValeur(false);
            }
         }
      } 
      finally 
      {
         finExecMethodeClasse();
      }
      return vWD_blnanswer;
   }

   /**
    * Overload that exports with a record count of 0 and a false flag.
    */
   public WDObjet fWD_uploadFiles(WDObjet vWD__par_tbuploaded_, WDObjet vWD__par_progressbar_)
   {
      return fWD_uploadFiles(vWD__par_tbuploaded_, vWD__par_progressbar_, new WDEntier(0), new WDBooleen(false));
   }

   /**
    * Overload that keeps the given record count and passes a false flag.
    */
   public WDObjet fWD_uploadFiles(WDObjet vWD__par_tbuploaded_, WDObjet vWD__par_progressbar_, WDObjet vWD__par_nrecord_)
   {
      return fWD_uploadFiles(vWD__par_tbuploaded_, vWD__par_progressbar_, vWD__par_nrecord_, new WDBooleen(false));
   }

   /**
    * Returns true when the server reports at least one file. Each call makes a full network
    * request, and an offline device yields false.
    */
   public WDObjet fWD_checkFilesToDownload()
   {
      WDObjet vWD_result = new WDBooleen();
      initExecMethodeClasse("checkFilesToDownload");
      try 
      {
         // An empty array from any failure path counts as zero occurrences and gives false.
         vWD_result.opAffecte(new WDBooleen(WDAPITableau.tableauOccurrence(fWD_getFilesToDownload()).opDiff(0)));
      } 
      finally 
      {
         finExecMethodeClasse();
      }
      return vWD_result;
   }

   /**
    * Sends the five values as separate child elements under a "check_sopralluogo" request.
    */
   public WDObjet fWD_checkSopralluogo(WDObjet vWD__par_strdata_, WDObjet vWD__par_strzona_, WDObjet vWD__par_strstrada_, WDObjet vWD__par_strmacroarea_, WDObjet vWD__par_strcivico_)
   {
      WDObjet vWD_strresult = new WDBuffer();
      WDObjet vWD_url = new WDChaineU();
      WDObjet vWD_nothing = new WDChaineU();
      WDObjet vWD_request_text = new WDBuffer();
      WDObjet vWD_lxml_request = new WDInstance(new WDXMLDocument());
      initExecMethodeClasse("checkSopralluogo");
      try 
      {
         vWD_url.setValeur(WDAPIReg.iniLit("web", "url", "", mWD__inifile.getString()));
         vWD_nothing.setValeur("");
         vWD_lxml_request.get("request").setValeur("");
         vWD_lxml_request.get("request").get("method").setValeur("check_sopralluogo");
         vWD_lxml_request.get("request").get("data").setValeur(vWD__par_strdata_);
         vWD_lxml_request.get("request").get("zona").setValeur(vWD__par_strzona_);
         vWD_lxml_request.get("request").get("strada").setValeur(vWD__par_strstrada_);
         vWD_lxml_request.get("request").get("macroarea").setValeur(vWD__par_strmacroarea_);
         vWD_lxml_request.get("request").get("civico").setValeur(vWD__par_strcivico_);
         vWD_request_text.setValeur(WDAPIXml.xmlConstruitChaine(vWD_lxml_request));
         if (WDAPIHttp.HTTPRequete(vWD_url.getString(), "Mozilla/4.0 (compatible - MSIE 4.01 - Windows CE)", vWD_nothing, vWD_request_text, "application/octet-stream").getBoolean())
         {
            // The raw response buffer is returned unparsed; if the request fails, the result stays
            // an empty buffer.
            vWD_strresult.setValeur(WDAPIHttp.HTTPDonneResultat());
         }
      } 
      finally 
      {
         finExecMethodeClasse();
      }
      return vWD_strresult;
   }

   /**
    * Reads the stamp last written by downloadFiles and returns it as text for display.
    */
   public WDObjet fWD_getLastUpdateDateTime()
   {
      WDObjet vWD_strdata = new WDDateHeure();
      initExecMethodeClasse("getLastUpdateDateTime");
      try 
      {
         vWD_strdata.setValeur(WDAPIReg.iniLit("web", "ultimo_aggiornamento", "", mWD__inifile.getString()));
         // The date part is formatted as "dd/mm/yyyy" and the time part as "hh:mm", joined by a
         // single space.
         return WDAPIDate.dateVersChaine(vWD_strdata.getPartieDate(), "dd/mm/yyyy").opPlus(" ").opPlus(WDAPIDate.heureVersChaine(vWD_strdata.getPartieHeure(), "hh:mm"));
      } 
      finally 
      {
         finExecMethodeClasse();
      }
   }

}
