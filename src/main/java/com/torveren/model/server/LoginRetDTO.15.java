package com.torveren.model.server;

import com.torveren.model.server.emptylists.StatusDTO;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "LoginRetDTODef", generator = "Immutables")
public final class LoginRetDTO extends LoginRetDTODef {
	@Nullable
	private final String serialNumber;
	@Nullable
	private final String zelloDomain;
	@Nullable
	private final ImmutableList<StatusActionDTO> statusActions;
	@Nullable
	private final ImmutableList<StatusDTO> statuses;
	@Nullable
	private final ImmutableList<PlantDTO> plants;
	@Nullable
	private final ImmutableList<Integer> dispatchScreenLineOrder;
	@Nullable
	private final ImmutableList<Integer> homeScreenLineOrder;
	@Nullable
	private final ImmutableList<LanguageRetDTO> languages;
	@Nullable
	private final ImmutableList<MessageTextDTO> cannedMessages;
	@Nullable
	private final EDConfigDTO edConfig;
	@Nullable
	private final DOTConfigDTO dotConfig;
	@Nullable
	private final MobileTicketConfigDTO mtConfig;
	@Nullable
	private final ImmutableList<TalkGroupPriorityDataDTO> talkGroupPriorityData;
	@Nullable
	private final String probeSetLinkXml;
	@Nullable
	private final ProbeDrumParametersDTO probeDrumParameters;
	@Nullable
	private final ProbeSystemParametersRetDTO probeSystemParameters;
	@Nullable
	private final String edProtocol;
	@Nullable
	private final TalkUserCredentialsDTO talkCredentials;
	@Nullable
	private final String scheduledLoginTimeInEmployeeTimezone;
	@Nullable
	private final DvirPostTripAlertConfigDTO dvirPostTripAlertConfig;
	@Nullable
	private final DvirPreTripConfigDTO dvirPreTripConfig;
	@Nullable
	private final DvirUnresolvedDefectConfigDTO dvirUnresolvedDefectConfig;
	@Nullable
	private final PostedSpeedLimitConfigDTO postedSpeedLimitConfig;
	@Nullable
	private final String probeLoadSettings;
	@Nullable
	private final String googleApiKey;
	@Nullable
	private final ImmutableList<String> probeCommands;
	@Nullable
	private final JsonAutoStatusDTO jsonAutoStatus;
	@Nullable
	private final JsonDrsAutoStatusDTO jsonDrsAutoStatus;
	private final boolean hasProbeLicense;
	private final boolean hasAirSensorLicense;
	private final boolean needHotspot;
	private final boolean hasWVALicense;
	private final boolean needBTConnect;
	private final char decimalChar;
	private final boolean hasDRSLicense;
	private final int washingMovementThresholdInYards;
	private final boolean driverToDriverCommunicationEnabled;
	private final boolean newSendFormatEnabled;

	public static final class Builder {
		@Nullable
		private String connexEID;
		private char decimalChar;
		@Nullable
		private DOTConfigDTO dotConfig;
		private boolean driverToDriverCommunicationEnabled;
		@Nullable
		private DvirPostTripAlertConfigDTO dvirPostTripAlertConfig;
		@Nullable
		private DvirPreTripConfigDTO dvirPreTripConfig;
		@Nullable
		private DvirUnresolvedDefectConfigDTO dvirUnresolvedDefectConfig;
		@Nullable
		private EDConfigDTO edConfig;
		@Nullable
		private String edProtocol;
		@Nullable
		private String googleApiKey;
		private boolean hasAirSensorLicense;
		private boolean hasDRSLicense;
		private boolean hasProbeLicense;
		private boolean hasWVALicense;
		@Nullable
		private JsonAutoStatusDTO jsonAutoStatus;
		@Nullable
		private JsonDrsAutoStatusDTO jsonDrsAutoStatus;
		@Nullable
		private MobileTicketConfigDTO mtConfig;
		private boolean needBTConnect;
		private boolean needHotspot;
		// Bit flags marking which optional primitive attributes were set explicitly
		private long optBits;
		@Nullable
		private PostedSpeedLimitConfigDTO postedSpeedLimitConfig;
		@Nullable
		private ProbeDrumParametersDTO probeDrumParameters;
		@Nullable
		private String probeLoadSettings;
		@Nullable
		private String probeSetLinkXml;
		@Nullable
		private ProbeSystemParametersRetDTO probeSystemParameters;
		@Nullable
		private String scheduledLoginTimeInEmployeeTimezone;
		@Nullable
		private String serialNumber;
		@Nullable
		private TalkUserCredentialsDTO talkCredentials;
		private int washingMovementThresholdInYards;
		@Nullable
		private String zelloDomain;
		private ImmutableList.Builder<StatusActionDTO> statusActions = null;
		private ImmutableList.Builder<StatusDTO> statuses = null;
		private ImmutableList.Builder<PlantDTO> plants = null;
		private ImmutableList.Builder<Integer> dispatchScreenLineOrder = null;
		private ImmutableList.Builder<Integer> homeScreenLineOrder = null;
		private ImmutableList.Builder<LanguageRetDTO> languages = null;
		private ImmutableList.Builder<MessageTextDTO> cannedMessages = null;
		private ImmutableList.Builder<TalkGroupPriorityDataDTO> talkGroupPriorityData = null;
		private ImmutableList.Builder<String> probeCommands = null;

