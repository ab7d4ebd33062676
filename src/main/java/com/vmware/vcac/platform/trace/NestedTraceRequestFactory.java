package com.vmware.vcac.platform.trace;

/**
 * override the current trace request with a child request of the original context
 */
public class NestedTraceRequestFactory extends TraceContextSaveState {

  public NestedTraceRequestFactory() {
    nextRequest();
  }

  /**
   * Creates the next sequential trace request.
   */
  public void nextRequest() {
    // Each call derives a new child from the context saved at construction, not from the previous
    // child.
    TraceRequestUtil.cascadeTraceRequest(getOriginalContext());
  }

}
