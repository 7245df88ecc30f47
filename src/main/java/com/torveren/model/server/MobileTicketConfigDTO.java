package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "MobileTicketConfigDTODef", generator = "Immutables")
public final class MobileTicketConfigDTO extends MobileTicketConfigDTODef {

    private final boolean hasMobileTicket;
    private final @Nullable String companyCode;
    private final @Nullable String domain;
    private final boolean useHttps;
    private final @Nullable String userName;
    private final @Nullable String truckCode;
    private final @Nullable String secret;
    private final @Nullable String iframeUrl;
    private final @Nullable String user;
    private final @Nullable String password;

    private MobileTicketConfigDTO(boolean hasMobileTicket, @Nullable String companyCode, @Nullable String domain,
            boolean useHttps, @Nullable String userName, @Nullable String truckCode, @Nullable String secret,
            @Nullable String iframeUrl, @Nullable String user, @Nullable String password) {
        this.hasMobileTicket = hasMobileTicket;
        this.companyCode = companyCode;
        this.domain = domain;
        this.useHttps = useHttps;
        this.userName = userName;
        this.truckCode = truckCode;
        this.secret = secret;
        this.iframeUrl = iframeUrl;
        this.user = user;
        this.password = password;
    }

    @Override public boolean getHasMobileTicket() { return hasMobileTicket; }

    @Override public @Nullable String getCompanyCode() { return companyCode; }
    @Override public @Nullable String getDomain() { return domain; }
    @Override public boolean getUseHttps() { return useHttps; }
    @Override public @Nullable String getUserName() { return userName; }
    @Override public @Nullable String getTruckCode() { return truckCode; }
    @Override public @Nullable String getSecret() { return secret; }

    @Override public @Nullable String getIframeUrl() { return iframeUrl; }
    @Override public @Nullable String getUser() { return user; }
    @Override public @Nullable String getPassword() { return password; }

    public final MobileTicketConfigDTO withHasMobileTicket(boolean value) {
        if (this.hasMobileTicket == value) {
            return this;
        }
        return new MobileTicketConfigDTO(value, companyCode, domain, useHttps, userName, truckCode, secret,
                iframeUrl, user, password);
    }

    public final MobileTicketConfigDTO withCompanyCode(@Nullable String value) {
        if (Objects.equals(this.companyCode, value)) {
            return this;
        }
        return new MobileTicketConfigDTO(hasMobileTicket, value, domain, useHttps, userName, truckCode, secret,
                iframeUrl, user, password);
    }

    public final MobileTicketConfigDTO withDomain(@Nullable String value) {
        if (Objects.equals(this.domain, value)) {
            return this;
        }
        return new MobileTicketConfigDTO(hasMobileTicket, companyCode, value, useHttps, userName, truckCode, secret,
                iframeUrl, user, password);
    }

    public final MobileTicketConfigDTO withUseHttps(boolean value) {
        if (this.useHttps == value) {
            return this;
        }
        return new MobileTicketConfigDTO(hasMobileTicket, companyCode, domain, value, userName, truckCode, secret,
                iframeUrl, user, password);
    }

    public final MobileTicketConfigDTO withUserName(@Nullable String value) {
        if (Objects.equals(this.userName, value)) {
            return this;
        }
        return new MobileTicketConfigDTO(hasMobileTicket, companyCode, domain, useHttps, value, truckCode, secret,
                iframeUrl, user, password);
    }

    public final MobileTicketConfigDTO withTruckCode(@Nullable String value) {
        if (Objects.equals(this.truckCode, value)) {
            return this;
        }
        return new MobileTicketConfigDTO(hasMobileTicket, companyCode, domain, useHttps, userName, value, secret,
                iframeUrl, user, password);
    }

    public final MobileTicketConfigDTO withSecret(@Nullable String value) {
        if (Objects.equals(this.secret, value)) {
            return this;
        }
        return new MobileTicketConfigDTO(hasMobileTicket, companyCode, domain, useHttps, userName, truckCode, value,
                iframeUrl, user, password);
    }

    public final MobileTicketConfigDTO withIframeUrl(@Nullable String value) {
        if (Objects.equals(this.iframeUrl, value)) {
            return this;
        }
        return new MobileTicketConfigDTO(hasMobileTicket, companyCode, domain, useHttps, userName, truckCode, secret,
                value, user, password);
    }

    public final MobileTicketConfigDTO withUser(@Nullable String value) {
        if (Objects.equals(this.user, value)) {
            return this;
        }
        return new MobileTicketConfigDTO(hasMobileTicket, companyCode, domain, useHttps, userName, truckCode, secret,
                iframeUrl, value, password);
    }

