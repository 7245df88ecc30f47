package com.torveren.model.server;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "TalkUserCredentialsDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class TalkUserCredentialsDTO
    extends TalkUserCredentialsDTODef {

  private final String network;
  private final String password;
  private final String username;

  private TalkUserCredentialsDTO(
      String network,
      String password,
      String username) {
    this.network = network;
    this.password = password;
    this.username = username;
  }


  @Override
  public String getNetwork() {
    return network;
  }


  @Override
  public String getPassword() {
    return password;
  }


  @Override
  public String getUsername() {
    return username;
  }


  public final TalkUserCredentialsDTO withNetwork(String value) {
    if (this.network.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "network");
    return new TalkUserCredentialsDTO(newValue, this.password, this.username);
  }


  public final TalkUserCredentialsDTO withPassword(String value) {
    if (this.password.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "password");
    return new TalkUserCredentialsDTO(this.network, newValue, this.username);
  }


  public final TalkUserCredentialsDTO withUsername(String value) {
    if (this.username.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "username");
    return new TalkUserCredentialsDTO(this.network, this.password, newValue);
  }


  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof TalkUserCredentialsDTO
        && equalTo((TalkUserCredentialsDTO) another);
  }

  private boolean equalTo(TalkUserCredentialsDTO another) {
    return network.equals(another.network)
        && password.equals(another.password)
        && username.equals(another.username);
  }


  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + network.hashCode();
    h += (h << 5) + password.hashCode();
    h += (h << 5) + username.hashCode();
    return h;
  }


  @Override
  public String toString() {
    return MoreObjects.toStringHelper("TalkUserCredentialsDTO")
        .omitNullValues()
        .add("network", network)
        .add("password", password)
        .add("username", username)
        .toString();
  }




  static TalkUserCredentialsDTO copyOf(TalkUserCredentialsDTODef instance) {
    if (instance instanceof TalkUserCredentialsDTO) {
      return (TalkUserCredentialsDTO) instance;
    }
    return TalkUserCredentialsDTO.builder()
        .from(instance)
        .build();
  }


  public static Builder builder() {
    return new Builder();
  }



  public static final class Builder {
    private static final long INIT_BIT_NETWORK = 0x1L;
    private static final long INIT_BIT_PASSWORD = 0x2L;
    private static final long INIT_BIT_USERNAME = 0x4L;
    private long initBits = 0x7L;

    @Nullable private String network;
    @Nullable private String password;
    @Nullable private String username;

    private Builder() {
    }


    public final Builder from(TalkUserCredentialsDTO instance) {
      return from((TalkUserCredentialsDTODef) instance);
    }


    final Builder from(TalkUserCredentialsDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      network(instance.getNetwork());
      password(instance.getPassword());
      username(instance.getUsername());
      return this;
    }


    public final Builder network(String network) {
      this.network = Objects.requireNonNull(network, "network");
      initBits &= ~INIT_BIT_NETWORK;
      return this;
    }


    public final Builder password(String password) {
      this.password = Objects.requireNonNull(password, "password");
      initBits &= ~INIT_BIT_PASSWORD;
      return this;
    }


    public final Builder username(String username) {
      this.username = Objects.requireNonNull(username, "username");
      initBits &= ~INIT_BIT_USERNAME;
      return this;
    }


    public TalkUserCredentialsDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new TalkUserCredentialsDTO(network, password, username);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NETWORK) != 0) attributes.add("network");
      if ((initBits & INIT_BIT_PASSWORD) != 0) attributes.add("password");
      if ((initBits & INIT_BIT_USERNAME) != 0) attributes.add("username");
      return "Cannot build TalkUserCredentialsDTO, some of required attributes are not set " + attributes;
    }
  }
}
