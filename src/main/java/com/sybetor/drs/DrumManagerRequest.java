/*
 * Carries one unit of work for DrumManagerProcessor: the request type, its input data, the
 * DrumManager to act on, the Context, and a callback to run when done. It also timestamps its life
 * cycle. Creation is stamped in the constructor, and the processor calls start() and complete(),
 * from which the statistics derive waiting and processing times.
 */
package com.sybetor.drs;

import android.content.Context;

import com.sybetor.util.ClockUtilities;

//****************************************************************************************************
//* Defines a DrumManagerRequest
//****************************************************************************************************
class DrumManagerRequest
{
   //*************************************************************************************************
   //* General
   //*************************************************************************************************

   private static final String TAG       = DrumManagerRequest.class.getSimpleName();
   /**
    * Returned by the time getters when the timestamps they need are not set yet.
    */
   public  static final long   NO_VALUE  = -1;

   private final DrumManagerRequestType  requestType;    // Defines the type of request
   private final Object                  data;           // Input data for the request
   private final IDrumManagerCallback    callback;       // Callback at completion
   private final DrumManager             drumManager;    // State data for processing
   private final Context                 context;        // Context in which the request is running
   private final long                    created;        // When the request was created
   /**
    * Zero means not started and, for completed, not completed; isStarted and isCompleted rely on
    * that default.
    */
   private long                          started;        // When the request was started
   private long                          completed;      // When the request was completed

   public DrumManagerRequestType getRequestType() { return requestType; }
   /**
    * Untyped, so each handler checks the concrete class with instanceof before casting.
    */
   public Object                 getData()        { return data;        }
   public IDrumManagerCallback   getCallback()    { return callback;    }
   public DrumManager            getDrumManager() { return drumManager; }
   public Context                getContext()     { return context;     }

   //*************************************************************************************************
   //* Constructor
   //*************************************************************************************************

   public DrumManagerRequest(DrumManagerRequestType  requestType,
                             Object                  data,
                             IDrumManagerCallback    callback,
                             DrumManager             drumManager,
                             Context                 context)
   {
      // Stamped at construction, which happens on the caller's thread just before the request is
      // queued.
      this.created      = ClockUtilities.currentTimeMillis();
      this.requestType  = requestType;
      this.data         = data;
      this.callback     = callback;
      this.drumManager  = drumManager;
      this.context      = context;
   }

   //*************************************************************************************************
   //* Start
   //*************************************************************************************************

   public void start()
   {
      this.started = ClockUtilities.currentTimeMillis();
   }

   //*************************************************************************************************
   //* Complete
   //*************************************************************************************************

   public void complete()
   {
      this.completed = ClockUtilities.currentTimeMillis();
   }

   //*************************************************************************************************
   //* Get waiting time
   //*************************************************************************************************

   public long getWaitingTime()
   {
      // Example: created at 1000 and started at 1150 gives a waiting time of 150.
      return isStarted() ? (started - created) : NO_VALUE;
   }

   //*************************************************************************************************
   //* Get processing time
   //*************************************************************************************************

   public long getProcessingTime()
   {
      // Example: started at 1150 and completed at 1300 gives a processing time of 150; before
      // completion this returns NO_VALUE.
      return isCompleted() ? (completed - started) : NO_VALUE;
   }

   //*************************************************************************************************
   //* Check if started
   //*************************************************************************************************

   public boolean isStarted()
   {
      return started != 0;
   }

   //*************************************************************************************************
   //* Check if completed.
   //*************************************************************************************************

   public boolean isCompleted()
   {
      // Requires both stamps, so calling complete() without start() still counts as incomplete.
      return (started != 0) && completed != 0;
   }
}
