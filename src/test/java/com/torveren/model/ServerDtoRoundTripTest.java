/*
 * Checks that the login and prelogin reply DTOs survive a read-write-read cycle through a Gson
 * built from JsonTransporter's rules plus the generated adapter factories. Each fixture is parsed
 * into its DTO, written back, and compared twice: as JSON trees against the input, and as objects
 * against a second read of the output. A field the adapters drop, rename or reshape fails the tree
 * comparison.
 */
package com.torveren.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.torveren.model.common.GsonAdaptersCommon;
import com.torveren.model.server.GsonAdaptersServer;
import com.torveren.model.server.LoginRetDTO;
import com.torveren.model.server.PreLoginRetDTO;
import com.torveren.model.server.emptylists.GsonAdaptersEmptylists;
import com.torveren.model.transport.JsonTransporter;

import org.junit.Test;

/**
 * The prelogin and login replies read through the generated Gson adapters and written
 * back keep every attribute. The Gson is JsonTransporter's (as Login/PreLogin build it) with the
 * generated factories that its ServiceLoader registers.
 */
public class ServerDtoRoundTripTest {

    /**
     * Every attribute is given a non-default value (true flags, distinct numbers, mostly non-empty
     * lists and nested status and DVIR objects), so an attribute that is dropped on read or
     * skipped on write changes the written tree. Single quotes keep the literal readable and are
     * turned into double quotes before parsing.
     */
    private static final String LOGIN = "{'employeeName':'Ann Lee','awsVehicleNumber':'T-17','error':'none',"
            + "'loginCode':3,'currentStatusNum':4,'currentStatusTimestamp':1700000000123,'employeeId':55,'vehicleId':66,"
            + "'vin':'1FTFW1E50JFA00001','movingSpeedThreshold':7,'movingDelayThreshold':8,'stopDelayThreshold':9,"
            + "'movingShowMessage':true,'movingAllowAlerts':true,'movingAllowSounds':true,'autoStartNavigation':true,"
            + "'odometerOffset':1.5,'engineHoursOffset':2.5,'getTickets':true,'hasHaulit':true,'hasMobileTicket':true,"
            + "'hasVoip':true,'hasQuestionsAnswered':true,'hasNavigationLicense':true,'hasDriverPerformanceLicense':true,"
            + "'hasProbeLicense':true,'hasAirSensorLicense':true,'needHotspot':true,'hasWVALicense':true,'needBTConnect':true,"
            + "'serialNumber':'SN1','zelloDomain':'zd','decimalChar':',',"
            + "'statuses':[{'eod':true,'hideStatusButton':true,'supportPreviousStatus':true,'statusChangeTimeAfterQuestions':true,"
            + "'descr':'Loading','statusId':10,'statusNum':2,'statusMeaningId':5,'statusMeaning':'LOAD',"
            + "'nextStatuses':[{'toStatusId':11,'toStatusNum':3,'isDefault':true,'allowManual':true,'sequence':1}],"
            + "'allNextStatuses':[],'allowSwap':true}],"
            + "'dispatchScreenLineOrder':[3,1,2],'homeScreenLineOrder':[2,1],'probeSetLinkXml':'<x/>','edProtocol':'J1939',"
            + "'scheduledLoginTimeInEmployeeTimezone':'07:00','probeLoadSettings':'pls','googleApiKey':'gk','hasDRSLicense':true,"
            + "'probeCommands':['a','b'],'washingMovementThresholdInYards':12,'driverToDriverCommunicationEnabled':true,"
            + "'newSendFormatEnabled':true,'connexXApiKey':'cx','connexEID':'ce','odometer':1234.5,'hourMeter':99.5,"
            + "'updateDestinationAllowed':true,'sessionId':'sess-1','thirdPartyAppPackageNames':['com.a','com.b'],"
            + "'drsDischargeVolumeThreshold':0.75,'drsUseEndPourVolumeTesting':true,'isAddedWaterReadOnly':true,"
            + "'dvirEnableStatusChange':[{'alertId':1,'fromStatusId':2,'toStatusId':3}],"
            + "'dvirDisableStatusChange':[{'alertId':4,'fromStatusId':5,'toStatusId':6}],"
            + "'preferredOdometerIsoUnit':'km','hideMessagingMenuAndIcon':true,'activeWorkId':77}";

