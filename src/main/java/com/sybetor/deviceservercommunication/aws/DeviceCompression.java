/*
 * Compresses and decompresses byte arrays as raw DEFLATE, with no zlib header or checksum, and
 * keeps one process-wide count of consecutive failures. A failed deflate or inflate loop
 * increments the counter under the lock, and any successful call resets it to zero. Three failures
 * in a row latch compressionOff, and isCompressionOn then reports false from that point on. The
 * try variants swallow every exception and return the caller's array unchanged.
 */
package com.sybetor.deviceservercommunication.aws;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class DeviceCompression
{
	private static final int MAX_ERROR_COUNT = 3;
	private static int errorCounter = 0;
	private static final Object lock = new Object();
	private static boolean compressionOff = false;

	public static byte[] compress(String data, String charsetName) throws Exception
	{
		if(data == null || data.length() == 0)
		{
			return null;
		}
		return compress(data.getBytes(charsetName));
	}

	public static byte[] compress(byte[] data) throws IOException
	{
		if(data == null || data.length == 0)
		{
			return null;
		}
		// The second argument selects raw output, so decompress must create its Inflater with the
		// same flag or the data will not parse.
		Deflater encoder = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
		try
		{
			encoder.setInput(data);
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length);
			// finish() is called before the loop so that deflate flushes all output; without it
			// deflate can return 0 while not finished, which the loop counts as a failure.
			encoder.finish();
			byte[] buffer = new byte[128];
			while(!encoder.finished())
			{
				int count = encoder.deflate(buffer);
				if(count > 0)
				{
					outputStream.write(buffer, 0, count);
				}
				else
				{
					if(!encoder.finished())
					{
						checkAndSwitchOffIfNeeded();
						throw new IOException("Failed to compress.");
					}
				}
			}
			outputStream.close();
			dropErrorCounter();
			return outputStream.toByteArray();
		}
		finally
		{
			// end() releases the native zlib memory on every path, including when an exception is
			// thrown.
			encoder.end();
		}
	}

	public static byte[] decompress(byte[] data) throws IOException, DataFormatException
	{
		if(data == null || data.length == 0)
		{
			return null;
		}
		Inflater decoder = new Inflater(true);
		try
		{
			decoder.setInput(data);
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length);
			byte[] buffer = new byte[128];
			while(!decoder.finished())
			{
				// Corrupt input makes inflate throw DataFormatException, which propagates without
				// touching the error counter.
				int count = decoder.inflate(buffer);
				if(count > 0)
				{
					outputStream.write(buffer, 0, count);
				}
				else
				{
					// Reaching here means inflate needs more input, for example because the data
					// is truncated.
					if(!decoder.finished())
					{
						checkAndSwitchOffIfNeeded();
						throw new IOException("Failed to decompress.");
					}
				}
			}
			outputStream.close();
			dropErrorCounter();
			return outputStream.toByteArray();
		}
		finally
		{
			decoder.end();
		}
	}

	private static void checkAndSwitchOffIfNeeded()
	{
		synchronized(lock)
		{
			if(compressionOff)
			{
				return;
			}
			errorCounter++;
			// With MAX_ERROR_COUNT at 3, failures one and two leave compression on and the third
			// turns it off; a success in between resets the count to 0.
			if(errorCounter >= MAX_ERROR_COUNT)
			{
				compressionOff = true;
			}
		}
	}

	private static void dropErrorCounter()
	{
		synchronized(lock)
		{
			if(compressionOff)
			{
				return;
			}
			errorCounter = 0;
		}
	}

	public static boolean isCompressionOn()
	{
		synchronized(lock)
		{
			return !compressionOff;
		}
	}

	/**
	 * On any exception the original array is returned; an empty array returns null because
	 * decompress does.
	 */
	public static byte[] tryToDecompress(byte[] data)
	{
		try
		{
			data = DeviceCompression.decompress(data);
		}
		catch(Exception x)
		{
			// do nothing
		}
		return data;
	}

	public static byte[] tryToCompress(byte[] data)
	{
		try
		{
			data = DeviceCompression.compress(data);
		}
		catch(Exception x)
		{
			// do nothing
		}
		return data;
	}
}