		public final Builder hasProbeLicense(boolean hasProbeLicense) {
			this.hasProbeLicense = hasProbeLicense;
			optBits |= 0x10000L;
			return this;
		}

		public final Builder hasAirSensorLicense(boolean hasAirSensorLicense) {
			this.hasAirSensorLicense = hasAirSensorLicense;
			optBits |= 0x20000L;
			return this;
		}

		public final Builder needHotspot(boolean needHotspot) {
			this.needHotspot = needHotspot;
			optBits |= 0x40000L;
			return this;
		}

		public final Builder hasWVALicense(boolean hasWVALicense) {
			this.hasWVALicense = hasWVALicense;
			optBits |= 0x80000L;
			return this;
		}

		public final Builder needBTConnect(boolean needBTConnect) {
			this.needBTConnect = needBTConnect;
			optBits |= 0x100000L;
			return this;
		}

		public final Builder serialNumber(@Nullable String serialNumber) {
			this.serialNumber = serialNumber;
			return this;
		}

		public final Builder zelloDomain(@Nullable String zelloDomain) {
			this.zelloDomain = zelloDomain;
			return this;
		}

		public final Builder decimalChar(char decimalChar) {
			this.decimalChar = decimalChar;
			optBits |= 0x200000L;
			return this;
		}

		public final Builder addStatusAction(StatusActionDTO dto) {
			if (statusActions == null) {
				statusActions = ImmutableList.builder();
			}
			statusActions.add(dto);
			return this;
		}

		public final Builder addStatusActions(StatusActionDTO... dtos) {
			if (statusActions == null) {
				statusActions = ImmutableList.builder();
			}
			statusActions.add(dtos);
			return this;
		}

		public final Builder statusActions(@Nullable Iterable<? extends StatusActionDTO> iterable) {
			if (iterable == null) {
				statusActions = null;
				return this;
			}
			statusActions = ImmutableList.builder();
			return addAllStatusActions(iterable);
		}

		public final Builder addAllStatusActions(Iterable<? extends StatusActionDTO> iterable) {
			Objects.requireNonNull(iterable, "statusActions element");
			if (statusActions == null) {
				statusActions = ImmutableList.builder();
			}
			statusActions.addAll(iterable);
			return this;
		}

		public final Builder addStatuse(StatusDTO dto) {
			if (statuses == null) {
				statuses = ImmutableList.builder();
			}
			statuses.add(dto);
			return this;
		}

		public final Builder addStatuses(StatusDTO... dtos) {
			if (statuses == null) {
				statuses = ImmutableList.builder();
			}
			statuses.add(dtos);
			return this;
		}

		public final Builder statuses(@Nullable Iterable<? extends StatusDTO> iterable) {
			if (iterable == null) {
				statuses = null;
				return this;
			}
			statuses = ImmutableList.builder();
			return addAllStatuses(iterable);
		}

		public final Builder addAllStatuses(Iterable<? extends StatusDTO> iterable) {
			Objects.requireNonNull(iterable, "statuses element");
			if (statuses == null) {
				statuses = ImmutableList.builder();
			}
			statuses.addAll(iterable);
			return this;
		}

		public final Builder addPlant(PlantDTO dto) {
			if (plants == null) {
				plants = ImmutableList.builder();
			}
			plants.add(dto);
			return this;
		}

		public final Builder addPlants(PlantDTO... dtos) {
			if (plants == null) {
				plants = ImmutableList.builder();
			}
			plants.add(dtos);
			return this;
		}

		public final Builder plants(@Nullable Iterable<? extends PlantDTO> iterable) {
			if (iterable == null) {
				plants = null;
				return this;
			}
			plants = ImmutableList.builder();
			return addAllPlants(iterable);
		}