    /**
     * Covers the prelogin reply the same way, including a nested companyNameEnc object holding a
     * number array and an encoding, and a list of language ids.
     */
    private static final String PRE_LOGIN = "{'userAgreementURL':'http://localhost/ua','error':'e','companyName':'Acme',"
            + "'res_req_waitStr':11,'ns_pauseStr':12,'DEBUG':true,'loginDefaultVehicle':true,'loginDefaultEmployee':true,"
            + "'deviceVehicleObjectName':'Truck','deviceEmployeeObjectName':'Driver','beep_freq':3,'acc_thres':4,"
            + "'gps_fix_interval':5,'gpsTransmissionIntervalSecs':6,'device24hTime':true,'deviceEnableFindTruck':true,"
            + "'deviceSoundOnTicket':'orion','deviceSoundOnTicketCancel':'pollux','employeeNum':'E1','vehicleNum':'V1',"
            + "'awsVehicleNumber':'A1','employeePhoneNum':'555','loggedIn':true,'beepOnNonManualStatusChange':true,"
            + "'employeeObjectName':'Emp','vehicleObjectName':'Veh','isVehicleAlphaNumeric':true,'isEmployeeAlphanumeric':true,"
            + "'isSupportUnknownDrivers':true,'loginDefaults':'both','isPhoneInputRequired':true,'phoneId':42,'reauthorize':true,"
            + "'notifyOnLoadUpdate':true,'languageIds':[1,2],'navigationApp':'waze','autoStartNavigation':true,"
            + "'companyNameEnc':{'data':[65,99,109,101],'encoding':'UTF-8'},'allowAppUpdate':true,"
            + "'batteryTempThresholdInCelsius':45,'batteryTempDurationInSeconds':60,'batteryTrackingEnabled':true,"
            + "'batteryTrackingSampleTimeSeconds':30,'batteryTrackingSampleLimit':10,'batteryTrackingTempThreshold':40,"
            + "'batteryTrackingVoltageThreshold':3,'shutdownInMinutes':15,'deviceLoginPasswordEnabled':true,"
            + "'showTicketCancellationMessage':true,'webKey':'wk','cltEnabled':true,'hasCloudDvir':true,'errorCode':7}";

    /**
     * A fresh Gson is built on every call from the builder that JsonTransporter.rules() returns,
     * with the server, emptylists and common factories registered before create.
     */
    private static Gson gson() {
        return JsonTransporter.rules()
                .registerTypeAdapterFactory(new GsonAdaptersServer())
                .registerTypeAdapterFactory(new GsonAdaptersEmptylists())
                .registerTypeAdapterFactory(new GsonAdaptersCommon())
                .create();
    }

    private static <T> void assertRoundTrip(String input, Class<T> type) {
        Gson gson = gson();
        // The plain character swap works only because no fixture value contains an apostrophe; one
        // would turn into a stray double quote and break parsing.
        String json = input.replace('\'', '"');
        T read = gson.fromJson(json, type);
        String written = gson.toJson(read);
        // Comparing parsed trees ignores key order and whitespace, so only a missing, extra or
        // changed attribute fails here.
        assertEquals(JsonParser.parseString(json), JsonParser.parseString(written));
        // Reading the written JSON again must give an object equal to the first read. This relies
        // on the DTO's equals covering its attributes, and it catches output that the reader maps
        // to different values.
        assertEquals(read, gson.fromJson(written, type));
    }

    @Test
    public void loginAndPreLoginRepliesKeepEveryAttribute() {
        assertRoundTrip(LOGIN, LoginRetDTO.class);
        assertRoundTrip(PRE_LOGIN, PreLoginRetDTO.class);
    }
}
