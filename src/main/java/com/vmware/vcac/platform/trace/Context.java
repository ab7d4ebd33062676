package com.vmware.vcac.platform.trace;

/**
 * Immutable set of trace ids: the request-wide context id, the parent token and this hop's own
 * token.
 */
public class Context {

  private final String contextId;
  private final String tokenId;
  private final String parentId;

  /**
   * Arguments are in the order context, parent, token, which is not the field declaration order.
   */
  public Context(String contextId, String parentId, String tokenId) {
    this.contextId = contextId;
    this.parentId = parentId;
    this.tokenId = tokenId;
  }

  /**
   * Copy constructor to create a new instance with same values.
   * 
   * @param other
   *          instance to get the values to clone
   */
  public Context(Context other) {
    this.contextId = other.contextId;
    this.parentId = other.parentId;
    this.tokenId = other.tokenId;
  }

  public String getContextId() {
    return contextId;
  }

  public String getTokenId() {
    return tokenId;
  }

  public String getParentId() {
    return parentId;
  }

}
