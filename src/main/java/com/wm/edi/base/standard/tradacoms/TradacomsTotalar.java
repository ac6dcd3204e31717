package com.wm.edi.base.standard.tradacoms;

import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataUtil;
import com.wm.data.ValuesEmulator;
import com.wm.ff.parse.Composer;
import com.wm.ff.parse.NodeUsage;
import com.wm.ff.parse.interfaces;

/**
 * Computes what values to set in the batch and message trailer segments. Each 
 * one of these is a counted reference value, so we just have to count the 
 * segments between header and trailer. 
 */
public final class TradacomsTotalar implements interfaces.Totalar
{
	/**
	 * _endCount counts BAT segments plus messages outside a batch, for END01. _eobCount counts
	 * messages inside the current batch, for EOB01.
	 */
	int _endCount;
	int _eobCount;
	int _mtrCount;
	int _mhdCount;
	boolean _countSegments;
	boolean _inBatch;
	int _totalCount;
	
	public TradacomsTotalar()
	{
		// empty
	}

	/**
	 * Called for each composed segment in order. The message segment count includes both MHD and
	 * MTR: MHD, two data segments and MTR give an MTR01 of 4.
	 */
	public void sumTotalsForCTS(IData srcData, Composer cp, NodeUsage usage)
	{
		String name = usage.getName();
		
		_totalCount++;
		if (_countSegments)
			_mtrCount++;
		
		if (CoreConstants.SEGMENT_BATCH_START.equals(name))
		{
			_endCount++;
			_inBatch = true;
		}
		else if (CoreConstants.SEGMENT_MESSAGE_HEADER.equals(name))
		{
			_countSegments = true;
			// Starts at 1 to count the MHD itself. The MTR is counted above, before _countSegments
			// is cleared.
			_mtrCount = 1;
			if (_inBatch)
				_eobCount++;
			else
				_endCount++;
			
			_mhdCount++;
			// MHD01 numbers messages from 1 and restarts after each EOB or END.
			setTotal("MHD01", 1, _mhdCount, cp, srcData);
		}
		else if (CoreConstants.SEGMENT_BATCH_END.equals(name))
		{
			setTotal("EOB01", 1, _eobCount, cp, srcData);
			_eobCount = 0;
			_mhdCount = 0;
		}
		else if (CoreConstants.SEGMENT_TRANSMISSION_END.equals(name))
		{
			setTotal("END01", 1, _endCount, cp, srcData);
			_endCount = 0;
			_mhdCount = 0;
		}
		else if (CoreConstants.SEGMENT_MESSAGE_TRAILER.equals(name))
		{
			_countSegments = false;
			setTotal("MTR01", 1, _mtrCount, cp, srcData);
			_mtrCount = 0;
		}
	}
	
	/**
	 * Writes the count only when the field is missing or blank, so a value already supplied is
	 * kept.
	 */
	private static void setTotal(String fieldName, int fieldNum, int count, Composer cp, IData data)
	{
		IDataCursor cur = data.getCursor();
		String currentValue = (String) IDataUtil.get(cur, fieldName);
		if (currentValue == null || currentValue.trim().length() == 0)
		{
			cp.put(String.valueOf(count), fieldNum);
		}
		cur.destroy();
	}

	public void handleUndefData(IData data)
	{
		// Adds segments passed through without a definition. A missing or non-numeric count makes
		// parseInt throw, and nothing is added.
		String segCount = (String) ValuesEmulator.get(data, "segmentCount");
		try
		{
			int count = Integer.parseInt(segCount);
			if (_countSegments)
			{
				_mtrCount += count;
			}
			_totalCount += count;
		}
		catch (Throwable t)
		{
			//empty
		}
	}
	
	/**
	 * Adds the RSGRSG message to the END segment count and returns the new count,
	 * which is also used as the RSGRSG message's MHD reference.
	 * @return the END segment count including the RSGRSG message
	 */
	public int getRSGRSGCount() {
		// Increments on every call, so call it once per RSGRSG message.
		_endCount++;
		return _endCount;
	}
	
	/**
	 * return the total number of segments in the transmission
	 * @return the total segment count
	 */
	public int getSegmentCount() {
		return _totalCount;
	}
	
	
	
}
