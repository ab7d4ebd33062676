/*
 * Holds one user name and password, which HttpClientFactory turns into credentials scoped to the
 * target host and port. Nothing is added to requests here. Equality and hashing use both fields.
 */
package com.vmware.vcac.platform.rest.client.authentication;

import java.util.Objects;

import org.apache.http.HttpRequest;

/**
 * User name and password, which the HTTP client answers a basic authentication challenge with
 * (see HttpClientFactory).
 */
public class UsernamePasswordAuthentication extends Authentication {

    private final String username;
    private final String password;

    public UsernamePasswordAuthentication(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Adds no header, so the password reaches the server only through the client's credentials
     * provider.
     */
    @Override
    public void postProcessRequest(HttpRequest request, byte[] body) {
    }

    /**
     * Has no expiry, so it is never reported invalid.
     */
    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(username, password);
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails instanceof, so equals(null) is false.
        if (!(obj instanceof UsernamePasswordAuthentication)) {
            return false;
        }
        UsernamePasswordAuthentication other = (UsernamePasswordAuthentication) obj;
        return Objects.equals(username, other.username) && Objects.equals(password, other.password);
    }
}
