package ch.dunes.vso.sdk.api;

/**
 * The token of a signed-in user, handed in by the program that loads a plug-in.
 */
public interface IUserToken {
}
