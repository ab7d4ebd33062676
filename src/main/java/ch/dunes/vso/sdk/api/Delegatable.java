package ch.dunes.vso.sdk.api;

/**
 * Marks a token that may be handed on to act for its user; handed in by the program that loads a
 * plug-in.
 */
public interface Delegatable {
}
