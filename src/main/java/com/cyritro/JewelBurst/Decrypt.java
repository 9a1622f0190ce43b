/*
 * Copies oldFile to newFile in reads of up to 512 bytes, XORing only the first ten bytes of each
 * read with the repeating key. After every read it reports the running byte total to the
 * JewelBurst callback as event 51. Callers construct it and then call start, which throws on I/O
 * failure after closing both streams.
 */
package com.cyritro.JewelBurst;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class Decrypt {    
	private String oldFile;  
	private String newFile;  
	public int DecryptByte = 0;   
	JewelBurst.DecryptCallback mDecryptCB;
	static final byte[] KEYVALUE = "buffer".getBytes();    
	static final int BUFFERLEN = 512;  
    
    Decrypt(String oldFile,String newFile, JewelBurst.DecryptCallback decryptCallback)  
    {  
        this.oldFile = oldFile;  
        this.newFile = newFile;   
        this.mDecryptCB = decryptCallback;
    }  
    
    /**
     * Every call fires event 51, so a large file produces one callback per read.
     */
    public void  setDecryptByte(int decryptByte)
    {
    	DecryptByte = decryptByte;
    	mDecryptCB.onEvent(51);
    }
    
    public int getDecryptByte()
    {
    	return DecryptByte;
    }
      
        
    public void start() throws Exception   
    {       
        FileInputStream in = new FileInputStream(oldFile);  
        File file = new File(newFile);  
        if(!file.exists())    
            file.createNewFile();  

        FileOutputStream out=new FileOutputStream(file);  

        int c;
          
        int pos = 0;  
        int keylen = KEYVALUE.length; 
        byte buffer[] = new byte[BUFFERLEN];
       
        
        int totalByte = 0;
        try {
            while ((c=in.read(buffer)) != -1)  
            {                   
				totalByte +=c;
				// The total is reported before the chunk is written, so the callback sees bytes
				// not yet in newFile.
				setDecryptByte(totalByte);
                for(int i = 0;i < c;i++)  
                {  
                    if (i < 10)
                    	buffer[i] ^= KEYVALUE[pos];   
                    out.write(buffer[i]);                  
                    // pos advances on every byte, not only the XORed ones, so the key byte used
                    // depends on the byte's offset in the whole file modulo the key length.
                    pos++;
                    if(pos == keylen)  
                        pos = 0;
                }            
            }  
        } finally {
            in.close();
            out.close();
        }
    }  
}
