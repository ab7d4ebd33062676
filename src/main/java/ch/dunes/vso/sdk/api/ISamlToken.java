/*
 * A delegatable user token whose SAML token getSamlToken returns, typed by the caller's inference.
 */
package ch.dunes.vso.sdk.api;

public interface ISamlToken extends IUserToken, Delegatable  {
    public <T> T getSamlToken();
}
