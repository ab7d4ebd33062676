/*
 * Stand-in for a type of the VMware identity WebSSO client library, which no package registry
 * serves: a SAML protocol message (a logout request or response). Only the type is stood in for;
 * the SDK's LogoutProcessor names it in its signatures and reads nothing of it.
 */
package com.vmware.identity.websso.client;

public class Message {
}
