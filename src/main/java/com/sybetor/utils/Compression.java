package com.sybetor.utils;

import android.content.Context;

import com.sybetor.Constants;
import com.sybetor.logger.Log;
import com.sybetor.network.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * Compression utility class.
 * 
 */
public class Compression {

    private static final int MAX_ERROR_COUNT = 3;
    private static final String TAG = Compression.class.getSimpleName();
    /**
     * Once this is set to true it never returns to false, because no code here resets it.
     */
    private static boolean compressionOff = false;
    private static int errorCounter = 0;
    private static final Object lock = new Object();

    /**
     * Compress a string.
     *  
     * Uses deflater with default compression.
     * 
     * @param data  The string to compress.
     * @param dataRawType   The raw encoding type.
     * @return  null if the string is null or empty otherwise it is a byte array containing the compressed string.
     * @throws Exception  throws an exception if unable to process data. 
     */    
    public static byte[] compress(String data, String dataRawType, Context context) throws Exception {
        byte[] doCompress = null;
        
        // Null or empty input returns null without calling the byte overload.
        if (data != null && data.length() != 0) {
            // This throws UnsupportedEncodingException for an unknown dataRawType.
            doCompress = data.getBytes(dataRawType);
            doCompress = compress(doCompress, context);
        }
                                                
        return doCompress;
    }    

    /**
     * Compress an array of bytes.
     *   
     * This method will return null if passing in a null data array. This method will also return null if a data 
     * array of length    0 is passed in. All decompression routines should take this into account when decompressing 
     * so decompress does not throw an exception.
     *   
     * Uses deflater with default compression. 
     */
    public static byte[] compress(byte[] data, Context context) throws IOException {
        byte[] doCompress = null;
        
        if (data != null && data.length != 0) {
            // The nowrap flag writes raw deflate data with no zlib header, so decompress must also
            // use nowrap.
            Deflater compress = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
            try {
                compress.setInput(data);
                ByteArrayOutputStream compressedOutput = new ByteArrayOutputStream(data.length);
                // finish() must come before the loop, or finished() never becomes true.
                compress.finish();
                byte[] temp = new byte[128];
                // eat up remainder
                while (true) {
                    if (compress.finished())
                        break;
                    else {
                        int i = compress.deflate(temp);
                        if (i > 0) {
                            compressedOutput.write(temp, 0, i);
                        } else if (!compress.finished()){
                        	checkAndSwitchOffIfNeeded();
                        	Utils.sendMessageToServer(context, false, true, Constants.DEBUG_MSG_TYPE_UNKNOWN, "Failed to compress");
                            throw new IOException("Failed to compress.");
                        }
                    }
                }

                compressedOutput.close();
                doCompress = compressedOutput.toByteArray();
                Log.i(TAG, "Original: " + data.length + " Compressed: " + doCompress.length);
                // Each success resets the failure count, so only consecutive failures can switch
                // compression off.
                dropErrorCounter();
            } finally {
                // end() frees the deflater's native memory on both success and failure.
                compress.end();
            }

        }
        return doCompress;
    }

	/**
     * Decompress an array of bytes.
     * 
     * This method will return null if passing in a null data array. This method will also return null if a data 
     * array of length       0 is passed in.
     * 
     * Uses inflater.
     */
    public static byte[] decompress(byte[] data, Context context) throws IOException, DataFormatException {
        byte[] returnArray = null;

        if (data != null && data.length != 0) {
            // This must match the nowrap deflater in compress, or the data will not inflate.
            Inflater inflate = new Inflater(true);
            try {
                inflate.setInput(data);
                ByteArrayOutputStream uncompressedOutput = new ByteArrayOutputStream(data.length);
                byte[] temp = new byte[128];
                // eat up remainder
                while (true) {
                	if (inflate.finished())
                		break;
                    // This throws DataFormatException on corrupt input, which is propagated
                    // without counting an error.
                    int i = inflate.inflate(temp);
                    if (i > 0) {
                        uncompressedOutput.write(temp, 0, i);
                    } else if (!inflate.finished()) {
                    	checkAndSwitchOffIfNeeded();
                    	Utils.sendMessageToServer(context, false, true, Constants.DEBUG_MSG_TYPE_UNKNOWN, "Failed to decompress");
                    	Log.i(TAG, "Partially decompressed: " + new String(uncompressedOutput.toByteArray(),"UTF-8"));
                    	throw new IOException("Failed to decompress.");
                    }
                }
                uncompressedOutput.close();
                returnArray = uncompressedOutput.toByteArray();
                Log.i(TAG, "compressed: " + data.length + " uncompressed: " + returnArray.length);
                dropErrorCounter();
            } finally {
            	inflate.end();
            }
            
        }
       
        return returnArray;
    }

    /**
     * If compression fails MAX_ERROR_COUNT times,
     * then stop compressing.
     */
    private static void checkAndSwitchOffIfNeeded() {
    	synchronized (lock) {
    		// Once compression is off, the counter stops changing.
    		if (compressionOff) return;
    		errorCounter++;
    		// With MAX_ERROR_COUNT at 3, the third consecutive failure switches compression off.
    		if (errorCounter >= MAX_ERROR_COUNT) {
    			compressionOff = true;
    		}
		}
	}

    /**
     * Since compression was successful
     * we can drop compression failure counter.
     */
	private static void dropErrorCounter() {
		synchronized (lock) {
			// After the switch-off the counter is left as it is.
			if (compressionOff) return;
			errorCounter = 0;
		}
	}

	/**
	 * Check if compression is still switched on.
	 */
	public static boolean isCompressionOn() {
		synchronized (lock) {
			return !compressionOff;
		}
	}

}
