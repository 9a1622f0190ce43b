/*
 * Copies every non-directory zip entry whose name starts with "assets" into a private app folder
 * and returns the absolute path of that folder's assets directory. GameView passes the installed
 * package file as the zip. After one complete run, later calls skip the copy and return the path
 * at once. On any IOException it prints the trace and returns null, and the next call tries again.
 */
package com.cyritro.JewelBurst;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AssetExtract {
	Context mCtx;
	AssetManager mAM;
	public AssetExtract(Context ctx)
	{
		mCtx = ctx;
		mAM = ctx.getAssets();
		
	}
	
	public String  Extract(String fileName,String folderName)
	{
		int count = 0;
		int BUFFER = 2048;
        BufferedOutputStream dest = null;
        BufferedInputStream is = null;
        ZipEntry entry = null;
        ZipFile zipfile = null;
		
		File dir = mCtx.getDir(folderName, Context.MODE_WORLD_READABLE);
		// The returned path is dir/assets, while entries are written to dir/<entry name>, so an
		// entry "assets/a.png" lands at the returned path plus "/a.png".
		String Path = dir.getAbsolutePath() + "/assets";
		File doneFile = new File(Path + ".done");
		// Extraction runs until a run completes and leaves the marker file assets.done beside the
		// assets folder, so a folder left by an earlier partial run is refilled.
		if(!doneFile.exists())
		{
			try{
				File assetsDir = new File(Path);
				assetsDir.mkdir();
		        zipfile = new ZipFile(fileName);
		        for (Enumeration<? extends ZipEntry> e = zipfile.entries(); e.hasMoreElements();) {
		            entry = e.nextElement();
		            String ename = entry.getName();
		            
		            if(ename.startsWith("assets") && !entry.isDirectory()){
			         // buffer for writing file
		            	//decompression//
		            	File outFile = new File(dir + "/" + ename);
		            	// Parent folders are made for each entry, because entries can sit at any
		            	// depth below assets.
		            	File parFile  = outFile.getParentFile();
		            	parFile.mkdirs();
			            is = new BufferedInputStream
		                     (zipfile.getInputStream(entry));
			            byte data[] = new byte[BUFFER];
	            	  
	            	  
			            FileOutputStream fos = new FileOutputStream(outFile);
			            dest = new BufferedOutputStream(fos,
	                        BUFFER);
			            while ((count = is.read(data, 0, BUFFER)) 
                           != -1) {
			            	dest.write(data, 0, count);
			            }
			            // Each entry's streams are closed here; the finally block only closes the
			            // last ones again.
			            dest.flush();
			            dest.close();
			            is.close();
			         }
			      }
			      // The marker is created only after every entry is copied, so an exception midway
			      // leaves it absent.
			      doneFile.createNewFile();

			   } catch(IOException ex) {
				   ex.printStackTrace();
				   return null;
			   } finally {
				   try {
					   if (zipfile != null) zipfile.close();
					   if (is != null) is.close();
					   if (dest != null) dest.close();
				   } catch(IOException ex) {
					   ex.printStackTrace();
				   }
			   }
		}
		return Path;
		
	}
}