		public final Builder addAllPlants(Iterable<? extends PlantDTO> iterable) {
			Objects.requireNonNull(iterable, "plants element");
			if (plants == null) {
				plants = ImmutableList.builder();
			}
			plants.addAll(iterable);
			return this;
		}

		public final Builder addDispatchScreenLineOrder(int i) {
			if (dispatchScreenLineOrder == null) {
				dispatchScreenLineOrder = ImmutableList.builder();
			}
			dispatchScreenLineOrder.add(Integer.valueOf(i));
			return this;
		}

		public final Builder addDispatchScreenLineOrder(int... is) {
			if (dispatchScreenLineOrder == null) {
				dispatchScreenLineOrder = ImmutableList.builder();
			}
			dispatchScreenLineOrder.addAll(Ints.asList(is));
			return this;
		}

		public final Builder dispatchScreenLineOrder(@Nullable Iterable<Integer> iterable) {
			if (iterable == null) {
				dispatchScreenLineOrder = null;
				return this;
			}
			dispatchScreenLineOrder = ImmutableList.builder();
			return addAllDispatchScreenLineOrder(iterable);
		}

		public final Builder addAllDispatchScreenLineOrder(Iterable<Integer> iterable) {
			Objects.requireNonNull(iterable, "dispatchScreenLineOrder element");
			if (dispatchScreenLineOrder == null) {
				dispatchScreenLineOrder = ImmutableList.builder();
			}
			dispatchScreenLineOrder.addAll(iterable);
			return this;
		}

		public final Builder addHomeScreenLineOrder(int i) {
			if (homeScreenLineOrder == null) {
				homeScreenLineOrder = ImmutableList.builder();
			}
			homeScreenLineOrder.add(Integer.valueOf(i));
			return this;
		}

		public final Builder addHomeScreenLineOrder(int... is) {
			if (homeScreenLineOrder == null) {
				homeScreenLineOrder = ImmutableList.builder();
			}
			homeScreenLineOrder.addAll(Ints.asList(is));
			return this;
		}

		public final Builder homeScreenLineOrder(@Nullable Iterable<Integer> iterable) {
			if (iterable == null) {
				homeScreenLineOrder = null;
				return this;
			}
			homeScreenLineOrder = ImmutableList.builder();
			return addAllHomeScreenLineOrder(iterable);
		}

		public final Builder addAllHomeScreenLineOrder(Iterable<Integer> iterable) {
			Objects.requireNonNull(iterable, "homeScreenLineOrder element");
			if (homeScreenLineOrder == null) {
				homeScreenLineOrder = ImmutableList.builder();
			}
			homeScreenLineOrder.addAll(iterable);
			return this;
		}

		public final Builder addLanguage(LanguageRetDTO dto) {
			if (languages == null) {
				languages = ImmutableList.builder();
			}
			languages.add(dto);
			return this;
		}

		public final Builder addLanguages(LanguageRetDTO... dtos) {
			if (languages == null) {
				languages = ImmutableList.builder();
			}
			languages.add(dtos);
			return this;
		}

		public final Builder languages(@Nullable Iterable<? extends LanguageRetDTO> iterable) {
			if (iterable == null) {
				languages = null;
				return this;
			}
			languages = ImmutableList.builder();
			return addAllLanguages(iterable);
		}

		public final Builder addAllLanguages(Iterable<? extends LanguageRetDTO> iterable) {
			Objects.requireNonNull(iterable, "languages element");
			if (languages == null) {
				languages = ImmutableList.builder();
			}
			languages.addAll(iterable);
			return this;
		}

		public final Builder addCannedMessage(MessageTextDTO dto) {
			if (cannedMessages == null) {
				cannedMessages = ImmutableList.builder();
			}
			cannedMessages.add(dto);
			return this;
		}

		public final Builder addCannedMessages(MessageTextDTO... dtos) {
			if (cannedMessages == null) {
				cannedMessages = ImmutableList.builder();
			}
			cannedMessages.add(dtos);
			return this;
		}

		public final Builder cannedMessages(@Nullable Iterable<? extends MessageTextDTO> iterable) {
			if (iterable == null) {
				cannedMessages = null;
				return this;
			}
			cannedMessages = ImmutableList.builder();
			return addAllCannedMessages(iterable);
		}

		public final Builder addAllCannedMessages(Iterable<? extends MessageTextDTO> iterable) {
			Objects.requireNonNull(iterable, "cannedMessages element");
			if (cannedMessages == null) {
				cannedMessages = ImmutableList.builder();
			}
			cannedMessages.addAll(iterable);
			return this;
		}