    public final MobileTicketConfigDTO withPassword(@Nullable String value) {
        if (Objects.equals(this.password, value)) {
            return this;
        }
        return new MobileTicketConfigDTO(hasMobileTicket, companyCode, domain, useHttps, userName, truckCode, secret,
                iframeUrl, user, value);
    }

    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof MobileTicketConfigDTO && equalTo((MobileTicketConfigDTO) another);
    }

    private boolean equalTo(MobileTicketConfigDTO another) {
        return hasMobileTicket == another.hasMobileTicket
                && Objects.equals(companyCode, another.companyCode)
                && Objects.equals(domain, another.domain)
                && useHttps == another.useHttps
                && Objects.equals(userName, another.userName)
                && Objects.equals(truckCode, another.truckCode)
                && Objects.equals(secret, another.secret)
                && Objects.equals(iframeUrl, another.iframeUrl)
                && Objects.equals(user, another.user)
                && Objects.equals(password, another.password);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Booleans.hashCode(hasMobileTicket);
        h += (h << 5) + Objects.hashCode(companyCode);
        h += (h << 5) + Objects.hashCode(domain);
        h += (h << 5) + Booleans.hashCode(useHttps);
        h += (h << 5) + Objects.hashCode(userName);
        h += (h << 5) + Objects.hashCode(truckCode);
        h += (h << 5) + Objects.hashCode(secret);
        h += (h << 5) + Objects.hashCode(iframeUrl);
        h += (h << 5) + Objects.hashCode(user);
        h += (h << 5) + Objects.hashCode(password);
        return h;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("MobileTicketConfigDTO")
                .omitNullValues()
                .add("hasMobileTicket", hasMobileTicket)
                .add("companyCode", companyCode)
                .add("domain", domain)
                .add("useHttps", useHttps)
                .add("userName", userName)
                .add("truckCode", truckCode)
                .add("secret", secret)
                .add("iframeUrl", iframeUrl)
                .add("user", user)
                .add("password", password)
                .toString();
    }

    static MobileTicketConfigDTO copyOf(MobileTicketConfigDTODef instance) {
        if (instance instanceof MobileTicketConfigDTO) {
            return (MobileTicketConfigDTO) instance;
        }
        return builder().from(instance).build();
    }

    //Builders

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private static final long INIT_BIT_HAS_MOBILE_TICKET = 0x1L;
        private static final long INIT_BIT_USE_HTTPS = 0x2L;

        private @Nullable String companyCode;
        private @Nullable String domain;
        private boolean hasMobileTicket;
        private @Nullable String iframeUrl;
        private @Nullable String password;
        private @Nullable String secret;
        private @Nullable String truckCode;
        private boolean useHttps;
        private @Nullable String user;
        private @Nullable String userName;
        private long initBits = 0x3L;

        private Builder() {
        }

        public final Builder from(MobileTicketConfigDTO instance) {
            return from((MobileTicketConfigDTODef) instance);
        }

        final Builder from(MobileTicketConfigDTODef instance) {
            Objects.requireNonNull(instance, "instance");
            hasMobileTicket(instance.getHasMobileTicket());
            String companyCodeValue = instance.getCompanyCode();
            if (companyCodeValue != null) {
                companyCode(companyCodeValue);
            }
            String domainValue = instance.getDomain();
            if (domainValue != null) {
                domain(domainValue);
            }
            useHttps(instance.getUseHttps());
            String userNameValue = instance.getUserName();
            if (userNameValue != null) {
                userName(userNameValue);
            }
            String truckCodeValue = instance.getTruckCode();
            if (truckCodeValue != null) {
                truckCode(truckCodeValue);
            }
            String secretValue = instance.getSecret();
            if (secretValue != null) {
                secret(secretValue);
            }
            String iframeUrlValue = instance.getIframeUrl();
            if (iframeUrlValue != null) {
                iframeUrl(iframeUrlValue);
            }
            String userValue = instance.getUser();
            if (userValue != null) {
                user(userValue);
            }
            String passwordValue = instance.getPassword();
            if (passwordValue != null) {
                password(passwordValue);
            }
            return this;
        }

        public final Builder hasMobileTicket(boolean hasMobileTicket) {
            this.hasMobileTicket = hasMobileTicket;
            initBits &= ~INIT_BIT_HAS_MOBILE_TICKET;
            return this;
        }

        public final Builder companyCode(@Nullable String companyCode) {
            this.companyCode = companyCode;
            return this;
        }

        public final Builder domain(@Nullable String domain) {
            this.domain = domain;
            return this;
        }

        public final Builder useHttps(boolean useHttps) {
            this.useHttps = useHttps;
            initBits &= ~INIT_BIT_USE_HTTPS;
            return this;
        }

        public final Builder userName(@Nullable String userName) {
            this.userName = userName;
            return this;
        }

        public final Builder truckCode(@Nullable String truckCode) {
            this.truckCode = truckCode;
            return this;
        }

        public final Builder secret(@Nullable String secret) {
            this.secret = secret;
            return this;
        }

        public final Builder iframeUrl(@Nullable String iframeUrl) {
            this.iframeUrl = iframeUrl;
            return this;
        }

        public final Builder user(@Nullable String user) {
            this.user = user;
            return this;
        }

        public final Builder password(@Nullable String password) {
            this.password = password;
            return this;
        }

        public MobileTicketConfigDTO build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new MobileTicketConfigDTO(hasMobileTicket, companyCode, domain, useHttps, userName, truckCode,
                    secret, iframeUrl, user, password);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_HAS_MOBILE_TICKET) != 0) {
                attributes.add("hasMobileTicket");
            }
            if ((initBits & INIT_BIT_USE_HTTPS) != 0) {
                attributes.add("useHttps");
            }
            return "Cannot build MobileTicketConfigDTO, some of required attributes are not set " + attributes;
        }
    }

}
