package com.sybetor.drs;

//****************************************************************************************************
//* Defines DrumManagerRequestType.
//****************************************************************************************************
enum DrumManagerRequestType
{
   //*************************************************************************************************
   //* Possible types of requests
   //*
   //* Note: A login request actually consists of multiple requests broken out for better control
   //*       over the logic.
   //*************************************************************************************************

   DRS_DATA,
   /**
    * The listed order has no effect; the processor switches on each name.
    */
   XML_DATA,
   STATUS_UPDATE,
   TID_XML_DATA,
   AUTO_STATUS_DATA,
   WASHING_PARAMETERS,
   CALCULATIONS_ON_TABLET,
   STATUSES_SETUP_DATA,
   PLANT_SETUP_DATA,
   TICKET_PLANT_DATA,
}