		public final Builder edConfig(@Nullable EDConfigDTO edConfig) {
			this.edConfig = edConfig;
			return this;
		}

		public final Builder dotConfig(@Nullable DOTConfigDTO dotConfig) {
			this.dotConfig = dotConfig;
			return this;
		}

		public final Builder mtConfig(@Nullable MobileTicketConfigDTO mtConfig) {
			this.mtConfig = mtConfig;
			return this;
		}

		public final Builder addTalkGroupPriorityData(TalkGroupPriorityDataDTO dto) {
			if (talkGroupPriorityData == null) {
				talkGroupPriorityData = ImmutableList.builder();
			}
			talkGroupPriorityData.add(dto);
			return this;
		}

		public final Builder addTalkGroupPriorityData(TalkGroupPriorityDataDTO... dtos) {
			if (talkGroupPriorityData == null) {
				talkGroupPriorityData = ImmutableList.builder();
			}
			talkGroupPriorityData.add(dtos);
			return this;
		}

		public final Builder talkGroupPriorityData(@Nullable Iterable<? extends TalkGroupPriorityDataDTO> iterable) {
			if (iterable == null) {
				talkGroupPriorityData = null;
				return this;
			}
			talkGroupPriorityData = ImmutableList.builder();
			return addAllTalkGroupPriorityData(iterable);
		}

		public final Builder addAllTalkGroupPriorityData(Iterable<? extends TalkGroupPriorityDataDTO> iterable) {
			Objects.requireNonNull(iterable, "talkGroupPriorityData element");
			if (talkGroupPriorityData == null) {
				talkGroupPriorityData = ImmutableList.builder();
			}
			talkGroupPriorityData.addAll(iterable);
			return this;
		}

		public final Builder probeSetLinkXml(@Nullable String probeSetLinkXml) {
			this.probeSetLinkXml = probeSetLinkXml;
			return this;
		}

		public final Builder probeDrumParameters(@Nullable ProbeDrumParametersDTO probeDrumParameters) {
			this.probeDrumParameters = probeDrumParameters;
			return this;
		}

		public final Builder probeSystemParameters(@Nullable ProbeSystemParametersRetDTO probeSystemParameters) {
			this.probeSystemParameters = probeSystemParameters;
			return this;
		}

		public final Builder edProtocol(@Nullable String edProtocol) {
			this.edProtocol = edProtocol;
			return this;
		}

		public final Builder talkCredentials(@Nullable TalkUserCredentialsDTO talkCredentials) {
			this.talkCredentials = talkCredentials;
			return this;
		}

		public final Builder scheduledLoginTimeInEmployeeTimezone(@Nullable String scheduledLoginTimeInEmployeeTimezone) {
			this.scheduledLoginTimeInEmployeeTimezone = scheduledLoginTimeInEmployeeTimezone;
			return this;
		}

		public final Builder dvirPostTripAlertConfig(@Nullable DvirPostTripAlertConfigDTO dvirPostTripAlertConfig) {
			this.dvirPostTripAlertConfig = dvirPostTripAlertConfig;
			return this;
		}

		public final Builder dvirPreTripConfig(@Nullable DvirPreTripConfigDTO dvirPreTripConfig) {
			this.dvirPreTripConfig = dvirPreTripConfig;
			return this;
		}

		public final Builder dvirUnresolvedDefectConfig(@Nullable DvirUnresolvedDefectConfigDTO dvirUnresolvedDefectConfig) {
			this.dvirUnresolvedDefectConfig = dvirUnresolvedDefectConfig;
			return this;
		}

		public final Builder postedSpeedLimitConfig(@Nullable PostedSpeedLimitConfigDTO postedSpeedLimitConfig) {
			this.postedSpeedLimitConfig = postedSpeedLimitConfig;
			return this;
		}

		public final Builder probeLoadSettings(@Nullable String probeLoadSettings) {
			this.probeLoadSettings = probeLoadSettings;
			return this;
		}

		public final Builder googleApiKey(@Nullable String googleApiKey) {
			this.googleApiKey = googleApiKey;
			return this;
		}

		public final Builder hasDRSLicense(boolean hasDRSLicense) {
			this.hasDRSLicense = hasDRSLicense;
			optBits |= 0x400000L;
			return this;
		}

		public final Builder addProbeCommand(String command) {
			if (probeCommands == null) {
				probeCommands = ImmutableList.builder();
			}
			probeCommands.add(command);
			return this;
		}

