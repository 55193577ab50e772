package com.obmelia.drmagent.v2.internal.nativeplayer;

import com.obmelia.drmagent.v2.internal.DRMAgentNativeBridge;
import com.obmelia.drmagent.v2.internal.DrmLog;

import java.nio.ByteBuffer;

public class DataChunk
{
	public int _dataReference = 0;
	public int _dataSize = 0;
	public ByteBuffer _data;
	
	/**
	 * Catches native resources leaks.
	 */
	@Override
	protected void finalize() 
		throws Throwable 
	{
		// Is this DataChunk holding fresh data and never got deallocated?
		if(_dataReference != 0)
		{
			// Yes, log reference and size
			String TAG = "DataChunk";
			DrmLog.logError(TAG, 
				"Being finalized but still have a fresh data " +
				"reference of size " + _dataSize + " bytes");
			
			// Attempt to free the data
			DRMAgentNativeBridge.free(_dataReference);
			
			// Reset the data reference
			_dataReference = 0;
		}
		
		super.finalize();
	}
	
	@Override
	public String toString()
	{
		return "DataChunk{" +
			"_dataReference=" + _dataReference +
			", _dataSize=" + _dataSize +
			'}';
	}
}
