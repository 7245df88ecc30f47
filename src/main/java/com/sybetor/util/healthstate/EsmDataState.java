/*
 * Extends DataState with two 10-second timers: one started when a fix report is sent and one when
 * a report event is received. The ESM counts as not responding while a fix report is still recent
 * but the last report event has expired. It counts as not asked for data once the fix report has
 * expired.
 */
package com.sybetor.util.healthstate;

import com.sybetor.util.timestate.TimeState;

/**
 * 
 * @description Wraps ESM Data reported by a vehicle.
 * Used to monitor for mal-function of the ESM device.
 */
public class EsmDataState extends DataState
{
   private static final long ESM_DATA_TIMEOUT = 10 * 1000;

   protected TimeState fixReportSent;
   protected TimeState reportEventReceived;

   public EsmDataState()
   {
      super(20 * 1000, 3 * 60 * 1000, ESM_DATA_TIMEOUT, ESM_DATA_TIMEOUT);
   }

   public EsmDataState(long firstTimeout, long secondTimeout, long thirdTimeout, long fourthTimeout)
   {
      super(firstTimeout, secondTimeout, thirdTimeout, fourthTimeout);
   }

   public synchronized void setFixReportSentCurrent()
   {
      fixReportSent = new TimeState(ESM_DATA_TIMEOUT);
   }

   public synchronized boolean isEsmNotResponding()
   {
      return !isExpired(fixReportSent) && isExpired(reportEventReceived);
   }

   public synchronized void setReportEventReceivedCurrent()
   {
      reportEventReceived = new TimeState(ESM_DATA_TIMEOUT);
   }

   public synchronized boolean isEsmDataNotRequested()
   {
      return isExpired(fixReportSent);
   }
}