		public final Builder addProbeCommands(String... commands) {
			if (probeCommands == null) {
				probeCommands = ImmutableList.builder();
			}
			probeCommands.add(commands);
			return this;
		}

		public final Builder probeCommands(@Nullable Iterable<String> iterable) {
			if (iterable == null) {
				probeCommands = null;
				return this;
			}
			probeCommands = ImmutableList.builder();
			return addAllProbeCommands(iterable);
		}

		public final Builder addAllProbeCommands(Iterable<String> iterable) {
			Objects.requireNonNull(iterable, "probeCommands element");
			if (probeCommands == null) {
				probeCommands = ImmutableList.builder();
			}
			probeCommands.addAll(iterable);
			return this;
		}

		public final Builder washingMovementThresholdInYards(int washingMovementThresholdInYards) {
			this.washingMovementThresholdInYards = washingMovementThresholdInYards;
			optBits |= 0x800000L;
			return this;
		}

		public final Builder jsonAutoStatus(@Nullable JsonAutoStatusDTO jsonAutoStatus) {
			this.jsonAutoStatus = jsonAutoStatus;
			return this;
		}

		public final Builder jsonDrsAutoStatus(@Nullable JsonDrsAutoStatusDTO jsonDrsAutoStatus) {
			this.jsonDrsAutoStatus = jsonDrsAutoStatus;
			return this;
		}

		public final Builder driverToDriverCommunicationEnabled(boolean driverToDriverCommunicationEnabled) {
			this.driverToDriverCommunicationEnabled = driverToDriverCommunicationEnabled;
			optBits |= 0x1000000L;
			return this;
		}

		public final Builder newSendFormatEnabled(boolean newSendFormatEnabled) {
			this.newSendFormatEnabled = newSendFormatEnabled;
			optBits |= 0x2000000L;
			return this;
		}

		public final Builder connexXApiKey(@Nullable String connexXApiKey) {
			this.connexXApiKey = connexXApiKey;
			return this;
		}

		public final Builder connexEID(@Nullable String connexEID) {
			this.connexEID = connexEID;
			return this;
		}

		public final Builder addQuestionAnswerAlert(QuestionAnswerDTO dto) {
			if (questionAnswerAlerts == null) {
				questionAnswerAlerts = ImmutableList.builder();
			}
			questionAnswerAlerts.add(dto);
			return this;
		}

		public final Builder addQuestionAnswerAlerts(QuestionAnswerDTO... dtos) {
			if (questionAnswerAlerts == null) {
				questionAnswerAlerts = ImmutableList.builder();
			}
			questionAnswerAlerts.add(dtos);
			return this;
		}

		public final Builder questionAnswerAlerts(@Nullable Iterable<? extends QuestionAnswerDTO> iterable) {
			if (iterable == null) {
				questionAnswerAlerts = null;
				return this;
			}
			questionAnswerAlerts = ImmutableList.builder();
			return addAllQuestionAnswerAlerts(iterable);
		}

		public final Builder addAllQuestionAnswerAlerts(Iterable<? extends QuestionAnswerDTO> iterable) {
			Objects.requireNonNull(iterable, "questionAnswerAlerts element");
			if (questionAnswerAlerts == null) {
				questionAnswerAlerts = ImmutableList.builder();
			}
			questionAnswerAlerts.addAll(iterable);
			return this;
		}

		public final Builder odometer(@Nullable Double odometer) {
			this.odometer = odometer;
			return this;
		}

		public final Builder hourMeter(@Nullable Double hourMeter) {
			this.hourMeter = hourMeter;
			return this;
		}

		public final Builder addGeogate(GeogateDTO dto) {
			if (geogates == null) {
				geogates = ImmutableList.builder();
			}
			geogates.add(dto);
			return this;
		}

		public final Builder addGeogates(GeogateDTO... dtos) {
			if (geogates == null) {
				geogates = ImmutableList.builder();
			}
			geogates.add(dtos);
			return this;
		}

		public final Builder geogates(@Nullable Iterable<? extends GeogateDTO> iterable) {
			if (iterable == null) {
				geogates = null;
				return this;
			}
			geogates = ImmutableList.builder();
			return addAllGeogates(iterable);
		}

		public final Builder addAllGeogates(Iterable<? extends GeogateDTO> iterable) {
			Objects.requireNonNull(iterable, "geogates element");
			if (geogates == null) {
				geogates = ImmutableList.builder();
			}
			geogates.addAll(iterable);
			return this;
		}
	}
}
