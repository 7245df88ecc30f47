/*
 * Completion hook for a DrumManagerRequest; DrumManagerProcessor invokes it on its worker thread,
 * passing the finished request.
 */
package com.sybetor.drs;

//****************************************************************************************************
//* Defines IDrumManagerCallback
//****************************************************************************************************
interface IDrumManagerCallback
{
   void callback(DrumManagerRequest request);
}
